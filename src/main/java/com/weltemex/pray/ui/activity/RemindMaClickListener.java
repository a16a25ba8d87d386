/*
 * Opens MaActivity from the reminder screen when the view is clicked, leaving the reminder screen
 * open below it.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

class RemindMaClickListener implements View.OnClickListener {

	
	final RemindActivity activity;

	RemindMaClickListener(RemindActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,MaActivity.class);
		activity.startActivity(intent);
	
	}

}
