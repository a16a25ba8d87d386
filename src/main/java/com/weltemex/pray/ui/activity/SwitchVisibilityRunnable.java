/*
 * Restores the define-off screen's date and position text and hides the warning, but only while
 * the stored "switchbutton" flag is true. It does the same as SwitchDelayRunnable while holding
 * the activity directly.
 */
package com.weltemex.pray.ui.activity;

import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

class SwitchVisibilityRunnable
implements Runnable {

	
	final DefineOffActivity activity;

	SwitchVisibilityRunnable(DefineOffActivity activity) {
		this.activity = activity;
	
	}
	@Override
	public void run() {
	
		if (PreferenceStore.getBoolean(activity,
				"switchbutton")) {
			activity.currentDateText.setVisibility(View.VISIBLE);
			activity.currentPositionText
			.setVisibility(View.VISIBLE);
			activity.warnLayout.setVisibility(View.GONE);
		}
		
	}

}
