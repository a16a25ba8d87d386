/*
 * Renders a view's current drawing into a fresh ARGB_8888 bitmap of the given size.
 */
package com.weltemex.pray.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * 截图工具
 */
public class BitmapUtils {

	/**
	 * Draws the view into a new width x height bitmap.
	 */
	public static Bitmap captureView(View view, int width, int height) {
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		// Anything the view draws outside width x height is cut off.
		view.draw(new Canvas(bitmap));
		return bitmap;
	}
}
