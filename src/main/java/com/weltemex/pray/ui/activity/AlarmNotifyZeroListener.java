/*
 * Keeps the first alarm-notify setting in step with a toggle. Checked stores the activity's
 * current remindIndex under "alarm_notify_set0", unchecked stores 4, and in both cases the
 * activity then reschedules its alarms.
 */
package com.weltemex.pray.ui.activity;

import android.widget.CompoundButton;

import com.weltemex.pray.util.PreferenceStore;

 class AlarmNotifyZeroListener
implements CompoundButton.OnCheckedChangeListener {

	final RemindActivity activity;

	AlarmNotifyZeroListener(RemindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			PreferenceStore.putInt(activity,
					"alarm_notify_set0", activity.remindIndex);
		} else {
			PreferenceStore.putInt(activity,
					"alarm_notify_set0", 4);
		}
		activity.rescheduleAlarms();

	}

}
