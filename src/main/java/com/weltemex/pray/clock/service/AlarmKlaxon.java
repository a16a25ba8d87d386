package com.weltemex.pray.clock.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmLock;
import com.weltemex.pray.util.Logger;
import com.weltemex.pray.util.PreferenceStore;

import java.io.IOException;

/**
 * Manages playing the alarm ringtone.
 */
public class AlarmKlaxon extends Service {

    private static final long[] VIBRATE_PATTERN = { 500, 500 };

    /**
     * Five minutes; scheduleKill multiplies by 1000, so the kill message is delayed 300000 ms.
     */
    private static final int KILL_TIMEOUT_SECONDS = 5 * 60;

    static final int MSG_KILL_ALARM = 1;
    static final int MSG_AUDIO_FOCUS = 2;

    boolean playing = false;
    MediaPlayer player;
    Alarm alarm;
    private long startTimeMillis;
    private TelephonyManager telephonyManager;
    /**
     * Call state when the current alarm started; CallStateListener ignores a change to this same
     * state.
     */
    int initialCallState;

    private AudioManager audioManager = null;
    /**
     * Set when a transient focus loss pauses the player; AlarmHandler replays the alarm on
     * regaining focus while it is set.
     */
    boolean pausedByFocusLoss = false;

    Handler handler = new AlarmHandler(this);

    private PhoneStateListener phoneStateListener = new CallStateListener(this);

    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioFocusListener(this);

    @Override
    public void onCreate() {
        audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        // Listen for incoming calls to kill the alarm.
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Registering delivers the current call state at once, which is why initialCallState is
        // checked by the listener.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

        // Held from creation until onDestroy releases it.
        AlarmLock.acquire(this);
    }

    @Override
    public void onDestroy() {
        // stop() also cancels a pending kill message, so it cannot reach a destroyed service.
        stop();

        // Stop listening for incoming calls.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);

        AlarmLock.release();

        audioManager.abandonAudioFocus(audioFocusListener);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // No intent, tell the system not to restart us.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }

        Alarm alarm = intent.getParcelableExtra("intent.extra.alarm");

        if (alarm == null) {
        	Logger.logInfo("AlarmKlaxon", "onStartCommand", "alarm=null");
            stopSelf();
            return START_NOT_STICKY;
        }

        // A new alarm replaces one still tracked; the old one is first reported as killed, with
        // the minutes it has rung so far.
        if(this.alarm != null) {
            sendAlarmKilledBroadcast(this.alarm);
        }

        // Play the alarm alert.
        play(alarm);

        // Remember the alarm so that it can be disabled when the call is ended.
        this.alarm = alarm;

        // Record the initial call state here so that the new alarm has the
        // newest state.
        initialCallState = telephonyManager.getCallState();

        return START_STICKY;
    }
    
    // Reports how many minutes the alarm rang before it was killed.
    void sendAlarmKilledBroadcast(Alarm alarm) {
    	// Elapsed minutes rounded to the nearest: 150000 ms / 60000.0 = 2.5 gives 3.
    	int timeout = (int) Math.round((System.currentTimeMillis() - startTimeMillis) / (1000 * 60.0));
    	Intent intent = new Intent("alarm_killed");
        intent.putExtra("intent.extra.alarm", alarm);
        intent.putExtra("alarm_killed_timeout", timeout);
        sendBroadcast(intent);
    }

    /** Play the alarm alert. */
    final void play(Alarm alarm) {
    	// Focus is requested before stopping the old sound, and even for silent alarms or when a
    	// call blocks playback.
    	audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_ALARM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);

        // Stop audio playing
        stop();

        Log.v("appdev", "AlarmKlaxon.play() " + alarm.rowId + " alert " + alarm.alert);

        // Play audio
        if (!alarm.silent) {
            Uri alertUri = alarm.alert;

            // Fall back on the default alarm if the database does not have an
            // alarm stored.
            if (alertUri == null) {
                alertUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                Log.v("appdev", "Using default alarm: " + alertUri.toString());
            }

            player = new MediaPlayer();
            player.setOnErrorListener(new PlaybackErrorListener(this));
            player.setOnCompletionListener(new CompletionListener(this, alarm));

            try {
            	// 0 plays the alarm's alert URI, 2 to 4 the matching bundled sound, any other
            	// value the first bundled sound.
            	int alertSet = PreferenceStore.getInt(this, "alarm_alert_set");
            	
                // During a call the new player is released and this returns before scheduleKill, so
                // no kill is scheduled, playing stays unchanged and startTimeMillis keeps its old value.
                if (telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
                	// 有电话进来时，不播放报警提示音
                	player.release();
                	player = null;
                	return;
                }
            	
            	if (alertSet == 0) {
            		player.setDataSource(this, alertUri);
            	} else if (alertSet == 2) {
                    setRawDataSource(getResources(), player, R.raw.alarm_alert_2);
                } else if (alertSet == 3) {
                    setRawDataSource(getResources(), player, R.raw.alarm_alert_3);
                } else if (alertSet == 4) {
                    setRawDataSource(getResources(), player, R.raw.alarm_alert_4);
                } else {
                	setRawDataSource(getResources(), player, R.raw.alarm_alert_1);
                }
            	
            	startPlayer(player);
            } catch (Exception ex) {
                // Any failure while setting the source or starting plays the first bundled sound
                // instead; the kill is still scheduled and playing still set.
                Log.v("appdev", "Using the fallback ringtone");
                try {
                    // The player must be reset to clear its error state.
                    player.reset();
                    setRawDataSource(getResources(), player, R.raw.alarm_alert_1);
                    startPlayer(player);
                } catch (Exception ex2) {
                    Log.e("appdev", "Failed to play the fallback ringtone", ex2);
                }
            }
        }

        // schedule kill for X mins.
        scheduleKill(alarm);

        // Set even for silent alarms or zero volume, so stop() still broadcasts ALARM_DONE.
        playing = true;
        startTimeMillis = System.currentTimeMillis();
    }

    private void startPlayer(MediaPlayer player) 
    		throws IOException, IllegalArgumentException, IllegalStateException {
    	AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

        // do not play alarms if stream volume is 0
        // (typically because ringer mode is silent).
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM);
        // With zero alarm volume the player is never prepared or started, so no completion arrives
        // and only the timeout ends the alarm.
        if (volume != 0) {
        	player.setAudioStreamType(AudioManager.STREAM_ALARM);
        	// Not looping, so CompletionListener ends the alarm as soon as the sound finishes.
        	player.setLooping(false);
        	player.prepare();
        	player.start();
        }
    }
    
    private void setRawDataSource(Resources resources, MediaPlayer mediaPlayer, int resId) throws IOException {
    	// Offset and length are passed because the raw resource sits inside the package file; the
    	// descriptor is closed once setDataSource returns.
    	AssetFileDescriptor afd = resources.openRawResourceFd(resId);
		if (afd != null) {
		   mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		   afd.close();
		}
    }

    /**
     * Stops alarm audio and cancels the scheduled kill.
     */
    public void stop() {
    	Log.v("appdev", "AlarmKlaxon.stop()");

        // Stop audio playing
        if (playing) {
            // Cleared first so the ALARM_DONE broadcast is sent only once per play.
            playing = false;

            // Stop alert
            Intent alarmDone = new Intent("com.weltemex.pray.ALARM_DONE");
            sendBroadcast(alarmDone);

            // Stop audio playing
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }

        }

        // Runs even when nothing is playing, so any pending kill is always removed.
        cancelKill();
    }

    /**
     * Kills the alarm once the timeout has passed.
     */
    private void scheduleKill(Alarm alarm) {
        // The alarm travels in msg.obj, so the kill report names the alarm scheduled here even if
        // this.alarm is replaced later.
        handler.sendMessageDelayed(handler.obtainMessage(MSG_KILL_ALARM, alarm), KILL_TIMEOUT_SECONDS * 1000);
    }

    private void cancelKill() {
        // Removes every pending kill message, whichever alarm it carries.
        handler.removeMessages(MSG_KILL_ALARM);
    }
    
}
