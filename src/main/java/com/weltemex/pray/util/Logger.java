/*
 * Three static calls, one per log level, forward to android.util.Log under the given tag. The
 * function argument only becomes part of the message text and is never used as the tag.
 */
package com.weltemex.pray.util;

import android.util.Log;

/**
 * 日志输出，格式为 函数名-->信息
 */
public class Logger {

	public static void logInfo(String tag, String function, String message) {
		Log.i(tag, function + "-->" + message);
	}

	public static void logDebug(String tag, String function, String message) {
		Log.d(tag, function + "-->" + message);
	}

	public static void logError(String tag, String function, String message) {
		Log.e(tag, function + "-->" + message);
	}
}
