package com.weltemex.pray.ui.activity;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

class SetAlertPhoneStateListener extends PhoneStateListener {
	
	final SetAlertActivity activity;
	
	SetAlertPhoneStateListener(SetAlertActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCallStateChanged(int state, String incomingNumber) {
		// A preview starts only while idle, so any other state stops it.
		if (state == TelephonyManager.CALL_STATE_IDLE) {
			return;
		}
		activity.stopPlayer();
	}
}
