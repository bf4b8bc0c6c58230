/*
 * Computes how far a given date and time lies from the current system time and formats the
 * distance as German text. The constructor stores the fields and builds cal_1. getResultString
 * calls calculate, which reads the clock again, fills the result fields and builds the text from
 * them. All results are absolute values, so past and future dates give the same kind of output.
 */
import java.util.Calendar;

/** 
 * Objekte dieser Klasse liefern zu einem beliebigen Datum Informationen 
 * bezüglich des Abstands zum aktuellen Datum
 */
public class CalendarCalc {

  private Calendar cal_actual; //zum abrufen des Systemdatums
  private int year_actual, month_actual, day_actual, hour_actual, minute_actual, second_actual; //Systemzeitdaten
  private Calendar cal_1; //repräsentiert das Datum, dessen Informationen ermittelt werden sollen
  private int year_1, month_1, day_1, hour_1, minute_1;
  private int year_2, month_2, day_2, hour_2, minute_2;
  
  private int result_year;
  private long result_month;
  private long result_week;
  private long result_day;
  private long result_hour;
  private long result_minute;
  private long result_second;
  /**
   * Eight slots because Calendar.SUNDAY through Calendar.SATURDAY are 1 to 7; index 0 stays null.
   */
  private String []wochentage = new String[8] ;
  
  public CalendarCalc(int year,int month,int day,int hour,int minute)
  throws NumberFormatException
  {
  	try 
  	{
      this.wochentage[Calendar.SUNDAY] = "Sonntag";
      this.wochentage[Calendar.MONDAY] = "Montag";
      this.wochentage[Calendar.TUESDAY] = "Dienstag";
      this.wochentage[Calendar.WEDNESDAY] = "Mittwoch";
      this.wochentage[Calendar.THURSDAY] = "Donnerstag";
      this.wochentage[Calendar.FRIDAY] = "Freitag";
      this.wochentage[Calendar.SATURDAY] = "Samstag";
      this.year_1 = year;
      this.month_1 = month;
      this.day_1 = day;
      this.hour_1 = hour;
      this.minute_1 = minute;

      this.cal_1 = Calendar.getInstance();
      this.cal_1.set(Calendar.YEAR,year_1);
      // Calendar.MONTH counts from 0, so the 1-based month passed in is shifted down here.
      this.cal_1.set(Calendar.MONTH, month_1-1);
      this.cal_1.set(Calendar.DATE, day_1);
      this.cal_1.set(Calendar.HOUR_OF_DAY,hour_1);
      // Seconds and milliseconds are never set, so they keep the clock values taken at
      // construction and flow into the difference.
      this.cal_1.set(Calendar.MINUTE,minute_1);
  	}
  	catch (NumberFormatException nfe) {
  		throw nfe;
  	}   	
  }
  
  private void calculate()
  {
    this.cal_actual = Calendar.getInstance();
    // The millisecond difference between now and cal_1 is made positive and truncated to whole
    // seconds. Each coarser unit below divides the previous one with integer division, e.g. 90061
    // s gives 1501 min, 25 h, 1 day and 0 weeks.
    this.result_second = Math.abs(
      (this.cal_actual.getTime().getTime()-this.cal_1.getTime().getTime())/1000);
    this.result_minute = this.result_second/60;
    this.result_hour = this.result_minute/60;
    this.result_day = this.result_hour/24;
    this.result_week = this.result_day/7;
    //Naive Berechnung der Jahre und Monate
    this.year_actual = cal_actual.get(Calendar.YEAR);
    // Only the year numbers are compared, so months and days within each year are ignored.
    this.result_year = Math.abs(year_actual-year_1);
    this.month_actual = cal_actual.get(Calendar.MONTH)+1;
    // Equals the absolute value of (year difference * 12 + month_actual - month_1). For example,
    // month_1 = 3, month_actual = 5 and two years apart give 12 - 3 + 5 + 12 = 26. The day of the
    // month is ignored.
    this.result_month = Math.abs(12-month_1+month_actual+(year_actual-year_1-1)*12);
  }
  
  public String getResultString()
  {
    // Recomputed on every call, so the text reflects the time of this call rather than the time of
    // construction.
    this.calculate();
    String nl = "\n";
    return
    (new StringBuffer("Der Abstand zu heute beträgt:")).append(nl).append("in Sekunden: ").
                                                        append(nl).append(result_second).
                                                        append(nl).append("in Minuten: ").
                                                        append(nl).append(result_minute).
                                                        append(nl).append("in Stunden: ").
                                                        append(nl).append(result_hour).
                                                        append(nl).append("in Tagen: ").
                                                        append(nl).append(result_day).
                                                        append(nl).append("in Wochen: ").
                                                        append(nl).append(result_week).
                                                        append(nl).append("in Monaten: ").
                                                        append(nl).append(result_month).
                                                        append(nl).append("in Jahren: ").
                                                        append(nl).append(result_year).
                                                        append(nl).append("Wochentag:").
                                                        append(nl).append(wochentage[cal_1.get(Calendar.DAY_OF_WEEK)]).toString();
  }
}
