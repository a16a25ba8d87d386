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
		// Returns on idle, and also when state equals what telephonyManager reports right now.
		// Playback stops only in the remaining cases.
		if (state == TelephonyManager.CALL_STATE_IDLE || state == activity.telephonyManager.getCallState()) {
			return;
		}
		activity.stopPlayer();
	}
}
