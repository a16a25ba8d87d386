/*
 * Draws a WheelView's two shadow bitmaps at its selection row, reading the bitmaps, sizes and
 * paint from the view's fields on every draw.
 */
package com.weltemex.pray.util;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

class IndicatorDrawable extends Drawable {

	final WheelView view;

	IndicatorDrawable(WheelView view) {
		this.view = view;
	}

	@Override
	public int getOpacity() {
		return PixelFormat.UNKNOWN;
	}

	@Override
	public void draw(Canvas canvas) {
		// Both bitmaps share one top edge, padding rows down plus a quarter row: itemHeight 40 and
		// padding 1 give y = 50.
		canvas.drawBitmap(view.leftShadow,view.width*1/10, view.itemHeight*view.padding + view.itemHeight*1/4, view.linePaint);
		// draw the right side
		canvas.drawBitmap(view.rightShadow,view.width*17/20, view.itemHeight*view.padding + view.itemHeight*1/4, view.linePaint);
	}

	@Override
	public void setAlpha(int alpha) {
	}

	@Override
	public void setColorFilter(ColorFilter cf) {

	}
}
