/*
 * Finishes whichever BaseActivity it was built for when its view is clicked.
 */
package com.weltemex.pray.ui.activity;

import android.view.View;

class BaseFinishListener implements View.OnClickListener {
	
	final BaseActivity activity;
	
	BaseFinishListener(BaseActivity activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
