/*
 * Dialog button handler that cancels its dialog and leaves TestMainActivity as it is.
 */
package com.weltemex.pray.ui.activity;

import android.content.DialogInterface;

class TestMainCancelListener implements DialogInterface.OnClickListener {
	
	final TestMainActivity activity;
	
	TestMainCancelListener(TestMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}

}
