package com.welsalio.magicmad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * View 2: a 10 by 11 map of 32 px tiles with the six shops on row 0, the hero's stats and a touch
 * pad below it. While mShopScreen is set, the shop is drawn over the map and takes the keys and
 * touches.
 */
public class GameScreen extends GameView {

	public ShopScreen mShopScreen = null;

	public boolean leftDown = false;
	public boolean rightDown = false;
	public boolean topDown = false;
	public boolean bottomDown = false;
	public boolean okDown = false;

	// 0 until a held arrow has stepped once, then counts the refreshes it stays held.
	public int isFirstMove = 0;

	private final int TILE = 32;
	private final int COLS = 10;
	private final int ROWS = 11;

	// Shop index 1 to 6 stand on row 0 at columns 2 to 7. Gold shops are yellow, experience
	// shops green and key shops blue.
	private final int SHOP_COL = 2;
	private final int[] SHOP_COLORS = { Color.YELLOW, Color.GREEN, Color.BLUE,
			Color.YELLOW, Color.BLUE, Color.GREEN };

	// After the first step a held arrow waits this many refreshes, then steps on every one.
	private final int MOVE_DELAY = 3;

	HeroSprite hero = null;
	int heroX = 4;
	int heroY = 10;

	// The direction of the last step, so the tile the hero faces. It starts facing up.
	private int faceX = 0;
	private int faceY = -1;

	private Paint mPaint = null;

	private Rect topRect;
	private Rect bottomRect;
	private Rect leftRect;
	private Rect rightRect;
	private Rect okRect;

	public GameScreen(Context context) {
		super(context);

		mPaint = new Paint();
		mPaint.setTextSize(14);
		mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		hero = new HeroSprite();

		// A cross of 40 px buttons in the bottom-right corner, below the map.
		topRect = new Rect(240, 356, 280, 396);
		leftRect = new Rect(200, 396, 240, 436);
		okRect = new Rect(240, 396, 280, 436);
		rightRect = new Rect(280, 396, 320, 436);
		bottomRect = new Rect(240, 436, 280, 476);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPaint.setColor(Color.DKGRAY);
		Zhxbo.fillRect(canvas, 0, 0, COLS * TILE, ROWS * TILE, mPaint);
		for (int i = 0; i < SHOP_COLORS.length; i++) {
			mPaint.setColor(SHOP_COLORS[i]);
			Zhxbo.fillRect(canvas, (SHOP_COL + i) * TILE + 2, 2, TILE - 4,
					TILE - 4, mPaint);
		}
		mPaint.setColor(Color.MAGENTA);
		Zhxbo.fillRect(canvas, heroX * TILE + 2, heroY * TILE + 2, TILE - 4,
				TILE - 4, mPaint);

		mPaint.setColor(Color.BLACK);
		Zhxbo.fillRect(canvas, 0, ROWS * TILE, 320, 480 - ROWS * TILE, mPaint);
		mPaint.setColor(Color.WHITE);
		String[] stats = { "等级 " + hero.getLevel(), "生命 " + hero.getHp(),
				"攻击 " + hero.getAttack(), "防御 " + hero.getDefend(),
				"金币 " + hero.getMoney(), "经验 " + hero.getExperience(),
				"黄钥匙 " + hero.getYellowKey(), "蓝钥匙 " + hero.getBlueKey(),
				"红钥匙 " + hero.getRedKey() };
		for (int i = 0; i < stats.length; i++) {
			Zhxbo.drawString(canvas, stats[i], 4 + i / 5 * 96,
					358 + i % 5 * 24, mPaint);
		}

		drawButton(canvas, topRect, "上", topDown);
		drawButton(canvas, bottomRect, "下", bottomDown);
		drawButton(canvas, leftRect, "左", leftDown);
		drawButton(canvas, rightRect, "右", rightDown);
		drawButton(canvas, okRect, "确定", okDown);

		if (mShopScreen != null) {
			mShopScreen.onDraw(canvas);
		}
	}

	/**
	 * A grey button with its word, drawn red while held.
	 */
	private void drawButton(Canvas canvas, Rect rect, String word, boolean down) {
		mPaint.setColor(Color.DKGRAY);
		Zhxbo.fillRect(canvas, rect.left + 1, rect.top + 1, rect.width() - 2,
				rect.height() - 2, mPaint);
		if (down) {
			mPaint.setColor(Color.RED);
		} else {
			mPaint.setColor(Color.WHITE);
		}
		Zhxbo.drawString(canvas, word,
				rect.left + (rect.width() - mPaint.measureText(word)) / 2,
				rect.top + (rect.height() - mPaint.getTextSize()) / 2, mPaint);
	}

	@Override
	protected void refresh() {
		if (mShopScreen != null
				|| !(topDown || bottomDown || leftDown || rightDown)) {
			return;
		}
		if (isFirstMove == 0 || isFirstMove > MOVE_DELAY) {
			if (topDown) {
				move(0, -1);
			} else if (bottomDown) {
				move(0, 1);
			} else if (leftDown) {
				move(-1, 0);
			} else {
				move(1, 0);
			}
		}
		if (isFirstMove <= MOVE_DELAY) {
			isFirstMove++;
		}
	}

	/**
	 * Steps the hero one tile. A step off the map does nothing, and a step into a shop leaves the
	 * hero where it is and opens that shop.
	 */
	private void move(int dx, int dy) {
		faceX = dx;
		faceY = dy;
		int x = heroX + dx;
		int y = heroY + dy;
		if (x < 0 || x >= COLS || y < 0 || y >= ROWS) {
			return;
		}
		if (getShopIndex(x, y) > 0) {
			openShop();
		} else {
			heroX = x;
			heroY = y;
		}
	}

	/**
	 * Opens the shop on the tile the hero faces, if there is one.
	 */
	private void openShop() {
		int index = getShopIndex(heroX + faceX, heroY + faceY);
		if (index > 0) {
			mShopScreen = new ShopScreen(this, hero, index);
		}
	}

	private int getShopIndex(int x, int y) {
		if (y == 0 && x >= SHOP_COL && x < SHOP_COL + SHOP_COLORS.length) {
			return x - SHOP_COL + 1;
		}
		return 0;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (mShopScreen != null) {
			return true;
		}
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			move(0, -1);
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			move(0, 1);
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			move(-1, 0);
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			move(1, 0);
			break;
		default:
			break;
		}
		return true;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (mShopScreen != null) {
			return mShopScreen.onKeyUp(keyCode);
		}
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER) {
			openShop();
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mShopScreen != null) {
			return mShopScreen.onTouchEvent(event);
		}
		int x = (int) event.getX();
		int y = (int) event.getY();
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			if (Zhxbo.isInRect(topRect, x, y)) {
				topDown = true;
			} else if (Zhxbo.isInRect(bottomRect, x, y)) {
				bottomDown = true;
			} else if (Zhxbo.isInRect(leftRect, x, y)) {
				leftDown = true;
			} else if (Zhxbo.isInRect(rightRect, x, y)) {
				rightDown = true;
			} else if (Zhxbo.isInRect(okRect, x, y)) {
				okDown = true;
				openShop();
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			leftDown = false;
			rightDown = false;
			topDown = false;
			bottomDown = false;
			okDown = false;
			isFirstMove = 0;
		}
		return true;
	}

	protected void recycle() {
		mShopScreen = null;
		mPaint = null;
		System.gc();
	}

}
