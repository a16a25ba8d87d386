package com.weltemex.pray.clock.service;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Kills alarm audio when incoming call is answered or rejected.
 */
class CallStateListener extends PhoneStateListener {
	
	final AlarmKlaxon klaxon;

	CallStateListener(AlarmKlaxon klaxon) {
		super();
		this.klaxon = klaxon;
	}

	@Override
	public void onCallStateChanged(int state, String ignored) {
		// The user might already be in a call when the alarm fires. When
		// we register onCallStateChanged, we get the initial in-call state
		// which kills the alarm. Check against the initial call state so
		// we don't kill the alarm during a call.
		if (state != TelephonyManager.CALL_STATE_IDLE && state != klaxon.initialCallState) {
			// Only a non-idle state different from the one recorded at alarm start ends the alarm;
			// returning to idle never does.
			klaxon.sendAlarmKilledBroadcast(klaxon.alarm);
			klaxon.stopSelf();
		}
	}
	
}
