/*
 * Opens SettingActivity from any BaseActivity and finishes the current one, so back from settings
 * does not return to it.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

class BaseSettingListener implements View.OnClickListener {
	
	final BaseActivity activity;
	
	BaseSettingListener(BaseActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }
}
