package mygame;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The special balloon, worth 3. The canvas reads its sprite as spriteBalloon1.
 */
public class SpecialBalloon extends Balloon {

    public Sprite spriteBalloon1;

    public void createSprite(Image sheet, int frameWidth, int frameHeight) {
        super.createSprite(sheet, frameWidth, frameHeight);
        spriteBalloon1 = spriteBalloon;
    }
}
