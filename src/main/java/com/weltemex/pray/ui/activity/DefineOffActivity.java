/*
 * Shows today's prayer times and the state of the custom prayer-time switch stored as
 * "switchbutton", and opens DiyTimeActivity to customize each of the five prayers. onCreate reads
 * the location and customization history from PreferenceStore, fills the hint texts, and chooses
 * which layouts are visible. The choice depends on the switch, the "iscommit" flag and whether the
 * current position differs from the non-empty "historyposition". Switch changes are handled by
 * SwitchCheckListener. calculatePrayerTimes reschedules the stored alarms from the saved
 * coordinates, and getPrayerTimes looks up today's row in the prayer-time database.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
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
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class DefineOffActivity extends BaseActivity {

	ToggleButton defineSwitch;
	LinearLayout openLayout;
	LinearLayout closeLayout;
	TextView currentDateText, currentPositionText;
	private TextView warnText;
	LinearLayout warnLayout;
	LinearLayout selector1Layout;
	LinearLayout selector2Layout;
	LinearLayout selector3Layout;
	TextView fajrTime, dhuhrTime, asrTime, maghribTime, ishaTime;
	private TextView lastDefineText;
	private TextView positionHtmlText;
	private TextView positionChangedText;
	private TextView lastDefineHint;
	private TextView positionHintHtml;
	/**
	 * historyPosition is where custom times were last set. Comparing it with currentPosition is
	 * how every "moved" check in onCreate works.
	 */
	String historyPosition, currentPosition;
	/**
	 * Reused by each click case; each case builds a new Intent.
	 */
	private Intent intent;
	private RelativeLayout fajrDefineLayout;
	private RelativeLayout dhuhrDefineLayout;
	private RelativeLayout asrDefineLayout;
	private RelativeLayout maghribDefineLayout;
	private RelativeLayout ishaDefineLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_define_off);

		setTitleBar("自定义礼拜时刻", true, false);

		closeLayout = (LinearLayout) findViewById(R.id.close);
		openLayout = (LinearLayout) findViewById(R.id.open);
		currentDateText = (TextView) findViewById(R.id.id_cur_date);
		currentPositionText = (TextView) findViewById(R.id.id_cur_position);
		warnText = (TextView) findViewById(R.id.id_warn);
		selector1Layout = (LinearLayout) findViewById(R.id.selector1);
		selector2Layout = (LinearLayout) findViewById(R.id.selector2);
		selector3Layout = (LinearLayout) findViewById(R.id.selector3);
		lastDefineText = (TextView) findViewById(R.id.text1);
		positionHtmlText = (TextView) findViewById(R.id.text2);
		positionChangedText = (TextView) findViewById(R.id.text3);
		lastDefineHint = (TextView) findViewById(R.id.text4);
		positionHintHtml = (TextView) findViewById(R.id.text5);
		warnLayout = (LinearLayout) findViewById(R.id.layout_warn);

		fajrTime = (TextView) findViewById(R.id.id_pray_fajr);
		dhuhrTime = (TextView) findViewById(R.id.id_pray_dhuhr);
		asrTime = (TextView) findViewById(R.id.id_pray_asr);
		maghribTime = (TextView) findViewById(R.id.id_pray_maghrib);
		ishaTime = (TextView) findViewById(R.id.id_pray_isha);

		TextView fajrIsDefine = (TextView) findViewById(R.id.id_fajr_isdefine);
		TextView dhuhrIsDefine = (TextView) findViewById(R.id.id_dhuhr_isdefine);
		TextView asrIsDefine = (TextView) findViewById(R.id.id_asr_isdefine);
		TextView maghribIsDefine = (TextView) findViewById(R.id.id_maghrib_isdefine);
		TextView ishaIsDefine = (TextView) findViewById(R.id.id_isha_isdefine);

		fajrDefineLayout = (RelativeLayout) findViewById(R.id.id_fajr_define);
		dhuhrDefineLayout = (RelativeLayout) findViewById(R.id.id_dhuhr_define);
		asrDefineLayout = (RelativeLayout) findViewById(R.id.id_asr_define);
		maghribDefineLayout = (RelativeLayout) findViewById(R.id.id_maghrib_define);
		ishaDefineLayout = (RelativeLayout) findViewById(R.id.id_isha_define);

		fajrDefineLayout.setOnClickListener(this);
		dhuhrDefineLayout.setOnClickListener(this);
		asrDefineLayout.setOnClickListener(this);
		maghribDefineLayout.setOnClickListener(this);
		ishaDefineLayout.setOnClickListener(this);

		// Prefers "curP" and falls back to "current_position" only when "curP" is empty.
		// CurrentPositionActivity writes both keys.
		currentPosition = PreferenceStore.getString(this, "curP");
		if (currentPosition.equals("")) {
			currentPosition = PreferenceStore.getString(this, "current_position");
		}
		historyPosition = PreferenceStore.getString(this, "historyposition");
		String historyTime=PreferenceStore.getString(this, "historytime");

		// Each status label keeps its layout text unless its preference text is non-empty.
		if (!PreferenceStore.getString(this, "fajr_text").equals("")) {
			fajrIsDefine.setText(PreferenceStore.getString(this, "fajr_text"));
		}

		if (!PreferenceStore.getString(this, "dhuhr_text").equals("")) {
			dhuhrIsDefine
					.setText(PreferenceStore.getString(this, "dhuhr_text"));
		}

		if (!PreferenceStore.getString(this, "asr_text").equals("")) {
			asrIsDefine.setText(PreferenceStore.getString(this, "asr_text"));
		}

		if (!PreferenceStore.getString(this, "maghrib_text").equals("")) {
			maghribIsDefine.setText(PreferenceStore.getString(this,
					"maghrib_text"));
		}

		if (!PreferenceStore.getString(this, "isha_text").equals("")) {
			ishaIsDefine.setText(PreferenceStore.getString(this, "isha_text"));
		}

		lastDefineText.setText("你最近一次于"+ historyTime + "在" + historyPosition + "自定义了礼拜时刻");
		// Goes through Html.fromHtml so the position is drawn in the font color. The same text is
		// set again on positionHintHtml below.
		positionHtmlText.setText(Html.fromHtml("当前位置: <font color='#019b79'>" + currentPosition + "</font>"));
		positionChangedText.setText("你的位置发生了较大变化，自定义礼拜时刻已经失效");
		lastDefineHint.setText("你最近一次于"+ historyTime + "在" + historyPosition + "自定义了礼拜时刻");
		positionHintHtml.setText(Html.fromHtml("当前位置: <font color='#019b79'>" + currentPosition + "</font>"));

		// Each call runs a new database query, five in all here. Only indexes 2, 4, 5, 7 and 8 of
		// the returned array are shown.
		fajrTime.setText(getPrayerTimes()[2]);
		dhuhrTime.setText(getPrayerTimes()[4]);
		asrTime.setText(getPrayerTimes()[5]);
		maghribTime.setText(getPrayerTimes()[7]);
		ishaTime.setText(getPrayerTimes()[8]);
		currentDateText.setText("当前日期: " + formatCurrentDate());
		warnText.setText("你最近一次于"+ historyTime + ",在" + historyPosition
				+ "自定义了礼拜时刻");
		currentPositionText.setText("当前位置: " + currentPosition);

		defineSwitch = (ToggleButton) findViewById(R.id.defineSwitch);

		// "switchbutton" decides the whole layout: the open layout when it is true, the close
		// layout when it is false.
		if (PreferenceStore.getBoolean(this, "switchbutton")) {
			defineSwitch.setChecked(true);
			openLayout.setVisibility(View.VISIBLE);
			closeLayout.setVisibility(View.GONE);
			currentDateText.setVisibility(View.VISIBLE);
			currentPositionText.setVisibility(View.VISIBLE);
			// 最后定制时的位置与当前不符合
			if (!currentPosition.equals(historyPosition) && !historyPosition.equals("")) {
				currentDateText.setVisibility(View.GONE);
				currentPositionText.setVisibility(View.GONE);
				warnLayout.setVisibility(View.VISIBLE);
				
				Handler handler = new Handler();
				// SwitchVisibilityRunnable runs on this thread 2500 ms later and is given this
				// activity.
				handler.postDelayed(new SwitchVisibilityRunnable(this), 2500);
			}
		} else {
			defineSwitch.setChecked(false);
			openLayout.setVisibility(View.GONE);
			closeLayout.setVisibility(View.VISIBLE);
			// 若已经提交过了
			if (PreferenceStore.getBoolean(this, "iscommit")) {
				selector3Layout.setVisibility(View.GONE);
				selector2Layout.setVisibility(View.VISIBLE);
				
				if (!currentPosition.equals(historyPosition)&& !historyPosition.equals("")) {
					selector1Layout.setVisibility(View.VISIBLE);
					selector2Layout.setVisibility(View.GONE);
					selector3Layout.setVisibility(View.GONE);
				}
			}
			// With the switch off, the date, position and warning views are hidden in every case.
			currentDateText.setVisibility(View.GONE);
			currentPositionText.setVisibility(View.GONE);
			warnLayout.setVisibility(View.GONE);

		}

		// Attached after setChecked, so setting the initial state does not trigger the listener.
		defineSwitch.setOnCheckedChangeListener(new SwitchCheckListener(this));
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

		// Each prayer row opens DiyTimeActivity with a "pray" value: 1 fajr, 2 dhuhr, 3 asr, 4
		// maghrib, 5 isha.
		switch (v.getId()) {
		// 自定义礼拜时刻
		case R.id.id_fajr_define:
			intent = new Intent(this, DiyTimeActivity.class);
			intent.putExtra("pray", 1);
			startActivity(intent);
			break;

		case R.id.id_dhuhr_define:
			intent = new Intent(this, DiyTimeActivity.class);
			intent.putExtra("pray", 2);
			startActivity(intent);
			break;

		case R.id.id_asr_define:
			intent = new Intent(this, DiyTimeActivity.class);
			intent.putExtra("pray", 3);
			startActivity(intent);
			break;

		case R.id.id_maghrib_define:
			intent = new Intent(this, DiyTimeActivity.class);
			intent.putExtra("pray", 4);
			startActivity(intent);
			break;

		case R.id.id_isha_define:
			intent = new Intent(this, DiyTimeActivity.class);
			intent.putExtra("pray", 5);
			startActivity(intent);
			break;

		default:
			break;
		}
		// Called after the switch, so the base class still handles any view this switch does not
		// match.
		super.onClick(v);
	}

	@Override
	protected void setTitleBar(String title, boolean back, boolean right) {
		TextView titleView = (TextView) findViewById(R.id.id_title);
		LinearLayout backButton = (LinearLayout) findViewById(R.id.back_button);
		titleView.setText(title);
		if (back) {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(new HomeClickListener(this));
		}
	}
	
	/**
	 * 立即重新计算闹钟
	 */
	final void calculatePrayerTimes() {
		// Does nothing unless both saved coordinates are non-empty, so parseDouble is never given
		// an empty string here.
		String latitude = PreferenceStore.getString(getApplicationContext(), "latitude");
		String longtitude = PreferenceStore.getString(getApplicationContext(), "longtitude");
		if(!latitude.equals("") && !longtitude.equals("")) {
			AlarmScheduler alarmScheduler = new AlarmScheduler();
			//取出所有闹钟重新定制
			ArrayList<Alarm> alarms = AlarmRepository.getAllAlarms(getContentResolver());
			//重新设定闹钟
			alarmScheduler.scheduleAlarms(this, Double.parseDouble(latitude),Double.parseDouble(longtitude), alarms);
		}
	}
	
	/**
	 * 格式化当前日期
	 */
	private String formatCurrentDate() {
		// Formats the date as year, two-digit month and two-digit day, each followed by its
		// Chinese unit character.
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日");
		return dateFormat.format(new Date());
	}

	/**
	 * 获取礼拜时刻
	 */
	final String[] getPrayerTimes() {
		Date now = new Date();
		Calendar cd = Calendar.getInstance();
		cd.setTime(now);
		// Calendar.MONTH counts from 0, hence the +1. The day is not zero-padded, so month index 0
		// and day 7 give the key 1月7日.
		int month = cd.get(Calendar.MONTH);
		int day = cd.get(Calendar.DAY_OF_MONTH);
		return PrayTimeDatabaseHelper.getInstance(this).queryPrayTimeByDate((month + 1) + "月" + day + "日");
	}
	
	/**
	 * 响应系统后退键
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The "fromhome" preference decides whether Back opens TestMainActivity or
		// SettingActivity. Other keys go straight to the base handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			boolean fromhome = PreferenceStore.getBoolean(this, "fromhome");
			if (fromhome) {
				startActivity(new Intent(this, TestMainActivity.class));
			} else {
				startActivity(new Intent(this, SettingActivity.class));
			}
			
		}
		// The base handling tracks Back, so this screen finishes once the new screen starts.
		return super.onKeyDown(keyCode, event);
	}
	
}
