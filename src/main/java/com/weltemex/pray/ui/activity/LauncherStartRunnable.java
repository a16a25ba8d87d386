/*
 * Runs from the launcher activity: it opens the guide screen and then finishes the launcher so it
 * leaves the back stack.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;

 class LauncherStartRunnable implements Runnable{

	final LuncherActivity activity;

	LauncherStartRunnable(LuncherActivity activity) {
		this.activity = activity;
		
	}

	@Override
	public void run() {
		Intent intent = new Intent(activity,
				GuideActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}

}
