/*
 * Info screen with a scrolling ticker and a short description, whose only command returns to the
 * start screen.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Screen;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.Ticker;

public class InfoForm extends Form  implements CommandListener {

  private StringItem text;
  private Datum midlet;
  private Image logo;

  public InfoForm(String title) {
    super(title);
      // Commands from this form are dispatched to its own commandAction.
      this.setCommandListener(this);

    Command cancelCommand = new Command("Abbruch", Command.SCREEN, 0);
    this.setTicker(new 
    Ticker("visit datecalc.example for fun and ProgrammingNews...  "));
    String info = "Ein Programmm zum Untersuchen eines beliebigen Datums. "+
    "Viel Spaß beim Rumspielen!";
    text = new StringItem("Info", info);
    this.addCommand(cancelCommand);
    this.append(text); 
    try 
    {
        // If the image cannot be read, the IOException is swallowed and logo stays null.
        logo = Image.createImage("/images/logo_max.png");
    } catch (IOException e) 
    {
    
    }
  }

  public void commandAction(Command command, Displayable displayable) {
    // The command is matched by its label text, so this relies on the label set in the
    // constructor. midlet must already be set through setMidlet, which Datum.startApp does.
    if (command.getLabel().equals("Abbruch")) 
    {
      midlet.viewStartForm();
    }
  }

  public void setMidlet(Datum m) {
    midlet = m;
  }
}
