/*
 * Shows the about page in the shared text layout, with a back button and the app's version name in
 * the text.
 */
package com.weltemex.pray.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.weltemex.pray.R;

/**
 * 关于我们
 */
public class AboutUs extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_text_page);
		setTitleBar("关于我们", true, false);
		String version = "";
		// If the package info can't be found, version stays empty and the text shows "V" followed
		// by nothing.
		try {
			version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.page_text)).setText("礼拜提醒 V" + version
				+ "\n\n根据您所在的位置计算每日五番礼拜时间，并在礼拜前按时提醒。");
	}
}
