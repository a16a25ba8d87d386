package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.view.View;

import com.weltemex.pray.util.PreferenceStore;

 class GuideStartClickListener implements View.OnClickListener{

	final GuideActivity.GuidePagerAdapter guideHelper;

	GuideStartClickListener(GuideActivity.GuidePagerAdapter guidePagerAdapter) {
	guideHelper = guidePagerAdapter;
		
	}

	/**
	 * Sets "showguide1" and finishes the guide after launching, so Back does not return to it.
	 */
	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(guideHelper.activity,
				CurrentPositionActivity.class);
		// Both extras are always true from this entry point.
		intent.putExtra("isFirst", true);
		intent.putExtra("isFromHome", true);
		guideHelper.activity.startActivity(intent);
		PreferenceStore.putBoolean(guideHelper.activity, "showguide1", true);
		guideHelper.activity.finish();
				
	}

}
