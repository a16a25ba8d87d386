/*
 * Finds the device's current place once per request. startLocating registers this one shared
 * listener with every enabled provider, and the first fix to arrive removes all updates. That fix
 * is reverse-geocoded into a province, city and district string. The string and the coordinates
 * are saved through PreferenceStore and announced in a com.weltemex.pray.update.position broadcast
 * with state success. Any failure logs the reason, removes updates and sends the same broadcast
 * with state fail and no position. The locating flag tells callers whether a request is still
 * open.
 */
package com.weltemex.pray.util;

import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.List;
import java.util.Locale;

/**
 * 定位当前位置：取得位置后通过Geocoder得到地址，保存后发送位置更新广播
 */
public class LocationHelper implements LocationListener {

	private static final String TAG = "LocationHelper";

	/**
	 * One instance per process, so every caller shares the same locating flag and the same
	 * registered listener.
	 */
	private static LocationHelper instance;

	private final Context context;
	private final LocationManager locationManager;
	private final Geocoder geocoder;
	private boolean locating = false;

	private LocationHelper(Context context) {
		// Only the application context is kept, so the long-lived singleton does not hold on to
		// whichever activity first asked for it.
		this.context = context.getApplicationContext();
		locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
		// Locale.CHINA asks the geocoder for address parts in Chinese where it has them.
		geocoder = new Geocoder(this.context, Locale.CHINA);
	}

	public static synchronized LocationHelper getInstance(Context context) {
		if (instance == null) {
			instance = new LocationHelper(context);
		}
		return instance;
	}

	public boolean isLocating() {
		return locating;
	}

	/**
	 * Asks every enabled provider for a fix; with none enabled, or no permission, the locate
	 * fails at once.
	 */
	public void startLocating() {
		locating = true;
		try {
			boolean requested = false;
			for (String provider : locationManager.getProviders(true)) {
				// With minTime and minDistance at 0, updates come as often as the provider can
				// give them; the first fix ends the request anyway.
				locationManager.requestLocationUpdates(provider, 0, 0, this);
				requested = true;
			}
			// getProviders(true) lists only enabled providers, so an empty list ends here with a
			// fail broadcast rather than waiting forever.
			if (!requested) {
				fail("no location provider");
			}
		} catch (SecurityException e) {
			fail(e.toString());
		}
	}

	public void stopLocating() {
		locating = false;
		locationManager.removeUpdates(this);
	}

	@Override
	public void onLocationChanged(Location location) {
		// Updates are removed before the slow geocoder call, so fixes from the other providers do
		// not each geocode and broadcast again.
		stopLocating();
		try {
			List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
					location.getLongitude(), 1);
			// Up to one address is asked for, and an empty or null answer counts as a failure.
			if (addresses == null || addresses.isEmpty()) {
				fail("no address");
				return;
			}
			Address address = addresses.get(0);
			// Missing parts become empty strings, so an address with only a province yields just
			// the province.
			String position = text(address.getAdminArea()) + text(address.getLocality())
					+ text(address.getSubLocality());
			// The same string is written under two keys, and the coordinates as decimal strings
			// under two more.
			PreferenceStore.putString(context, "gps_position", position);
			PreferenceStore.putString(context, "GPS_curP", position);
			PreferenceStore.putString(context, "gps_latitude", String.valueOf(location.getLatitude()));
			PreferenceStore.putString(context, "gps_longtitude", String.valueOf(location.getLongitude()));
			// Listeners tell the two outcomes apart by the state extra, and position is present
			// only on success.
			Intent intent = new Intent("com.weltemex.pray.update.position");
			intent.putExtra("state", "success");
			intent.putExtra("position", position);
			context.sendBroadcast(intent);
		} catch (Exception e) {
			// Geocoder I/O errors and anything else thrown in this block end as a fail broadcast,
			// with the exception text logged.
			fail(e.toString());
		}
	}

	private void fail(String reason) {
		Logger.logError(TAG, "locate", reason);
		// This also runs when startLocating fails before any provider was registered, which leaves
		// locating false in every failure path.
		stopLocating();
		Intent intent = new Intent("com.weltemex.pray.update.position");
		intent.putExtra("state", "fail");
		context.sendBroadcast(intent);
	}

	private static String text(String part) {
		return part == null ? "" : part;
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}
}
