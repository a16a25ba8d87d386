/*
 * Adopts the current GPS fix as the position. It clears the "switchbutton" flag, copies the
 * current fix into the history keys, applies the coordinates on CheckPositionActivity and opens
 * TestMainActivity.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

class CheckPositionCurrentListener implements View.OnClickListener {

	final CheckPositionActivity activity;

	CheckPositionCurrentListener(CheckPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PreferenceStore.putBoolean(activity, "switchbutton",
				false);
		// Values are copied exactly as read, so a missing fix is copied as whatever getString
		// returns for it.
		String historygps = PreferenceStore.getString(activity,
				"GPS_curP");
		String historylat = PreferenceStore.getString(
				activity.getApplicationContext(), "gps_latitude");
		String historylon = PreferenceStore.getString(
				activity.getApplicationContext(), "gps_longtitude");
		// historylat and historylon are what CheckPositionHistoryListener later reads back as the
		// saved position. This listener writes only the history keys, not "latitude" or
		// "longtitude".
		PreferenceStore.putString(activity, "historygps",
				historygps);
		PreferenceStore.putString(activity, "historylat",
				historylat);
		PreferenceStore.putString(activity, "historylon",
				historylon);

		// 此处需刷新界面时间
		activity.applyPosition(historylat, historylon);
		activity.startActivity(new Intent(activity, TestMainActivity.class));
	}

}
