/*
 * Base for the app's screens. It fills the shared title bar and implements OnClickListener with an
 * empty onClick, which subclasses such as TestMainActivity override and register themselves for.
 */
package com.weltemex.pray.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltemex.pray.R;

/**
 * 所有界面的基类，提供标题栏的设置和点击回调
 */
public class BaseActivity extends Activity implements View.OnClickListener {

	/**
	 * Fills the shared title bar: the title text, the back button when back is true and the
	 * settings button when right is true.
	 */
	protected void setTitleBar(String title, boolean back, boolean right) {
		// Needs a layout containing id_title, so subclasses call it after setContentView. When
		// back or right is true, the matching button view must exist too.
		TextView titleView = (TextView) findViewById(R.id.id_title);
		titleView.setText(title);
		if (back) {
			LinearLayout backButton = (LinearLayout) findViewById(R.id.back_button);
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new BaseFinishListener(this));
		}
		if (right) {
			View settingButton = findViewById(R.id.setting_button);
			settingButton.setVisibility(View.VISIBLE);
			settingButton.setOnClickListener(new BaseSettingListener(this));
		}
	}

	/**
	 * 点击事件，由各界面覆盖
	 */
	@Override
	public void onClick(View v) {
	}
}
