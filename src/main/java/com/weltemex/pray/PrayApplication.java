/*
 * Keeps the running Application in a static field so code without a Context, such as
 * AlarmScheduler.getCalculationSettings, can reach one; getInstance returns null until onCreate
 * has run.
 */
package com.weltemex.pray;

import android.app.Application;

/**
 * 应用入口，保存全局实例
 */
public class PrayApplication extends Application {

	private static PrayApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static PrayApplication getInstance() {
		return instance;
	}
}
