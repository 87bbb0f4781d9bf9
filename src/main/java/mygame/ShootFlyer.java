package mygame;

import Hello.LoadingCanvas;
import Hello.MenuCanvas;
import ads.AdNetwork;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The MIDlet. The first start shows the loading screen, builds the menu and the round once and
 * asks for ads; every start then shows the menu.
 */
public class ShootFlyer extends MIDlet {

    Display display;
    MenuCanvas MC;
    MyGameCanvas GC;

    protected void startApp() {
        if (GC == null) {
            display = Display.getDisplay(this);
            display.setCurrent(new LoadingCanvas());
            MC = new MenuCanvas(this);
            GC = new MyGameCanvas(this);
            AdNetwork.request(GC);
        }
        StartMenuScreen();
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }

    public void StartMenuScreen() {
        display.setCurrent(MC);
    }

    /**
     * Resets the round, then shows it.
     */
    public void StartGameScreen() {
        GC.setInitialValues();
        display.setCurrent(GC);
    }
}
