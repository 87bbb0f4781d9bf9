package mygame;

import Hello.Constants;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A balloon that rises from below the screen. It stands at X[i], Y[i], and its sprite steps
 * through the four frames of its sheet.
 */
public class Balloon {

    public int[] X = new int[1], Y = new int[1];
    public int i;
    public Sprite spriteBalloon;
    int ticks;
    static Random random = new Random();

    /**
     * The four frames side by side are laid out two by two, since the host's pixel collision finds
     * a frame by the sheet's row count and so is right only where rows and columns are equal.
     */
    public void createSprite(Image sheet, int frameWidth, int frameHeight) {
        int[] rgb = new int[4 * frameWidth * frameHeight];
        for (int f = 0; f < 4; f++) {
            sheet.getRGB(rgb, (f / 2 * frameHeight * 2 + f % 2) * frameWidth, 2 * frameWidth,
                    f * frameWidth, 0, frameWidth, frameHeight);
        }
        spriteBalloon = new Sprite(Image.createRGBImage(rgb, 2 * frameWidth, 2 * frameHeight, true),
                frameWidth, frameHeight);
    }

    /**
     * A start below the screen, at a random x left of the arrow and the resting bullet, so only a
     * fired bullet reaches it.
     */
    public void setCoordinates() {
        int field = Constants.CANVAS_WIDTH - MyGameCanvas.arrow.getWidth()
                - MyGameCanvas.imgbullet.getWidth() - spriteBalloon.getWidth();
        X[i] = random.nextInt(field);
        Y[i] = Constants.CANVAS_HEIGHT + random.nextInt(Constants.CANVAS_HEIGHT / 2);
    }

    public void startTimer() {
        ticks = 0;
    }

    public void accelerate_1() {
        rise(3);
    }

    public void accelerate_2() {
        rise(5);
    }

    public void accelerate_3() {
        rise(7);
    }

    /**
     * One tick's step up. Once above the top, a hit's -50 included, it starts again from below.
     */
    void rise(int step) {
        ticks++;
        Y[i] -= step;
        if (Y[i] + spriteBalloon.getHeight() < 0) {
            setCoordinates();
        }
    }

    public void drawBalloon(Graphics g) {
        spriteBalloon.setFrame(ticks % 4);
        spriteBalloon.setPosition(X[i], Y[i]);
        spriteBalloon.paint(g);
    }
}
