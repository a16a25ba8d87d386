/*
 * Shows the child entries of the region whose code arrives in the "gbcode" extra and lets the user
 * pick one. A tap on an entry that has children, outside the four municipalities, opens
 * CityInfoActivity with the same province, first-run and from-home flags. Otherwise the tap is
 * final: the city name and coordinates go into PreferenceStore, the stored alarms are passed with
 * those coordinates to AlarmScheduler, and the main or settings screen opens before this one
 * finishes. The list loaded in onCreate is shared with onItemClick, which indexes it by tapped
 * position.
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.weltemex.pray.R;
import com.weltemex.pray.bean.City;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.CityDatabaseHelper;
import com.weltemex.pray.ui.adapter.CityListAdapter;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.Logger;
import com.weltemex.pray.util.PreferenceStore;
import com.umeng.a.f;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private final static String logTag = "SelectCityActivity";
    private ListView cityListView;

    /**
     * Children of gbCode from the database. The adapter is built from this same list, so positions
     * in onItemClick line up with it.
     */
    private List<City> cities;
    /**
     * Shown as the title. It is prefixed to the picked city name when saved, and compared against
     * the four municipality names in onItemClick.
     */
    private String province;
    private String gbCode;

    private boolean isFirst = false; //是否第一次启动
    private boolean isFromHome;    // 是否来自主界面

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);

        /** 获取是否第一次进入应用的参数 */
        isFirst = getIntent().getBooleanExtra("isFirst", false);

        // Chooses where a final pick leads: TestMainActivity when true, SettingActivity otherwise.
        // It is forwarded unchanged on drill-down.
        isFromHome = getIntent().getBooleanExtra("isFromHome", false);

        /** 获取上一个activity传过来的值 */
        province = getIntent().getStringExtra("cityname");
        gbCode = getIntent().getStringExtra("gbcode");
        setTitleBar(province, true, false);

        /** 初始化页面 */
        cityListView = (ListView) findViewById(R.id.city_list_view);
        // Loads rows whose "parent" column equals gbCode. The same query, run with a child's code,
        // later decides whether that child is a leaf.
        cities = CityDatabaseHelper.getInstance(SelectCityActivity.this).queryCities("parent", gbCode);
        CityListAdapter adapter = new CityListAdapter(SelectCityActivity.this, cities, true);
        cityListView.setAdapter(adapter);
        cityListView.setOnItemClickListener(this);
    }
    
	@Override
	protected void onResume() {
		super.onResume();
		f.b(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		f.a(this);
	}
    
    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * 当选项被点击时触发
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String gbcode = cities.get(position).getGbcode();
        String cityname = cities.get(position).getName();
        // Queried before branching because a null or empty result is what makes the tapped entry
        // final.
        List<City> list = CityDatabaseHelper.getInstance(SelectCityActivity.this).queryCities("parent", gbcode);

        /** 直辖市或点击项没有子城市时，将该城市设为用户当前位置，重新计算闹钟时间并跳转 */
        if (province.equals("北京市") || province.equals("天津市") || province.equals("上海市") || province.equals("重庆市")
                || list == null || list.size() == 0) {
            // Coordinates stay strings and are stored as-is. The longitude key is spelled
            // "longtitude", the same spelling SetNotifyActivity reads, so both must change
            // together.
            String longitude = cities.get(position).getLongitude(); // 经度
            String latitude = cities.get(position).getLatitude();  // 纬度

            Logger.logInfo(logTag, "onItemClick", "lng=" + longitude);
            Logger.logInfo(logTag, "onItemClick", "lat=" + latitude);

            //设置当前位置
            PreferenceStore.putString(this, "current_position", province + cityname);

            //设置城市信息
            PreferenceStore.putString(this, "curP", province + cityname);

            //设置经纬度信息
            PreferenceStore.putString(this, "longtitude", longitude);
            PreferenceStore.putString(this, "latitude", latitude);

            String curP = PreferenceStore.getString(this, "curP");  // 得到当前选择城市名
            String lastCurP = PreferenceStore.getString(this, "lastcurP");  // 最近一次选择的城市名

            //判断是否在直辖市与其他城市之间切换
            if (!lastCurP.contains("北京市") && curP.contains("北京市")
                    || lastCurP.contains("北京市") && !curP.contains("北京市")
                    || !lastCurP.contains("天津市") && curP.contains("天津市")
                    || lastCurP.contains("天津市") && !curP.contains("天津市")
                    || !lastCurP.contains("上海市") && curP.contains("上海市")
                    || lastCurP.contains("上海市") && !curP.contains("上海市")
                    || !lastCurP.contains("重庆市") && curP.contains("重庆市")
                    || lastCurP.contains("重庆市") && !curP.contains("重庆市")) {

                //前后两次选择的城市不一致时，保存开关状态并关闭开关
                if (!curP.equals("") && curP != null && !curP.equals(lastCurP)) {
                    // Copies the current "switchbutton" value into "aiyo", then clears
                    // "switchbutton". For example, if the last pick had no 北京市 and the new one
                    // does, the switch state is saved and the switch ends up off.
                    PreferenceStore.putBoolean(this, "aiyo", PreferenceStore.getBoolean(this, "switchbutton"));
                    PreferenceStore.putBoolean(this, "switchbutton", false);
                }

            } else {
                //否则重置保存的开关状态
                PreferenceStore.putBoolean(this, "aiyo", false);
            }

            /** 重新计算闹钟时间 */
            ArrayList<Alarm> alarmList = AlarmRepository.getAlarms(getContentResolver());
            // Double.parseDouble throws if a city row's coordinate is not numeric, so these
            // strings must hold plain decimal numbers.
            AlarmScheduler sc = new AlarmScheduler();
            sc.scheduleAlarms(this, Double.parseDouble(latitude), Double.parseDouble(longitude), alarmList);

            /** 跳转到不同的activity */
            if (isFromHome) {
                startActivity(new Intent(this, TestMainActivity.class));
            } else {
                startActivity(new Intent(this, SettingActivity.class));
            }

            // Finishing removes this list from the back stack, so returning from the opened screen
            // does not land here.
            finish();
            return;
        }

        /** 点击项有子城市时，跳到CityInfoActivity继续选择城市 */
        AppConstants.activities.add(this); //保存当前活动
        // Drill-down path: this screen is not finished, and the tapped child's gbcode becomes the
        // parent code for the next list.
        Intent intent = new Intent(this, CityInfoActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("cityname", cityname);
        intent.putExtra("gbcode", gbcode);
        intent.putExtra("isFirst", isFirst);
        intent.putExtra("isFromHome", isFromHome);
        startActivity(intent);
    }
}
