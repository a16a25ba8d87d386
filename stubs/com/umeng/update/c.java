/* Stand-in for the Umeng update SDK's static API (obfuscated name c): a local check that knows no newer version, no network. */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class c {

	public static final int STATUS_UPDATE = 0;
	public static final int STATUS_NO_UPDATE = 1;
	public static final int STATUS_NO_WIFI = 2;

	private static boolean wifiOnly = true;
	private static boolean autoPopup = true;
	private static k listener;

	/** Sets whether the check runs only on Wi-Fi. */
	public static void c(boolean onlyWifi) {
		wifiOnly = onlyWifi;
	}

	/** Turns off the automatic update dialog; the listener decides instead. */
	public static void a() {
		autoPopup = false;
	}

	/** Sets the listener that gets the check result. */
	public static void a(k updateListener) {
		listener = updateListener;
	}

	/** Checks for an update and reports the status to the listener. */
	public static void b(Context context) {
		if (wifiOnly && !onWifi(context)) {
			report(context, STATUS_NO_WIFI, null);
			return;
		}
		// No newer version is known locally: the installed one is the latest.
		report(context, STATUS_NO_UPDATE, new o(false, installedVersion(context), null));
	}

	/** Shows a dialog about the update the response describes. */
	public static void a(Context context, o response) {
		String message = "有新版本可以更新";
		if (response != null && response.version != null) {
			message = "新版本：" + response.version;
		}
		if (response != null && response.log != null) {
			message += "\n" + response.log;
		}
		new AlertDialog.Builder(context).setTitle("发现新版本").setMessage(message)
				.setPositiveButton("确定", null).show();
	}

	private static void report(Context context, int status, o response) {
		if (status == STATUS_UPDATE && autoPopup) {
			a(context, response);
		}
		if (listener != null) {
			listener.a(status, response);
		}
	}

	private static boolean onWifi(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		try {
			NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
			return info != null && info.isConnected()
					&& info.getType() == ConnectivityManager.TYPE_WIFI;
		} catch (SecurityException e) {
			// Without ACCESS_NETWORK_STATE the network is unknown: treat it as not Wi-Fi.
			return false;
		}
	}

	private static String installedVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
