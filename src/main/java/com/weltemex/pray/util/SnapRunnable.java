/*
 * Checks whether a WheelView's scroll has stopped. If the position moved since the last check, it
 * records the new position and re-posts the view's settle task after settleDelay. Once the
 * position is steady, it picks the nearer row and snaps to it.
 */
package com.weltemex.pray.util;

class SnapRunnable implements Runnable {

	final WheelView view;

	SnapRunnable(WheelView view) {
		this.view = view;
	}

	@Override
	public void run() {
		final int y = view.getScrollY();
		final int deltaY = view.lastScrollY - y;

		if (deltaY != 0) {
			// 我们不在同一个位置，重新开始，试着再做一次
			view.lastScrollY = view.getScrollY();
			view.postDelayed(view.settleRunnable, view.settleDelay);
		} else {
			// With lastScrollY 130 and itemHeight 40, page is 3 and offset 10 ≤ 20, so the scroll
			// snaps back to 120.
			final int offset = view.lastScrollY % view.itemHeight;
			final int page = view.lastScrollY / view.itemHeight;

			if (offset == 0) {
				// 不需要调整，只需要改变最终位置
				view.selectedIndex = page + view.padding;
				view.notifySelected();
			} else {
				if (offset > (view.itemHeight / 2)) {
					// 我们更靠近下一个页码 - >前进
					view.post(new SnapForwardRunnable(this, offset, page));
				} else {
					// 我们更接近当前页 - >后退
					view.post(new SnapBackRunnable(this, offset, page));
				}
			}
		}
	}
}
