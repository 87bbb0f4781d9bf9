package mygame;

import java.util.TimerTask;

/**
 * The game loop. MyGameCanvas runs it every 100 ms: it moves the round on, then repaints.
 */
public class GameAnimation extends TimerTask {

    MyGameCanvas canvas;
    int bannerTicks;

    GameAnimation(MyGameCanvas canvas) {
        this.canvas = canvas;
    }

    /**
     * Nothing moves while paused or for the 20 ticks of the Ready banner. A fired bullet flies
     * left and is back at the arrow once past the left edge. A level banner clears after 20 ticks.
     */
    public void run() {
        if (MyGameCanvas.beginGame && !canvas.boolPause) {
            if (canvas.boolready) {
                canvas.readyTicks++;
                if (canvas.readyTicks == 20) {
                    canvas.boolready = false;
                }
            } else {
                canvas.Movement();
                canvas.Movement1();
                canvas.accelerate();
                if (canvas.boolforfire) {
                    canvas.bulletFollowsArrow = false;
                    canvas.img_x -= 20;
                    if (canvas.img_x < -MyGameCanvas.imgbullet.getWidth()) {
                        canvas.img_x = canvas.arrowX - MyGameCanvas.imgbullet.getWidth();
                        canvas.bulletFollowsArrow = true;
                        canvas.boolforfire = false;
                    }
                }
                canvas.levelChange();
                canvas.Counter();
            }
            if (MyGameCanvas.boolimglevel2 || MyGameCanvas.boolimglevel3) {
                bannerTicks++;
                if (bannerTicks == 20) {
                    MyGameCanvas.boolimglevel2 = false;
                    MyGameCanvas.boolimglevel3 = false;
                }
            } else {
                bannerTicks = 0;
            }
        }
        canvas.showBoolBlast();
        canvas.mypaint();
    }
}
