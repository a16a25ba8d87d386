/*
 * Lets the user choose between the located position in GPS_curP and an earlier stored one;
 * TestMainActivity opens it when the located position differs from the current one. applyPosition
 * recomputes the week of prayer times and re-arms the alarms for the chosen coordinates.
 */
package com.weltemex.pray.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.util.PreferenceStore;

/**
 * 定位到的位置与当前位置不同时，请用户选择使用定位到的位置还是原来的位置
 */
public class CheckPositionActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_check_position);
		setTitleBar("位置确认", true, false);
		((TextView) findViewById(R.id.gps_position_text)).setText(PreferenceStore.getString(this, "GPS_curP"));
		findViewById(R.id.layout_gps_position).setOnClickListener(new CheckPositionCurrentListener(this));
		// The history row appears once a located position has been taken.
		View historyRow = findViewById(R.id.layout_history_position);
		// An empty historylat hides the row, but its text and click listener are still set.
		if (PreferenceStore.getString(this, "historylat").equals("")) {
			historyRow.setVisibility(View.GONE);
		}
		((TextView) findViewById(R.id.history_position_text)).setText(PreferenceStore.getString(this, "historygps"));
		historyRow.setOnClickListener(new CheckPositionHistoryListener(this));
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

	/**
	 * 按选定的经纬度重新计算礼拜时间和闹钟
	 */
	void applyPosition(String latitude, String longitude) {
		// Empty coordinates leave the stored times and alarms unchanged; non-empty ones must parse
		// as doubles.
		if (latitude.equals("") || longitude.equals("")) {
			return;
		}
		new AlarmScheduler().scheduleAlarms(this, Double.parseDouble(latitude), Double.parseDouble(longitude),
				AlarmRepository.getAlarms(getContentResolver()));
	}
}
