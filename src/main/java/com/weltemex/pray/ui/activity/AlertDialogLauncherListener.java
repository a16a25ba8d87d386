/*
 * Stores "isAlert" as true before opening LuncherActivity, so the flag is already saved when that
 * activity starts. It then finishes the dialog activity so that back does not return to it.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

class AlertDialogLauncherListener implements View.OnClickListener {
	
	final AlertDialogActivity activity;
	
	AlertDialogLauncherListener(AlertDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PreferenceStore.putBoolean(activity, "isAlert", true);

		activity.startActivity(new Intent(activity, 
				LuncherActivity.class));

		activity.finish();
	}

}
