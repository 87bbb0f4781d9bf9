/*
 * Runs the MIDlet once for the whole class and checks its screens and ad handling through
 * ShootFlyer's public calls and the canvas's ad callbacks. Ads are fed by setting the system
 * properties that AdNetwork.request reads, or by calling adsReceived with a hand-made Vector.
 */
package mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import Hello.MenuCanvas;
import ads.AdNetwork;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

/**
 * The start, the way between the menu and the round, and the ads, as the host runs ShootFlyer.
 */
public class ShootFlyerTest {

    static ShootFlyer midlet;
    static Displayable shownAtStart;
    static String opened;

    @BeforeClass
    public static void start() throws Exception {
        midlet = Phone.start();
        shownAtStart = Phone.await(MenuCanvas.class);
    }

    @Test
    public void startShowsMenuWithAdStrips() {
        assertTrue(shownAtStart instanceof MenuCanvas);
        // Either answer to the start-up request, image or error, is expected to leave both strips
        // set.
        assertNotNull(MenuCanvas.addImg);
        assertNotNull(MenuCanvas.addImg1);
    }

    @Test
    public void playShowsFreshRound() throws Exception {
        // Values no fresh round has, so the asserts show StartGameScreen resetting them.
        MyGameCanvas.score = 7;
        MyGameCanvas.counter = 3;
        Phone.play();
        assertEquals(0, MyGameCanvas.score);
        assertEquals(500, MyGameCanvas.counter);
        assertTrue(MyGameCanvas.beginGame);
    }

    @Test
    public void softKeyAndBackButtonReturnToMenu() throws Exception {
        Phone.play().keyPressed(-7);
        assertTrue(Phone.await(MenuCanvas.class) instanceof MenuCanvas);
        MyGameCanvas canvas = Phone.play();
        // The bottom-right pixel is expected to act as the back button.
        canvas.pointerPressed(canvas.ScreenW - 1, canvas.ScreenH - 1);
        assertTrue(Phone.await(MenuCanvas.class) instanceof MenuCanvas);
    }

    /**
     * The ad named by ad.image and ad.url goes to both strips; no image or an unreadable one
     * gives the house ad.
     */
    @Test
    public void adsFillBothStripsOrFallBackToHouseAd() {
        MyGameCanvas canvas = midlet.GC;
        System.setProperty("ad.image", "src/main/resources/res/item/coin.png");
        System.setProperty("ad.url", "http://ad.example/");
        // request answers on the canvas at once, so the strips can be checked straight after it.
        AdNetwork.request(canvas);
        assertEquals(4, MenuCanvas.addImg.getWidth());
        assertSame(MenuCanvas.addImg, MenuCanvas.addImg1);
        assertEquals("http://ad.example/", MenuCanvas.addURL1);

        // Element 0 is the image and element 1 the URL, as request builds it; a null image is
        // expected to bring the house ad to the bottom strip.
        Vector noImage = new Vector();
        noImage.addElement(null);
        noImage.addElement("http://ad.example/");
        canvas.adsReceived(noImage);
        assertSame(canvas.tempImg, MenuCanvas.addImg);
        assertEquals("http://www.studio.example/", MenuCanvas.addURL);

        System.setProperty("ad.image", "missing.png");
        // A missing file makes FileInputStream throw, so request calls adsReceivedError, which is
        // expected to put the house ad on the top strip.
        AdNetwork.request(canvas);
        assertSame(canvas.tempImg, MenuCanvas.addImg1);
        assertEquals("http://www.studio.example/", MenuCanvas.addURL1);
    }

    @Test
    public void tapOnTopStripOpensAdAndPauses() throws Exception {
        Message.addListener(new MessageListener() {
            public void showMessage(int level, String title, String text, Throwable throwable) {
                opened = text;
            }
        });
        MyGameCanvas canvas = Phone.play();
        // y 0 lies in the top strip, which MenuCanvas draws ending at y 50, or 35 on screens up to
        // 320 px high.
        canvas.pointerPressed(canvas.ScreenW / 2, 0);
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(100);
        }
        assertTrue(opened.endsWith(" " + MenuCanvas.addURL));
        assertTrue(canvas.boolPause);
        assertFalse(MyGameCanvas.beginGame);
    }
}
