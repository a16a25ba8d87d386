/*
 * Posted task that smoothly scrolls a WheelView to y = index × itemHeight, so index 3 with rows of
 * 40 goes to 120.
 */
package com.weltemex.pray.util;

class ScrollToItemRunnable implements Runnable {

	final WheelView view;
	private final int index;

	ScrollToItemRunnable(WheelView view, int index) {
		this.view = view;
		this.index = index;
	}

	@Override
	public void run() {
		view.smoothScrollTo(0, index * view.itemHeight);
	}

}
