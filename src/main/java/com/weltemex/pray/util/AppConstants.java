package com.weltemex.pray.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局常量
 */
public class AppConstants {

	/**
	 * Indexed by alarm_notify_set: 0 to 3 are MaActivity's lead times, 4 is reminders off.
	 */
	public static final String[] REMINDER_OPTIONS = { "正点提醒", "提前5分钟提醒", "提前10分钟提醒",
			"提前15分钟提醒", "关闭提醒" };

	/**
	 * Indexed by alarm_alert_set: 0 is the system default alarm sound, 1 to 4 the bundled ones.
	 */
	public static final String[] RINGTONE_NAMES = { "系统默认铃声", "铃声1", "铃声2", "铃声3", "铃声4" };

	/**
	 * Indexed by Calendar.DAY_OF_WEEK - 1, so Sunday comes first.
	 */
	public static final String[] WEEK_DAY_NAMES = { "星期日", "星期一", "星期二", "星期三", "星期四",
			"星期五", "星期六" };

	/**
	 * 城市选择过程中打开的界面，选定城市后一并关闭
	 */
	public static List<Activity> activities = new ArrayList<Activity>();
}
