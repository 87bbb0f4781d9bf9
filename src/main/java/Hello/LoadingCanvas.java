package Hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The first screen shown, while the rest loads. It also loads the back button that the round
 * draws.
 */
public class LoadingCanvas extends Canvas {

    public static Image back;

    public LoadingCanvas() {
        super.setFullScreenMode(true);
        try {
            back = scaleImage(Image.createImage("/res/item/controls/back.png"), (int) (0.1375 * getWidth()), (int) (0.115625 * getHeight()));
        } catch (Exception e) {
            System.out.println("Images not loading");
        }
    }

    protected void paint(Graphics g) {
        g.setColor(255, 255, 255);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0, 0, 0);
        g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * A new image of exactly width x height, each pixel taken from the nearest source pixel, with
     * its transparency.
     */
    public static Image scaleImage(Image source, int width, int height) {
        int w = source.getWidth();
        int h = source.getHeight();
        int[] in = new int[w * h];
        int[] out = new int[width * height];
        source.getRGB(in, 0, w, 0, 0, w, h);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[y * width + x] = in[(y * h / height) * w + x * w / width];
            }
        }
        return Image.createRGBImage(out, width, height, true);
    }
}
