/*
 * MIDlet entry point that builds the three screens and switches the display among them; the
 * screens call back into the view methods.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class Datum extends MIDlet {
  private StartForm startForm;
  private InputForm inputForm;
  private InfoForm infoForm;
  
  public String appName = "DateCalc V0.9.1";

  protected void destroyApp(boolean unconditional) {
    notifyDestroyed();
  }

  protected void pauseApp() {
  }

  protected void startApp() {
    startForm = new StartForm(this);
    inputForm = new InputForm(appName);
    infoForm = new InfoForm(appName);
    // The forms need the MIDlet reference for their commands, so it is handed over before any of
    // them is shown.
    inputForm.setMidlet(this);
    infoForm.setMidlet(this);
    this.viewStartForm();
  }

  public void viewStartForm() {
    Display.getDisplay(this).setCurrent(startForm);
  }
  
  public void viewInputForm() {
    Display.getDisplay(this).setCurrent(inputForm);
  }
  
  public void viewInfoForm() {
    Display.getDisplay(this).setCurrent(infoForm);
  }
}
