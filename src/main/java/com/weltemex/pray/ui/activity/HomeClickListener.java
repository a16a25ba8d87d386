/*
 * Handles the home button on the define-off screen. The stored "fromhome" flag picks where to go:
 * the main test screen when it is true, otherwise the settings screen. The current activity is
 * left open.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

class HomeClickListener
implements android.view.View.OnClickListener {

	
	final DefineOffActivity activity;

	HomeClickListener(DefineOffActivity activity) {
		this.activity = activity;
		
	}
	  
	@Override
	public void onClick(View view) {
	
		if (PreferenceStore.getBoolean(activity, "fromhome")) {
			Intent intent = new Intent(activity,
					TestMainActivity.class);
			activity.startActivity(intent);
		} else {
			activity.startActivity(new Intent(activity,
					SettingActivity.class));
		}
	}

}
