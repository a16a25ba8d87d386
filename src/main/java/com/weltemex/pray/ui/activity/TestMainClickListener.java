/*
 * Dialog button handler that reloads the main screen's page views through refreshPageViews.
 */
package com.weltemex.pray.ui.activity;

import android.content.DialogInterface;

class TestMainClickListener implements DialogInterface.OnClickListener {
	
	final TestMainActivity activity;
	
	TestMainClickListener(TestMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.refreshPageViews();
	}

}
