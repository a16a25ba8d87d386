/*
 * Toggles the value stored under "alarm_notify_set3": checked saves the activity's current
 * remindIndex and unchecked saves 4. Either way the daily alarms are then rescheduled so the new
 * value takes effect.
 */
package com.weltemex.pray.ui.activity;

import android.widget.CompoundButton;

import com.weltemex.pray.util.PreferenceStore;

class RemindNotify3Listener implements CompoundButton.OnCheckedChangeListener {
	
	final RemindActivity activity;
	
	RemindNotify3Listener(RemindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			PreferenceStore.putInt(activity, "alarm_notify_set3", activity.remindIndex);
		} else {
			PreferenceStore.putInt(activity, "alarm_notify_set3", 4);
		}
        // 重新安排每日的闹铃
        activity.rescheduleAlarms();
	}

}
