/*
 * Receives time broadcasts for a DigitalClock. When the time zone changes while ticking is on, it
 * replaces the clock's calendar. It then posts a ClockUpdateRunnable to the clock's handler so
 * that the display is redrawn.
 */
package com.weltemex.pray.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

class TimeChangeReceiver
  extends BroadcastReceiver
{

	
	final DigitalClock clock;

	TimeChangeReceiver(DigitalClock clock) {
		this.clock = clock;
		
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		
			// A new Calendar picks up the current default time zone; other actions keep the
			// existing calendar and only reset its time.
			if ((clock.tickEnabled)
					&& (intent.getAction().equals(Intent.ACTION_TIMEZONE_CHANGED)))
				clock.calendar = Calendar.getInstance();
			clock.handler.post(new ClockUpdateRunnable(this));
		
		
	}

}
