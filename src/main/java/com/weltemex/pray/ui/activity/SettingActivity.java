/*
 * Settings hub. It shows the saved position, reminder and ringtone choices, whether "switchbutton"
 * is on, and the app's version name, and routes each row tap to a screen or action. The texts are
 * refreshed in onPostResume rather than onCreate, so changes made in a child screen appear when
 * the user comes back. The title bar's back view is wired to SettingTestClickListener, and the
 * Back key opens TestMainActivity. Before opening the reminder or switch screens, it stores false
 * under "remindFromHome" or "fromhome".
 */
package com.weltemex.pray.ui.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.weltemex.pray.R;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.Logger;
import com.weltemex.pray.util.PreferenceStore;
import com.weltemex.pray.util.ShareHelper;
import com.umeng.a.f;
import com.umeng.fb.k;
import com.umeng.update.c;

/**
 * 设置界面
 */
public class SettingActivity extends BaseActivity {

    private final static String logTag = "SettingActivity";
    /**
     * Created once in onCreate with this activity and used only by the feedback row.
     */
    private k feedbackAgent;
    private TextView positionText;
    private TextView notifyText;
    private TextView alertText;
    private TextView versionText;
    private TextView defineText;
    /**
     * Reused by showToast, so a new message replaces the text of the one toast instead of queuing
     * another.
     */
    private Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitleBar("设置", true, false);

        // 初始化反馈Agent
        feedbackAgent = new k(this);

        // 初始化设置页面
        positionText = (TextView) findViewById(R.id.id_cur_position);
        notifyText = (TextView) findViewById(R.id.id_cur_notify);
        alertText = (TextView) findViewById(R.id.id_cur_alert);
        versionText = (TextView) findViewById(R.id.id_cur_version);
        defineText = (TextView) findViewById(R.id.id_cur_define);

        // 初始化点击操作
        RelativeLayout layoutSelectPosition = (RelativeLayout) findViewById(R.id.layout_select_position);
        RelativeLayout layoutSetNotify = (RelativeLayout) findViewById(R.id.layout_set_notify);
        RelativeLayout layoutSetAlert = (RelativeLayout) findViewById(R.id.layout_set_alert);
        RelativeLayout layoutDefine = (RelativeLayout) findViewById(R.id.layout_define);
        RelativeLayout layoutInviteFriend = (RelativeLayout) findViewById(R.id.layout_invite_friend);
        RelativeLayout layoutToGrade = (RelativeLayout) findViewById(R.id.layout_to_grade);
        RelativeLayout layoutFeedBack = (RelativeLayout) findViewById(R.id.layout_feed_back);
        RelativeLayout layoutCheckVersion = (RelativeLayout) findViewById(R.id.layout_check_version);
        RelativeLayout layoutUserHelp = (RelativeLayout) findViewById(R.id.layout_user_help);
        RelativeLayout layoutAboutUs = (RelativeLayout) findViewById(R.id.layout_about_us);

        layoutSelectPosition.setOnClickListener(this);
        layoutSetNotify.setOnClickListener(this);
        layoutSetAlert.setOnClickListener(this);
        layoutDefine.setOnClickListener(this);
        layoutInviteFriend.setOnClickListener(this);
        layoutToGrade.setOnClickListener(this);
        layoutFeedBack.setOnClickListener(this);
        layoutCheckVersion.setOnClickListener(this);
        layoutUserHelp.setOnClickListener(this);
        layoutAboutUs.setOnClickListener(this);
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
     * 设置标题栏，返回键使用本界面的点击监听
     */
    @Override
    protected void setTitleBar(String title, boolean back, boolean right) {

        // Replaces the base title bar so back taps go to SettingTestClickListener. The right-hand
        // flag is ignored, and the back view is left untouched when back is false.
        final TextView tvTitle = (TextView) findViewById(R.id.id_title);
        final LinearLayout vBack = (LinearLayout) findViewById(R.id.back_button);
        tvTitle.setText(title);

        if (back) {
            vBack.setVisibility(View.VISIBLE);

            vBack.setOnClickListener(new SettingTestClickListener(this));
        }
    }

    /**
     * on resume
     */
    @Override
    protected void onPostResume() {
        super.onPostResume();
        // onPostResume follows every resume, including returns from the screens this page opens,
        // so their saved changes show up.
        refreshSettings();
    }

    /**
     * 刷新设置文字内容
     */
    private void refreshSettings() {
        /** 获取当前地址信息 */
        String poi = PreferenceStore.getString(this, "current_position");
        Logger.logInfo(logTag, "initData", "poi=" + poi);

        // Indexes into AppConstants.REMINDER_OPTIONS and RINGTONE_NAMES. -1 is treated as unset,
        // and any other value must be a valid index for its array.
        int notifyChoice = PreferenceStore.getInt(this, "alarm_notify_set");
        int alertChoice = PreferenceStore.getInt(this, "alarm_alert_set");

        // Drives the on/off text. SelectCityActivity clears this flag when a pick moves into or
        // out of a municipality.
        boolean switchButton = PreferenceStore.getBoolean(this, "switchbutton");

        /** 设置用户当前位置文字 */
        positionText.setText(poi);

        /** 设置当前版本 */
        showVersionName();

        if (switchButton) {
            defineText.setText("已开启");
        } else {
            defineText.setText("未开启");
        }

        /** 设置提醒项文字内容 */
        if (notifyChoice != -1) {
            notifyText.setText(AppConstants.REMINDER_OPTIONS[notifyChoice]);
        } else {
            notifyText.setText("正点提醒");
        }

        /** 设置铃声项文字内容 */
        if (alertChoice != -1) {
            alertText.setText(AppConstants.RINGTONE_NAMES[alertChoice]);
        } else {
            // An unset ringtone shows entry 1, the same sound SetAlertActivity marks when nothing
            // is saved.
            alertText.setText(AppConstants.RINGTONE_NAMES[1]);
        }
    }

    /**
     * 用于展示当前版本名
     */
    private void showVersionName() {
        try {
            PackageManager pm = getPackageManager();
            // Flags 0 requests only basic package info, which already includes versionName.
            PackageInfo info = pm.getPackageInfo(getPackageName(), 0);
            String version = info.versionName;
            versionText.setText("当前版本：V" + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回键跳转到主界面
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back always opens TestMainActivity; the base handling then finishes this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(new Intent(this, TestMainActivity.class));
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 设置Toast显示文字内容
     */
    public void showToast(String info) {
        // The first call creates the toast; later calls only swap its text and show it again.
        if (toast == null) {
            toast = Toast.makeText(this, info, Toast.LENGTH_SHORT);
        } else {
            toast.setText(info);
        }
        toast.show();
    }

    /**
     * 各个按钮响应事件
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.layout_select_position: //选择当前位置
                startActivity(new Intent(this, CurrentPositionActivity.class));
                break;

            case R.id.layout_set_notify:
                Intent notifyIntent = new Intent(this, RemindActivity.class);
                // Writes false before launching, overwriting any value another entry point left
                // under this key.
                PreferenceStore.putBoolean(this, "remindFromHome", false);
                startActivity(notifyIntent);
                break;

            case R.id.layout_set_alert:
                startActivity(new Intent(this, SetAlertActivity.class));
                break;

            case R.id.layout_define:
                Intent defineIntent = new Intent(this, DefineOffActivity.class);
                PreferenceStore.putBoolean(this, "fromhome", false);
                startActivity(defineIntent);
                break;

            case R.id.layout_invite_friend:
                Resources resource = this.getResources();
                // The launcher icon is decoded into a Bitmap and shared along with the three
                // strings passed to share.
                Bitmap launcherIcon = BitmapFactory.decodeResource(resource, R.drawable.ic_launcher);
                ShareHelper helper = new ShareHelper(this, null);
                helper.share("礼拜提醒",
                        "http://as.baidu.com/a/item?docid=6694978",
                        launcherIcon,
                        "\u6211\u5728\u4f7f\u7528\u7a46\u65af\u6797\u793c\u62dc\u63d0\u9192\u5ba2\u6237\u7aef\uff0c\u901a\u8fc7GPS\u5b9a\u4f4d\u7cbe\u786e\u7684\u8ba1\u7b97\u51fa\u793c\u62dc\u65f6\u95f4\u5e76\u63d0\u524d\u63d0\u9192\u3002\u63a8\u8350\u4f60\u4e5f\u6765\u4f7f\u7528");
                break;

            case R.id.layout_to_grade:
                startActivity(new Intent(this, WebActivity.class));
                break;

            case R.id.layout_feed_back:
                feedbackAgent.f();
                break;

            case R.id.layout_check_version:
                // The toast appears first, then SettingUpdateListener, built with this activity,
                // is registered before c.b(this) is called.
                showToast("正在获取更新信息");
                c.c(false);
                c.a();
                c.a(new SettingUpdateListener(this));
                c.b(this);
                break;

            case R.id.layout_user_help:
                startActivity(new Intent(this, UserHelpActivity.class));
                break;

            case R.id.layout_about_us:
                startActivity(new Intent(this, AboutUs.class));
                break;
        }
    }
}
