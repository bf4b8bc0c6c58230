/*
 * Input screen where the user picks a date and time. The calculate command passes it to
 * CalendarCalc and shows the resulting text in stringItem, and cancel returns to the start screen.
 */
import java.util.Calendar;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.StringItem;

class InputForm extends Form implements CommandListener {
  Datum midlet;
  Alert alert;
  InputForm(String titel) 
  {
    super(titel);	

    // Field initializers and the instance block below run right after super(titel) and before this
    // body, so logo, datum1, stringItem and both commands already exist here.
    this.append(logo);
    this.append(datum1);
    this.append(stringItem);
    this.addCommand(cancelCommand);
    this.addCommand(calcCommand);
    this.setCommandListener(this);
  }

  Calendar cal1 = Calendar.getInstance();
  Calendar cal2 = Calendar.getInstance();

  DateField datum1 = new DateField("Datum1: ",DateField.DATE_TIME);
  DateField datum2;
  StringItem stringItem = new StringItem("Ergebnis:", "berechne alles");
  Command cancelCommand = new Command("Abbruch" , Command.CANCEL ,0);
  Command calcCommand = new Command("Rechne" , Command.SCREEN ,1);
  Image logo;
  Image error;

  public void commandAction(Command cmd, Displayable disp) 
  {
    // Commands are compared by reference, unlike the label matching in the other screens.
    if(cmd == calcCommand)
    {
      String erg = null;
      CalendarCalc cc = null;
      //Abfangen der Eingaben des Nutzers
      try
      {
        cal1.setTime(datum1.getDate());
        // Splits the chosen date into fields. The month gets +1 because CalendarCalc expects 1 to
        // 12 and subtracts 1 again.
        cc = new CalendarCalc(cal1.get(Calendar.YEAR),cal1.get(Calendar.MONTH)+1,cal1.get(Calendar.DATE),
                    cal1.get(Calendar.HOUR_OF_DAY), cal1.get(Calendar.MINUTE));
        erg = cc.getResultString();
      }
      catch(Exception e)
      {
      	// Any exception from reading the field or computing lands here; erg then stays null and is
      	// written to stringItem below.
      	alert.setString("Bitte nur gültige Werte eingeben!");
      	Display.getDisplay(midlet).setCurrent(alert);
      }
      stringItem.setText(erg);
    }
    else if(cmd == cancelCommand )
    {
      midlet.viewStartForm();
    }
  }

  public void setMidlet(Datum m)
  {
    midlet = m;
  }

  {
    // Runs at construction. If either image fails to load, the exception is swallowed and the
    // Alert is built with whatever error holds.
    try 
    { 
        logo = Image.createImage("/images/logo_max.png");
        error = Image.createImage("/images/error.png");
    } 
    catch (Exception e) 
    {
    }
  	this.alert = new Alert("FEHLER", "Fehler", error, AlertType.ERROR);
  }
}
