/*
 * Closes AlertDialogActivity when the attached view is clicked, with no other effect.
 */
package com.weltemex.pray.ui.activity;

import android.view.View;

class AlertDialogCloseListener implements View.OnClickListener {

	final AlertDialogActivity activity;

	AlertDialogCloseListener(AlertDialogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
