/* Stand-in for the Umeng update SDK's static API (obfuscated name c): a local check that knows no newer version, no network. */
package com.umeng.update;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class c {

	private static boolean wifiOnly = true;
	private static k listener;

	/** Sets whether the check runs only on Wi-Fi. */
	public static void c(boolean onlyWifi) {
		wifiOnly = onlyWifi;
	}

	/** Turns off the automatic update dialog; this check never finds an update, so it shows none. */
	public static void a() {
	}

	/** Sets the listener that gets the check result. */
	public static void a(k updateListener) {
		listener = updateListener;
	}

	/**
	 * Checks for an update and reports the status on the main thread's next turn, as the answer
	 * comes back later: 2 when set to Wi-Fi only and not on Wi-Fi, else 1 (no newer version known).
	 */
	public static void b(Context context) {
		// Unlike the Umeng update SDK, which asks its server, this check never leaves the device,
		// so listeners never get status 0 (update found) or 3 (time out).
		final int status = wifiOnly && !onWifi(context) ? 2 : 1;
		final k target = listener;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (target != null) {
					target.a(status, new o());
				}
			}
		});
	}

	/** Shows the dialog of an update (status 0, which this check never reports). */
	public static void a(Context context, o response) {
		new AlertDialog.Builder(context).setTitle("发现新版本").setMessage("有新版本可以更新")
				.setPositiveButton("确定", null).show();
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
}
