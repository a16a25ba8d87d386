/*
 * Static getters and setters over one private SharedPreferences file, which is looked up by name
 * on every call. Each setter commits synchronously, so the value is stored before the call
 * returns. Missing keys read as an empty string or false.
 */
package com.weltemex.pray.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 偏好设置的读写，全部保存在同一个文件中。
 */
public class PreferenceStore {

	private static final String PREFS_NAME = "pray_settings";

	private static SharedPreferences prefs(Context context) {
		// Any Context works, since every call resolves to the same named file.
		return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
	}

	public static String getString(Context context, String key) {
		// A key that was never set and a key saved with an empty value both read as an empty
		// string.
		return prefs(context).getString(key, "");
	}

	public static boolean getBoolean(Context context, String key) {
		return prefs(context).getBoolean(key, false);
	}

	/**
	 * -1 means nothing saved.
	 */
	public static int getInt(Context context, String key) {
		return prefs(context).getInt(key, -1);
	}

	public static void putString(Context context, String key, String value) {
		// commit blocks until the write finishes and ignores its boolean result, so a failed write
		// goes unreported.
		prefs(context).edit().putString(key, value).commit();
	}

	public static void putBoolean(Context context, String key, boolean value) {
		prefs(context).edit().putBoolean(key, value).commit();
	}

	public static void putInt(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}
}
