/*
 * Dialog-style screen asking the user to turn prayer reminders on; its close and open buttons are
 * handled by their own listener classes.
 */
package com.weltemex.pray.ui.activity;

import android.os.Bundle;

import com.weltemex.pray.R;

/**
 * 提示用户打开礼拜提醒的对话框界面
 */
public class AlertDialogActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alert_dialog);
		findViewById(R.id.dialog_close).setOnClickListener(new AlertDialogCloseListener(this));
		findViewById(R.id.dialog_open).setOnClickListener(new AlertDialogLauncherListener(this));
	}
}
