/*
 * Starts the current-position screen from the guide's start button. It marks the guide as shown
 * and closes the guide activity that the pager adapter holds.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

 class GuideStartClickListener implements View.OnClickListener{

	final GuideActivity.GuidePagerAdapter pagerAdapter;

	GuideStartClickListener(GuideActivity.GuidePagerAdapter pagerAdapter) {
	this.pagerAdapter = pagerAdapter;
		
	}

	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(pagerAdapter.activity,
				CurrentPositionActivity.class);
		// Both flags are set to true so the next screen sees a first run reached from home.
		intent.putExtra("isFirst", true);
		intent.putExtra("isFromHome", true);
		pagerAdapter.activity.startActivity(intent);
		// Saved before finish so that the "showguide1" flag is already stored when the guide
		// closes.
		PreferenceStore.putBoolean(pagerAdapter.activity, "showguide1", true);
		pagerAdapter.activity.finish();
				
	}

}
