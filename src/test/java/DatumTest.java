/*
 * Drives the Datum MIDlet through its screens inside a headless MicroEmulator that is started once
 * for the class. All tests share the static midlet and run in name order, so each one starts from
 * whatever screen the previous test left. Screens are awaited by polling the display, and commands
 * are fired straight into the screen's own listener. test5 depends on test4 leaving the InputForm
 * current, and test6 ends the MIDlet, so it must run last.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Die Jobs des MIDlets im kopflosen MicroEmulator; er startet einmal je JVM, Schließen kommt zuletzt. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DatumTest {

  private static Datum midlet;

  @BeforeClass
  public static void startEmulator() {
    // Starts the emulator with Datum as the MIDlet; the running instance is then taken from
    // MIDletBridge for display lookups and the final close check.
    Headless.main(new String[] {"--appclassloader", "system", "Datum"});
    midlet = (Datum) MIDletBridge.getCurrentMIDlet();
  }

  /** Wartet, bis der Bildschirm von der Klasse screen ist (Display.setCurrent wirkt etwas später). */
  private static Displayable waitFor(Class screen) throws InterruptedException {
    Displayable current = null;
    // Polls up to 100 times at 50 ms, about five seconds, before failing with the last screen
    // seen.
    for (int i = 0; i < 100; i++) {
      current = Display.getDisplay(midlet).getCurrent();
      if (screen.isInstance(current)) {
        return current;
      }
      Thread.sleep(50);
    }
    throw new AssertionError("erwartet " + screen.getName() + ", angezeigt " + current);
  }

  /** Drückt das eigene Kommando label des Bildschirms, wie es ein Softkey täte. */
  private static void press(Displayable screen, String label) throws Exception {
    // The command list is read through reflection; setAccessible lets the call through even if
    // getCommands is not public.
    Method getCommands = Displayable.class.getDeclaredMethod("getCommands");
    getCommands.setAccessible(true);
    Vector commands = (Vector) getCommands.invoke(screen);
    for (int i = 0; i < commands.size(); i++) {
      Command command = (Command) commands.elementAt(i);
      if (command.getLabel().equals(label)) {
        ((CommandListener) screen).commandAction(command, screen);
        return;
      }
    }
    throw new AssertionError("kein Kommando " + label + " auf " + screen);
  }

  @Test
  public void test1StartShowsStartForm() throws Exception {
    waitFor(StartForm.class);
  }

  @Test
  public void test2InfoAndBack() throws Exception {
    press(waitFor(StartForm.class), "Info");
    InfoForm info = (InfoForm) waitFor(InfoForm.class);
    assertEquals("DateCalc V0.9.1", info.getTitle());
    assertTrue(((StringItem) info.get(0)).getText().startsWith("Ein Programmm zum Untersuchen"));
    press(info, "Abbruch");
    waitFor(StartForm.class);
  }

  @Test
  public void test3InputAndBack() throws Exception {
    press(waitFor(StartForm.class), "Start");
    press(waitFor(InputForm.class), "Abbruch");
    waitFor(StartForm.class);
  }

  @Test
  public void test4ComputeTenDaysAgo() throws Exception {
    press(waitFor(StartForm.class), "Start");
    InputForm input = (InputForm) waitFor(InputForm.class);
    // Ten days is 864,000,000 ms, computed as a long.
    Date tenDaysAgo = new Date(System.currentTimeMillis() - 10L * 24 * 60 * 60 * 1000);
    input.datum1.setDate(tenDaysAgo);
    press(input, "Rechne");
    String text = input.stringItem.getText();
    assertTrue(text, text.startsWith("Der Abstand zu heute beträgt:\nin Sekunden: \n"));
    assertTrue(text, text.indexOf("in Minuten: ") > 0 && text.indexOf("in Stunden: ") > 0);
    // Ten days also gives one whole week, since 10 / 7 truncates to 1.
    assertTrue(text, text.indexOf("\nin Tagen: \n10\nin Wochen: \n1\nin Monaten: \n") > 0);
    assertTrue(text, text.indexOf("\nin Jahren: \n") > 0);
    // The weekday is expected in German, for example Montag.
    String weekday = new SimpleDateFormat("EEEE", Locale.GERMAN).format(tenDaysAgo);
    assertTrue(text, text.endsWith("Wochentag:\n" + weekday));
    // The form stays current after the computation, and the next test relies on that.
    assertSame(input, Display.getDisplay(midlet).getCurrent());
  }

  @Test
  public void test5NoDateShowsAlert() throws Exception {
    // Takes over the InputForm that test4 left open rather than pressing Start again.
    InputForm input = (InputForm) waitFor(InputForm.class);
    input.datum1.setDate(null);
    press(input, "Rechne");
    Alert alert = (Alert) waitFor(Alert.class);
    assertEquals("FEHLER", alert.getTitle());
    assertEquals("Bitte nur gültige Werte eingeben!", alert.getString());
    // The alert is dismissed by making the form current again; Abbruch then returns to the
    // StartForm that test6 needs.
    Display.getDisplay(midlet).setCurrent(input);
    press(waitFor(InputForm.class), "Abbruch");
  }

  @Test
  public void test6CloseEndsMidlet() throws Exception {
    press(waitFor(StartForm.class), "Schließen");
    // Once Schließen is pressed, MIDletBridge holds no context for the MIDlet anymore.
    assertNull(MIDletBridge.getMIDletContext(midlet));
  }
}
