package com.welsalio.magicmad;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Drawing helpers shared by the screens.
 */
public class Zhxbo {

	public static String getString(Context context, int id) {
		return context.getResources().getString(id);
	}

	/**
	 * Fills the w by h rectangle whose top-left corner is x, y.
	 */
	public static void fillRect(Canvas canvas, int x, int y, int w, int h,
			Paint paint) {
		canvas.drawRect(x, y, x + w, y + h, paint);
	}

	/**
	 * Draws str with y as the top of the text, not its baseline.
	 */
	public static void drawString(Canvas canvas, String str, float x, float y,
			Paint paint) {
		canvas.drawText(str, x, y + paint.getTextSize(), paint);
	}

	/**
	 * The left and top edges are inside the rect, the right and bottom ones outside.
	 */
	public static boolean isInRect(Rect rect, int x, int y) {
		return rect.contains(x, y);
	}

}
