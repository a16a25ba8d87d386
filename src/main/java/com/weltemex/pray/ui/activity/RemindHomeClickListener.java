package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

/**
 * Back action of RemindActivity: returns to TestMainActivity when "remindFromHome" is set, as the
 * TestMainRemindListener classes do, and otherwise opens SettingActivity. RemindActivity itself is
 * not finished.
 */
class RemindHomeClickListener implements View.OnClickListener {
	
	final RemindActivity activity;
	
	RemindHomeClickListener(RemindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (PreferenceStore.getBoolean(activity, "remindFromHome")) {
			Intent intent = new Intent(
					activity,
					TestMainActivity.class);
			activity.startActivity(intent);
		} else {
			Intent intent = new Intent(
					activity,
					SettingActivity.class);
			activity.startActivity(intent);
		}
	
	}

}
