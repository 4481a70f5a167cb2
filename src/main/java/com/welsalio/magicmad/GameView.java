package com.welsalio.magicmad;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * Base of the main views that MainGame switches between. ThreadCanvas draws, refreshes and hands
 * key and touch events to the current one.
 */
public abstract class GameView extends View {

	public GameView(Context context) {
		super(context);
	}

	protected abstract void onDraw(Canvas canvas);

	protected abstract void refresh();

	protected abstract void recycle();

}
