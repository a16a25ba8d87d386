/*
 * Opens TestMainActivity from the settings screen without finishing it, so back returns to
 * settings.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

class SettingTestClickListener implements View.OnClickListener {
	
	final SettingActivity activity;
	
	SettingTestClickListener(SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        Intent intent = new Intent(
        		activity,
				TestMainActivity.class);
        
		activity.startActivity(intent);
	}

}
