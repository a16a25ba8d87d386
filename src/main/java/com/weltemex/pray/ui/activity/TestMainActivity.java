/*
 * Main screen: the title shows the stored position, and a ViewPager shows one page per day read
 * from PrayTimeDatabaseHelper. On creation it shows a notice once when a location change has
 * turned custom times off. It also records the current position as lastcurP for CityInfoActivity's
 * next comparison, and opens CheckPositionActivity when the located position differs. Leaving
 * takes two Back presses within 2 s.
 */
package com.weltemex.pray.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.weltemex.pray.R;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * 主界面：标题栏显示当前位置，每页显示一天的礼拜时间
 */
public class TestMainActivity extends BaseActivity {

	/**
	 * CheckPositionActivity opens at most once per app process.
	 */
	private static boolean positionChecked = false;

	/**
	 * Set by the first Back; TestMainExitResetRunnable clears it after 2 s.
	 */
	boolean exitPressed = false;

	private ViewPager viewPager;
	private final List<View> pageViews = new ArrayList<View>();
	private final Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_main);
		// No back button here; the settings button is shown.
		setTitleBar(PreferenceStore.getString(this, "current_position"), false, true);
		// Handled by this class's onClick override.
		findViewById(R.id.id_title).setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.main_viewpager);
		refreshPageViews();

		String curP = PreferenceStore.getString(this, "curP");
		if (PreferenceStore.getBoolean(this, "aiyo")) {
			new AlertDialog.Builder(this).setTitle("提示")
					.setMessage("您的位置发生了变化，自定义礼拜时刻已关闭，礼拜时间已按新位置重新计算")
					.setPositiveButton("确定", new TestMainClickListener(this))
					.setNegativeButton("取消", new TestMainCancelListener(this)).show();
		}
		// Cleared right after it is read, so the notice appears only once per position change.
		PreferenceStore.putBoolean(this, "aiyo", false);
		// CityInfoActivity compares the next chosen position against this value.
		PreferenceStore.putString(this, "lastcurP", curP);

		// 定位到的位置与当前位置不同时，请用户确认
		String gpsCurP = PreferenceStore.getString(this, "GPS_curP");
		// Skipped while nothing has been located. The static flag survives recreation of this
		// activity but starts false in a new process.
		if (!positionChecked && !gpsCurP.equals("") && !gpsCurP.equals(curP)) {
			positionChecked = true;
			startActivity(new Intent(this, CheckPositionActivity.class));
		}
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
	 * Tapping the position asks whether to choose another one.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.id_title) {
			new AlertDialog.Builder(this).setTitle("提示").setMessage("是否重新选择位置？")
					.setPositiveButton("是", new TestMainCurrentPositionListener(this))
					.setNegativeButton("否", new TestMainCancelListener(this)).show();
		}
	}

	/**
	 * Rebuilds one page per stored day of prayer times.
	 */
	void refreshPageViews() {
		pageViews.clear();
		// Nine views in the same order as the prayData slots AlarmScheduler stores: date, weekday,
		// then the seven times.
		int[] textIds = { R.id.page_date, R.id.page_week, R.id.page_fajr, R.id.page_sunrise, R.id.page_dhuhr,
				R.id.page_asr, R.id.page_sunset, R.id.page_maghrib, R.id.page_isha };
		LayoutInflater inflater = LayoutInflater.from(this);
		// One page per stored row, normally seven after scheduleAlarms; an empty table gives an
		// empty pager.
		for (String[] prayData : PrayTimeDatabaseHelper.getInstance(this).queryAllPrayTimes()) {
			View page = inflater.inflate(R.layout.test_main_page, null);
			for (int i = 0; i < textIds.length; i++) {
				((TextView) page.findViewById(textIds[i])).setText(prayData[i]);
			}
			page.findViewById(R.id.remind_fajr).setOnClickListener(new TestMainRemindListener1(this));
			page.findViewById(R.id.remind_dhuhr).setOnClickListener(new TestMainRemindListener2(this));
			page.findViewById(R.id.remind_asr).setOnClickListener(new TestMainRemindListener3(this));
			page.findViewById(R.id.remind_maghrib).setOnClickListener(new TestMainRemindListener4(this));
			page.findViewById(R.id.remind_isha).setOnClickListener(new TestMainRemindListener5(this));
			pageViews.add(page);
		}
		// A new adapter makes the pager rebuild all of its pages from pageViews.
		viewPager.setAdapter(new DayPagerAdapter());
	}

	/**
	 * Back once only warns; a second Back within 2 s leaves.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitPressed) {
				finish();
			} else {
				exitPressed = true;
				Toast.makeText(this, "再按一次退出礼拜提醒", Toast.LENGTH_SHORT).show();
				handler.postDelayed(new TestMainExitResetRunnable(this), 2000);
			}
			// Back is always consumed here, so the default back handling never runs.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private class DayPagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			// instantiateItem returns the page view itself, so identity is the match.
			return view == object;
		}

		/**
		 * Attaches a prebuilt page from pageViews. destroyItem only detaches it, so the same view
		 * is reused when that page comes back.
		 */
		@Override
		public Object instantiateItem(View container, int position) {
			((ViewPager) container).addView(pageViews.get(position), 0);
			return pageViews.get(position);
		}

		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView((View) object);
		}
	}
}
