/*
 * Snaps a WheelView back to the start of the current row, selects that row shifted by the view's
 * padding, and notifies.
 */
package com.weltemex.pray.util;

class SnapBackRunnable implements Runnable {

	final SnapRunnable parent;
	private final int offset;
	private final int page;

	SnapBackRunnable(SnapRunnable parent, int offset, int page) {
		this.parent = parent;
		this.offset = offset;
		this.page = page;
	}

	@Override
	public void run() {
		parent.view.smoothScrollTo(0, parent.view.lastScrollY - offset);
		parent.view.selectedIndex = page + parent.view.padding;
		parent.view.notifySelected();
	}
}
