package Hello;

/**
 * Screen size shared by the screens. It holds 240x320 until MyGameCanvas stores the real size.
 */
public class Constants {

    public static int CANVAS_WIDTH = 240, CANVAS_HEIGHT = 320;
}
