/*
 * Splash canvas that paints the logo with the app name and credit lines. It offers three commands:
 * open the input screen, open the info screen, or exit. The commands are told apart only by their
 * labels.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class StartForm extends Canvas implements CommandListener {
  Datum midlet;
  Image logo;

  public StartForm(Datum midlet) {
    this.midlet = midlet;
    this.setCommandListener(this);

    Command startCommand = new Command("Start", Command.SCREEN, 0);
    Command selectInfoCommand = new Command("Info", Command.SCREEN, 0);
    Command exitCommand = new Command("Schließen", Command.SCREEN, 0);
    this.addCommand(startCommand);
    this.addCommand(selectInfoCommand);
    this.addCommand(exitCommand);
   try 
    { 
        logo = Image.createImage("/images/logo_max.png");
    } 
    catch (IOException e) 
    {;
    }
  }

  public void paint(Graphics graphics) {
    // Grayscale 255 clears the whole canvas to white before the black drawing.
    graphics.setGrayScale(255);
    graphics.fillRect(0, 0, this.getWidth(), this.getHeight());
    graphics.setGrayScale(0);
    // Anchor 0 is treated as top-left; the text lines start below the logo at y 45, 55 and 65.
    graphics.drawImage(logo, 10,0,0);
    graphics.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
    graphics.drawString(midlet.appName, 10, 45, 0);
    graphics.drawString("datecalc.example", 10, 55, 0);
    graphics.drawString("(c) A. Beispiel", 10, 65, 0);
  }

  public void commandAction(Command command, Displayable displayable) {
    if (command.getLabel().equals("Schließen")) {
      // Calls the MIDlet's destroyApp directly, which ends the application through
      // notifyDestroyed.
      midlet.destroyApp(true);
      
      
      
    }
    // These are separate if statements, not else-if; each label matches at most one command.
    if (command.getLabel().equals("Info")) {
      midlet.viewInfoForm();
    }
    if (command.getLabel().equals("Start")) {
      midlet.viewInputForm();
    }
  }
}
