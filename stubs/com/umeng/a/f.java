/* Stand-in for the Umeng analytics SDK's agent (obfuscated name f): page pause/resume are only logged. */
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public class f {

	private static final String TAG = "UmengAnalytics";

	/** onPause of a screen. */
	public static void a(Context context) {
		Log.d(TAG, "onPause " + context.getClass().getSimpleName());
	}

	/** onResume of a screen. */
	public static void b(Context context) {
		Log.d(TAG, "onResume " + context.getClass().getSimpleName());
	}
}
