/*
 * Lets the user pick the location that prayer alarms are computed from: either the GPS fix saved
 * in PreferenceStore or a top-level region from the city database. On every resume,
 * refreshPosition shows the saved fix, or starts locating and arms a timeout. UpdateReceiver
 * changes the same views and the shared gpsPositionReady flag when a position broadcast arrives.
 * Tapping the position row copies the GPS keys into the current-location keys, sets "aiyo" by
 * comparing with "lastcurP", reschedules the stored alarms and moves to TestMainActivity. Tapping
 * a region either applies it at once or opens SelectCityActivity.
 */
package com.weltemex.pray.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.bean.City;
import com.weltemex.pray.clock.receiver.GeoAlarmReceiver;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.CityDatabaseHelper;
import com.weltemex.pray.ui.adapter.PlainCityListAdapter;
import com.weltemex.pray.util.LocationHelper;
import com.weltemex.pray.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Region taps arrive through onItemClick. The position row is passed this as its click listener,
 * so taps on it reach the onClick override below.
 */
public class CurrentPositionActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	
	private static final String TAG = "CurrentPositionActivity";
	
	LinearLayout currentPositionLayout;
	ImageView positionFlag;
	ProgressBar loadingBar;
	TextView currentPositionText;
	private List<City> cityList;
	/**
	 * Read from the launching intent. On a first run it hides the title-bar back flag, and a
	 * directly applied region then opens TestMainActivity before finishing.
	 */
	private boolean isFirst;
	/**
	 * Only forwarded to SelectCityActivity; nothing in this class reads it otherwise.
	 */
	private boolean isFromHome;
	/**
	 * Set to true only while the shown text is a usable fix. onClick uses it to choose between
	 * applying the fix and retrying.
	 */
	boolean gpsPositionReady = false;
	private UpdateReceiver updateReceiver;
	
	/**
	 * Built on the thread that constructs the activity, so the timeout runs there and
	 * removeCallbacks in the receiver can cancel it.
	 */
	private Handler handler = new Handler();
	
	private final GeoAlarmReceiver geoAlarmReceiver = new GeoAlarmReceiver();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_current_position);

		// A missing extra counts as false for both flags.
		isFirst = getIntent().getBooleanExtra("isFirst", false);
		isFromHome = getIntent().getBooleanExtra("isFromHome", false);
		if(isFirst) {
			setTitleBar("位置选择",false,false);
		} else {
			setTitleBar("位置选择",true,false);
		}
		
		currentPositionLayout = (LinearLayout) findViewById(R.id.layout_cur_position);
		positionFlag = (ImageView) findViewById(R.id.position_flag);
		loadingBar = (ProgressBar) findViewById(R.id.loading_bar);
		currentPositionText = (TextView) findViewById(R.id.current_position_tv);
		
		ListView cityListView = (ListView) findViewById(R.id.sheng_list_view);
		// Loads the rows whose "grade" column is "1". The adapter shows this same list, so a tap
		// position in onItemClick indexes cityList directly.
		cityList = CityDatabaseHelper.getInstance(this).queryCities("grade", "1");
		cityListView.setAdapter(new PlainCityListAdapter(this, cityList));
		cityListView.setOnItemClickListener(this);
		currentPositionLayout.setOnClickListener(this);
		// Kept disabled until refreshPosition or the receiver has a result, so early taps do
		// nothing.
		currentPositionLayout.setEnabled(false);

		updateReceiver = new UpdateReceiver();
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.weltemex.pray.update.position");
		// Registered for the whole activity lifetime and removed in onDestroy. The sender must use
		// exactly this action string.
		registerReceiver(updateReceiver, intentFilter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so coming back from SelectCityActivity re-reads the saved fix or
		// restarts locating.
		refreshPosition();
		com.umeng.a.f.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		com.umeng.a.f.a(this);
	}

	/**
	 * An inner class so it can update the activity's views and flags. Any "state" other than
	 * "fail", including a missing one, is treated as success and shows the "position" extra.
	 */
	public class UpdateReceiver extends BroadcastReceiver{
		@Override
		public void onReceive(Context context, Intent intent) {
			// 位置更新
			String updateMsg = intent.getStringExtra("state");
			// The constant comes first, so a null "state" takes the success branch instead of
			// throwing.
			if("fail".equals(updateMsg)) {
				// 定位失败
				PreferenceStore.putBoolean(CurrentPositionActivity.this, "isNetWork", false);
				currentPositionText.setText(getResources().getString(R.string.gps_fail));
				loadingBar.setVisibility(View.GONE);
				positionFlag.setVisibility(View.VISIBLE);
				positionFlag.setImageResource(R.drawable.icon_refresh);
				gpsPositionReady = false;
				// The row stays enabled while gpsPositionReady is false, so a tap goes to
				// refreshPosition and retries.
				currentPositionLayout.setEnabled(true);
			} else {
				PreferenceStore.putBoolean(CurrentPositionActivity.this, "isNetWork", true);
				// 定位成功
				handler.removeCallbacks(locationTimeoutTask);
				gpsPositionReady = true;
				currentPositionLayout.setEnabled(true);
				currentPositionText.setText(intent.getStringExtra("position"));
				loadingBar.setVisibility(View.GONE);
				positionFlag.setVisibility(View.VISIBLE);
				positionFlag.setImageResource(R.drawable.cur_position_sel);
				
			}
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(updateReceiver);
	}
	
	/**
	 * Returns false when there is no active network (null info). It returns true for a network
	 * that is connected or still connecting.
	 */
	public boolean isNetworkConnected() {
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm.getActiveNetworkInfo();
		return ni != null && ni.isConnectedOrConnecting();
	}
	
	private void refreshPosition() {
		String gps_position = PreferenceStore.getString(CurrentPositionActivity.this, "gps_position");
		// A non-empty saved fix is shown at once with no locating. An empty one starts the waiting
		// state below.
		if(!gps_position.equals("")){
			gpsPositionReady = true;
			currentPositionLayout.setEnabled(true);
			currentPositionText.setText(gps_position);
			loadingBar.setVisibility(View.GONE);
			positionFlag.setVisibility(View.VISIBLE);
			positionFlag.setImageResource(R.drawable.cur_position_sel);
		}else{
			gpsPositionReady = false;
			currentPositionLayout.setEnabled(false);
			currentPositionText.setText("正在定位当前位置...");
			positionFlag.setVisibility(View.INVISIBLE);
			loadingBar.setVisibility(View.VISIBLE);
			// Avoids restarting a location request that is already running.
			if(!LocationHelper.getInstance(this).isLocating()) {
				LocationHelper.getInstance(this).startLocating();
			}
			// 启动超时提醒
			// 15000 ms means the timeout fires 15 s after this call unless a success broadcast
			// cancels it first.
			handler.postDelayed(locationTimeoutTask, 15000);
		}
	}
	
	@Override
	public void onClick(View v) {
		// Runs the base class's click handling first, then handles this screen's row.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.layout_cur_position:
			if(gpsPositionReady) {
				// These four GPS keys are copied into the keys the rest of the screens read:
				// current_position, curP, latitude and longtitude.
				String gps_position = PreferenceStore.getString(CurrentPositionActivity.this, "gps_position");
				// GPS定位的当前位置的curP
				String gps_curp = PreferenceStore.getString(CurrentPositionActivity.this, "GPS_curP");
				String gps_latitude = PreferenceStore.getString(this, "gps_latitude");
				String gps_longtitude = PreferenceStore.getString(this, "gps_longtitude");
				
				PreferenceStore.putString(CurrentPositionActivity.this, "current_position", gps_position);
				PreferenceStore.putString(this,"curP",gps_curp);
				
				PreferenceStore.putString(this,"latitude",gps_latitude);
				PreferenceStore.putString(this,"longtitude",gps_longtitude);
				gps_curp = PreferenceStore.getString(CurrentPositionActivity.this, "GPS_curP"); 
				String lastCurP = PreferenceStore.getString(CurrentPositionActivity.this, "lastcurP");				
				// Being in the same listed region counts as no move even when the strings differ.
				// For example, old and new values that both contain "上海市" set aiyo to false.
				if((lastCurP.contains("北京市")&&gps_curp.contains("北京市")) || (lastCurP.contains("天津市")&&gps_curp.contains("天津市")) ||
						(lastCurP.contains("上海市")&&gps_curp.contains("上海市")) || (lastCurP.contains("重庆市")&&gps_curp.contains("重庆市")) ||
						(lastCurP.contains("香港特别行政区")&&gps_curp.contains("香港特别行政区")) || (lastCurP.contains("澳门特别行政区")&&gps_curp.contains("澳门特别行政区"))){
					PreferenceStore.putBoolean(CurrentPositionActivity.this, "aiyo", false);
					
				}else if(gps_curp.equals(lastCurP)){
					PreferenceStore.putBoolean(CurrentPositionActivity.this, "aiyo", false);
				}else if(!gps_curp.equals("")&&gps_curp!=null&&!gps_curp.equals(lastCurP)){
					boolean swstatus=PreferenceStore.getBoolean(CurrentPositionActivity.this, "switchbutton");
					PreferenceStore.putBoolean(CurrentPositionActivity.this, "aiyo", swstatus);
					PreferenceStore.putBoolean(CurrentPositionActivity.this, "switchbutton", false);					
				}
				
				//取出所有闹钟重新定制
				ArrayList<Alarm> alarms = AlarmRepository.getAllAlarms(getContentResolver());
				//重新设定闹钟
				AlarmScheduler alarmScheduler = new AlarmScheduler();
				// Uses the GPS coordinates read above, not the region list.
				alarmScheduler.scheduleAlarms(this, Double.parseDouble(gps_latitude),Double.parseDouble(gps_longtitude), alarms);
				Intent intent = new Intent(this,TestMainActivity.class);
				startActivity(intent);
				// Finishing removes this screen from the stack, so Back from the main screen does
				// not return here.
				finish();
			}else{
				refreshPosition();
			}
			
			break;

		default:
			break;
		}
	}
	
	/**
	 * GPS 定位超时通知
	 */
	Runnable locationTimeoutTask = new CurrentPositionFailRunnable(this);
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The two names tested here are applied at once with the list entry's own coordinates.
		// Every other entry opens SelectCityActivity to choose a city below it.
		String name = cityList.get(position).getName();
		if (name.equals("香港特别行政区")||name.equals("澳门特别行政区")) {
			String longitude = cityList.get(position).getLongitude() ;
			String latitude = cityList.get(position).getLatitude() ;	
			PreferenceStore.putString(CurrentPositionActivity.this, "current_position", name);
			PreferenceStore.putString(this,"curP",name);
			PreferenceStore.putString(this,"longtitude",longitude);
			PreferenceStore.putString(this,"latitude",latitude);
			// Re-read right after being written, so it equals name.
			String curP = PreferenceStore.getString(CurrentPositionActivity.this, "curP");
			String lastCurP = PreferenceStore.getString(CurrentPositionActivity.this, "lastcurP");
			// True when exactly one of lastCurP and curP contains either listed name. For example,
			// moving from "香港特别行政区" to "澳门特别行政区" makes the second clause true. Staying inside one
			// of them takes the else branch and clears aiyo.
			if((!lastCurP.contains("香港特别行政区")&&curP.contains("香港特别行政区"))||(lastCurP.contains("香港特别行政区")&&!curP.contains("香港特别行政区"))||(!lastCurP.contains("澳门特别行政区")&&curP.contains("澳门特别行政区"))
			   ||(lastCurP.contains("澳门特别行政区")&&!curP.contains("澳门特别行政区"))){
				if(!curP.equals("")&&curP!=null&&!curP.equals(lastCurP)){
					boolean swstatus=PreferenceStore.getBoolean(CurrentPositionActivity.this, "switchbutton");
					PreferenceStore.putBoolean(CurrentPositionActivity.this, "aiyo", swstatus);
					PreferenceStore.putBoolean(CurrentPositionActivity.this, "switchbutton", false);			
				}
			}
			else {
				PreferenceStore.putBoolean(CurrentPositionActivity.this, "aiyo", false);
			}
			//取出所有闹钟重新定制
			ArrayList<Alarm> alarms =AlarmRepository.getAllAlarms(getContentResolver());
			//重新设定闹钟
			AlarmScheduler alarmScheduler = new AlarmScheduler();
			alarmScheduler.scheduleAlarms(this, Double.parseDouble(latitude),Double.parseDouble(longitude), alarms);
			// Outside the first run, the screen only finishes and returns to the one that opened
			// it.
			if(isFirst){
				Intent intent = new Intent(this,TestMainActivity.class);
				startActivity(intent);
			}
			finish();

		} else {
			Intent intent = new Intent(this, SelectCityActivity.class);
			intent.putExtra("cityname", cityList.get(position).getName());
			intent.putExtra("gbcode", cityList.get(position).getGbcode());
			// Both flags are forwarded so the next screen can end the flow in the same way.
			intent.putExtra("isFirst", isFirst);
			intent.putExtra("isFromHome", isFromHome);
			startActivity(intent);
		}
	}
	
}
