/*
 * Receives selection changes from a radio group on the custom-time screen and keeps a reference to
 * that screen's activity.
 */
package com.weltemex.pray.ui.activity;

import android.widget.RadioGroup;

 class DiyRadioGroupListener
implements RadioGroup.OnCheckedChangeListener {

	
	final DiyTimeActivity activity;

	DiyRadioGroupListener(DiyTimeActivity activity) {
		this.activity = activity;
	
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

}
