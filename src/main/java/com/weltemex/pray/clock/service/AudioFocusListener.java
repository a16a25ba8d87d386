/*
 * Forwards each audio focus change to the klaxon's handler, with the change carried in arg1 for
 * AlarmHandler to act on.
 */
package com.weltemex.pray.clock.service;

import android.media.AudioManager;

class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
	
	final AlarmKlaxon klaxon;

	AudioFocusListener(AlarmKlaxon klaxon) {
		this.klaxon = klaxon;
	}
	
	@Override
	public void onAudioFocusChange(int focusChange) {
		klaxon.handler.obtainMessage(AlarmKlaxon.MSG_AUDIO_FOCUS, focusChange, 0).sendToTarget();
	}

}
