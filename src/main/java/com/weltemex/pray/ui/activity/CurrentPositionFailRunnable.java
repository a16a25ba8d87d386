/*
 * Puts CurrentPositionActivity into its failed-location state: stops locating, shows the failure
 * text, swaps the spinner for a refresh icon and clears gpsPositionReady.
 */
package com.weltemex.pray.ui.activity;

import android.view.View;

import com.weltemex.pray.R;
import com.weltemex.pray.util.LocationHelper;

class CurrentPositionFailRunnable implements Runnable {
	
	final CurrentPositionActivity activity;
	
	CurrentPositionFailRunnable(CurrentPositionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// 关闭定位
		LocationHelper.getInstance(activity).stopLocating();
		// 提示定位失败
		activity.currentPositionText.setText(activity.getResources()
				.getString(R.string.gps_fail));
		activity.loadingBar.setVisibility(View.GONE);
		activity.positionFlag.setVisibility(View.VISIBLE);
		activity.positionFlag.setImageResource(R.drawable.icon_refresh);
		activity.gpsPositionReady = false;
		// Re-enabling the row lets it be tapped again after the failure.
		activity.currentPositionLayout.setEnabled(true);
	}

}
