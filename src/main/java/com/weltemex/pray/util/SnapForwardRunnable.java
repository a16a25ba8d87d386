/*
 * Snaps a WheelView on to the next row, selects it shifted by padding, and notifies.
 */
package com.weltemex.pray.util;

class SnapForwardRunnable implements Runnable {

	final SnapRunnable parent;
	private final int offset;
	private final int page;

	SnapForwardRunnable(SnapRunnable parent, int offset, int page) {
		this.parent = parent;
		this.offset = offset;
		this.page = page;
	}

	@Override
	public void run() {
		// With lastScrollY 150 and itemHeight 40, offset is 30 and page is 3, so this scrolls to
		// 160 and selects 3 + padding + 1.
		parent.view.smoothScrollTo(0, parent.view.lastScrollY - offset + parent.view.itemHeight);

		parent.view.selectedIndex = page + parent.view.padding + 1;
		parent.view.notifySelected();
	}
}
