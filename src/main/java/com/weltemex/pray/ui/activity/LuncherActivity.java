/*
 * Acts as the launch screen. It writes a formatted date under "FirstDate", starts RunService, and
 * reschedules stored alarms when coordinates are saved. Three seconds later it runs
 * LauncherStartRunnable.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.clock.service.RunService;
import com.weltemex.pray.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Date;

/**
 * 启动页面
 *
 */
public class LuncherActivity extends BaseActivity {

	private static final String TAG = "LuncherActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		recordFirstDate();
		startService(new Intent(this, RunService.class));
		setContentView(R.layout.activity_luncher);
		String latitude = PreferenceStore.getString(
				getApplicationContext(), "latitude");
		String longitude = PreferenceStore.getString(
				getApplicationContext(), "longtitude");
		// Scheduling needs both saved coordinates, read under "latitude" and "longtitude"; when
		// either is empty the alarms are left as they are.
		if (!latitude.equals("") && !longitude.equals("")) {
			AlarmScheduler scheduler = new AlarmScheduler();
			ArrayList<Alarm> list = AlarmRepository.getAlarms(this
					.getContentResolver());
			scheduler.scheduleAlarms(this,
					Double.parseDouble(latitude),
					Double.parseDouble(longitude), list);
		}

		// The Handler is created on the main thread, so the runnable runs there after 3000 ms,
		// even if the user has already left this screen.
		new Handler().postDelayed(new LauncherStartRunnable(this), 3000);
	}

    /**
     * 记录日期，保存到偏好设置
     */
	private void recordFirstDate() {
		Date date = new Date();
		// Recomputed and overwritten on every launch, not only the first.
		String first_date = DateFormatUtils.formatSixDaysLater(date);
		PreferenceStore.putString(this, "FirstDate", first_date);
	}

	

	
	@Override
	protected void onDestroy() {
		super.onDestroy();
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
