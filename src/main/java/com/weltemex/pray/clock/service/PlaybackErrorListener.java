package com.weltemex.pray.clock.service;

import android.media.MediaPlayer;
import android.util.Log;

class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
	
	final AlarmKlaxon klaxon;

	PlaybackErrorListener(AlarmKlaxon klaxon) {
		this.klaxon = klaxon;
	}

	@Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
		Log.v("appdev", "Error occurred while playing audio.");
        // Stop and clean up the MediaPlayer.
        mp.stop();
        mp.release();
        // Cleared so stop() never touches the released player; playing stays true, so the
        // scheduled timeout still ends the alarm.
        klaxon.player = null;
        // True if the method handled the error, false if it didn't.
        // Returning false, or not having an OnErrorListener at all, will
        // cause the OnCompletionListener to be called.
        return true;
    }
	
}
