/*
 * Shows the reminder settings: five toggles, one per alarm, and a row with the default lead time
 * that opens the picker. Toggle i reflects preference "alarm_notify_set" followed by i-1, and is
 * checked unless that value is 4. The default text indexes AppConstants.REMINDER_OPTIONS with
 * "alarm_notify_set". The listeners on the toggles and the row receive this activity, and
 * rescheduleAlarms re-runs scheduling over all stored alarms.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.PreferenceStore;

import java.util.ArrayList;

/**
 * 本类主要实现设置提醒选项选择
 * 
 */

public class RemindActivity extends BaseActivity {
	private RelativeLayout settingLayout;
	private TextView remindText;
	int remindIndex;
	
	//5个提醒按钮的状态
	private ToggleButton alarmToggle1;
	private ToggleButton alarmToggle2;
	private ToggleButton alarmToggle3;
	private ToggleButton alarmToggle4;
	private ToggleButton alarmToggle5;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_remind);
		setTitleBar("提醒设置", true, false);
		
		
		
		 alarmToggle1 = (ToggleButton) this
		.findViewById(R.id.mTogBtn1);

		 alarmToggle2= (ToggleButton) this
				.findViewById(R.id.mTogBtn2);

		 alarmToggle3 = (ToggleButton) this
				.findViewById(R.id.mTogBtn3);

		 alarmToggle4 = (ToggleButton) this
				.findViewById(R.id.mTogBtn4);

		 alarmToggle5 = (ToggleButton) this
				.findViewById(R.id.mTogBtn5);

		//5个提醒按钮的初始状态
		
		if (PreferenceStore.getInt(this,
				"alarm_notify_set0") != 4) {

			alarmToggle1.setChecked(true);

		} else {
			alarmToggle1.setChecked(false);

		}
		
		if (PreferenceStore.getInt(this,
				"alarm_notify_set1") != 4) {

			alarmToggle2.setChecked(true);

		} else {
			alarmToggle2.setChecked(false);

		}
		if (PreferenceStore.getInt(this,
				"alarm_notify_set2") != 4) {

			alarmToggle3.setChecked(true);

		} else {
			alarmToggle3.setChecked(false);

		}
		
		if (PreferenceStore.getInt(this,
				"alarm_notify_set3") != 4) {

			alarmToggle4.setChecked(true);

		} else {
			alarmToggle4.setChecked(false);

		}
		
		if (PreferenceStore.getInt(this,
				"alarm_notify_set4") != 4) {

			alarmToggle5.setChecked(true);

		} else {
			alarmToggle5.setChecked(false);

		}
		
	
		
		

		remindText = (TextView) findViewById(R.id.remind_text);

		settingLayout = (RelativeLayout) findViewById(R.id.layout_remind_setting);
		// This is the same key MaActivity saves the wheel choice to; -1 is treated as index 0, and
		// for example a stored 2 shows REMINDER_OPTIONS[2].
		remindIndex = PreferenceStore.getInt(this, "alarm_notify_set");
		
		if (remindIndex == -1) {
			remindIndex = 0;
		}
		remindText
				.setText(AppConstants.REMINDER_OPTIONS[remindIndex]);
		
		settingLayout.setOnClickListener(new RemindMaClickListener(this));
		alarmToggle1.setOnCheckedChangeListener(new AlarmNotifyZeroListener(this));
		alarmToggle2.setOnCheckedChangeListener(new AlarmNotifyOneListener(this));
		alarmToggle3.setOnCheckedChangeListener(new RemindNotify2Listener(this));
		alarmToggle4.setOnCheckedChangeListener(new RemindNotify3Listener(this));
		alarmToggle5.setOnCheckedChangeListener(new RemindNotify4Listener(this));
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

	
	@Override
	protected void setTitleBar(String title, boolean needBack, boolean needSetting) {
		TextView titleView = (TextView)findViewById(R.id.id_title);
		LinearLayout backButton = (LinearLayout)findViewById(R.id.back_button);
		titleView.setText(title);
		if(needBack){
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new RemindHomeClickListener(this));
		}

	}

	
	
	
	
	/**
	 * Reads the saved coordinates and, only when both are non-empty, schedules every alarm from
	 * AlarmRepository again. Double.parseDouble throws NumberFormatException if a stored value is
	 * not numeric.
	 */
	final void rescheduleAlarms(){
		// 重置提醒日程
		String latitude = PreferenceStore.getString(
				getApplicationContext(), "latitude");
		String longitude = PreferenceStore.getString(
				getApplicationContext(), "longtitude");
		if (!latitude.equals("") && !longitude.equals("")) {
			AlarmScheduler scheduler = new AlarmScheduler();
			ArrayList<Alarm> list = AlarmRepository.getAlarms(this
					.getContentResolver());
			scheduler.scheduleAlarms(this,
					Double.parseDouble(latitude),
					Double.parseDouble(longitude), list);
		}
	}
	
	
 @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// When the flag is true, Back opens TestMainActivity; otherwise it opens
			// SettingActivity. Other keys go to the base class unchanged.
			boolean fromHome = PreferenceStore.getBoolean(this, "remindFromHome");
			if(fromHome){
				Intent intent = new Intent(RemindActivity.this,TestMainActivity.class);
				startActivity(intent);
			} else {
				Intent intent1 = new Intent(RemindActivity.this, SettingActivity.class);
				startActivity(intent1);
			}
		}

		// The base handling tracks Back, so this screen finishes once the new screen starts.
		return super.onKeyDown(keyCode, event);

	}	
	
}
