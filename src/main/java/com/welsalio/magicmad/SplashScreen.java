/*
 * Shows a yes/no question from the start_audio string on a 320x480 screen, with a "yes" label in
 * the bottom-left corner and a "no" label in the bottom-right. A touch down inside a label
 * vibrates and sets its bActionDown flag, which onDraw uses to paint that label red. On touch up,
 * or on a center, left or right key release, MainGame.mbMusic is set to 1 or 0 and
 * mMainGame.controlView(2) is called. refresh is empty, so the screen only changes when redrawn
 * from outside.
 */
package com.welsalio.magicmad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class SplashScreen extends GameView {

	private Paint mPaint = null;

	private String mStartAudio = null;
	private String mYes = null;
	private String mNo = null;

	private MainGame mMainGame = null;

	/**
	 * Padding in pixels around each label's text, applied on every side of both hit rectangles.
	 */
	private final int BORDER = 6;

	private Rect yesRect;
	private Rect noRect;

	/**
	 * Index 0 tracks the yes label and index 1 the no label; true while a finger that went down
	 * inside that label has not yet lifted.
	 */
	private boolean[] bActionDown = null;

	public SplashScreen(Context context, MainGame mainGame) {
		super(context);

		mPaint = new Paint();
		mPaint.setTextSize(18);
		mPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

		mMainGame = mainGame;
		mStartAudio = Zhxbo.getString(context, R.string.start_audio);
		mYes = Zhxbo.getString(context, R.string.yes);
		mNo = Zhxbo.getString(context, R.string.no);

		yesRect = new Rect();
		yesRect.left = 0;
		// Each rectangle is the text size plus a border on both sides. If "yes" measures 30 px,
		// right is 30 + 12 = 42 and top is 480 - 18 - 12 = 450.
		yesRect.right = (int) mPaint.measureText(mYes) + 2 * BORDER;
		yesRect.bottom = 480;
		yesRect.top = yesRect.bottom - (int) mPaint.getTextSize() - 2 * BORDER;

		noRect = new Rect();
		noRect.right = 320;
		// Right-aligned against the 320 px edge by subtracting the text width and both borders
		// from the right side.
		noRect.left = noRect.right - (int) mPaint.measureText(mNo) - 2 * BORDER;
		noRect.bottom = 480;
		noRect.top = noRect.bottom - (int) mPaint.getTextSize() - 2 * BORDER;

		bActionDown = new boolean[2];
		bActionDown[0] = false;
		bActionDown[1] = false;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mPaint.setColor(Color.BLACK);
		Zhxbo.fillRect(canvas, 0, 0, 320,
				480, mPaint);

		mPaint.setColor(Color.WHITE);
		// Centred horizontally; vertically (480 - 18) / 2 = 231.
		Zhxbo.drawString(canvas, mStartAudio,
				(320 - mPaint.measureText(mStartAudio)) / 2,
				(480 - mPaint.getTextSize()) / 2, mPaint);

		if (!bActionDown[0]) {
			mPaint.setColor(Color.WHITE);
		} else if (bActionDown[0]) {
			mPaint.setColor(Color.RED);
		}
		Zhxbo.drawString(canvas, mYes, yesRect.left + BORDER, yesRect.top
				+ BORDER, mPaint);

		if (!bActionDown[1]) {
			mPaint.setColor(Color.WHITE);
		} else if (bActionDown[1]) {
			mPaint.setColor(Color.RED);
		}
		Zhxbo.drawString(canvas, mNo, noRect.left + BORDER, noRect.top + BORDER,
				mPaint);
	}

	@Override
	protected void refresh() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Only center, left and right change the choice. Other keys are still reported as handled
		// because the method returns true.
		boolean bComeIn = true;
		if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER
				|| keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
			MainGame.mbMusic = 1;
		} else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			MainGame.mbMusic = 0;
		} else {
			bComeIn = false;
		}

		if (bComeIn) {
			mMainGame.controlView(2);
		}

		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			int x = (int) event.getX();
			int y = (int) event.getY();
			if (Zhxbo.isInRect(yesRect, x, y)) {
				MainGame.mVibrator.vibrate(10);
				bActionDown[0] = true;
			}
			if (Zhxbo.isInRect(noRect, x, y)) {
				MainGame.mVibrator.vibrate(10);
				bActionDown[1] = true;
			}
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			bActionDown[0] = false;
			bActionDown[1] = false;
			int x = (int) event.getX();
			int y = (int) event.getY();
			if (Zhxbo.isInRect(yesRect, x, y)) {
				MainGame.mbMusic = 1;
				mMainGame.controlView(2);
			} else if (Zhxbo.isInRect(noRect, x, y)) {
				MainGame.mbMusic = 0;
				mMainGame.controlView(2);
			}
		}

		// ThreadCanvas ignores this return value and reports touches as consumed itself.
		return false;
	}

	/**
	 * onDraw and onTouchEvent dereference these fields, so neither may run after this.
	 */
	protected void recycle() {
		mPaint = null;
		yesRect = null;
		noRect = null;
		bActionDown = null;
		System.gc();
	}

}
