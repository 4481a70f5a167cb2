/*
 * Runs the activity for half a second under Robolectric and prints every string drawn in one
 * frame, as a quick look at the screen shown after start.
 */
package com.welsalio.magicmad;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * Starts MainGame in Robolectric, lets its loop run and prints the text that the screen draws:
 * mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h480dp")
public class Start {

	@Test
	public void start() throws Exception {
		// Every clip gets 100 ms and no preparation delay, so MusicPlayer can create its players.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(100, 0));
		ActivityController<MainGame> game = Robolectric.buildActivity(MainGame.class).setup();
		// The sleep lets the canvas thread run; idling then runs the tasks queued on the main
		// looper.
		Thread.sleep(500);
		Shadows.shadowOf(Looper.getMainLooper()).idle();

		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		game.get().getWindow().getDecorView().draw(canvas);
		ShadowCanvas screen = Shadows.shadowOf(canvas);
		for (int i = 0; i < screen.getTextHistoryCount(); i++) {
			System.out.println(screen.getDrawnTextEvent(i).text);
		}
		// Stops the canvas loop and releases the players.
		game.destroy();
	}

}
