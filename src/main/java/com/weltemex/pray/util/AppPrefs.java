/*
 * Static helpers that read a manifest meta-data string, keep a bind flag and a log text in the
 * app's default shared preferences, and split comma-separated strings. The methods share no state
 * except that preferences store: isBound and setBound meet through the "bind_flag" key, and
 * getLogText and setLogText through "log_text".
 */
package com.weltemex.pray.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class AppPrefs {

	protected static final String ACTION_LOGIN = "com.baidu.pushdemo.action.LOGIN";
	public static final String ACTION_MESSAGE = "com.baiud.pushdemo.action.MESSAGE";
	public static final String ACTION_RESPONSE = "bccsclient.action.RESPONSE";
	public static final String ACTION_SHOW_MESSAGE = "bccsclient.action.SHOW_MESSAGE";
	protected static final String KEY_ACCESS_TOKEN = "access_token";

	public static final String KEY_CONTENT = "content";
	public static final String KEY_ERRCODE = "errcode";

	public static final String KEY_MESSAGE = "message";
	public static final String KEY_METHOD = "method";
	public static final String TAG = "PushDemoActivity";
	public static String logCache = "";

	/**
	 * Gives null when either argument is null, when the package lookup fails, when the app has no
	 * meta-data bundle, or when the key is absent.
	 */
	public static String getMetaData(Context context, String name) {
		if (context == null || name == null) {
			return null;
		}
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			String value = null;
			Bundle bundle = null;
			if (appInfo != null)
				bundle = appInfo.metaData;
			if (bundle != null)
				value = bundle.getString(name);
			return value;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return null;
	}

	public static boolean isBound(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Only the stored string "ok", in any case, counts as bound. A missing key reads as "" and
		// so as not bound.
		return "ok".equalsIgnoreCase(prefs.getString("bind_flag", ""));
	}

	public static void setBound(Context context, boolean flag) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		// Writes "not" rather than removing the key, and isBound then reads false. commit writes
		// synchronously on the calling thread.
		editor.putString("bind_flag", flag ? "ok" : "not");
		editor.commit();
	}

	/**
	 * 将逗号相隔的字符串转换成list
	 */
	public static List<String> splitComma(String input){
		// Null or empty input gives null, not an empty list.
		if (null == input || input.equals("")) {
			return null;
		}
		List<String> list = new ArrayList<String>();
		// Each comma ends one element, so empty fields are kept: "a,,b" gives [a, "", b], and "a,"
		// gives [a, ""]. The piece after the last comma is added after the loop.
		int index = input.indexOf(',');
		while (index != -1) {
			list.add(input.substring(0,index));
			input = input.substring(index +1, input.length());
			index = input.indexOf(',');
		}
		list.add(input);
		return list;
	}
	
	
	public static String getLogText(Context context) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(context);
		// Gives "" when no log text has been saved.
		return prefs.getString("log_text", "");
	}

	public static void setLogText(Context context, String text) {
		SharedPreferences.Editor editor = PreferenceManager
				.getDefaultSharedPreferences(context).edit();
		editor.putString("log_text", text);
		editor.commit();
	}

}
