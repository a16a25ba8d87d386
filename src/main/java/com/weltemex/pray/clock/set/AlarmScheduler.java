/*
 * Turns a position into prayer times and alarms. scheduleAlarms computes seven days with the adhan
 * library, applies the fixed 5-minute shifts and any custom times, and replaces the stored week in
 * PrayTimeDatabaseHelper. It then gives each enabled alarm its next ring time, writes every alarm
 * row through AlarmProvider and arms one AlarmManager broadcast for the earliest. GeoAlarmReceiver
 * calls it again when that broadcast fires, so the chain continues. Times pass between steps as
 * "HH:mm" strings in a nine-slot array per day.
 */
package com.weltemex.pray.clock.set;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;

import com.batoulapps.adhan.CalculationMethod;
import com.batoulapps.adhan.CalculationParameters;
import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.Madhab;
import com.batoulapps.adhan.PrayerAdjustments;
import com.batoulapps.adhan.PrayerTimes;
import com.batoulapps.adhan.data.DateComponents;
import com.weltemex.pray.PrayApplication;
import com.weltemex.pray.clock.receiver.GeoAlarmReceiver;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.PreferenceStore;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * 计算礼拜时间，保存七天的礼拜时间并设定下一次礼拜提醒
 */
public class AlarmScheduler {

	/**
	 * praydata indexes of the five prayers, in alarm order: 晨礼, 晌礼, 晡礼, 昏礼, 宵礼.
	 */
	private static final int[] PRAYER_INDEXES = { 2, 4, 5, 7, 8 };

	/**
	 * Preference key prefixes DiyTimeActivity writes for the same five prayers.
	 */
	private static final String[] PRAYER_KEYS = { "fajr", "dhuhr", "asr", "maghrib", "isha" };

	/**
	 * Minutes early for alarm_notify_set 0 to 3; 4 switches the prayer's alarm off.
	 */
	private static final int[] LEAD_MINUTES = { 0, 5, 10, 15 };

	/**
	 * Muslim World League angles (Fajr 18°, Isha 17°), Dhuhr at solar noon with no adjustment (the
	 * method's own one is cleared), and Asr Hanafi unless the preference AsrMethod asks for Shafi'i.
	 */
	public CalculationParameters getCalculationSettings() {
		CalculationParameters params = CalculationMethod.MUSLIM_WORLD_LEAGUE.getParameters();
		params.methodAdjustments = new PrayerAdjustments();
		// Reads preferences through the application instance, so PrayApplication.onCreate must
		// have run before this is called.
		boolean shafi = PreferenceStore.getBoolean(PrayApplication.getInstance(), "AsrMethod");
		params.madhab = shafi ? Madhab.SHAFI : Madhab.HANAFI;
		return params;
	}

	/**
	 * Returns Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib and Isha of the given day as "HH:mm" in
	 * the device's time zone. Sunset and Maghrib are both the sunset time.
	 */
	public ArrayList<String> getPrayTimes(Calendar day, double latitude, double longitude,
			CalculationParameters settings) {
		// Calendar months start at 0 and DateComponents months at 1: March is 2 in the Calendar
		// and 3 here.
		DateComponents date = new DateComponents(day.get(Calendar.YEAR),
				day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
		PrayerTimes times = new PrayerTimes(new Coordinates(latitude, longitude), date, settings);
		// Formats in the device's default time zone, so the stored strings are local wall-clock
		// times.
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Date[] all = { times.fajr, times.sunrise, times.dhuhr, times.asr, times.maghrib,
				times.maghrib, times.isha };
		ArrayList<String> result = new ArrayList<String>();
		for (Date time : all) {
			result.add(format.format(time));
		}
		return result;
	}

	/**
	 * Moves an "HH:mm" time by the given minutes, wrapping around midnight.
	 */
	public String shiftTime(String time, Calendar day, int minutes) {
		// Cloned so the caller's loop calendar keeps its date. Adding minutes rolls past midnight:
		// "23:58" plus 5 gives "00:03".
		Calendar calendar = (Calendar) day.clone();
		calendar.set(Calendar.HOUR_OF_DAY, toMinutes(time) / 60);
		calendar.set(Calendar.MINUTE, toMinutes(time) % 60);
		calendar.add(Calendar.MINUTE, minutes);
		return new SimpleDateFormat("HH:mm").format(calendar.getTime());
	}

	/**
	 * Stores the prayer times of today and the next six days, gives each alarm its next ring time
	 * after now and arms the earliest one.
	 */
	public void scheduleAlarms(Context context, double latitude, double longitude,
			ArrayList<Alarm> alarms) {
		PrayTimeDatabaseHelper dbHelper = PrayTimeDatabaseHelper.getInstance(context);
		// The stored week is replaced on each call by the seven days written below.
		dbHelper.clearPrayTimes();
		CalculationParameters settings = getCalculationSettings();
		boolean custom = PreferenceStore.getBoolean(context, "switchbutton");
		ArrayList<String[]> days = new ArrayList<String[]>();
		// Starts at the current date and is advanced one day per pass, so the rows run from today
		// to six days ahead.
		Calendar day = Calendar.getInstance();
		for (int d = 0; d < 7; d++) {
			// Slots: 0 date, 1 weekday, 2 Fajr, 3 Sunrise, 4 Dhuhr, 5 Asr, 6 Sunset, 7 Maghrib, 8
			// Isha, the order TestMainActivity displays.
			String[] prayData = new String[9];
			// March 5 gives "3月5日". DAY_OF_WEEK runs from 1 for Sunday to 7, hence the -1 when
			// indexing WEEK_DAY_NAMES.
			prayData[0] = (day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日";
			prayData[1] = AppConstants.WEEK_DAY_NAMES[day.get(Calendar.DAY_OF_WEEK) - 1];
			ArrayList<String> times = getPrayTimes(day, latitude, longitude, settings);
			for (int i = 0; i < times.size(); i++) {
				prayData[i + 2] = times.get(i);
			}
			// 系统时间：晌礼和昏礼在计算结果上推后5分钟
			prayData[4] = shiftTime(prayData[4], day, 5);
			prayData[7] = shiftTime(prayData[7], day, 5);
			// Custom times are applied after the shifts, so they replace the shifted values rather
			// than being shifted again.
			if (custom) {
				applyCustomTimes(context, prayData);
			}
			dbHelper.insertPrayTime(prayData);
			days.add(prayData);
			day.add(Calendar.DATE, 1);
		}

		long now = System.currentTimeMillis();
		Alarm next = null;
		// Alarms and PRAYER_INDEXES are paired by position, which holds because AlarmRepository
		// returns rows in _id order; rows beyond the fifth are ignored.
		for (int p = 0; p < alarms.size() && p < PRAYER_INDEXES.length; p++) {
			Alarm alarm = alarms.get(p);
			// A setting of 0 or below means on time, 1 to 3 pick 5, 10 or 15 minutes early, and 4
			// disables the alarm; a setting of 2 rings 10 minutes before the stored time.
			int notify = PreferenceStore.getInt(context, "alarm_notify_set" + p);
			alarm.enabled = notify != 4;
			if (alarm.enabled) {
				setNextRingTime(alarm, days, PRAYER_INDEXES[p], notify <= 0 ? 0 : LEAD_MINUTES[notify], now);
				// Strict < keeps the earlier prayer when two alarms share a ring time.
				if (next == null || alarm.alarmTime < next.alarmTime) {
					next = alarm;
				}
			}
			// Every alarm row is written, including disabled ones, whose time fields keep the
			// values the Alarm object already held.
			ContentValues values = new ContentValues();
			values.put(Alarm.AlarmColumns.YEAR, alarm.year);
			values.put(Alarm.AlarmColumns.MONTH, alarm.month);
			values.put(Alarm.AlarmColumns.DAY_OF_MONTH, alarm.dayOfMonth);
			values.put(Alarm.AlarmColumns.HOUR, alarm.hour);
			values.put(Alarm.AlarmColumns.MINUTES, alarm.minutes);
			values.put(Alarm.AlarmColumns.ALARM_TIME, alarm.alarmTime);
			values.put(Alarm.AlarmColumns.ENABLED, alarm.enabled ? 1 : 0);
			context.getContentResolver().update(
					ContentUris.withAppendedId(Alarm.AlarmColumns.CONTENT_URI, alarm.rowId), values, null, null);
		}

		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		Intent intent = new Intent(context, GeoAlarmReceiver.class);
		// With every alarm disabled the pending broadcast is cancelled. Extras play no part in
		// PendingIntent matching, so this bare intent matches the one armed below.
		if (next == null) {
			alarmManager.cancel(PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
			return;
		}
		intent.putExtra("intent.extra.alarm", next);
		// Request code 0 with FLAG_CANCEL_CURRENT replaces any pending broadcast set here earlier,
		// so one alarm is armed at a time. RTC_WAKEUP fires even while the device sleeps.
		alarmManager.set(AlarmManager.RTC_WAKEUP, next.alarmTime,
				PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT));
	}

	/**
	 * Replaces each prayer with a saved *_checked by the custom time its *_set encodes, with the
	 * references DiyTimeActivity's commit uses: the first radio is minutes after the system time
	 * (noon, Dhuhr - 5, for Dhuhr; sunset for Maghrib and Isha), the second minutes before a later
	 * reference (sunrise, sunset, sunset, Isha - 60, Isha - 60), the third the minute of the day.
	 */
	private void applyCustomTimes(Context context, String[] prayData) {
		// All references are read before the loop, so a custom Maghrib does not move the sunset
		// used for Isha, and Isha's reference uses the calculated Isha time.
		int sunset = toMinutes(prayData[6]);
		int dusk = toMinutes(prayData[8]) - 60;
		// prayData[4] - 5 undoes the 5-minute shift, giving the calculated Dhuhr.
		int[] firstRefs = { toMinutes(prayData[2]), toMinutes(prayData[4]) - 5, toMinutes(prayData[5]), sunset, sunset };
		int[] secondRefs = { toMinutes(prayData[3]), sunset, sunset, dusk, dusk };
		for (int p = 0; p < PRAYER_KEYS.length; p++) {
			int checked = PreferenceStore.getInt(context, PRAYER_KEYS[p] + "_checked");
			int set = PreferenceStore.getInt(context, PRAYER_KEYS[p] + "_set");
			int minute;
			if (checked == 0) {
				minute = firstRefs[p] + set;
			} else if (checked == 1) {
				minute = secondRefs[p] - set;
			} else if (checked == 2) {
				minute = set;
			} else {
				// Any other checked value keeps the calculated time for that prayer.
				continue;
			}
			// Java's % keeps the sign. A Fajr second radio with sunrise "00:20" and set 30 gives
			// -10, and (-10 % 1440 + 1440) % 1440 = 1430, which is "23:50".
			minute = (minute % 1440 + 1440) % 1440;
			prayData[PRAYER_INDEXES[p]] = String.format("%02d:%02d", minute / 60, minute % 60);
		}
	}

	/**
	 * The first stored day whose prayer time, lead minutes early, is after now.
	 */
	private void setNextRingTime(Alarm alarm, ArrayList<String[]> days, int index, int lead, long now) {
		Calendar ring = Calendar.getInstance();
		// If no stored day lies after now, ring stays at the last day's time, which is not after
		// now.
		for (int d = 0; d < days.size(); d++) {
			int minutes = toMinutes(days.get(d)[index]);
			// At 13:00, with Dhuhr stored as 12:35 and a 5-minute lead, day 0 gives 12:30, which
			// has passed, and day 1 gives tomorrow's Dhuhr less 5 minutes.
			ring = Calendar.getInstance();
			ring.add(Calendar.DATE, d);
			ring.set(Calendar.HOUR_OF_DAY, minutes / 60);
			ring.set(Calendar.MINUTE, minutes % 60);
			ring.set(Calendar.SECOND, 0);
			ring.set(Calendar.MILLISECOND, 0);
			// The lead is subtracted after the time is placed, so a 00:05 prayer with a 10-minute
			// lead rings at 23:55 the evening before.
			ring.add(Calendar.MINUTE, -lead);
			if (ring.getTimeInMillis() > now) {
				break;
			}
		}
		alarm.year = ring.get(Calendar.YEAR);
		// Calendar's zero-based month is stored unchanged.
		alarm.month = ring.get(Calendar.MONTH);
		alarm.dayOfMonth = ring.get(Calendar.DAY_OF_MONTH);
		alarm.hour = ring.get(Calendar.HOUR_OF_DAY);
		alarm.minutes = ring.get(Calendar.MINUTE);
		alarm.alarmTime = ring.getTimeInMillis();
	}

	private static int toMinutes(String time) {
		// Expects exactly "HH:mm": hours come from characters 0-1 and minutes from 3-4, so "05:07"
		// gives 307.
		return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
	}
}
