/*
 * Checks the month distance CalendarCalc reports by shifting a Calendar 13 months before today and
 * then 14 months after, and looking for each count in the result text.
 */
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;

public class CalendarCalcTest {

  private static String resultFor(Calendar cal) {
    // Calendar.MONTH counts from zero, so one is added (March arrives as 2 and is passed on as 3).
    return new CalendarCalc(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1, cal.get(Calendar.DATE),
        cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE)).getResultString();
  }

  @Test
  public void monthsCountNaivelyFromTheMonthOfToday() {
    Calendar cal = Calendar.getInstance();
    String text = resultFor(cal);
    assertTrue(text, text.indexOf("\nin Monaten: \n0\n") > 0);
    cal.add(Calendar.MONTH, -13);
    text = resultFor(cal);
    assertTrue(text, text.indexOf("\nin Monaten: \n13\n") > 0);
    // Adding 13 undoes the earlier shift and 14 more moves the date ahead; the expected text still
    // reads 14, without a sign.
    cal.add(Calendar.MONTH, 13 + 14);
    text = resultFor(cal);
    assertTrue(text, text.indexOf("\nin Monaten: \n14\n") > 0);
  }
}
