/*
 * Lets the user pick one of five alarm sounds. The choice is marked by a single visible flag icon,
 * saved as index 0 to 4 under "alarm_alert_set", and previewed. Index 0 plays the system default
 * alarm ringtone; 1 to 4 play bundled raw resources. Only one MediaPlayer is held at a time: each
 * preview first stops and releases the previous one, and onDestroy releases the last. A
 * PhoneStateListener is registered for call states in onCreate and removed in onDestroy, and
 * previews play only while the phone is idle.
 */
package com.weltemex.pray.ui.activity;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltemex.pray.R;
import com.weltemex.pray.util.PreferenceStore;
import com.umeng.a.f;

import java.io.IOException;

/**
 * 设置铃声
 */
public class SetAlertActivity extends BaseActivity {

    private static final String logTag = "SetAlertActivity";
    private ImageView flagAlert1;
    private ImageView flagAlert2;
    private ImageView flagAlert3;
    private ImageView flagAlert4;
    private ImageView flagDefault;
    /**
     * Current preview player, or null. It is created on each tap in playAlert and released by
     * stopPlayer.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Used both to register the call-state listener and, in playAlert, to check the call state
     * before playing.
     */
    TelephonyManager telephonyManager;
    /**
     * Built at field initialisation with this activity. It must be passed to listen with
     * LISTEN_NONE before the screen goes away.
     */
    private PhoneStateListener phoneStateListener = new SetAlertPhoneStateListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_alert);
        setTitleBar("铃声设置", true, false);
        /** 初始化页面 */
        flagDefault = (ImageView) findViewById(R.id.flag_default_alert);
        flagAlert1 = (ImageView) findViewById(R.id.flag_alert_1);
        flagAlert2 = (ImageView) findViewById(R.id.flag_alert_2);
        flagAlert3 = (ImageView) findViewById(R.id.flag_alert_3);
        flagAlert4 = (ImageView) findViewById(R.id.flag_alert_4);

        RelativeLayout layoutDefault = (RelativeLayout) findViewById(R.id.layout_default_alert);
        RelativeLayout layoutAlert1 = (RelativeLayout) findViewById(R.id.layout_alert_1);
        RelativeLayout layoutAlert2 = (RelativeLayout) findViewById(R.id.layout_alert_2);
        RelativeLayout layoutAlert3 = (RelativeLayout) findViewById(R.id.layout_alert_3);
        RelativeLayout layoutAlert4 = (RelativeLayout) findViewById(R.id.layout_alert_4);

        layoutDefault.setOnClickListener(this);
        layoutAlert1.setOnClickListener(this);
        layoutAlert2.setOnClickListener(this);
        layoutAlert3.setOnClickListener(this);
        layoutAlert4.setOnClickListener(this);

        // Runs after the five flag views are bound, because it sets their visibility from the
        // saved index.
        refreshSelectedFlag();

        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // Call-state changes reach SetAlertPhoneStateListener from here until onDestroy passes
        // LISTEN_NONE.
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		f.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		f.a(this);
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops and releases any preview so the player does not outlive the screen.
        stopPlayer();
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * 刷新标志位
     */
    private void refreshSelectedFlag() {
        // Holds an index 0 to 4 written by saveAlertChoice; the code treats -1 as no choice yet.
        int alertChoice = PreferenceStore.getInt(this, "alarm_alert_set");

        // Exactly one flag becomes visible. A value outside -1 to 4 matches no case and leaves the
        // layout's initial visibility.
        if (alertChoice != -1) {
            switch (alertChoice) {
                case 0:
                    flagDefault.setVisibility(View.VISIBLE);
                    flagAlert1.setVisibility(View.INVISIBLE);
                    flagAlert2.setVisibility(View.INVISIBLE);
                    flagAlert3.setVisibility(View.INVISIBLE);
                    flagAlert4.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    flagDefault.setVisibility(View.INVISIBLE);
                    flagAlert1.setVisibility(View.VISIBLE);
                    flagAlert2.setVisibility(View.INVISIBLE);
                    flagAlert3.setVisibility(View.INVISIBLE);
                    flagAlert4.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    flagDefault.setVisibility(View.INVISIBLE);
                    flagAlert1.setVisibility(View.INVISIBLE);
                    flagAlert2.setVisibility(View.VISIBLE);
                    flagAlert3.setVisibility(View.INVISIBLE);
                    flagAlert4.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    flagDefault.setVisibility(View.INVISIBLE);
                    flagAlert1.setVisibility(View.INVISIBLE);
                    flagAlert2.setVisibility(View.INVISIBLE);
                    flagAlert3.setVisibility(View.VISIBLE);
                    flagAlert4.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    flagDefault.setVisibility(View.INVISIBLE);
                    flagAlert1.setVisibility(View.INVISIBLE);
                    flagAlert2.setVisibility(View.INVISIBLE);
                    flagAlert3.setVisibility(View.INVISIBLE);
                    flagAlert4.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // With no saved choice, the first bundled sound is marked. SettingActivity shows the
            // same fallback, RINGTONE_NAMES[1].
            flagDefault.setVisibility(View.INVISIBLE);
            flagAlert1.setVisibility(View.VISIBLE);
            flagAlert2.setVisibility(View.INVISIBLE);
            flagAlert3.setVisibility(View.INVISIBLE);
            flagAlert4.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Each row uses the same index mapping as refreshSelectedFlag. It updates the flags, saves
        // the index at once, then previews the sound.
        switch (view.getId()) {
            case R.id.layout_alert_1:
                flagDefault.setVisibility(View.INVISIBLE);
                flagAlert1.setVisibility(View.VISIBLE);
                flagAlert2.setVisibility(View.INVISIBLE);
                flagAlert3.setVisibility(View.INVISIBLE);
                flagAlert4.setVisibility(View.INVISIBLE);
                saveAlertChoice(1);
                playAlert(R.raw.alarm_alert_1);
                break;
            case R.id.layout_alert_2:
                flagDefault.setVisibility(View.INVISIBLE);
                flagAlert1.setVisibility(View.INVISIBLE);
                flagAlert2.setVisibility(View.VISIBLE);
                flagAlert3.setVisibility(View.INVISIBLE);
                flagAlert4.setVisibility(View.INVISIBLE);
                saveAlertChoice(2);
                playAlert(R.raw.alarm_alert_2);

                break;
            case R.id.layout_alert_3:
                flagDefault.setVisibility(View.INVISIBLE);
                flagAlert1.setVisibility(View.INVISIBLE);
                flagAlert2.setVisibility(View.INVISIBLE);
                flagAlert3.setVisibility(View.VISIBLE);
                flagAlert4.setVisibility(View.INVISIBLE);
                saveAlertChoice(3);
                playAlert(R.raw.alarm_alert_3);
                break;
            case R.id.layout_alert_4:
                flagDefault.setVisibility(View.INVISIBLE);
                flagAlert1.setVisibility(View.INVISIBLE);
                flagAlert2.setVisibility(View.INVISIBLE);
                flagAlert3.setVisibility(View.INVISIBLE);
                flagAlert4.setVisibility(View.VISIBLE);
                saveAlertChoice(4);
                playAlert(R.raw.alarm_alert_4);

                break;
            case R.id.layout_default_alert:
                flagDefault.setVisibility(View.VISIBLE);
                flagAlert1.setVisibility(View.INVISIBLE);
                flagAlert2.setVisibility(View.INVISIBLE);
                flagAlert3.setVisibility(View.INVISIBLE);
                flagAlert4.setVisibility(View.INVISIBLE);
                saveAlertChoice(0);
                // -1 tells playAlert to use the system default alarm URI instead of a raw
                // resource.
                playAlert(-1);

                break;
        }
    }

    // Play alarm alert.
    private void playAlert(int res) {
        // The previous preview is released first, so rapid taps never leave two players sounding.
        stopPlayer();
        mediaPlayer = new MediaPlayer();
        try {
            // During a ringing or active call, nothing is loaded or played. The new player stays
            // idle until the next tap or onDestroy releases it.
            if (telephonyManager.getCallState() == TelephonyManager.CALL_STATE_IDLE) {
                if (res != -1) {
                    setRawDataSource(getResources(), mediaPlayer, res);
                } else {
                    Uri alert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                    mediaPlayer.setDataSource(this, alert);
                }
                startPlayback(mediaPlayer);
            }
        } catch (Exception ex) {
            // Any failure while setting the source, preparing or starting is only logged. The
            // choice was already saved before this call.
            Log.v("alertdev", "Using the fallback ringtone");
        }
    }

    // Do the common stuff when starting the alarm.
    private void startPlayback(MediaPlayer mediaPlayer) throws IOException,
            IllegalArgumentException, IllegalStateException {
        // do not play alert if stream volume is 0

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A muted alarm stream skips prepare and start, so nothing plays and the player is left
        // unprepared.
        if (audioManager.getStreamVolume(AudioManager.STREAM_ALARM) != 0) {
            // The stream type has to be set before prepare for playback to use the alarm stream
            // and its volume.
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
            mediaPlayer.setLooping(false);
            // prepare runs synchronously on the calling UI thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();
        }
    }

    // Stop and release the player.
    final void stopPlayer() {
        if (mediaPlayer != null) {
            // stop is only valid in the started or paused states, hence the isPlaying guard.
            // release is valid in any state.
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
            // Nulling the field lets later calls and onDestroy skip a player that is already
            // released.
            mediaPlayer = null;
        }
    }

    private void setRawDataSource(Resources resources, MediaPlayer mediaPlayer, int res)
            throws IOException {
        // The descriptor covers only the resource's slice of the package file, so its offset and
        // length are passed along to setDataSource.
        AssetFileDescriptor afd = resources.openRawResourceFd(res);
        if (afd != null) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd
                    .getStartOffset(), afd.getLength());
            // The player no longer needs this descriptor once setDataSource returns, so it is
            // closed here.
            afd.close();
        }
    }

    private void saveAlertChoice(int choice) {
        // Same key SettingActivity reads to pick the ringtone name from RINGTONE_NAMES.
        PreferenceStore.putInt(this, "alarm_alert_set", choice);
    }
}
