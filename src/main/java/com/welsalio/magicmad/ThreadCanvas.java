/*
 * Runs a background loop that calls the current main view's refresh roughly every 100 ms and then
 * posts a redraw. The view forwards its own onDraw, key and touch callbacks to
 * MainGame.getMainView(), checking it for null each time, and always reports events as consumed.
 * start launches the loop, which keeps going until isRunning is false.
 */
package com.welsalio.magicmad;

import android.content.Context;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

public class ThreadCanvas extends View implements Runnable {
	public boolean isRunning = true;

	public ThreadCanvas(Context context) {
		super(context);
	}

	public void refresh() {
		if (MainGame.getMainView() != null) {
			MainGame.getMainView().refresh();
		}
	}

	public void run() {
		while (isRunning) {
			try {
				long timeStart = System.currentTimeMillis();

				refresh();
				postInvalidate();

				long timeTaken = System.currentTimeMillis() - timeStart;

				// Pads each cycle to about 100 ms. If refresh and postInvalidate take 30 ms, the
				// thread waits 70. A cycle that takes 100 ms or longer starts the next one at
				// once.
				if (timeTaken < 100) {
					synchronized (this) {
						wait(100 - timeTaken);
					}
				}
			} catch (InterruptedException e) {

			}
		}
	}

	public void start() {
		Thread t = new Thread(this);
		t.start();
	}

	protected void onDraw(Canvas canvas) {
		if (MainGame.getMainView() != null) {
			MainGame.getMainView().onDraw(canvas);
		}
	}

	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (MainGame.getMainView() != null) {
			MainGame.getMainView().onKeyDown(keyCode, event);
		}
		return true;
	}

	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (MainGame.getMainView() != null) {
			MainGame.getMainView().onKeyUp(keyCode, event);
		}
		return true;
	}

	public boolean onTouchEvent(MotionEvent event) {
		if (MainGame.getMainView() != null) {
			MainGame.getMainView().onTouchEvent(event);
		}

		return true;
	}

}
