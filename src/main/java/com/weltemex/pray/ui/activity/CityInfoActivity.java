/*
 * Last step of choosing a location. It lists the districts whose parent column equals the gbcode
 * passed in. On a tap it stores the new position and coordinates, decides whether custom prayer
 * times must be switched off, and recomputes the alarms. It then returns to the main or settings
 * screen and closes every screen kept in AppConstants.activities.
 */
package com.weltemex.pray.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weltemex.pray.R;
import com.weltemex.pray.bean.City;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.CityDatabaseHelper;
import com.weltemex.pray.ui.adapter.PlainCityListAdapter;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.PreferenceStore;

import java.util.List;

/**
 * 选择区县：选定后设为当前位置，重新计算闹钟，并关闭选择城市的各个界面
 */
public class CityInfoActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	private List<City> districts;
	private String province;
	private String cityName;
	private boolean isFromHome;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_city);
		province = getIntent().getStringExtra("province");
		cityName = getIntent().getStringExtra("cityname");
		isFromHome = getIntent().getBooleanExtra("isFromHome", false);
		setTitleBar(cityName, true, false);

		ListView listView = (ListView) findViewById(R.id.city_list_view);
		// The list index that onItemClick receives maps straight into this list, since the adapter
		// is built from it.
		districts = CityDatabaseHelper.getInstance(this).queryCities("parent", getIntent().getStringExtra("gbcode"));
		listView.setAdapter(new PlainCityListAdapter(this, districts));
		listView.setOnItemClickListener(this);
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
	 * Does what SelectCityActivity does for a leaf city, with the district appended.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		City district = districts.get(position);
		// Province, city and district names are joined without separators, the form compared with
		// lastcurP below.
		String curP = province + cityName + district.getName();
		PreferenceStore.putString(this, "current_position", curP);
		PreferenceStore.putString(this, "curP", curP);
		// Stored under the "longtitude" key that GeoAlarmReceiver reads back.
		PreferenceStore.putString(this, "longtitude", district.getLongitude());
		PreferenceStore.putString(this, "latitude", district.getLatitude());

		// SelectCityActivity's check: a district here never lies in a municipality, so only a
		// move away from one counts as a switch.
		String lastCurP = PreferenceStore.getString(this, "lastcurP");
		// If lastcurP was "北京市北京市朝阳区", any district chosen here differs from it, so aiyo takes the
		// old switchbutton value and custom times are turned off. Coming from any other place
		// always clears aiyo.
		if (lastCurP.contains("北京市") || lastCurP.contains("天津市") || lastCurP.contains("上海市")
				|| lastCurP.contains("重庆市")) {
			if (!curP.equals(lastCurP)) {
				// aiyo records whether custom times were on, so TestMainActivity can tell the user
				// they have been switched off.
				PreferenceStore.putBoolean(this, "aiyo", PreferenceStore.getBoolean(this, "switchbutton"));
				PreferenceStore.putBoolean(this, "switchbutton", false);
			}
		} else {
			PreferenceStore.putBoolean(this, "aiyo", false);
		}

		// Runs after switchbutton may have been cleared, so in that case the recomputed times
		// ignore custom settings. The district's coordinates must parse as doubles.
		new AlarmScheduler().scheduleAlarms(this, Double.parseDouble(district.getLatitude()),
				Double.parseDouble(district.getLongitude()), AlarmRepository.getAlarms(getContentResolver()));

		if (isFromHome) {
			startActivity(new Intent(this, TestMainActivity.class));
		} else {
			startActivity(new Intent(this, SettingActivity.class));
		}
		finish();
		// Closes the selection screens kept in the shared list, then empties it so they are not
		// finished a second time.
		for (Activity activity : AppConstants.activities) {
			activity.finish();
		}
		AppConstants.activities.clear();
	}
}
