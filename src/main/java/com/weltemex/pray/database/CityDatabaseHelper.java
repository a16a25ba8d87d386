/*
 * Opens one shared read handle to a prebuilt geocoding database. getInstance first calls
 * ensureDatabase, which points DB_PATH at the app's database directory and, if the file there
 * cannot be opened, copies the raw resource cityego into it. Only then is the helper built, and
 * its constructor opens db, which every query and write method below shares. When SQLiteOpenHelper
 * finds the stored version needs creating or upgrading, the GEOCODING table is built from the
 * asset script geocoding_create.sql, and importGeocodingData can later load rows one statement per
 * line.
 */
package com.weltemex.pray.database;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.weltemex.pray.PrayApplication;
import com.weltemex.pray.R;
import com.weltemex.pray.bean.City;
import com.weltemex.pray.util.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 使用SQLiteOpenHelper类来获取数据库实例，对数据进行增删改查的操作
 */
public class CityDatabaseHelper extends SQLiteOpenHelper {

	//城市-区县数据库相关变量定义
	public static final String DB_NAME = "cityego";

	/**
	 * Opened once in the constructor and reused by every method; no method reopens it.
	 */
	private SQLiteDatabase db;

	/**
	 * Created on the first getInstance call and returned by every later one.
	 */
	private static CityDatabaseHelper instance; 

	private final String tableName= "GEOCODING";

	/**
	 * Replaced by ensureDatabase with the directory from Context.getDatabasePath plus a trailing
	 * slash, so DB_PATH + DB_NAME is the full file path.
	 */
	private static String DB_PATH = "/data/data/com.weltemex.pray/databases/";

	/**
	 * SQLiteOpenHelper compares this with the version stored in the file; a lower stored version
	 * runs onUpgrade, which rebuilds GEOCODING.
	 */
	private static int DB_VERSION = 1; // 需要升级版本的如此修改

	private static final String TAG = "CityInfoDataSupport";

	CityDatabaseHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
		// Opening the database here makes SQLiteOpenHelper run onCreate or onUpgrade during
		// construction, so the table exists before any query.
		db = this.getReadableDatabase();
	}

	public static CityDatabaseHelper getInstance(Context context) {
		// Runs on every call, even when instance already exists, so a missing file is copied back
		// before the cached helper is returned.
		ensureDatabase(context);
		if (instance == null) {
			instance = new CityDatabaseHelper(context);
		}
		return instance;
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		//通过assetsSql文件创建数据库
		executeAssetSql(db,"geocoding_create.sql");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Only GEOCODING is dropped and then rebuilt by the create script, so its current rows are
		// lost.
		db.execSQL("drop table if exists "+ tableName);
		onCreate(db);

	}
	
	/**
	 * Runs each line of the asset file as one statement with every semicolon removed, so no
	 * statement may span lines. An IOException is printed and stops the run, and statements
	 * already run stay applied.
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
            while ((geocodingSqlLine = geocodingBf.readLine()) != null) {
                db.execSQL(geocodingSqlLine.replace(";", ""));
            }
            geocodingBf.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
        
	}
	
	/**
	 * Joins lines with no separator until a trimmed line ends in ";", then runs the joined text
	 * with its semicolons removed; "CREATE TABLE t (" followed by "a TEXT);" runs as "CREATE TABLE
	 * t (a TEXT)". Text after the last such line is never run.
	 */
	private void executeAssetSql(SQLiteDatabase db, String fileName) {
		Log.e("DataSupport", "executeAssetsSQL");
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
	
	public synchronized void importGeocodingData() {
		runSqlLines(db,"geocoding_data.txt");
	}

	public synchronized List<City> queryCities(String queryBy, String queryParam) {
		List<City> tempCities = new ArrayList<City>();
		
		String selectSql = "";

		// Only "grade" and "parent" select a filter column, and queryParam is bound as the single
		// ? argument.
		if (queryBy.equals("grade")){
			selectSql = "select * from  " + tableName + "  where grade = ? ";
		}else if (queryBy.equals("parent")){
			selectSql = "select * from  " + tableName + "  where parent = ? ";
		}

		String[] selectionArgs = { queryParam };
		Cursor cursor = db.rawQuery(selectSql, selectionArgs);
		// Each row becomes one City; the longitude value comes from the column spelled
		// "longtitude".
		while (cursor.moveToNext()) {
			City city = new City();
			city.setGbCode(cursor.getString(cursor.getColumnIndex("gbcode")));
			city.setGbName(cursor.getString(cursor.getColumnIndex("gbname")));
			city.setGrade(cursor.getString(cursor.getColumnIndex("grade")));
			city.setLongitude(cursor.getString(cursor.getColumnIndex("longtitude")));
			city.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
			city.setParent(cursor.getString(cursor.getColumnIndex("parent")));
			tempCities.add(city);
		}
		if (cursor != null) {
			cursor.close();
		}
		return tempCities;
	}
	
	public void clearTable(){
		// Removes all rows but keeps the table.
		db.execSQL("delete from "+tableName);
	}
	
	public static void ensureDatabase(Context ctx) {
		// Resolved from the context so that the existence check and the copy use the same
		// directory that SQLiteOpenHelper opens.
		DB_PATH = ctx.getDatabasePath(DB_NAME).getParent() + "/";
		if (!databaseExists()) {
			try {
				copyDatabase(ctx);
			} catch (IOException e) {
				// The IOException is rethrown as an Error, so a failed copy aborts getInstance.
				throw new Error("Error copying database");
			}
		}

		return;
	}

	/**
	 * Check if the database already exist to avoid re-copying the file each
	 * time you open the application.
	 * 
	 * @return true if it exists, false if it doesn't
	 */
	public static boolean databaseExists() {

		SQLiteDatabase checkDB = null;

		try {
			String myPath = DB_PATH + DB_NAME;
			// Any SQLiteException, such as for a missing or unreadable file, leaves checkDB null,
			// and the file counts as absent.
			checkDB = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
		} catch (SQLiteException e) {
			// database does't exist yet.
		}

		if (checkDB != null) {
			checkDB.close();
		}

		return checkDB != null;
	}
	
	public static void copyDatabase(Context context) throws IOException {

		String outFileName = DB_PATH + DB_NAME;

		//创建数据库目录
		File dbDir = new File(DB_PATH);
		if (!dbDir.exists()) {
			// mkdir creates only the last directory level.
			dbDir.mkdir();
		}

		OutputStream os = new FileOutputStream(outFileName);
		Logger.logDebug(TAG, "copyDataBase", "os="+os);
		
		//读取raw资源文件后写入手机内存
		Resources res = context.getResources();
		InputStream is = res.openRawResource(R.raw.cityego);
		
	    // transfer bytes from the inputfile to the outputfile
		 byte[] buffer = new byte[8192];
		    int length;
		    try {
				// Copies in 8192-byte chunks and flushes after each one; a read error is logged
				// and ends the loop, and the bytes already written stay in the file.
				while ((length = is.read(buffer)) > 0) {
				    os.write(buffer, 0, length);
				    os.flush();
				}
			} catch (IOException e) {
				Logger.logError(TAG, "copyDataBase", "IOException/e="+e);
			}

	    // Both streams are closed even after a failed copy.
	    try {
			is.close();
			os.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
