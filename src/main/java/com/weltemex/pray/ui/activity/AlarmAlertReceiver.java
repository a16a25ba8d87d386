/*
 * Closes the full-screen alarm in response to the broadcasts it receives, acting on the
 * AlarmAlertFullScreen it was built with. Snooze, dismiss and a home-key press each stop the alert
 * service and finish the screen. Any other action dismisses the screen, but only when the alarm it
 * carries is the one on show.
 */
package com.weltemex.pray.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.weltemex.pray.clock.set.Alarm;

class AlarmAlertReceiver extends BroadcastReceiver {
	
	final AlarmAlertFullScreen screen;
	
	AlarmAlertReceiver(AlarmAlertFullScreen screen) {
		this.screen = screen;
	}

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // Snooze and dismiss take the same path here. setPackage limits the stop request to this
        // app's own alert service.
        if (action.equals("com.weltemex.pray.ALARM_SNOOZE")) {
            screen.stopService(new Intent("com.weltemex.pray.ALARM_ALERT").setPackage(screen.getPackageName()));
            screen.finish();
        } else if (action.equals("com.weltemex.pray.ALARM_DISMISS")) {
            screen.stopService(new Intent("com.weltemex.pray.ALARM_ALERT").setPackage(screen.getPackageName()));
            screen.finish();
        } else if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
        	
            String reason = intent.getStringExtra("reason"); 
            // System dialogs close for several reasons. Only the "homekey" reason ends the alert,
            // and a missing reason is ignored.
            if(reason != null && reason.equals("homekey")) {
        		screen.stopService(new Intent("com.weltemex.pray.ALARM_ALERT").setPackage(screen.getPackageName()));
        		screen.finish(); 		
            }
        } else {
            Alarm alarm = intent.getParcelableExtra(
                    "intent.extra.alarm");
            // Matching on rowId keeps a broadcast about a different alarm from closing this
            // screen.
            if (alarm != null && screen.alarm.rowId == alarm.rowId) {
                screen.dismiss(true);
            }
        }
    }
}
