package com.welsalio.magicmad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Vibrator;

/**
 * The program's start. It holds the current main view, which the ThreadCanvas set as the content
 * draws, refreshes and hands events to: view 1 is the SplashScreen and view 2 the GameScreen.
 */
public class MainGame extends Activity {
	public static int mbMusic = 0;
	public static Vibrator mVibrator = null;
	public static MusicPlayer mMusicPlayer = null;

	private static GameView mMainView = null;

	private ThreadCanvas mThreadCanvas = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		mMusicPlayer = new MusicPlayer(this);

		mThreadCanvas = new ThreadCanvas(this);
		// Keys reach the canvas only when it can take the focus.
		mThreadCanvas.setFocusable(true);
		setContentView(mThreadCanvas);

		controlView(1);
		mThreadCanvas.start();
	}

	public static GameView getMainView() {
		return mMainView;
	}

	/**
	 * Shows view 1 or 2. The view it replaces is recycled once the new one is in place, so
	 * nothing draws it after.
	 */
	public void controlView(int id) {
		GameView oldView = mMainView;
		if (id == 1) {
			mMainView = new SplashScreen(this, this);
		} else if (id == 2) {
			mMainView = new GameScreen(this);
		}
		if (oldView != null) {
			oldView.recycle();
		}
	}

	@Override
	protected void onDestroy() {
		mThreadCanvas.isRunning = false;
		mMusicPlayer.release();
		super.onDestroy();
	}

}
