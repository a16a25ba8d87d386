package com.weltemex.pray.clock.service;

import android.media.MediaPlayer;

import com.weltemex.pray.clock.set.Alarm;

/* Used to stop alarm if the alert audio completes itself before
 * the alarm has been killed. */

class CompletionListener implements MediaPlayer.OnCompletionListener {
	
	final AlarmKlaxon klaxon;
    private final Alarm alarm;

    /**
     * Bound to the alarm being played, so completion kills that alarm even after another has
     * replaced it.
     */
    CompletionListener(AlarmKlaxon klaxon, Alarm alarm) {
    	this.klaxon = klaxon;
        this.alarm = alarm;
    }

    /**
     * Sends the same kill message as the timeout.
     */
    @Override
    public void onCompletion(MediaPlayer player) {
        klaxon.handler.sendMessage(klaxon.handler.obtainMessage(AlarmKlaxon.MSG_KILL_ALARM, alarm));
    }
    
}
