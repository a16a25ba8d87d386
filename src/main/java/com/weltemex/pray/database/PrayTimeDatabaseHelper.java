/*
 * Stores prayer times in the praydata table of the prayertime database and reads them back as
 * nine-element string arrays. getInstance builds one shared helper, and its constructor opens db.
 * Opening it creates the table on first use, or drops and recreates it when the stored version is
 * below 2. The element order date, week, Fajr, Sunrise, Dhuhr, Asr, Sunset, Maghrib, Isha is
 * shared by insertPrayTime, updatePrayTime and both query methods, so callers must build and read
 * arrays in that order.
 */
package com.weltemex.pray.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.weltemex.pray.PrayApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * 使用SQLiteOpenHelper类来获取数据库实例，对数据进行增删改查的操作
 */
public class PrayTimeDatabaseHelper extends SQLiteOpenHelper {

	//礼拜时间数据库相关变量定义
	public static final String DB_NAME = "prayertime";

	/**
	 * Opened once in the constructor and shared by every read and write below.
	 */
	private SQLiteDatabase db;

	/**
	 * Created on the first getInstance call and returned by every later one.
	 */
	private static PrayTimeDatabaseHelper instance; 

	private final String tableName= "praydata";

	/**
	 * A stored version below 2 runs onUpgrade, which throws away every saved row.
	 */
	private static int DB_VERSION = 2; // 需要升级版本的如此修改

	private static final String TAG = "DataSupport";

	PrayTimeDatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// Opening the database here runs onCreate or onUpgrade during construction, so praydata
		// exists before any call.
		db = this.getReadableDatabase();
	}

	public static PrayTimeDatabaseHelper getInstance(Context context) {
		if (instance == null) {
			instance = new PrayTimeDatabaseHelper(context);
		}
		return instance;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Every column except _id is NOT NULL text, so a null element in an inserted array makes
		// the insert throw; _id is the only unique column.
		db.execSQL("create table praydata (_id integer primary key autoincrement, date text not null , week text not null "+
				",Fajr text not null, Sunrise text not null, Dhuhr text not null, Asr text not null"+
				",Sunset text not null,Maghrib text not null, Isha text not null)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("drop table if exists praydata");
		// Same schema as onCreate; no existing rows are carried over.
		db.execSQL("create table praydata (_id integer primary key autoincrement, date text not null , week text not null "+
				",Fajr text not null, Sunrise text not null, Dhuhr text not null, Asr text not null"+
				",Sunset text not null,Maghrib text not null, Isha text not null)");
	}

	/**
	 * Runs one statement per line with every semicolon removed. The inner finally closes the
	 * reader even if a statement fails, while an IOException is only printed.
	 */
	private void runSqlLines(SQLiteDatabase db, String fileName) {
        AssetManager assetManager= PrayApplication.getInstance().getAssets();
        // 从assets文件夹中读取geocoding数据文件
        InputStream geocodingIfs;
        BufferedReader geocodingBf;
        try {
            geocodingIfs = assetManager.open(fileName);
            geocodingBf = new BufferedReader(new InputStreamReader(geocodingIfs));
            String geocodingSqlLine;

            // 循环读geocoding.txt中的每一行记录，执行insert的sql语句，保存geocoding数据到数据库中
            try {
                while ((geocodingSqlLine = geocodingBf.readLine()) != null) {
                    db.execSQL(geocodingSqlLine.replace(";", ""));
                }
            } finally {
                geocodingBf.close();
            }
		} catch (IOException e) {
			e.printStackTrace();
		}
        
	}
	
	/**
	 * Gathers lines until a trimmed line ends in ";", then runs the joined text with its
	 * semicolons removed; lines are joined with no space between them.
	 */
	private void executeAssetSql(SQLiteDatabase db, String fileName) {
		Log.e(TAG, "executeAssetsSQL");
		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(PrayApplication.getInstance().getAssets().open(fileName)));
			String line;
			String buffer = "";
			while ((line = in.readLine()) != null) {
				buffer += line;
				if (line.trim().endsWith(";")) {
					db.execSQL(buffer.replace(";", ""));
					buffer = "";
				}
			}
		} catch (IOException e) {
			Log.e("db-error", e.toString());
		} finally {
			if (in != null) {
				try {

					in.close();
				} catch (IOException e) {
					Log.e("db-error", e.toString());
				}
			}
		}
	}

	/**
	 * prayData must hold at least nine elements, indices 0 to 8, or building bindArgs throws. Only
	 * _id is unique and it is not supplied, so OR REPLACE meets no conflict and each call adds a
	 * new row, even for a date that is already stored.
	 */
	public void insertPrayTime(String[] prayData) {
		Object[] bindArgs = { prayData[0], prayData[1], prayData[2], prayData[3], prayData[4], prayData[5]
				,prayData[6], prayData[7], prayData[8]};
		db.execSQL("INSERT OR REPLACE into praydata(date,week, Fajr,Sunrise, Dhuhr,Asr, Sunset,Maghrib,Isha)"
				+ " values(?,?,?,?,?,?,?,?,?)", bindArgs);
	}
	
	/**
	 * Runs geocoding_data.txt line by line against this prayertime database.
	 */
	public synchronized void importGeocodingData() {
		runSqlLines(db,"geocoding_data.txt");
	}

	public void updatePrayTime(String[] prayData) {
		ContentValues values = new ContentValues();
		values.put("week", prayData[1]);
		values.put("Fajr", prayData[2]);
		values.put("Sunrise", prayData[3]);
		values.put("Dhuhr", prayData[4]);
		values.put("Asr", prayData[5]);
		values.put("Sunset", prayData[6]);
		values.put("Maghrib", prayData[7]);
		values.put("Isha", prayData[8]);

		String[] whereArgs = { String.valueOf(prayData[0]) };
		// Updates every row whose date equals prayData[0] and leaves the date itself unchanged. A
		// date with no row changes nothing, because the returned count is ignored.
		db.update("praydata", values, "date=?", whereArgs);
	}

	public String[] queryPrayTimeByDate(String date) {
		
		logDebug("queryCardDate", "date=" + date);
		String[] prayData = null;
		String[] selectionArgs = { date };
		Cursor cursor = db.rawQuery("select * from praydata where date = ? ", selectionArgs);
		// When several rows share the date, each one overwrites prayData, so the last row in
		// cursor order is returned; with no match the result stays null.
		while (cursor.moveToNext()) {
			String[] tempPrayData = new String[9];
			tempPrayData[0] = cursor.getString(cursor.getColumnIndex("date"));
			tempPrayData[1] = cursor.getString(cursor.getColumnIndex("week"));
			tempPrayData[2] = cursor.getString(cursor.getColumnIndex("Fajr"));
			tempPrayData[3] = cursor.getString(cursor.getColumnIndex("Sunrise"));
			tempPrayData[4] = cursor.getString(cursor.getColumnIndex("Dhuhr"));
			tempPrayData[5] = cursor.getString(cursor.getColumnIndex("Asr"));
			tempPrayData[6] = cursor.getString(cursor.getColumnIndex("Sunset"));
			tempPrayData[7] = cursor.getString(cursor.getColumnIndex("Maghrib"));
			tempPrayData[8] = cursor.getString(cursor.getColumnIndex("Isha"));
			prayData = tempPrayData;
		}
		if (cursor != null) {
			cursor.close();
		}
		logDebug("queryCardDate", "prayData=" + prayData);
		return prayData;
	}

	public ArrayList<String[]> queryAllPrayTimes() {
		ArrayList<String[]> prayDataList = new ArrayList<String[]>();
		// With no ORDER BY, rows come back in the cursor's order; an empty table gives an empty
		// list.
		Cursor c = db.rawQuery("select * from praydata", null);
		logDebug("queryAllData()", "c=" + c);
		if (c != null) {
			while (c.moveToNext()) {
				String[] prayData = new String[9];
				prayData[0] = c.getString(c.getColumnIndex("date"));
				prayData[1] = c.getString(c.getColumnIndex("week"));
				prayData[2] = c.getString(c.getColumnIndex("Fajr"));
				prayData[3] = c.getString(c.getColumnIndex("Sunrise"));
				prayData[4] = c.getString(c.getColumnIndex("Dhuhr"));
				prayData[5] = c.getString(c.getColumnIndex("Asr"));
				prayData[6] = c.getString(c.getColumnIndex("Sunset"));
				prayData[7] = c.getString(c.getColumnIndex("Maghrib"));
				prayData[8] = c.getString(c.getColumnIndex("Isha"));
				prayDataList.add(prayData);
				logDebug("queryAllData()", "date=" + c.getString(c.getColumnIndex("date")));
			}
			if (c != null) {
				c.close();
			}
			return prayDataList;
		} else {
			return prayDataList;
		}
	}
	
	public void clearPrayTimes(){
		// Removes all rows; the table and its schema stay.
		db.execSQL("delete from "+tableName);
	}
	
	private static void logDebug(String fun, String msg) {
		// Messages read "DataSupport-->fun-->msg" at debug level under the same tag.
		Log.d(TAG, TAG + "-->" + fun + "-->" + msg);
	}
}
