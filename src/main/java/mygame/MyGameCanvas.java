/*
 * Runs one round of a balloon-shooting game on a full-screen canvas: an arrow moves up and down at
 * the right edge, a bullet sprite sits next to it, and ordinary and special balloons move across
 * the screen under a countdown and a level system. The constructor loads scaled images, builds the
 * balloon arrays and their sprites, then starts a Timer that runs a GameAnimation task every 100
 * ms. Key and pointer handlers only set flags such as boolforUp, boolforDown, boolforfire and
 * boolPause, which accelerate, Movement and the paint pass read later. paint draws the scene and
 * also checks collisions, changing score and balloon positions. State is shared through many
 * static fields (score, counter, level and banner flags) and through MenuCanvas's banner images
 * and links, and setInitialValues must run after the images are loaded.
 */
package mygame;

import Hello.Constants;
import Hello.LoadingCanvas;
import Hello.MenuCanvas;

import java.util.Timer;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The Canvas that renders the game, takes input and holds all round state for the balloon game.
 */
public class MyGameCanvas extends Canvas {

    /**
     * Small monospace font for the score, time and result text; its height is also used as the
     * left padding in drawScore and drawTimeLeft.
     */
    public static Font ResultFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN,
            Font.SIZE_SMALL);
    /**
     * Read from Constants when the class loads, before the constructor writes the real canvas size
     * back into Constants; the drawing code uses ScreenH and ScreenW instead.
     */
    public static int screenH = Constants.CANVAS_HEIGHT,
            screenW = Constants.CANVAS_WIDTH;
    ShootFlyer AppMidlet;
    /**
     * Set to 15 on screens 320 or fewer pixels high, otherwise 0. It is subtracted from the top
     * band edge (50 becomes 35) and added to the bottom band edge (ScreenH - 50 becomes ScreenH -
     * 35), so on short screens both banner bands are 35 px tall.
     */
    public static int AdsHeightDisplacement = 0;
    /**
     * Index 0 controls whether the top banner (addImg1) is drawn and index 1 the bottom banner
     * (addImg); selectedMenuMinMaxValue also reads both entries.
     */
    public boolean[] isAsdOn = {true, true};
    /**
     * False while the canvas size differs from the size stored in Constants; paint then covers
     * everything with the orientation message.
     */
    boolean screen_size = true;
    int ScreenH, ScreenW;
    /**
     * Tick counters; blastTicks is advanced and reset by showBoolBlast.
     */
    int readyTicks, blastTicks;
    /**
     * Portrait dimensions: the constructor stores the shorter side in tempScreenW and the longer
     * side in tempScreenH.
     */
    public int tempScreenW = 0;
    public int tempScreenH = 0;
    Balloon balloon[];
    SpecialBalloon balloon1[];
    /**
     * Every balloon loop is bounded by these counts, while the arrays are sized from them only
     * once in the constructor, so they must not grow later without the arrays being rebuilt.
     */
    public static int MaxBalloon = 4;
    public static int MaxSpecialBalloon = 1;
    public Sprite spriteBalloon;
    public Sprite spritearrow;
    public Sprite spritebullet;
    public static Image imgbackground, imgReady, imgOK, imgPause, imgRight, gameover, imgup, imgdown,
            imgbullet, tempImg, imgsballoon,
            background, arrow, imgBalloon, imgblast, imglevel3, imglevel2,
            specialBalloon, imgBalloon1;
    /**
     * boolforUp and boolforDown are raised on press and lowered on release. gameOver and boolPause
     * start true, so until setInitialValues runs, paint draws the game-over and pause screens
     * instead of a round.
     */
    public boolean boolforUp, boolforDown, boolforfire, gameOver = true, level3ClockDue = true,
            boolforlevel1 = false, boolforlevel2 = false, boolforgameover,
            boolforlevel3, boolready = false, boolPause = true,
            boolforscore, boolforwin;
    /**
     * Static flags that reset only in setInitialValues. The two ClockDue flags make each level
     * restart counter once, and the two BannerDue flags make each level image flag rise once.
     */
    public static boolean level2ClockDue = true,
            boolimglevel2 = false, boolimglevel3 = false, boolforCounter,
            level2BannerDue = true, level3BannerDue = true,
            beginGame;
    boolean boolblast = false;
    int selectedMenuMinValue, selectedMenuMaxValue;
    int MaxMenuItem;
    int selectedMenu;
    int img_x, img_y, i;
    public Timer AnimationTimer;
    int arrowX, arrowY;
    /**
     * Remaining time in ticks; it is set to 500 at round start and again on each level change, and
     * decremented by Counter.
     */
    static int counter;
    /**
     * Static score: +1 for an ordinary balloon hit, +3 for a special one. It drives levelChange.
     */
    public static int score;
    int[] X, Y;
    MenuCanvas MC;
    public boolean bulletFollowsArrow, timeforspecialballon = false;
    /**
     * Created once by startTimer; the null check keeps a second call from starting another timer.
     */
    Timer GameTimer;

    /**
     * The size stored in Constants is the size read at construction, so rotating away sets
     * screen_size false and rotating back sets it true again.
     */
    protected void sizeChanged(int w, int h) {

        if (w == Constants.CANVAS_WIDTH && h == Constants.CANVAS_HEIGHT) {
            screen_size = true;
        } else {
            screen_size = false;
        }
    }

    MyGameCanvas(ShootFlyer midlet) {

        // Full-screen mode must be set before the size is read, so getHeight and getWidth include
        // the area a title or softkey bar would take.
        super.setFullScreenMode(true);

        ScreenH = super.getHeight();
        ScreenW = super.getWidth();
        Constants.CANVAS_WIDTH = ScreenW;
        Constants.CANVAS_HEIGHT = ScreenH;
        // Example: a 240x320 screen gives 15, and a 360x640 screen gives 0.
        if (ScreenH <= 320) {
            AdsHeightDisplacement = 15;
        } else {
            AdsHeightDisplacement = 0;
        }
        if (ScreenW < ScreenH) {
            tempScreenW = ScreenW;
            tempScreenH = ScreenH;
        } else {
            tempScreenW = ScreenH;
            tempScreenH = ScreenW;
        }

        AppMidlet = midlet;
        screen_size = true;
        // Order matters: LoadImages sets imgBalloon and imgBalloon1, which the two createSprite
        // methods divide into frames, and the arrays must exist before sprites are attached to
        // them.
        LoadImages();
        Generate();
        SGenerate();
        createSprite();
        createSprite1();

        // Started last so the timer task never sees a canvas whose images or balloons are still
        // missing.
        startTimer();

    }

    /**
     * Fills the ordinary balloon array with MaxBalloon new Balloon objects; sprites are attached
     * later by createSprite.
     */
    private void Generate() {
        balloon = new Balloon[MaxBalloon];
        for (int i = 0; i < MaxBalloon; i++) {

            balloon[i] = new Balloon();
        }
    }

    /**
     * The special balloon array is sized once from MaxSpecialBalloon, as Generate does for
     * MaxBalloon.
     */
    private void SGenerate() {
        balloon1 = new SpecialBalloon[MaxSpecialBalloon];
        for (int i = 0; i < MaxSpecialBalloon; i++) {

            balloon1[i] = new SpecialBalloon();
        }
    }

    /**
     * Resets a round. It needs LoadImages to have set arrow and imgbullet first.
     */
    void setInitialValues() {



        // The size is read again so a round starts with the current canvas dimensions.
        ScreenH = super.getHeight();
        ScreenW = super.getWidth();
        beginGame = true;
        bulletFollowsArrow = true;
        screen_size = true;
        score = 0;
        // boolready shows the ready image over the scene until something clears it.
        boolready = true;
        timeforspecialballon = false;
        boolPause = false;
        boolforfire = false;
        boolforCounter = true;
        level2BannerDue = true;
        level3BannerDue = true;
        gameOver = false;
        level3ClockDue = true;
        level2ClockDue = true;
        readyTicks = 0;
        blastTicks = 0;
        boolforlevel1 = true;
        boolforlevel2 = false;
        boolforlevel3 = false;
        boolimglevel3 = false;
        boolimglevel2 = false;
        boolblast = false;
        // Both ClockDue flags are set back to true above, so each level can restart this 500-tick
        // clock once more in the new round.
        counter = 500;
        // On a 240-wide screen the arrow is (int)(0.1708333*240)=40 wide and imgbullet 9 wide, so
        // arrowX=200 and img_x=191: the bullet starts just left of the arrow.
        arrowX = ScreenW - arrow.getWidth();


        // The arrow starts halfway down the screen.
        arrowY = ScreenH / 2;
        img_x = arrowX - imgbullet.getWidth();
        img_y = arrowY;


        // Each balloon gets fresh coordinates and its own timer is started; the same is done for
        // the special balloons below.
        for (int i = 0; i < MaxBalloon; i++) {
            balloon[i].setCoordinates();
            balloon[i].startTimer();
        }


        for (int i = 0; i < MaxSpecialBalloon; i++) {
            balloon1[i].setCoordinates();
            balloon1[i].startTimer();
        }
    }

    /**
     * Clearing beginGame makes paint skip the game scene while the canvas is hidden.
     */
    protected void hideNotify() {
        super.hideNotify();
        beginGame = false;
        selectedMenu = 1;
    }

    /**
     * Setting beginGame again lets paint draw the game scene once the canvas is visible.
     */
    protected void showNotify() {
        super.showNotify();
        beginGame = true;
        selectedMenu = 1;
    }

    /**
     * Calls the accelerate method that matches the active level on each ordinary balloon. After
     * setInitialValues exactly one level flag is true; before it none is, so no balloon moves.
     */
    public void Movement() {

        for (int i = 0; i < MaxBalloon; i++) {
            if (boolforlevel1) {
                balloon[i].accelerate_1();
            }

            if (boolforlevel2) {
                balloon[i].accelerate_2();
            }

            if (boolforlevel3) {
                balloon[i].accelerate_3();
            }

        }
    }

    /**
     * The same level-based movement as Movement, applied to the special balloons.
     */
    public void Movement1() {

        for (int i = 0; i < MaxSpecialBalloon; i++) {
            if (boolforlevel1) {
                balloon1[i].accelerate_1();
            }

            if (boolforlevel2) {
                balloon1[i].accelerate_2();
            }

            if (boolforlevel3) {
                balloon1[i].accelerate_3();
            }

        }
    }

    /**
     * Level 2 starts at score 10 or more and level 3 at 16 or more. Because the test is >=, a +3
     * jump from 9 to 12 still triggers it. Each transition restarts counter at 500 only once,
     * guarded by level2ClockDue and level3ClockDue. level2BannerDue and level3BannerDue make sure
     * each level banner flag is raised only once.
     */
    public void levelChange() {
        if (score >= 10) {
            // Example: score 11 gives level 2 only; score 17 passes both tests, so the second
            // block clears level 2 and sets level 3 in the same call.
            boolforlevel1 = false;

            if (level2ClockDue) {
                counter = 500;
                level2ClockDue = false;
            }

            boolforlevel2 = true;

            if (level2BannerDue) {
                boolimglevel2 = true;

            }
            level2BannerDue = false;
        }

        if (score >= 16) {
            boolforlevel1 = false;
            boolforlevel2 = false;
            if (level3ClockDue) {
                counter = 500;
                level3ClockDue = false;
            }
            boolforlevel3 = true;

            if (level3BannerDue) {
                boolimglevel3 = true;
                level3BannerDue = false;
            }

        }
    }

    /**
     * Draws the end-of-round screen. If drawing the two images throws, the exception is swallowed
     * and the banners, back button and score text are still drawn.
     */
    public void exit(Graphics g) {

        try {
            g.drawImage(imgbackground, 0, 0, Graphics.TOP | Graphics.LEFT);

            g.drawImage(gameover, ScreenW / 2, ScreenH / 3, Graphics.HCENTER | Graphics.VCENTER);


        } catch (Exception ex) {
        }


        drawAdd(g);
        drawBack(g);
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        // The score line starts at half the width minus the banner image height; the hint line
        // sits just above the bottom banner.
        g.drawString("Your Score is:" + score + "", ScreenW / 2 - MenuCanvas.addImg.getHeight(), ScreenH / 2, Graphics.TOP | Graphics.LEFT);
        g.drawString("Press Back to Play Again", ScreenW / 2, ScreenH - MenuCanvas.addImg.getHeight() - ResultFont.getHeight(), Graphics.TOP | Graphics.HCENTER);
    }

    /**
     * Scales every image to a fixed fraction of the screen. Example at 240x320: the level images
     * are 199x100, since 0.8333333*240 is about 199.99 and is cut to 199. If a load fails, the
     * fields after it stay unset, and loadBalloon still runs.
     */
    private void LoadImages() {

        try {
            imglevel3 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level3.png"), (int) (0.8333333 * ScreenW), (int) (0.3125 * ScreenH));
            imglevel2 = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/level2.png"), (int) (0.8333333 * ScreenW), (int) (0.3125 * ScreenH));

            imgbackground = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/background.png"), ScreenW, ScreenH);
            tempImg = LoadingCanvas.scaleImage(Image.createImage("/res/add.png"), ScreenW, 50);
            arrow = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/arrow.png"), (int) (0.1708333 * ScreenW), (int) (0.1281249 * ScreenH));
            imgbullet = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/img3.png"), (int) (0.04166666 * ScreenW), (int) (0.03125 * ScreenH));
            // Both sprites use the whole image as their only frame; spritebullet is the sprite
            // tested for collisions in paint.
            spritebullet = new Sprite(imgbullet, imgbullet.getWidth(), imgbullet.getHeight());
            spritearrow = new Sprite(arrow, arrow.getWidth(), arrow.getHeight());
            gameover = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/gameover.png"), (int) (5.0 / 6.0 * ScreenW), (int) (0.3125 * ScreenH));
            imgReady = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/ready.png"), (int) (5.0 / 6.0 * ScreenW), (int) (0.3125 * ScreenH));
            imgOK = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/ok.png"), (int) (0.15416666 * ScreenW), (int) (0.103125 * ScreenH));
            imgPause = LoadingCanvas.scaleImage(Image.createImage("/res/item/decorator/pause.png"), (int) (5.0 / 6.0 * ScreenW), (int) (0.3125 * ScreenH));
            imgdown = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/down.png"), (int) (0.1375 * ScreenW), (int) (0.115625 * ScreenH));
            imgup = LoadingCanvas.scaleImage(Image.createImage("/res/item/controls/up.png"), (int) (0.1375 * ScreenW), (int) (0.115625 * ScreenH));
            imgblast = LoadingCanvas.scaleImage(Image.createImage("/res/item/gameobject/blast.png"), (int) (0.20833333333333337 * ScreenW), (int) (0.15625 * ScreenH));
        } catch (Exception e) {
            System.out.println("Images not loading");
        }
        loadBalloon();
    }

    /**
     * Scales both balloon sheets to the same size.
     */
    void loadBalloon() {

        int Tempx_ = 0;
        int Tempy_ = 0;
        try {
            // balloon sheets hold four frames side by side
            Tempx_ = (int) (ScreenW * 0.15);
            // Example at 240x320: 0.15*240 = 36 per frame, so the sheet is 144 wide, and the
            // height is 0.1125*320 = 36.
            Tempx_ *= 4;
            Tempy_ = (int) (ScreenH * 0.1125);



            imgBalloon = LoadingCanvas.scaleImage(Image.createImage("/res/item/coin.png"), Tempx_, Tempy_);
            System.out.println("sprite1 inmaage created");
            imgBalloon1 = LoadingCanvas.scaleImage(Image.createImage("/res/item/coin_1.png"), Tempx_, Tempy_);
            System.out.println("sprite1 image created");
        } catch (Exception e) {
            System.out.println("Helloo error");
        }
    }

    private void createSprite() {

        for (int i = 0; i < MaxBalloon; i++) {
            // Width divided by 4 gives one frame of the four-frame sheet.
            balloon[i].createSprite(imgBalloon, imgBalloon.getWidth() / 4, imgBalloon.getHeight());
            System.out.println("sprite1 created");


        }
    }

    private void createSprite1() {

        for (int i = 0; i < MaxSpecialBalloon; i++) {
            balloon1[i].createSprite(imgBalloon1, imgBalloon1.getWidth() / 4, imgBalloon1.getHeight());
            System.out.println("sprite 2 created");
        }
    }

    private void startTimer() {
        if (GameTimer == null) {
            GameTimer = new Timer();
            // First run after 100 ms, then every 100 ms.
            GameTimer.schedule(new GameAnimation(this), 100, 100);
        }
    }

    void endTimer() {
    }

    /**
     * Drawing order sets the layers: background, arrow, balloons, bullet, then text, so later
     * items cover earlier ones. Banners, the back button and the orientation message come last and
     * cover everything.
     */
    protected void paint(Graphics g) {


        if (beginGame) {

            drawBackground(g);
            drawArrow(g);
            loadofBalloon(g);
            loadofSpecialBalloon(g);
            drawBullet(g);
            drawTimeLeft(g);
            drawScore(g);


            // a hit moves the balloon above the screen
            for (int i = 0; i < MaxBalloon; i++) {

                // Pixel-level collision. Scoring happens inside paint, so a hit is counted once
                // per repaint while the sprites overlap; moving the balloon to y = -50 ends the
                // overlap so the next frame does not count it again.
                if (spritebullet.collidesWith(balloon[i].spriteBalloon, true)) {
                    score++;
                    balloon[i].Y[balloon[i].i] = -50;
                }
            }

            for (int i = 0; i < MaxSpecialBalloon; i++) {

                if (spritebullet.collidesWith(balloon1[i].spriteBalloon1, true)) {
                    score = score + 3;
                    // The blast image is drawn in this same paint pass, before the balloon is
                    // moved off screen.
                    Blast_1(g);
                    balloon1[i].Y[balloon1[i].i] = -50;


                }
            }

            if (boolready) {
                drawReady(g);
            }

            drawControls(g);


        }
        // The level images are drawn even when beginGame is false, so they can show over the exit
        // or pause screens.
        if (boolimglevel2) {
            drawLevel2(g);
        }

        if (boolimglevel3) {
            drawLevel3(g);
        }
        if (gameOver) {
            exit(g);
        }
        if (boolPause) {
            drawPause(g);
        }
        drawAdd(g);
        drawBack(g);
        // Drawn last so the orientation message covers the whole screen.
        if (!screen_size) {
            showisOrientationChange(g);
        }

    }

    public void drawLevel2(Graphics g) {
        g.drawImage(imglevel2, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void drawLevel3(Graphics g) {
        g.drawImage(imglevel3, ScreenW / 2, ScreenH / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * Draws imgblast centred at the coordinates read from the special balloon arrays.
     */
    public void Blast_1(Graphics g) {
        g.drawImage(imgblast, balloon1[i].X[balloon1[i].i], balloon1[i].Y[balloon1[i].i], Graphics.HCENTER | Graphics.VCENTER);
    }

    /**
     * While bulletFollowsArrow is true the bullet follows the arrow vertically.
     */
    public void drawBullet(Graphics g) {
        if (bulletFollowsArrow) {
            img_y = arrowY;
        }
        spritebullet.setFrame(0);
        // setPosition uses the top-left corner, so img_x keeps the bullet just left of the arrow.
        spritebullet.setPosition(img_x, img_y);
        spritebullet.paint(g);
    }

    public void drawArrow(Graphics g) {
        spritearrow.setFrame(0);
        spritearrow.setPosition(arrowX, arrowY);
        spritearrow.paint(g);
    }

    /**
     * Moves the arrow 10 px per call while a direction flag is held. The bounds keep it between
     * the two banner bands, but the 10 px step can carry it up to 9 px past a bound.
     */
    public void accelerate() {
        if (boolforUp) {
            if (arrowY > MenuCanvas.addImg.getHeight()) {
                arrowY -= 10;
            }
        }
        if (boolforDown) {
            // Example: canvas 320 high, arrow 40 high (0.1281249*320 cut to 40) and banner 50 high
            // give a limit of 230, so arrowY can reach 239.
            if (arrowY < this.getHeight() - (arrow.getHeight() + MenuCanvas.addImg.getHeight())) {
                arrowY += 10;
            }
        }
    }

    public void drawScore(Graphics g) {
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        // y = 50 - AdsHeightDisplacement is the lower edge of the top banner band, so the text
        // sits just under it.
        g.drawString("SCORE :" + score + "", ResultFont.getHeight(), 50 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

    }

    public void drawTimeLeft(Graphics g) {
        g.setFont(ResultFont);
        g.setColor(0, 0, 0);
        // Time is drawn at the screen's horizontal midpoint, on the same line as the score.
        g.drawString("TIME :" + counter + "", (ScreenW / 2) + (ResultFont.getHeight()), 50 - AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);

    }

    private void drawBackground(Graphics g) {

        g.drawImage(imgbackground, 0, 0, Graphics.TOP | Graphics.LEFT);

    }

    void drawBack(Graphics g) {
        // Anchored to the bottom-right corner; pointerPressed and pointerReleased hit-test the
        // same rectangle.
        g.drawImage(LoadingCanvas.back, (ScreenW - LoadingCanvas.back.getWidth()), (ScreenH - LoadingCanvas.back.getHeight()), Graphics.TOP | Graphics.LEFT);
    }

    /**
     * OK sits in the middle, Up at the left and Down at the right, all resting on the top edge of
     * the bottom banner band.
     */
    public void drawControls(Graphics g) {
        drawOk(g);
        drawUp(g);
        drawDown(g);
    }

    void loadofBalloon(Graphics g) {
        for (int i = 0; i < MaxBalloon; i++) {
            balloon[i].drawBalloon(g);
        }
    }

    void loadofSpecialBalloon(Graphics g) {
        for (int i = 0; i < MaxSpecialBalloon; i++) {
            balloon1[i].drawBalloon(g);
        }
    }

    public void drawOk(Graphics g) {
        // Uses MenuCanvas's displacement value, not this class's own field, to find the band edge.
        g.drawImage(imgOK, ScreenW / 2 - imgOK.getWidth() / 2, (ScreenH - 50) + MenuCanvas.AdsHeightDisplacement - imgOK.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawDown(Graphics g) {
        g.drawImage(imgdown, ScreenW - imgdown.getWidth(), ((ScreenH - 50) + MenuCanvas.AdsHeightDisplacement) - imgdown.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawUp(Graphics g) {
        g.drawImage(imgup, 0, ((ScreenH - 50) + MenuCanvas.AdsHeightDisplacement) - imgup.getHeight(), Graphics.TOP | Graphics.LEFT);
    }

    public void drawReady(Graphics g) {
        // Vertical centring uses the gameover image height, which is scaled from the same
        // 0.3125*ScreenH as imgReady.
        g.drawImage(imgReady, ScreenW / 2 - imgReady.getWidth() / 2, ScreenH / 2 - gameover.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    public void drawPause(Graphics g) {
        // Position comes from imgReady and gameover, which share imgPause's scale factors, so the
        // pause image is centred the same way.
        g.drawImage(imgPause, ScreenW / 2 - imgReady.getWidth() / 2, ScreenH / 2 - gameover.getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * serviceRepaints blocks until the requested paint has run, so callers see the new frame
     * before going on.
     */
    public void mypaint() {
        this.repaint();
        this.serviceRepaints();
    }

    protected void keyPressed(int keyCode) {
        // The negative codes set fire, up and down, or leave for the menu; '#' pauses and '*'
        // resumes. Only up and down are cleared in keyReleased, so boolforfire stays set until
        // other code clears it.
        switch (keyCode) {
            case -5:
                boolforfire = true;
                break;
            case -1:
                boolforUp = true;
                break;
            case -2:
                boolforDown = true;
                break;

            case -7:
                System.out.println("fgfggggggg");
                beginGame = false;
                AppMidlet.StartMenuScreen();
                break;
            case '#':
                // pause
                boolPause = true;
                boolforCounter = true;
                break;
            case '*':
                // resume
                boolPause = false;
                boolforCounter = false;
                break;
            default:
                break;
        }
        repaint();
    }

    /**
     * Clears the up and down flags so accelerate stops moving the arrow when the key is let go.
     */
    protected void keyReleased(int keyCode) {
        switch (keyCode) {

            case -1:
                boolforUp = false;
                break;
            case -2:
                boolforDown = false;
                break;

        }
        repaint();
    }

    /**
     * The == test ends the round only when counter passes through exactly 0. Reaching it stops
     * play and shows the exit screen through gameOver.
     */
    public void Counter() {
        // Example: counter starts at 500, so the 500th call reaches 0 and ends the round.
        counter--;
        if (counter == 0) {
            beginGame = false;
            gameOver = true;

        }
    }

    /**
     * Menu slot 0 is the top banner and MaxMenuItem + 1 is the bottom banner; a slot is only in
     * range while its banner is shown.
     */
    private void selectedMenuMinMaxValue() {
        if (isAsdOn[0]) {
            selectedMenuMinValue = 0;
        } else {
            selectedMenuMinValue = 1;
        }
        if (isAsdOn[1]) {
            selectedMenuMaxValue = MaxMenuItem + 1;
        } else {
            selectedMenuMaxValue = MaxMenuItem;
        }
    }

    /**
     * Element 0 is expected to be an Image and element 1 a String link; the same pair is used for
     * the top and the bottom banner.
     */
    public void adsReceived(Vector v) {
        MenuCanvas.addImg = (Image) v.elementAt(0);
        MenuCanvas.addURL = (String) v.elementAt(1);



        MenuCanvas.addImg1 = (Image) v.elementAt(0);
        MenuCanvas.addURL1 = (String) v.elementAt(1);

        // A null image is replaced by tempImg, the bundled fallback scaled to full width and 50 px
        // high, together with a fixed link.
        if (MenuCanvas.addImg == null) {
            MenuCanvas.addImg = tempImg;
            MenuCanvas.addURL = "http://www.studio.example/";
        }



        if (MenuCanvas.addImg1 == null) {
            MenuCanvas.addImg1 = tempImg;
            MenuCanvas.addURL1 = "http://www.studio.example/";
        }

        mypaint();


    }

    /**
     * On any error code, both banners fall back to tempImg and the fixed link.
     */
    public void adsReceivedError(int i) {
        try {
            MenuCanvas.addImg1 = MenuCanvas.addImg = tempImg;

            MenuCanvas.addURL = "http://www.studio.example/";
            MenuCanvas.addURL1 = "http://www.studio.example/";


        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Draws the optional highlight bars and both banners. Any exception, for example from a banner
     * image that is still null, is swallowed, so nothing further is drawn.
     */
    private void drawAdd(Graphics g) {
        try {


            if (selectedMenu == 0) {
                g.setColor(246, 234, 46);
                g.fillRect(0, (50 - AdsHeightDisplacement), MenuCanvas.addImg.getWidth(), 2);
            }
            if (selectedMenu == MaxMenuItem + 1) {
                g.setColor(246, 234, 46);
                g.fillRect(0, (ScreenH - 50 - 2) + AdsHeightDisplacement, MenuCanvas.addImg1.getWidth(), MenuCanvas.addImg1.getHeight());
            }


            if (isAsdOn[0]) {
                // BOTTOM anchoring makes the top banner end at y = 50 - AdsHeightDisplacement, and
                // the bottom banner below starts at ScreenH - 50 + AdsHeightDisplacement.
                g.drawImage(MenuCanvas.addImg1, 0, 50 - AdsHeightDisplacement, Graphics.BOTTOM | Graphics.LEFT);
            }


            if (isAsdOn[1]) {
                g.drawImage(MenuCanvas.addImg, 0, (ScreenH - 50) + AdsHeightDisplacement, Graphics.TOP | Graphics.LEFT);
            }
        } catch (Exception ex) {
        }
    }

    void openBottomURl() {
        try {
            // platformRequest hands the link to the device; exceptions from it are ignored.
            AppMidlet.platformRequest(MenuCanvas.addURL1);
        } catch (Exception ee) {
        }
    }

    void openTopURl() {
        try {

            AppMidlet.platformRequest(MenuCanvas.addURL);

        } catch (Exception ee) {

        }

    }

    /**
     * Fills the screen dark grey and writes four white lines of text at fixed y offsets starting
     * at 55.
     */
    private void showisOrientationChange(Graphics g) {
        g.setColor(25, 25, 25);
        g.fillRect(0, 0, ScreenW, ScreenH);
        g.setColor(255, 255, 255);
        g.drawString("screen orientation change", ScreenW / 2, 55, Graphics.HCENTER | Graphics.TOP);
        g.drawString("is not supported", ScreenW / 2, 75, Graphics.HCENTER | Graphics.TOP);
        g.drawString("Please switch back to", ScreenW / 2, 95, Graphics.HCENTER | Graphics.TOP);
        g.drawString("previous screen orientation", ScreenW / 2, 115, Graphics.HCENTER | Graphics.TOP);
    }

    /**
     * Hit-tests a touch in this order: top banner band, bottom banner band, OK, Up, Down. Only the
     * first match acts. A banner touch opens its link and pauses; the other matches raise the same
     * flags the keys set.
     */
    void calculateSelectionitem(int x, int y) {

        beginGame = true;
        boolPause = false;
        if (y < MenuCanvas.addImg.getHeight() - AdsHeightDisplacement) {
            System.out.println("Top ADS");
            openTopURl();
            beginGame = false;
            boolPause = true;

        } else if (y >= (ScreenH - MenuCanvas.addImg.getHeight()) + AdsHeightDisplacement) {
            System.out.println("Bottum ADS");
            openBottomURl();
            beginGame = false;
            boolPause = true;
        } else if (
                (x > ((ScreenW / 2) - (imgOK.getWidth()) / 2)) && (x < ((ScreenW / 2) + (imgOK.getWidth()))) && (y > ((ScreenH - 50) + (AdsHeightDisplacement) - (imgOK.getHeight())) - (imgOK.getHeight() / 2)) && (y < ((ScreenH - 50) + (AdsHeightDisplacement) - (imgOK.getHeight())) + (imgOK.getHeight()))) {
            boolforfire = true;
            System.out.println("shas");
        } else if (x > 0 && x < imgup.getWidth() && y > ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight() && y < (ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight()) + (imgup.getHeight())) {
            System.out.println("sunny");
            boolforUp = true;
        } else if (x > (ScreenW - imgdown.getWidth()) && x < ScreenW && y > ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight() && y < (ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight()) + (imgup.getHeight())) {

            boolforDown = true;
        }
        mypaint();
    }

    protected void pointerPressed(int x, int y) {
        // The bottom-right back button takes priority over every other touch target.
        if ((x > (ScreenW - LoadingCanvas.back.getWidth())) && y > (ScreenH - LoadingCanvas.back.getHeight())) {
            System.out.println("gggggggggggggggggggggggg");
            AppMidlet.StartMenuScreen();

        }
        else {
            calculateSelectionitem(x, y);
            // Set after every touch outside the back button, including banner touches.
            boolforCounter = true;
        }

    }

    /**
     * Releases are ignored while the orientation is unsupported. A release over Up or Down clears
     * only that flag, so a finger that slides off a button before release leaves it held.
     */
    protected void pointerReleased(int x, int y) {
        if (screen_size) {


            if ((x > (ScreenW - LoadingCanvas.back.getWidth())) && y > (ScreenH - LoadingCanvas.back.getHeight())) {
                beginGame = false;
                AppMidlet.StartMenuScreen();
            } else if (x > 0 && x < imgup.getWidth() && y > ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight() && y < (ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight()) + (imgup.getHeight())) {
                System.out.println("sunny");
                boolforUp = false;
            } else if (x > (ScreenW - imgdown.getWidth()) && x < ScreenW && y > ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight() && y < (ScreenH - 50 + AdsHeightDisplacement - imgup.getHeight()) + (imgup.getHeight())) {

                boolforDown = false;
            }
        }

    }

    protected void pointerDragged(int x, int y) {
    }

    /**
     * Once boolblast is set, the tenth call ends the round and resets blastTicks for the next use.
     */
    public void showBoolBlast() {
        if (boolblast) {
            blastTicks++;
        }
        // The round ends only when blastTicks reaches exactly 10, which happens only while
        // boolblast stays set.
        if (blastTicks == 10) {
            boolblast = false;
            beginGame = false;
            gameOver = true;
            blastTicks = 0;

        }
    }
}
