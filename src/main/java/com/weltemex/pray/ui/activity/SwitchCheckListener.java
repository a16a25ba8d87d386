/*
 * Reacts to the define switch on the define-off screen by swapping the open and closed layouts and
 * saving the state under "switchbutton". When it is turned on, the five prayer labels are refilled
 * from freshly calculated times. A change of position can show a warning that SwitchDelayRunnable
 * clears after 2.5 seconds. When it is turned off, the selector layouts follow "iscommit" and the
 * position check. Prayer times are calculated again at the end in both cases.
 */
package com.weltemex.pray.ui.activity;

import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import com.weltemex.pray.util.PreferenceStore;

class SwitchCheckListener
implements CompoundButton.OnCheckedChangeListener {

	
	final DefineOffActivity activity;

	SwitchCheckListener(DefineOffActivity activity) {
		this.activity = activity;
		
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	
		if (isChecked) {

			activity.defineSwitch.setChecked(true);
			activity.openLayout.setVisibility(View.VISIBLE);
			activity.closeLayout.setVisibility(View.GONE);
			activity.currentDateText.setVisibility(View.VISIBLE);
			activity.currentPositionText.setVisibility(View.VISIBLE);

			// A non-empty historyPosition that differs from currentPosition means the place has
			// changed, so the date and position text give way to the warning.
			if (!activity.currentPosition.equals(activity.historyPosition)
					&& !activity.historyPosition.equals("")) {
				activity.currentDateText.setVisibility(View.GONE);
				activity.currentPositionText.setVisibility(View.GONE);
				activity.warnLayout.setVisibility(View.VISIBLE);
				Handler handler = new Handler();
				// After 2500 ms the runnable checks "switchbutton" again, so the warning is
				// cleared only if the switch is still on by then.
				handler.postDelayed(new SwitchDelayRunnable(this), 2500);
			} 
			
			// The flag is stored before calculating so that SwitchDelayRunnable's later check sees
			// the switch as on.
			PreferenceStore.putBoolean(activity, "switchbutton", true);
			activity.calculatePrayerTimes();
			// Indices 2, 4, 5, 7 and 8 of the calculated times fill the five prayer labels in
			// order.
			activity.fajrTime.setText(activity.getPrayerTimes()[2]);
			activity.dhuhrTime.setText(activity.getPrayerTimes()[4]);
			activity.asrTime.setText(activity.getPrayerTimes()[5]);
			activity.maghribTime.setText(activity.getPrayerTimes()[7]);
			activity.ishaTime.setText(activity.getPrayerTimes()[8]);

		} else {
			activity.defineSwitch.setChecked(false);
			activity.openLayout.setVisibility(View.GONE);
			activity.closeLayout.setVisibility(View.VISIBLE);

			
			// Without a stored commit, all three selector layouts keep their current visibility.
			if(PreferenceStore.getBoolean(activity, "iscommit")){
				activity.selector3Layout.setVisibility(View.GONE);
				activity.selector2Layout.setVisibility(View.VISIBLE);
				// A changed position overrides the choice above, so only selector1Layout stays
				// visible.
				if (!activity.currentPosition.equals(activity.historyPosition)
						&& !activity.historyPosition.equals("")) {
					activity.selector1Layout.setVisibility(View.VISIBLE);
					activity.selector2Layout.setVisibility(View.GONE);
					activity.selector3Layout.setVisibility(View.GONE);
				} 
			
			}
			

			activity.currentDateText.setVisibility(View.GONE);
			activity.currentPositionText.setVisibility(View.GONE);
			// The warning is hidden here as well, because the delayed runnable does nothing once
			// the switch is off.
			activity.warnLayout.setVisibility(View.GONE);

			PreferenceStore.putBoolean(activity, "switchbutton", false);

		}
		activity.calculatePrayerTimes();
	}

}
