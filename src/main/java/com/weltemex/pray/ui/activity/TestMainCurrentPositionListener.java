/*
 * Leaves the main screen for CurrentPositionActivity with "isFromHome" set to true. It finishes
 * TestMainActivity so that back does not return to it.
 */
package com.weltemex.pray.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;

class TestMainCurrentPositionListener implements DialogInterface.OnClickListener {
	
	final TestMainActivity activity;
	
	TestMainCurrentPositionListener(TestMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		Intent intent = new Intent(activity, CurrentPositionActivity.class);
		intent.putExtra("isFromHome", true);
        activity.startActivity(intent);
        activity.finish(); 
	}

}
