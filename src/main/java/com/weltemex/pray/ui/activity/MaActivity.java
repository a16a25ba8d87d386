/*
 * Lets the user pick one of four reminder lead times on a wheel and saves the choice as the
 * default for all five alarms. onCreate scrolls the wheel to the saved choice and attaches
 * WheelSelectListener. The OK branch of onClick writes the choice to preferences, skipping any
 * alarm whose own value is 4. It then reschedules the alarms if coordinates are saved and returns
 * to RemindActivity.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.util.PreferenceStore;
import com.weltemex.pray.util.WheelView;

import java.util.ArrayList;
import java.util.Arrays;

public class MaActivity extends BaseActivity {
	public static final String TAG = MaActivity.class.getSimpleName();
	private static final String[] reminderOptions = { "正点提醒", "提前5分钟提醒", "提前10分钟提醒",
			"提前15分钟提醒" };
	private WheelView optionWheel;
	int selectedIndex;
	private Button cancelButton;
	private Button okButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		optionWheel = (WheelView) findViewById(R.id.main_wv);
		cancelButton = (Button) findViewById(R.id.cancle);
		okButton = (Button) findViewById(R.id.ok);

		cancelButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		optionWheel.setItemPadding(1);
		optionWheel.setItems(Arrays.asList(reminderOptions));
		int notify_set = PreferenceStore.getInt(this, "alarm_notify_set");
		// A stored -1 is treated as the first option.
		if(notify_set == -1){
			notify_set = 0;
		}
		optionWheel.scrollToItem(notify_set);
		// selectedIndex is one above the wheel index and onClick subtracts one when saving; for
		// example, wheel index 2 ("提前10分钟提醒") is held as 3 and stored as 2.
		selectedIndex = notify_set+1;
		// 监听选择项
		optionWheel.setOnSelectedListener(new WheelSelectListener(this));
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
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cancle:
			finish();
			break;
		case R.id.ok:
			// 保存提醒设置
			PreferenceStore.putInt(this, "alarm_notify_set",
					selectedIndex - 1);
			int flag0 = PreferenceStore.getInt(this, "alarm_notify_set0");
			// A per-alarm value of 4 makes that alarm's toggle show as unchecked in
			// RemindActivity, so such an alarm keeps 4 and only the other alarms take the new lead
			// time.
			if(flag0 != 4){
				PreferenceStore.putInt(this, "alarm_notify_set0",
						selectedIndex - 1);
			}
			int flag1 = PreferenceStore.getInt(this, "alarm_notify_set1");
			if(flag1 != 4){
				PreferenceStore.putInt(this, "alarm_notify_set1",
						selectedIndex - 1);
			}
			int flag2 = PreferenceStore.getInt(this, "alarm_notify_set2");
			if(flag2 != 4){
				PreferenceStore.putInt(this, "alarm_notify_set2",
						selectedIndex - 1);
			}
			int flag3 = PreferenceStore.getInt(this, "alarm_notify_set3");
			if(flag3 != 4){
				PreferenceStore.putInt(this, "alarm_notify_set3",
						selectedIndex - 1);
			}
			int flag4 = PreferenceStore.getInt(this, "alarm_notify_set4");
			if(flag4 != 4){
				PreferenceStore.putInt(this, "alarm_notify_set4",
						selectedIndex - 1);
			}
			
			// 重置提醒日程
			String latitude = PreferenceStore.getString(
					getApplicationContext(), "latitude");
			String longitude = PreferenceStore.getString(
					getApplicationContext(), "longtitude");
			// Rescheduling reads the values just written, so it must come after the saves above.
			if (!latitude.equals("") && !longitude.equals("")) {
				AlarmScheduler scheduler = new AlarmScheduler();
				ArrayList<Alarm> list = AlarmRepository.getAlarms(this
						.getContentResolver());
				scheduler.scheduleAlarms(this,
						Double.parseDouble(latitude),
						Double.parseDouble(longitude), list);
			}

			Intent intent = new Intent(MaActivity.this, RemindActivity.class);
			startActivity(intent);
			finish();
			// Called after startActivity and finish so the switch between the two screens uses a
			// fade.
			overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
			break;
		}
	}
	
}
