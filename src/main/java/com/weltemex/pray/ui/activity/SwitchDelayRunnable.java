/*
 * Runs 2.5 seconds after SwitchCheckListener shows the position-change warning. If "switchbutton"
 * is still true, it puts back the date and position text and hides the warning. If the switch was
 * turned off meanwhile, nothing happens.
 */
package com.weltemex.pray.ui.activity;

import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

 class SwitchDelayRunnable implements Runnable{

	
	final SwitchCheckListener switchListener;

	SwitchDelayRunnable(SwitchCheckListener switchCheckListener) {
		switchListener = switchCheckListener;
		
	}
	
	@Override
	public void run() {
		
		// The stored flag is read, not the switch view, because this runs later than the check
		// change.
		if (PreferenceStore.getBoolean(switchListener.activity, "switchbutton")) {
			switchListener.activity.currentDateText.setVisibility(View.VISIBLE);
			switchListener.activity.currentPositionText
			.setVisibility(View.VISIBLE);
			switchListener.activity.warnLayout.setVisibility(View.GONE);
		}
				
	}

	

}
