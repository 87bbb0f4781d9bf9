/*
 * Calls the menu's key and pointer handlers directly on the one running MIDlet and checks which
 * screen the display shows afterwards.
 */
package Hello;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import mygame.MyGameCanvas;
import mygame.Phone;
import mygame.ShootFlyer;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/**
 * The menu's keys and taps. Exit ends the MIDlet, so its test runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuCanvasTest {

    static ShootFlyer midlet;

    @BeforeClass
    public static void start() throws Exception {
        midlet = Phone.start();
    }

    @Test
    public void keysChoosePlay() throws Exception {
        MenuCanvas menu = (MenuCanvas) Phone.await(MenuCanvas.class);
        // Down moves the selection to Exit, up clamps it back to Play, and -5 then calls
        // select(0), which starts the round.
        menu.keyPressed(-2);
        menu.keyPressed(-1);
        menu.keyPressed(-5);
        assertTrue(Phone.await(MyGameCanvas.class) instanceof MyGameCanvas);
        midlet.StartMenuScreen();
    }

    @Test
    public void tapOnExitEndsMidlet() throws Exception {
        MenuCanvas menu = (MenuCanvas) Phone.await(MenuCanvas.class);
        // top is ScreenH/2 - ItemH, so this y sits 1.5 items below it; with ItemH 30, 45 / 30 = 1
        // picks Exit.
        menu.pointerPressed(menu.ScreenW / 2, menu.ScreenH / 2 + menu.ItemH / 2);
        for (int i = 0; i < 100 && MIDletBridge.getMIDletContext(midlet) != null; i++) {
            Thread.sleep(100);
        }
        assertNull(MIDletBridge.getMIDletContext(midlet));
    }
}
