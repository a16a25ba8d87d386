/*
 * Handles kill-timeout and audio-focus messages posted by the klaxon service and its listeners,
 * and acts on the klaxon's shared playing, player and pausedByFocusLoss state.
 */
package com.weltemex.pray.clock.service;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.weltemex.pray.clock.set.Alarm;

class AlarmHandler extends Handler {
	final AlarmKlaxon klaxon;

	AlarmHandler(AlarmKlaxon klaxon) {
		super();
		this.klaxon = klaxon;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case AlarmKlaxon.MSG_KILL_ALARM:
			// The alarm timed out; report it and stop the service.
			Log.v("appdev", "*********** Alarm killer triggered ***********");
			klaxon.sendAlarmKilledBroadcast((Alarm) msg.obj);
			klaxon.stopSelf();
			break;
		case AlarmKlaxon.MSG_AUDIO_FOCUS:
			switch (msg.arg1) {
			// Both transient losses, ducking included, pause rather than stop, and the flag lets a
			// later focus gain replay the alarm.
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
			case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
				if (klaxon.playing && klaxon.player != null) {
					klaxon.player.pause();
					klaxon.pausedByFocusLoss = true;
				}
				break;
			// A permanent loss goes through stop(), which clears playing, so a later gain finds
			// playing false and does not replay.
			case AudioManager.AUDIOFOCUS_LOSS:
				if (klaxon.playing && klaxon.player != null) {
					klaxon.stop();
				}
				break;
			case AudioManager.AUDIOFOCUS_GAIN:
				// play() starts the alarm over from the beginning, asks for focus again and
				// schedules a fresh kill.
				if (klaxon.playing && klaxon.pausedByFocusLoss) {
					klaxon.play(klaxon.alarm);
				}
				break;
			default:
			}
			break;
		default:
		}
	}
}
