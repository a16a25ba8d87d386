/*
 * Stores the five prayer alarms in one SQLite table and exposes them as a content provider. The
 * rows are created once, when the database is first built, in prayer order, so their _id values
 * follow that order. After that only query and single-row update work, which is how AlarmScheduler
 * writes each alarm's next ring time and enabled flag.
 */
package com.weltemex.pray.clock.set;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

/**
 * 礼拜闹钟的ContentProvider，数据库创建时写入五番礼拜的闹钟
 */
public class AlarmProvider extends ContentProvider {

	private static final String TABLE = "alarm";
	private static final int ALARMS = 1;
	private static final int ALARM_ID = 2;
	/**
	 * "alarm" matches the whole table and "alarm/#" one row by numeric id; any other path gives
	 * NO_MATCH.
	 */
	private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		MATCHER.addURI("com.weltemex.pray", "alarm", ALARMS);
		MATCHER.addURI("com.weltemex.pray", "alarm/#", ALARM_ID);
	}

	private SQLiteOpenHelper dbHelper;

	private static class AlarmDatabaseHelper extends SQLiteOpenHelper {

		AlarmDatabaseHelper(Context context) {
			super(context, "alarms.db", null, 1);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("create table " + TABLE + " (_id integer primary key, year integer, month integer, "
					+ "dayofmonth integer, hour integer, minutes integer, alarmtime integer, "
					+ "enabled integer, vibrate integer, message text, alert text)");
			// Inserted in this order with auto-assigned ids, so the first row is 晨礼 and the fifth
			// 宵礼. Each starts disabled with vibration on, and its time columns stay null until
			// AlarmScheduler fills them.
			String[] prayers = { "晨礼", "晌礼", "晡礼", "昏礼", "宵礼" };
			for (String prayer : prayers) {
				ContentValues values = new ContentValues();
				values.put(Alarm.AlarmColumns.ENABLED, 0);
				values.put(Alarm.AlarmColumns.VIBRATE, 1);
				values.put(Alarm.AlarmColumns.MESSAGE, prayer);
				db.insert(TABLE, null, values);
			}
		}

		/**
		 * Left empty, so raising the version passed above would keep the existing table and rows
		 * as they are.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}

	@Override
	public boolean onCreate() {
		dbHelper = new AlarmDatabaseHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		// For a single-row URI the caller's selection is replaced by the id, which # guarantees is
		// numeric. For the table URI the caller's selection is used as given.
		if (MATCHER.match(uri) == ALARM_ID) {
			selection = "_id=" + uri.getLastPathSegment();
		}
		return dbHelper.getReadableDatabase().query(TABLE, projection, selection, selectionArgs,
				null, null, sortOrder);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		// Only single-row updates are allowed; the row id goes in as a bound argument and the
		// caller's selection is ignored.
		if (MATCHER.match(uri) != ALARM_ID) {
			throw new IllegalArgumentException("Cannot update URI: " + uri);
		}
		return dbHelper.getWritableDatabase().update(TABLE, values, "_id=?",
				new String[] { uri.getLastPathSegment() });
	}

	@Override
	public String getType(Uri uri) {
		// Unmatched URIs also report the directory type.
		return MATCHER.match(uri) == ALARM_ID ? "vnd.android.cursor.item/alarm" : "vnd.android.cursor.dir/alarm";
	}

	/**
	 * The five prayer alarms are fixed, so rows are neither added nor removed.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("Cannot insert into URI: " + uri);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("Cannot delete URI: " + uri);
	}
}
