/*
 * Return button of the network-error dialog: closes the dialog, then finishes WebActivity to go
 * back to the previous screen.
 */
package com.weltemex.pray.ui.activity;

import android.content.DialogInterface;

class WebActivityBackListener implements DialogInterface.OnClickListener {
	
	final WebActivity activity;
	
	WebActivityBackListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		activity.finish();
	}

}
