/*
 * Restores the position saved under the history keys. It writes that position to the "latitude"
 * and "longtitude" keys, applies it on CheckPositionActivity and opens TestMainActivity.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

class CheckPositionHistoryListener implements View.OnClickListener {
	
	final CheckPositionActivity activity;
	
	CheckPositionHistoryListener(CheckPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// 重新设置位置，界面刷新
		String histolat = PreferenceStore.getString(activity,
				"historylat");
		String histolon = PreferenceStore.getString(activity,
				"historylon");
		// These are whatever values CheckPositionCurrentListener last stored under the history
		// keys.
		PreferenceStore.putString(activity, "latitude",
				histolat);
		PreferenceStore.putString(activity, "longtitude",
				histolon);
		activity.applyPosition(histolat, histolon);
		activity.startActivity(new Intent(
				activity, TestMainActivity.class));
	}

}
