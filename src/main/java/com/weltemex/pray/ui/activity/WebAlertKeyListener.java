/*
 * Key handler for the script-alert dialog that reports every key, including back, as consumed, so
 * no key press closes or changes the dialog.
 */
package com.weltemex.pray.ui.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

class WebAlertKeyListener implements DialogInterface.OnKeyListener {
	
	final WebActivity.WebChromeClientImpl chromeClient;
	
	WebAlertKeyListener(WebActivity.WebChromeClientImpl chromeClient) {
		this.chromeClient = chromeClient;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		return true;
	}

}
