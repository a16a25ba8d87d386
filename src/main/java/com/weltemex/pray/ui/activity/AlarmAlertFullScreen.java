/*
 * Full-screen alert opened by GeoAlarmReceiver for the alarm in its extra. It shows the prayer
 * label, wires the stop and share buttons, and listens for snooze, dismiss, closed system dialogs
 * and alarm_killed broadcasts while it exists. dismiss stops the alert sound service the receiver
 * started and closes the screen.
 */
package com.weltemex.pray.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.util.ShareHelper;

/**
 * 礼拜时间到时的全屏提醒界面
 */
public class AlarmAlertFullScreen extends Activity {

	Alarm alarm;
	ShareHelper socializeHelper;
	private AlarmAlertReceiver receiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		alarm = getIntent().getParcelableExtra("intent.extra.alarm");
		// These flags let the screen show over the lock screen, switch the display on and keep it
		// on while the alert is up.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
				| WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
				| WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.alarm_alert);
		String label = alarm.getLabel(this);
		((TextView) findViewById(R.id.alarm_label)).setText(label);

		socializeHelper = new ShareHelper(this, new SharePostListener(this));
		findViewById(R.id.alarm_stop).setOnClickListener(new AlarmStopClickListener(this));
		findViewById(R.id.alarm_share).setOnClickListener(new AlarmShareClickListener(this, "我已完成" + label));

		receiver = new AlarmAlertReceiver(this);
		IntentFilter filter = new IntentFilter("com.weltemex.pray.ALARM_SNOOZE");
		filter.addAction("com.weltemex.pray.ALARM_DISMISS");
		filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
		filter.addAction("alarm_killed");
		// Registered here and unregistered in onDestroy; the two calls must stay paired.
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(receiver);
	}

	/**
	 * A killed alarm has already stopped its sound.
	 */
	void dismiss(boolean killed) {
		if (!killed) {
			// Uses the same action and package GeoAlarmReceiver started the service with, which is
			// what lets stopService find it.
			stopService(new Intent("com.weltemex.pray.ALARM_ALERT").setPackage(getPackageName()));
		}
		finish();
	}
}
