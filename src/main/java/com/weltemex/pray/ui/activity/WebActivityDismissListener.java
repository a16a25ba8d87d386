/*
 * Acknowledge button of the network-error dialog: closes only the dialog, keeping WebActivity and
 * its page open.
 */
package com.weltemex.pray.ui.activity;

import android.content.DialogInterface;

class WebActivityDismissListener implements DialogInterface.OnClickListener {

	final WebActivity activity;

	WebActivityDismissListener(WebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

		dialog.dismiss();
	}

}
