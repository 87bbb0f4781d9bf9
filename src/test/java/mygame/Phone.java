package mygame;

import Hello.MenuCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/**
 * Starts ShootFlyer as the host does, with no window, and waits for the screens it shows.
 */
public class Phone {

    static ShootFlyer midlet;

    /**
     * Once the menu shows, the round's Timer is stopped: tests run GameAnimation themselves.
     */
    public static ShootFlyer start() throws InterruptedException {
        Headless.main(new String[] {"--appclassloader", "system", "mygame.ShootFlyer"});
        midlet = (ShootFlyer) MIDletBridge.getCurrentMIDlet();
        await(MenuCanvas.class);
        midlet.GC.GameTimer.cancel();
        return midlet;
    }

    /**
     * Plays a round from the menu, as a user does.
     */
    public static MyGameCanvas play() throws InterruptedException {
        midlet.StartMenuScreen();
        await(MenuCanvas.class);
        midlet.StartGameScreen();
        return (MyGameCanvas) await(MyGameCanvas.class);
    }

    /**
     * The shown screen once it is of that class, or whatever is shown after 10 s.
     */
    public static Displayable await(Class screen) throws InterruptedException {
        Displayable shown = null;
        for (int i = 0; i < 100 && !screen.isInstance(shown); i++) {
            Thread.sleep(100);
            shown = Display.getDisplay(midlet).getCurrent();
        }
        return shown;
    }
}
