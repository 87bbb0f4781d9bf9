/*
 * Each test takes a round from the menu through Phone.play and steps it by calling run on its own
 * GameAnimation, since Phone.start cancelled the round's Timer. Score, counter, beginGame and the
 * banners are statics, so tests set them directly and read them back after a tick. Most tests
 * start with tick(20) to clear the Ready banner first.
 */
package mygame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Hello.Constants;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A round as ShootFlyer builds it, moved on by running GameAnimation one tick at a time.
 */
public class MyGameCanvasTest {

    MyGameCanvas canvas;
    GameAnimation loop;

    @BeforeClass
    public static void start() throws Exception {
        Phone.start();
    }

    @Before
    public void play() throws Exception {
        canvas = Phone.play();
        loop = new GameAnimation(canvas);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            loop.run();
        }
    }

    @Test
    public void readyHoldsPlayThenBalloonsRise() {
        int y = canvas.balloon[0].Y[0];
        // readyTicks reaches 20 only on the twentieth run, so after 19 the balloon and the clock
        // at 500 are untouched.
        tick(19);
        assertTrue(canvas.boolready);
        assertEquals(y, canvas.balloon[0].Y[0]);
        assertEquals(500, MyGameCanvas.counter);
        // Tick 20 only ends Ready; tick 21 is the first to move, taking 3 off the balloon at level
        // 1 and one off the clock.
        tick(2);
        assertFalse(canvas.boolready);
        assertEquals(y - 3, canvas.balloon[0].Y[0]);
        assertEquals(499, MyGameCanvas.counter);
    }

    @Test
    public void keysAndControlsMoveArrowAndFire() {
        tick(20);
        int y = canvas.arrowY;
        canvas.keyPressed(-1);
        tick(1);
        canvas.keyReleased(-1);
        assertEquals(y - 10, canvas.arrowY);
        int controlsY = canvas.ScreenH - 51;
        canvas.pointerPressed(canvas.ScreenW - 1, controlsY);
        tick(2);
        canvas.pointerReleased(canvas.ScreenW - 1, controlsY);
        tick(1);
        assertEquals(y + 10, canvas.arrowY);
        int x = canvas.img_x;
        // A mid-screen tap 10 px above the control row fires; run moves a fired bullet 20 px left
        // per tick.
        canvas.pointerPressed(canvas.ScreenW / 2, controlsY - 10);
        tick(1);
        assertEquals(x - 20, canvas.img_x);
    }

    @Test
    public void bulletFliesLeftThenIsBackAtArrow() {
        tick(20);
        canvas.keyPressed(-5);
        tick(1);
        canvas.keyPressed(-1);
        tick(1);
        canvas.keyReleased(-1);
        assertFalse(canvas.bulletFollowsArrow);
        assertEquals(canvas.arrowY + 10, canvas.img_y);
        // At 20 px a tick the bullet passes the left edge well inside 50 ticks, then run puts it
        // back left of the arrow.
        for (int i = 0; i < 50 && canvas.boolforfire; i++) {
            tick(1);
        }
        assertEquals(canvas.arrowX - MyGameCanvas.imgbullet.getWidth(), canvas.img_x);
        assertTrue(canvas.bulletFollowsArrow);
    }

    /**
     * Puts the balloon on the resting bullet: the next tick's paint finds the hit.
     */
    void hit(Balloon balloon, int score) {
        balloon.X[0] = canvas.img_x;
        balloon.Y[0] = canvas.arrowY;
        tick(1);
        assertEquals(score, MyGameCanvas.score);
        assertEquals(-50, balloon.Y[0]);
    }

    @Test
    public void hitsScoreOneOrThreeAndBalloonComesBackFromBelow() {
        tick(20);
        hit(canvas.balloon[0], 1);
        // -50 - 3 = -53; with a sprite under 53 px high its bottom is above 0, so setCoordinates
        // starts it again at CANVAS_HEIGHT or below.
        tick(1);
        assertTrue(canvas.balloon[0].Y[0] >= Constants.CANVAS_HEIGHT);
        hit(canvas.balloon1[0], 4);
    }

    /**
     * Each level restarts the clock and shows its banner for 20 ticks, in every round.
     */
    @Test
    public void levelsChangeAtTenAndSixteen() throws Exception {
        for (int round = 0; round < 2; round++) {
            // ShootFlyer builds its canvas once, so the second round reuses the same MyGameCanvas
            // and must reach both levels again after its reset.
            Phone.play();
            tick(20);
            MyGameCanvas.counter = 100;
            MyGameCanvas.score = 10;
            tick(1);
            // 499 one tick later means the clock restarted at 500 and counted down once.
            assertEquals(499, MyGameCanvas.counter);
            assertTrue(MyGameCanvas.boolimglevel2);
            int y = canvas.balloon[0].Y[0];
            // levelChange runs before the banner count in run, so the level tick already counted 1
            // and 19 more clear it; meanwhile level 2 lifts the balloon 5 per tick.
            tick(19);
            assertFalse(MyGameCanvas.boolimglevel2);
            assertEquals(y - 19 * 5, canvas.balloon[0].Y[0]);
            MyGameCanvas.counter = 100;
            MyGameCanvas.score = 16;
            tick(1);
            assertEquals(499, MyGameCanvas.counter);
            assertTrue(MyGameCanvas.boolimglevel3);
            assertTrue(canvas.boolforlevel3 && !canvas.boolforlevel2);
        }
    }

    @Test
    public void roundEndsWhenClockReachesZero() {
        tick(20);
        MyGameCanvas.counter = 1;
        tick(1);
        assertTrue(canvas.gameOver);
        assertFalse(MyGameCanvas.beginGame);
    }

    @Test
    public void hashPausesAndStarOrTapResumes() {
        tick(20);
        canvas.keyPressed('#');
        // run skips all movement and counting while boolPause is set, so five ticks leave the
        // clock at 500.
        tick(5);
        assertEquals(500, MyGameCanvas.counter);
        canvas.keyPressed('*');
        tick(1);
        assertEquals(499, MyGameCanvas.counter);
        canvas.keyPressed('#');
        canvas.pointerPressed(canvas.ScreenW / 2, canvas.ScreenH / 2);
        tick(1);
        assertEquals(498, MyGameCanvas.counter);
    }

    /**
     * Another size shows the orientation message and makes releases do nothing until the size is
     * back.
     */
    @Test
    public void otherSizeShowsOrientationMessage() {
        canvas.sizeChanged(canvas.ScreenH, canvas.ScreenW);
        Image shot = Image.createImage(canvas.ScreenW, canvas.ScreenH);
        canvas.paint(shot.getGraphics());
        int[] pixel = new int[1];
        shot.getRGB(pixel, 0, 1, 0, canvas.ScreenH / 2, 1, 1);
        assertEquals(0x191919, pixel[0] & 0xffffff);
        canvas.boolforUp = true;
        // The same release on the control row is ignored while the size differs, and clears
        // boolforUp once the size matches again.
        canvas.pointerReleased(1, canvas.ScreenH - 51);
        assertTrue(canvas.boolforUp);
        canvas.sizeChanged(canvas.ScreenW, canvas.ScreenH);
        canvas.pointerReleased(1, canvas.ScreenH - 51);
        assertFalse(canvas.boolforUp);
    }
}
