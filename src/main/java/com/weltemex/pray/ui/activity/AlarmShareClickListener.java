/*
 * Handles the share button on the alarm screen: shows the prayer-done mark, silences the alert
 * sound, then hands off to AlarmShareRunnable, which captures the screen area and shares it.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.weltemex.pray.R;

class AlarmShareClickListener implements View.OnClickListener {

	final AlarmAlertFullScreen activity;
	
	private final String shareText;

	AlarmShareClickListener(AlarmAlertFullScreen activity, String shareText) {
		this.activity = activity;
		this.shareText = shareText;
	}

	@Override
	public void onClick(View v) {
		// 显示祷告完成标志
		((ImageView) activity.findViewById(R.id.id_pray_over_flag))
				.setVisibility(View.VISIBLE);
		// 停止提示音
		activity.stopService(new Intent("com.weltemex.pray.ALARM_ALERT").setPackage(activity.getPackageName()));
		// 延时 截图分享
		Handler handler = new Handler();
		// Posting defers the capture until after this click handler has returned, instead of
		// running it inside the handler.
		handler.post(new AlarmShareRunnable(this, shareText));
	}

}
