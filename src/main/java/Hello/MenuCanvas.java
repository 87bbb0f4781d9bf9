package Hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import mygame.ShootFlyer;

/**
 * The main menu: Play and Exit between the two ad strips. Its statics hold the ads that the round
 * draws too: addImg at the bottom, addImg1 at the top.
 */
public class MenuCanvas extends Canvas {

    public static Image addImg, addImg1;
    public static String addURL, addURL1;
    public static int AdsHeightDisplacement = 0;
    static String[] MenuItems = {"Play", "Exit"};
    ShootFlyer AppMidlet;
    int ScreenH, ScreenW, ItemH;
    int selectedMenu;

    /**
     * Uses the same rule as MyGameCanvas: screens 320 px high or less pull both ad strips 15 px
     * toward the edge.
     */
    public MenuCanvas(ShootFlyer midlet) {
        super.setFullScreenMode(true);
        ScreenH = super.getHeight();
        ScreenW = super.getWidth();
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        ItemH = 2 * Font.getDefaultFont().getHeight();
        AppMidlet = midlet;
    }

    /**
     * Each item is ItemH high and the items are centred on the screen. The selected one is drawn
     * on yellow.
     */
    protected void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, ScreenW, ScreenH);
        for (int i = 0; i < MenuItems.length; i++) {
            int y = ScreenH / 2 - ItemH + i * ItemH;
            if (i == selectedMenu) {
                g.setColor(246, 234, 46);
                g.fillRect(0, y, ScreenW, ItemH);
            }
            g.setColor(0, 0, 0);
            g.drawString(MenuItems[i], ScreenW / 2, y + ItemH / 4, Graphics.TOP | Graphics.HCENTER);
        }
        g.drawImage(addImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
        g.drawImage(addImg, 0, (ScreenH - 50) + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        switch (keyCode) {
            case -1:
                selectedMenu = Math.max(selectedMenu - 1, 0);
                break;
            case -2:
                selectedMenu = Math.min(selectedMenu + 1, MenuItems.length - 1);
                break;
            case -5:
                select(selectedMenu);
                break;
            default:
                break;
        }
        repaint();
    }

    protected void pointerPressed(int x, int y) {
        int top = ScreenH / 2 - ItemH;
        if (y >= top && y < top + MenuItems.length * ItemH) {
            select((y - top) / ItemH);
        }
    }

    /**
     * Play starts a round and Exit ends the MIDlet.
     */
    void select(int item) {
        if (item == 0) {
            AppMidlet.StartGameScreen();
        } else {
            AppMidlet.notifyDestroyed();
        }
    }
}
