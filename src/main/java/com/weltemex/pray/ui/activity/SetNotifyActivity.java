/*
 * Lets the user choose one of five reminder options, rows named on time, five, ten and fifteen
 * minutes before, and off. The options are indexed 0 to 4, and a single visible flag icon marks
 * the one saved under "alarm_notify_set1". A tap updates the flags, then saveNotifyChoice writes
 * the new index. It reschedules only when the index changed and both coordinates from the city
 * picker are present, passing all stored alarms with those coordinates to AlarmScheduler. onCreate
 * restores the flags from the saved index.
 */
package com.weltemex.pray.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.util.PreferenceStore;
import com.umeng.a.f;

import java.util.ArrayList;

/**
 * 提醒设置
 */
public class SetNotifyActivity extends BaseActivity {

    private static final String logTag = "SetNotifyActivity";
    private ImageView flagOnTime;
    private ImageView flagBeforeFive;
    private ImageView flagBeforeTen;
    private ImageView flagBeforeFifteen;
    private ImageView flagCloseNotify;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_notify);
        setTitleBar("提醒设置", true, false);
        /** 初始化页面 */
        flagOnTime = (ImageView) findViewById(R.id.flag_on_time);
        flagBeforeFive = (ImageView) findViewById(R.id.flag_before_five);
        flagBeforeTen = (ImageView) findViewById(R.id.flag_before_ten);
        flagBeforeFifteen = (ImageView) findViewById(R.id.flag_before_fifteen);
        flagCloseNotify = (ImageView) findViewById(R.id.flag_close_notify);

        RelativeLayout layoutOnTime = (RelativeLayout) findViewById(R.id.layout_on_time);
        RelativeLayout layoutBeforeFive = (RelativeLayout) findViewById(R.id.layout_before_five);
        RelativeLayout layoutBeforeTen = (RelativeLayout) findViewById(R.id.layout_before_ten);
        RelativeLayout layoutBeforeFifteen = (RelativeLayout) findViewById(R.id.layout_before_fifteen);
        RelativeLayout layoutCloseNotify = (RelativeLayout) findViewById(R.id.layout_close_notify);

        layoutOnTime.setOnClickListener(this);
        layoutBeforeFive.setOnClickListener(this);
        layoutBeforeTen.setOnClickListener(this);
        layoutBeforeFifteen.setOnClickListener(this);
        layoutCloseNotify.setOnClickListener(this);

        // Runs after all five flag views are bound, since it sets their visibility.
        refreshSelectedFlag();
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

    /**
     * 刷新标志位
     */
    private void refreshSelectedFlag() {
        int notifyChoice = PreferenceStore.getInt(this, "alarm_notify_set1");

        // For -1, or any value outside 0 to 4, no flag is touched, so the layout's own initial
        // visibility stays.
        if (notifyChoice != -1) {

            switch (notifyChoice) {
                case 0:
                    flagOnTime.setVisibility(View.VISIBLE);
                    flagBeforeFive.setVisibility(View.INVISIBLE);
                    flagBeforeTen.setVisibility(View.INVISIBLE);
                    flagBeforeFifteen.setVisibility(View.INVISIBLE);
                    flagCloseNotify.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    flagOnTime.setVisibility(View.INVISIBLE);
                    flagBeforeFive.setVisibility(View.VISIBLE);
                    flagBeforeTen.setVisibility(View.INVISIBLE);
                    flagBeforeFifteen.setVisibility(View.INVISIBLE);
                    flagCloseNotify.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    flagOnTime.setVisibility(View.INVISIBLE);
                    flagBeforeFive.setVisibility(View.INVISIBLE);
                    flagBeforeTen.setVisibility(View.VISIBLE);
                    flagBeforeFifteen.setVisibility(View.INVISIBLE);
                    flagCloseNotify.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    flagOnTime.setVisibility(View.INVISIBLE);
                    flagBeforeFive.setVisibility(View.INVISIBLE);
                    flagBeforeTen.setVisibility(View.INVISIBLE);
                    flagBeforeFifteen.setVisibility(View.VISIBLE);
                    flagCloseNotify.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    flagOnTime.setVisibility(View.INVISIBLE);
                    flagBeforeFive.setVisibility(View.INVISIBLE);
                    flagBeforeTen.setVisibility(View.INVISIBLE);
                    flagBeforeFifteen.setVisibility(View.INVISIBLE);
                    flagCloseNotify.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Flags are switched before saving, so the screen already reflects the tap while a
        // reschedule may run inside saveNotifyChoice.
        switch (view.getId()) {
            case R.id.layout_on_time:
                flagOnTime.setVisibility(View.VISIBLE);
                flagBeforeFive.setVisibility(View.INVISIBLE);
                flagBeforeTen.setVisibility(View.INVISIBLE);
                flagBeforeFifteen.setVisibility(View.INVISIBLE);
                flagCloseNotify.setVisibility(View.INVISIBLE);
                // Row indexes here must stay in step with the cases in refreshSelectedFlag.
                saveNotifyChoice(0);
                break;
            case R.id.layout_before_five:
                flagOnTime.setVisibility(View.INVISIBLE);
                flagBeforeFive.setVisibility(View.VISIBLE);
                flagBeforeTen.setVisibility(View.INVISIBLE);
                flagBeforeFifteen.setVisibility(View.INVISIBLE);
                flagCloseNotify.setVisibility(View.INVISIBLE);
                saveNotifyChoice(1);
                break;
            case R.id.layout_before_ten:
                flagOnTime.setVisibility(View.INVISIBLE);
                flagBeforeFive.setVisibility(View.INVISIBLE);
                flagBeforeTen.setVisibility(View.VISIBLE);
                flagBeforeFifteen.setVisibility(View.INVISIBLE);
                flagCloseNotify.setVisibility(View.INVISIBLE);
                saveNotifyChoice(2);
                break;
            case R.id.layout_before_fifteen:
                flagOnTime.setVisibility(View.INVISIBLE);
                flagBeforeFive.setVisibility(View.INVISIBLE);
                flagBeforeTen.setVisibility(View.INVISIBLE);
                flagBeforeFifteen.setVisibility(View.VISIBLE);
                flagCloseNotify.setVisibility(View.INVISIBLE);
                saveNotifyChoice(3);
                break;
            case R.id.layout_close_notify:
                flagOnTime.setVisibility(View.INVISIBLE);
                flagBeforeFive.setVisibility(View.INVISIBLE);
                flagBeforeTen.setVisibility(View.INVISIBLE);
                flagBeforeFifteen.setVisibility(View.INVISIBLE);
                flagCloseNotify.setVisibility(View.VISIBLE);
                // Off is saved as index 4 like the other options, so changing to or from it also
                // triggers the reschedule path.
                saveNotifyChoice(4);
                break;
        }
    }

    /**
     * 保存提醒选项，选项变化且已有经纬度时重新计算闹钟时间
     */
    private void saveNotifyChoice(int choice) {
        int savedChoice = PreferenceStore.getInt(this, "alarm_notify_set1");
        // Re-tapping the current option writes nothing and reschedules nothing. For example, with
        // 2 saved, tapping row 2 is skipped; tapping row 3 saves 3 and hands the alarms to
        // AlarmScheduler.
        if (savedChoice != choice) {
            PreferenceStore.putInt(this, "alarm_notify_set1", choice);
            // These are the strings SelectCityActivity stores. The key "longtitude" must keep that
            // spelling to match.
            String cur_latitude = PreferenceStore.getString(getApplicationContext(), "latitude");
            String cur_longtitude = PreferenceStore.getString(getApplicationContext(), "longtitude");
            // Empty strings mean no city has been picked yet, so there are no coordinates to
            // schedule from. The new index is saved anyway.
            if (!cur_latitude.equals("") && !cur_longtitude.equals("")) {
                AlarmScheduler sc = new AlarmScheduler();
                ArrayList<Alarm> alarmList = AlarmRepository.getAlarms(getContentResolver());
                // The whole alarm list from the content resolver is handed over, not just one
                // alarm.
                sc.scheduleAlarms(this, Double.parseDouble(cur_latitude), Double.parseDouble(cur_longtitude), alarmList);
            }
        }
    }
}
