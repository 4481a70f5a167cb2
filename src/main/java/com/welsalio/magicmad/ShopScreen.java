/*
 * Draws a modal shop panel over the game and handles its input. The panel has four touch rows:
 * three trades chosen by shop_index, and a fourth row that leaves the shop. The constructor fixes
 * the row rectangles. onDraw paints the shop's text and shows a row in red while its pressed flag
 * is set. onTouchEvent arms a row's flag when a press starts inside it, and runs that row's do
 * method only if the release lands in the same row. Each trade checks the hero's gold, experience
 * or key count before changing it. The back key, the centre key and the fourth row all close the
 * panel by clearing gameScreen.mShopScreen.
 */
package com.welsalio.magicmad;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The four rect and flag pairs are parallel state. The rect sets where a row can be touched, and
 * the flag records a press that started in it, for both highlighting and confirming the release.
 */
public class ShopScreen {

    /**
     * Owner screen. Its mShopScreen field is cleared to close this panel, and its direction and ok
     * flags are reset on every touch.
     */
    private GameScreen gameScreen;

    /**
     * The hero whose money, experience, keys, hit points and stats are read and changed by the
     * trades.
     */
    private HeroSprite hero;

    /**
     * Picks which of the six ZhxboUtil shop cases supplies text and trades. Any other value draws
     * only the black background, and rows one to three then do nothing, though row four still
     * closes the panel.
     */
    private int shop_index;

    /**
     * Padding above and below the 18 px text. It makes each row 18 + 2 * 6 = 30 px tall and is
     * also subtracted from each label's baseline.
     */
    private final int BORDER = 6;

    /**
     * Shared paint whose colour is changed for each line drawn. Its text size of 18 is the same 18
     * used in the row height.
     */
    private Paint paint = null;

    private Rect firstRect;
    /**
     * True from an ACTION_DOWN inside firstRect until the next ACTION_UP. It drives both the red
     * highlight and whether the release may trade.
     */
    private boolean firstDown;

    private Rect secondRect;
    private boolean secondDown;

    private Rect thirdRect;
    private boolean thirdDown;

    private Rect forthRect;
    private boolean forthDown;

    /**
     * Rows span the full 320 px width with tops at 118, 150, 182 and 214. Each bottom is top + 30,
     * so the first row covers 118..148 and a 2 px gap separates it from the second, which starts
     * at 150.
     */
    public ShopScreen(GameScreen ms, HeroSprite hs, int index) {
        paint = new Paint();
        paint.setTextSize(18);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        gameScreen = ms;
        hero = hs;
        shop_index = index;
        firstRect = new Rect();
        secondRect = new Rect();
        thirdRect = new Rect();
        forthRect = new Rect();

        firstRect.left = 0;
        firstRect.top = 118;
        firstRect.right = 320;
        // The bottom is derived rather than hard-coded, so changing BORDER or the text height
        // resizes every row alike. The label baselines in onDraw must then be moved to match.
        firstRect.bottom = firstRect.top + 18 + BORDER * 2;

        secondRect.left = 0;
        secondRect.top = 150;
        secondRect.right = 320;
        secondRect.bottom = secondRect.top + 18 + BORDER * 2;

        thirdRect.left = 0;
        thirdRect.top = 182;
        thirdRect.right = 320;
        thirdRect.bottom = thirdRect.top + 18 + BORDER * 2;

        forthRect.left = 0;
        forthRect.top = 214;
        forthRect.right = 320;
        forthRect.bottom = forthRect.top + 18 + BORDER * 2;

        // All flags start cleared, so nothing is highlighted and no release can trade until a
        // press lands in a row.
        firstDown = false;
        secondDown = false;
        thirdDown = false;
        forthDown = false;
    }

    /**
     * Repaints the whole panel on each call from scratch. It reads the flags but never changes
     * them, so the highlight follows onTouchEvent.
     */
    protected void onDraw(Canvas canvas) {
        paint.setARGB(255, 0, 0, 0);
        // The opaque black fill over 320 by 352 hides whatever the game drew underneath before the
        // text goes on top.
        Zhxbo.fillRect(canvas, 0, 0, 320, 352, paint);

        // The header is forced to white because the previous frame may have left the paint red
        // from a highlighted row.
        paint.setColor(Color.WHITE);
        switch (shop_index) {
            case ZhxboUtil.SHOP_3_MONEY:
                Zhxbo.drawString(canvas, "如果你有 25 个金币，你可以任意", 27, 18, paint);
                Zhxbo.drawString(canvas, "选择一项：", 117, 40, paint);
                if (firstDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                // The baseline 130 - BORDER = 124 falls inside firstRect (118..148), so the 18 px
                // label lands in the touch row. Each later label sits 32 px lower to match the
                // next rect; move the text and its rect together.
                Zhxbo.drawString(canvas, "增加 800 点生命", 90, 130 - BORDER, paint);

                if (secondDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                // Baseline 162 - 6 = 156 sits inside secondRect (150..180), the same offset as the
                // first row.
                Zhxbo.drawString(canvas, "增加 4 点攻击", 100, 162 - BORDER, paint);

                if (thirdDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 4 点防御", 100, 194 - BORDER, paint);

                if (forthDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                // The leave row reads the same in every shop, and its action does not depend on
                // shop_index.
                Zhxbo.drawString(canvas, "离开商店", 120, 226 - BORDER, paint);

                break;
            // Experience shop: the prices drawn here are 100, 30 and 30. They must match the
            // checks in doFirst, doSecond and doThird, which hold them separately.
            case ZhxboUtil.SHOP_5_EXPERIENCE:
                Zhxbo.drawString(canvas, "只要你有足够的经验，我就可以", 27, 18, paint);
                Zhxbo.drawString(canvas, "让你变得更强大：", 81, 40, paint);
                if (firstDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "提升一级（需要 100 点）", 66, 130 - BORDER, paint);

                if (secondDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 5 点攻击（需要 30 点）", 48, 162 - BORDER, paint);

                if (thirdDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 5 点防御（需要 30 点）", 48, 194 - BORDER, paint);

                if (forthDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "离开商店", 120, 226 - BORDER, paint);
                break;
            // The key prices drawn, 10, 50 and 100 gold, are repeated as literals in the do
            // methods, so a price change needs both places.
            case ZhxboUtil.SHOP_5_KEY:
                Zhxbo.drawString(canvas, "相信你一定有特殊的需要：", 27, 18, paint);
                if (firstDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "购买 1 把黄钥匙（$ 10）", 66, 130 - BORDER, paint);

                if (secondDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "购买 1 把蓝钥匙（$ 50）", 66, 162 - BORDER, paint);

                if (thirdDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "购买 1 把红钥匙（$ 100）", 66, 194 - BORDER, paint);

                if (forthDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "离开商店", 120, 226 - BORDER, paint);
                break;
            // Same layout as SHOP_3_MONEY, but every option costs 100 gold and gives 4000 hit
            // points, 20 attack or 20 defence.
            case ZhxboUtil.SHOP_11_MONEY:
                Zhxbo.drawString(canvas, "如果你有 100 个金币，你可以任意", 27, 18, paint);
                Zhxbo.drawString(canvas, "选择一项：", 117, 40, paint);
                if (firstDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 4000 点生命", 90, 130 - BORDER, paint);

                if (secondDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 20点攻击", 100, 162 - BORDER, paint);

                if (thirdDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 20 点防御", 100, 194 - BORDER, paint);

                if (forthDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "离开商店", 120, 226 - BORDER, paint);
                break;
            // Sale prices 7, 35 and 70 are each 70% of the SHOP_5_KEY buy prices 10, 50 and 100.
            // For example, a blue key bought for 50 sells back for 35.
            case ZhxboUtil.SHOP_12_KEY:
                Zhxbo.drawString(canvas, "如果你缺少金币，我可以帮你：", 45, 18, paint);

                if (firstDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "卖出 1 把黄钥匙（$ 7）", 66, 130 - BORDER, paint);

                if (secondDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "卖出 1 把蓝钥匙（$ 35）", 66, 162 - BORDER, paint);

                if (thirdDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "卖出 1 把红钥匙（$ 70）", 66, 194 - BORDER, paint);

                if (forthDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "离开商店", 120, 226 - BORDER, paint);
                break;
            // Larger experience shop: three levels for 270, or 17 attack or defence for 95 each.
            case ZhxboUtil.SHOP_13_EXPERIENCE:
                Zhxbo.drawString(canvas, "只要你有足够的经验，我就可以", 27, 18, paint);
                Zhxbo.drawString(canvas, "让你变得更强大：", 81, 40, paint);
                if (firstDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "提升三级（需要 270 点）", 66, 130 - BORDER, paint);

                if (secondDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 17 点攻击（需要 95 点）", 48, 162 - BORDER, paint);

                if (thirdDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "增加 17 点防御（需要 95 点）", 48, 194 - BORDER, paint);

                if (forthDown == true)
                    paint.setColor(Color.RED);
                else
                    paint.setColor(Color.WHITE);
                Zhxbo.drawString(canvas, "离开商店", 120, 226 - BORDER, paint);
                break;
            // An unknown index leaves only the black background with no labels, though the touch
            // rows still respond.
            default:
                break;
        }

    }

    /**
     * Closes the panel on the back or centre key. Every key, including ignored ones, returns true,
     * so key-up events stop here while the shop is open.
     */
    public boolean onKeyUp(int keyCode) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
            case KeyEvent.KEYCODE_DPAD_CENTER:
                // Clearing the owner's reference is the only closing step. This object keeps its
                // flags and fields.
                gameScreen.mShopScreen = null;
                // System.gc only asks the runtime to collect and does not wait for or guarantee a
                // collection.
                System.gc();
                break;
            default:
                break;
        }
        return true;
    }

    public boolean onTouchEvent(MotionEvent event) {
        // Each touch event, whatever its action, clears the game screen's four direction flags,
        // okDown and isFirstMove. This keeps those held states from staying set while the shop
        // takes the input.
        gameScreen.leftDown = false;
        gameScreen.rightDown = false;
        gameScreen.topDown = false;
        gameScreen.bottomDown = false;

        gameScreen.okDown = false;

        gameScreen.isFirstMove = 0;

        // Coordinates are truncated to whole pixels before the rect tests. For example, y = 129.8
        // becomes 129, which is inside the first row.
        int x = (int) event.getX();
        int y = (int) event.getY();

        // On a press, the rows are tested in order and at most one flag is set. A press outside
        // every row sets nothing. Other actions, such as moves, leave the flags as they are, so a
        // highlight stays until the release.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Zhxbo.isInRect(firstRect, x, y)) {
                // Each press that lands in a row gives a 10 ms vibration.
                MainGame.mVibrator.vibrate(10);
                firstDown = true;
            } else if (Zhxbo.isInRect(secondRect, x, y)) {
                MainGame.mVibrator.vibrate(10);
                secondDown = true;
            } else if (Zhxbo.isInRect(thirdRect, x, y)) {
                MainGame.mVibrator.vibrate(10);
                thirdDown = true;
            } else if (Zhxbo.isInRect(forthRect, x, y)) {
                MainGame.mVibrator.vibrate(10);
                forthDown = true;
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            if (firstDown == true) {
                if (Zhxbo.isInRect(firstRect, x, y)) {
                    doFirst();
                }
                firstDown = false;
            } else if (secondDown == true) {
                if (Zhxbo.isInRect(secondRect, x, y)) {
                    doSecond();
                }
                secondDown = false;
            } else if (thirdDown == true) {
                if (Zhxbo.isInRect(thirdRect, x, y)) {
                    doThird();
                }
                thirdDown = false;
            } else if (forthDown == true) {
                if (Zhxbo.isInRect(forthRect, x, y)) {
                    doForth();
                }
                forthDown = false;
            }
        }
        return true;
    }

    /**
     * Leaving through the fourth row reuses the back-key path, so both exits close the panel the
     * same way.
     */
    private void doForth() {
        onKeyUp(KeyEvent.KEYCODE_BACK);
    }

    /**
     * Third row: defence in the gold and experience shops, a red key in SHOP_5_KEY, and selling a
     * red key in SHOP_12_KEY.
     */
    private void doThird() {
        // Every case follows the same order. It checks the resource, plays a sound only when
        // mbMusic is 1, then deducts the cost and grants the item. The trade happens whether or
        // not music is on.
        switch (shop_index) {
            case ZhxboUtil.SHOP_3_MONEY:
                // The >= test lets the exact amount pay. For example, 25 gold buys 4 defence and
                // leaves 0, while 24 gold only plays the refusal sound.
                if (hero.getMoney() >= 25) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(25);
                    hero.addDefend(4);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_5_EXPERIENCE:
                // For example, 45 experience buys 5 defence and leaves 15, and a second tap is
                // then refused.
                if (hero.getExperience() >= 30) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutExperience(30);
                    hero.addDefend(5);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_5_KEY:
                // The red key costs 100 gold. With 99 gold nothing is deducted and no key is
                // added.
                if (hero.getMoney() >= 100) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(100);
                    hero.addRedKey();
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_11_MONEY:
                if (hero.getMoney() >= 100) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(100);
                    // With 250 gold, two taps give 40 defence and leave 50, and a third tap is
                    // refused.
                    hero.addDefend(20);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_12_KEY:
                // SHOP_12_KEY pays out instead of charging. The hero must hold at least one key of
                // that colour, and each tap sells exactly one.
                if (hero.getRedKey() > 0) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutRedKey();
                    // For example, two red keys and 0 gold become one key and 70 gold. A third
                    // sale is refused once the count reaches 0.
                    hero.addMoney(70);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_13_EXPERIENCE:
                // For example, 200 experience buys 17 defence twice, since 200 - 95 - 95 = 10,
                // which is below the price.
                if (hero.getExperience() >= 95) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutExperience(95);
                    hero.addDefend(17);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Second row: attack in the gold and experience shops, a blue key in SHOP_5_KEY, and selling
     * a blue key in SHOP_12_KEY.
     */
    private void doSecond() {
        // Mirrors doThird with the stat changed to attack and the key to blue. Each price and
        // amount is a literal that must match its label in onDraw.
        switch (shop_index) {
            case ZhxboUtil.SHOP_3_MONEY:
                if (hero.getMoney() >= 25) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(25);
                    hero.addAttack(4);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_5_EXPERIENCE:
                // For example, 30 experience buys exactly 5 attack and leaves 0.
                if (hero.getExperience() >= 30) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutExperience(30);
                    hero.addAttack(5);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_5_KEY:
                // The blue key costs 50 gold. A tap with 60 gold leaves 10, which is not enough
                // for a second key.
                if (hero.getMoney() >= 50) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(50);
                    hero.addBlueKey();
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_11_MONEY:
                if (hero.getMoney() >= 100) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(100);
                    hero.addAttack(20);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_12_KEY:
                // Selling checks the blue key count, not money. A hero with no blue keys gets only
                // the refusal sound.
                if (hero.getBlueKey() > 0) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutBlueKey();
                    hero.addMoney(35);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_13_EXPERIENCE:
                // For example, 95 experience buys 17 attack and leaves 0.
                if (hero.getExperience() >= 95) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutExperience(95);
                    hero.addAttack(17);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            default:
                break;
        }
    }

    /**
     * First row: hit points in the gold shops, levels in the experience shops, a yellow key in
     * SHOP_5_KEY, and selling a yellow key in SHOP_12_KEY.
     */
    private void doFirst() {
        // Mirrors the other two row handlers. The first row gives hit points, levels, or yellow
        // keys, depending on the shop.
        switch (shop_index) {
            case ZhxboUtil.SHOP_3_MONEY:
                // 25 gold buys 800 hit points. For example, 60 gold allows two purchases and
                // leaves 10.
                if (hero.getMoney() >= 25) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(25);
                    hero.addHp(800);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_5_EXPERIENCE:
                if (hero.getExperience() >= 100) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutExperience(100);
                    // 100 experience buys one level here. SHOP_13_EXPERIENCE charges 270 for three,
                    // that is 90 per level.
                    hero.levelUp(1);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_5_KEY:
                // The yellow key is the cheapest item at 10 gold. For example, 35 gold buys three
                // keys and leaves 5.
                if (hero.getMoney() >= 10) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(10);
                    hero.addYellowKey();
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_11_MONEY:
                // For example, 100 gold buys 4000 hit points and leaves 0.
                if (hero.getMoney() >= 100) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutMoney(100);
                    hero.addHp(4000);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_12_KEY:
                // For example, one yellow key and 3 gold become no keys and 10 gold.
                if (hero.getYellowKey() > 0) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutYellowKey();
                    hero.addMoney(7);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            case ZhxboUtil.SHOP_13_EXPERIENCE:
                // The whole 270 must be held, since partial levels are not sold. With 269
                // experience the hero gains nothing, even though one level costs 100 in
                // SHOP_5_EXPERIENCE.
                if (hero.getExperience() >= 270) {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.yesmoneyMusic.start();
                    hero.cutExperience(270);
                    hero.levelUp(3);
                } else {
                    if (MainGame.mbMusic == 1)
                        MainGame.mMusicPlayer.nomoneyMusic.start();
                }
                break;
            default:
                break;
        }
    }

}
