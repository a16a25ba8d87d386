/*
 * Keeps itself running by having AlarmManager restart it about once a minute. On each start, if
 * the showguide1 preference is set, checkRingDate compares the current minute with a stored prayer
 * time, a stored ringDate and a fixed 09:00 time. On a match it opens AlertDialogActivity and
 * posts a notification. State passes between runs only through PreferenceStore keys (FirstDate,
 * ringDate). feedbackAgent.c() is then called on every start.
 */
package com.weltemex.pray.clock.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.format.DateUtils;

import com.weltemex.pray.R;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.ui.activity.AlertDialogActivity;
import com.weltemex.pray.ui.activity.DateFormatUtils;
import com.weltemex.pray.ui.activity.LuncherActivity;
import com.weltemex.pray.util.PreferenceStore;
import com.umeng.fb.k;

import java.util.Calendar;
import java.util.Date;

public class RunService extends Service {
    // 获得AlarmManager
    AlarmManager alarmManager = null;
    /**
     * FLAG_CANCEL_CURRENT cancels any earlier matching PendingIntent before this one is made.
     */
    PendingIntent alarmIntent = null;

    private k feedbackAgent;

    @Override
    public void onCreate() {
        // This explicit intent targets this same service, so each repeating alarm ends up in
        // onStartCommand.
        Intent intent = new Intent(getApplicationContext(), RunService.class);

        feedbackAgent = new k(this);

        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // 获得PendingIntent
        alarmIntent = PendingIntent.getService(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        // RTC does not wake the device and setInexactRepeating may shift the one-minute interval, so
        // a minute can be skipped and the exact-minute checks below then miss.
        long startTime = System.currentTimeMillis();// 系统当前时间

        // 设置闹钟，每60秒中启动一次
        alarmManager.setInexactRepeating(AlarmManager.RTC, startTime, DateUtils.MINUTE_IN_MILLIS, alarmIntent);

        super.onCreate();
    }
    private void checkRingDate(){
        Date  currentDate = new Date();
        String stringCurrentDate = DateFormatUtils.formatMonthDay(currentDate);

        String firstDate =  PreferenceStore.getString(this, "FirstDate");
        System.out.println(firstDate);

        // FirstDate is stored as month and day only, so this match holds on that day in any year.
        if(firstDate.equals(stringCurrentDate)){
            PrayTimeDatabaseHelper  prayTimeDataBaseHelper = PrayTimeDatabaseHelper.getInstance(this);
           String[] prayTimes = prayTimeDataBaseHelper.queryPrayTimeByDate(firstDate);
           if(prayTimes == null){
               return ;
           }
               // Index 8 of the row is compared as text with formatHourMinute output, so both must
               // use the same format.
               String ishaTime = prayTimes[8];

            // This matches only at the exact minute, and ringDate is set from the time that
            // parseTimePlus30 derives.
            if(ishaTime.equals(DateFormatUtils.formatHourMinute(currentDate)))
            {
                String ringDate = DateFormatUtils.formatHourMinute(DateFormatUtils.parseTimePlus30(ishaTime));
                PreferenceStore.putString(this, "ringDate", ringDate );
            }
        }

        // ringDate is cleared right after a match, so later runs in the same minute do not repeat
        // the alert.
        if(DateFormatUtils.formatHourMinute(currentDate).equals(PreferenceStore.getString(this, "ringDate"))){
            System.out.println("这里的通知方法进去了吗");
            PreferenceStore.putString(this, "ringDate", "") ;
            //  通过activity的方式去提示
            Intent intent = new Intent(this,AlertDialogActivity.class );
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|  Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            startActivity(intent);

            showNotification();
        }


       // 特别情况的处理: FirstDate carries no year, so it is taken in the latest year that puts it
       // at most a week ahead (it is stored six days ahead); the 09:00 reminder runs from the day after it.
        Calendar afterFirstDate = Calendar.getInstance();
        afterFirstDate.setTime(DateFormatUtils.parseMonthDay(firstDate));
        afterFirstDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) + 1);
        // The loop starts a year ahead and steps back whole years until the date is at most seven
        // days ahead. A date three days away settles in this year; one eight days away settles in
        // last year.
        while (afterFirstDate.getTimeInMillis() - currentDate.getTime() > DateUtils.WEEK_IN_MILLIS) {
            afterFirstDate.add(Calendar.YEAR, -1);
        }
        // After moving one day on, the check below holds from the day after FirstDate until the
        // next FirstDate comes within a week.
        afterFirstDate.add(Calendar.DATE, 1);
        if(currentDate.compareTo(afterFirstDate.getTime()) >= 0){
            System.out.println("进来了吗");

            // This is an exact-minute text match, so a run that skips over 09:00 gives no reminder
            // that day.
            if(DateFormatUtils.formatHourMinute(currentDate).equals("09:00")){
                Intent intent = new Intent(this,AlertDialogActivity.class );
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|  Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                startActivity(intent);

                showNotification();

            }

        }
    }

    /**
     * The notification id is always 0, so each call replaces the previous one; tapping it opens
     * LuncherActivity and clears it.
     */
    private void showNotification(){
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification noti = new Notification(R.drawable.ic_launcher, "打开礼拜提醒", System.currentTimeMillis());
        // 声音
        noti.defaults |= Notification.DEFAULT_SOUND;
        // 使用LED指示灯亮
        noti.defaults |= Notification.DEFAULT_LIGHTS;
        // 通知被点击之后自动的取消
        noti.flags |= Notification.FLAG_AUTO_CANCEL;
        // 设置具体的属性
        noti.setLatestEventInfo(this,"礼拜提醒", "请打开礼拜提醒!",PendingIntent.getActivity(this,0, new Intent(this, LuncherActivity.class), 0));

        manager.notify(0, noti);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The ring check runs only when showguide1 is true, but the feedbackAgent call below runs
        // on every start.
        if (PreferenceStore.getBoolean(this, "showguide1")) {
            checkRingDate();
        }

        feedbackAgent.c();
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
