/*
 * Opens RemindActivity after setting "remindFromHome", which tells RemindHomeClickListener to
 * route back to TestMainActivity. The main screen is then finished.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

class TestMainRemindListener4 implements View.OnClickListener {
	
	final TestMainActivity activity;
	
	TestMainRemindListener4(TestMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PreferenceStore.putBoolean(activity, "remindFromHome", true);
		activity.startActivity(new Intent(activity, RemindActivity.class));
		activity.finish();
	}

}
