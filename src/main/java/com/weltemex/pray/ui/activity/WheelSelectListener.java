/*
 * Stores the index the wheel picker selects into MaActivity, where later code can read it, and
 * prints both the index and the item text to standard output.
 */
package com.weltemex.pray.ui.activity;

import com.weltemex.pray.util.WheelView;

class WheelSelectListener
extends WheelView.OnSelectedListener {

	final MaActivity activity;

	WheelSelectListener(MaActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onSelected(int selectedIndex, String item) {
		System.out.println("[Dialog]selectedIndex: " + selectedIndex
				+ ", item: " + item);
		activity.selectedIndex=selectedIndex;
	}

}
