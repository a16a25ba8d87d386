/*
 * Displays a stored notification: onCreate reads the title and body saved under
 * "notification_title" and "notification_content" and puts them into the two text views.
 */
package com.weltemex.pray.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.util.PreferenceStore;

public class PushNotifyDetailActivity extends BaseActivity {

	private static final String TAG = "PushNotifyDetailActivity";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.push_notify_detail);
		// The values come only from preferences, not from the launching intent, so this shows
		// whatever was saved last.
		String title = PreferenceStore.getString(this, "notification_title");
		String description = PreferenceStore.getString(this, "notification_content");
		TextView titleView = (TextView)findViewById(R.id.notify_detail_title);
		TextView desView = (TextView)findViewById(R.id.notify_detail_desc);
		titleView.setText(title);
		desView.setText(description);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		com.umeng.a.f.b(this);
		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		com.umeng.a.f.a(this);
		
	}
	
}
