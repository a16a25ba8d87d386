/*
 * Turns a seek bar position into a clock time on the custom-time screen. The intent extra "pray"
 * picks the base time. The slider progress in minutes is added to it, and the result is split into
 * hours and minutes, formatted into the activity's selectedTime, and applied with updateForPrayer.
 */
package com.weltemex.pray.ui.activity;

import android.widget.SeekBar;

class DiyTimeSeekListener
implements SeekBar.OnSeekBarChangeListener {

	
	final DiyTimeActivity activity;

	DiyTimeSeekListener(DiyTimeActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
	
		int i,j;
		int resultTime;
		// The extra defaults to 0, which matches no case, so the seek bar then changes nothing.
		switch(activity.getIntent().getIntExtra("pray", 0)){
			
			case 1:
				// For example, if toMinutes returns 270 and progress is 15, i is 285, giving hour
				// 4 and minute 45 for formatTime.
				i = activity.toMinutes(activity.fajrEarliest) + progress;
				j=i/60; 
				i=i%60;
				activity.selectedTime = activity.formatTime(j, i);
				activity.updateForPrayer(1);
				break;
			case 2:
				// This base starts 4 minutes before the time held at prayerTimes[4].
				i = activity.toMinutes(activity.prayerTimes[4]) -4 + progress;
				j=i/60; 
				i=i%60;
				activity.selectedTime = activity.formatTime(j, i);
				activity.updateForPrayer(2);
				break;
			case 3:
				i = activity.toMinutes(activity.asrTime) + progress;
				j=i/60; 
				i=i%60;
				activity.selectedTime = activity.formatTime(j, i);
				activity.updateForPrayer(3);
				break;
			case 4:
				// Cases 4 and 5 share this base, one minute after prayerTimes[6], and differ only
				// in the number passed to updateForPrayer.
				resultTime = activity.toMinutes(activity.prayerTimes[6])+1 + progress;
				j=resultTime/60; 
				i=resultTime%60;
				activity.selectedTime = activity.formatTime(j, i);
				activity.updateForPrayer(4);
				break;
			case 5:
				resultTime = activity.toMinutes(activity.prayerTimes[6])+1 + progress;
				j=resultTime/60; 
				i=resultTime%60;
				activity.selectedTime = activity.formatTime(j, i);
				activity.updateForPrayer(5);
				break;
		}
		
		
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		
		
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	
	}

}
