/*
 * Keeps one partial wake lock in a static field while an alarm sounds. acquire first releases any
 * lock still held, and release does nothing when none is held.
 */
package com.weltemex.pray.clock.set;

import android.content.Context;
import android.os.PowerManager;

/**
 * 响铃期间保持CPU唤醒
 */
public class AlarmLock {

	private static PowerManager.WakeLock wakeLock;

	public static void acquire(Context context) {
		release();
		PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "pray:AlarmLock");
		wakeLock.acquire();
	}

	public static void release() {
		if (wakeLock != null) {
			wakeLock.release();
			wakeLock = null;
		}
	}
}
