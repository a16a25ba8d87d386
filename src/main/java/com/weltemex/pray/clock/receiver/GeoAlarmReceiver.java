/*
 * Handles the broadcast AlarmScheduler arms for the next prayer: it starts the alert sound
 * service, opens the full-screen alert, then recomputes and re-arms the alarms from the stored
 * coordinates. Only one pending alarm exists at a time, so this reschedule is what keeps later
 * prayers ringing.
 */
package com.weltemex.pray.clock.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.ui.activity.AlarmAlertFullScreen;
import com.weltemex.pray.util.PreferenceStore;

/**
 * 礼拜时间到：播放提示音，打开提醒界面，并设定下一次提醒
 */
public class GeoAlarmReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Alarm alarm = intent.getParcelableExtra("intent.extra.alarm");
		// A broadcast without the alarm extra does nothing, not even rescheduling.
		if (alarm == null) {
			return;
		}

		Intent playAlarm = new Intent("com.weltemex.pray.ALARM_ALERT");
		// Setting the package makes the action-only service intent explicit to this app, which
		// startService requires on newer Android versions.
		playAlarm.setPackage(context.getPackageName());
		playAlarm.putExtra("intent.extra.alarm", alarm);
		context.startService(playAlarm);

		Intent alertScreen = new Intent(context, AlarmAlertFullScreen.class);
		alertScreen.putExtra("intent.extra.alarm", alarm);
		// NEW_TASK is required to start an activity from a receiver's non-activity context;
		// NO_USER_ACTION keeps the launch from counting as user interaction.
		alertScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
		context.startActivity(alertScreen);

		// 设定下一次提醒
		String latitude = PreferenceStore.getString(context, "latitude");
		// Must be the same "longtitude" key CityInfoActivity writes, or the value read back is not
		// the stored one.
		String longitude = PreferenceStore.getString(context, "longtitude");
		// With either coordinate empty no new alarm is armed, so reminders stop until a position
		// is stored.
		if (!latitude.equals("") && !longitude.equals("")) {
			new AlarmScheduler().scheduleAlarms(context, Double.parseDouble(latitude),
					Double.parseDouble(longitude), AlarmRepository.getAlarms(context.getContentResolver()));
		}
	}
}
