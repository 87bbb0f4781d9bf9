package ads;

import java.io.FileInputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

import mygame.MyGameCanvas;

/**
 * Stand-in for the ad network, which is not rebuilt here. It answers with the ad named by the
 * system properties ad.image (a PNG file's path) and ad.url, or with an error when there is none.
 */
public class AdNetwork {

    /**
     * Answers on the canvas at once: adsReceived with the image and the URL, else adsReceivedError.
     */
    public static void request(MyGameCanvas canvas) {
        Vector v = new Vector();
        try {
            FileInputStream in = new FileInputStream(System.getProperty("ad.image"));
            v.addElement(Image.createImage(in));
            in.close();
        } catch (Exception e) {
            canvas.adsReceivedError(0);
            return;
        }
        v.addElement(System.getProperty("ad.url"));
        canvas.adsReceived(v);
    }
}
