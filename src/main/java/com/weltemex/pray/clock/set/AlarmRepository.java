/*
 * Reads the alarm rows through the provider into Alarm objects. Ordering by _id returns them in
 * the order AlarmProvider inserted them, and AlarmScheduler relies on that order to pair each
 * alarm with its prayer.
 */
package com.weltemex.pray.clock.set;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.text.format.DateFormat;

import java.util.ArrayList;

/**
 * 读取保存的礼拜闹钟
 */
public class AlarmRepository {

	/**
	 * Every stored alarm, in the prayer order 晨礼, 晌礼, 晡礼, 昏礼, 宵礼.
	 */
	public static ArrayList<Alarm> getAllAlarms(ContentResolver resolver) {
		ArrayList<Alarm> alarms = new ArrayList<Alarm>();
		Cursor cursor = resolver.query(Alarm.AlarmColumns.CONTENT_URI, Alarm.AlarmColumns.PROJECTION,
				null, null, Alarm.AlarmColumns._ID + " ASC");
		// A null cursor yields an empty list rather than an exception.
		if (cursor != null) {
			while (cursor.moveToNext()) {
				alarms.add(new Alarm(cursor));
			}
			cursor.close();
		}
		return alarms;
	}

	public static ArrayList<Alarm> getAlarms(ContentResolver resolver) {
		return getAllAlarms(resolver);
	}

	public static boolean is24HourFormat(Context context) {
		return DateFormat.is24HourFormat(context);
	}
}
