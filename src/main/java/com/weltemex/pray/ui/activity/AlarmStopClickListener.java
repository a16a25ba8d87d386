/*
 * Stop button on the alarm screen: silences the alert by stopping the alert service, then closes
 * the screen.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

class AlarmStopClickListener implements View.OnClickListener {
	
	final AlarmAlertFullScreen activity;
	
	AlarmStopClickListener(AlarmAlertFullScreen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 停止闹钟提示音
		activity.stopService(new Intent("com.weltemex.pray.ALARM_ALERT").setPackage(activity.getPackageName()));
		
		activity.finish();
	}

}
