/*
 * A layout view that shows the time in its timeDisplay text and an AM/PM marker in am_pm. While
 * attached, it listens for time tick, time change and time zone broadcasts through
 * TimeChangeReceiver. It also watches system settings so it can switch between 24-hour and 12-hour
 * formats. With ticking off, it instead shows whatever Calendar setTime supplies.
 */
package com.weltemex.pray.ui.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.graphics.Typeface;
import android.os.Handler;
import android.provider.Settings;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.AlarmRepository;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class DigitalClock extends LinearLayout {
	/**
	 * Shared with TimeChangeReceiver, which replaces it on a time zone change so that later
	 * formatting uses the new zone.
	 */
	Calendar calendar;
	/**
	 * This same constant is what updateFormat compares by reference to decide whether the AM/PM
	 * marker is shown.
	 */
	private final static String format12h = "MM/dd-hh:mm";
	private String timeFormat;
	private AmPmView amPmView;
	private TextView timeTextView;
	private ContentObserver settingsObserver;
	private boolean attached;
	/**
	 * Read at attach, detach and on every update. Ticking is on by default.
	 */
	boolean tickEnabled = true;
	/**
	 * Created on the thread that builds the view; TimeChangeReceiver posts clock updates through
	 * it.
	 */
	final Handler handler = new Handler();
	private final BroadcastReceiver timeReceiver = new TimeChangeReceiver(this);
	private static Typeface sTypeface;

	public DigitalClock(Context context) {
		this(context, null);
	}

	public DigitalClock(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The children exist only after inflation, so they are looked up here rather than in the
		// constructor.
		timeTextView = (TextView) findViewById(R.id.timeDisplay);
		// Created before updateFormat, because updateFormat sets this marker's visibility.
		amPmView = new AmPmView(this);
		calendar = Calendar.getInstance();
		updateFormat();
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		Log.v("sample_dev", "onAttachedToWindow " + this);
		// The flag stops the receiver and observer from being registered twice for a repeated
		// attach.
		if (!attached) {
			attached = true;
			if (tickEnabled) {
				final IntentFilter filter = new IntentFilter();
				filter.addAction(Intent.ACTION_TIME_TICK);
				filter.addAction(Intent.ACTION_TIME_CHANGED);
				filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
				// Registered only when ticking is on, which is the same condition
				// onDetachedFromWindow checks before unregistering.
				getContext().registerReceiver(timeReceiver, filter);
			}
			// Watches every setting under Settings.System, so a change to the time format re-runs
			// updateFormat.
			settingsObserver = new SettingsObserver();
			getContext().getContentResolver().registerContentObserver(
					Settings.System.CONTENT_URI, true, settingsObserver);
			// Draws the time at once instead of waiting for the next minute tick.
			updateTime();
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Only undoes what attaching registered, so a detach without an attach does nothing.
		if (attached) {
			attached = false;
			if (tickEnabled) {
				getContext().unregisterReceiver(timeReceiver);
			}
			getContext().getContentResolver().unregisterContentObserver(
					settingsObserver);
		}
	}

	/**
	 * Takes over the given Calendar. If ticking is on, the next update overwrites its time with
	 * the current time.
	 */
	public void setTime(Calendar calendar) {
		this.calendar = calendar;
		updateTime();
	}

	final void updateTime() {
		if (tickEnabled) {
			// Ticking mode always shows the present moment; with ticking off, the calendar keeps
			// whatever time it holds.
			calendar.setTimeInMillis(System.currentTimeMillis());
		}
		
		CharSequence newTime = DateFormat.format(timeFormat, calendar);
		timeTextView.setText(newTime);
		
		// The marker shows the locale's AM string when the hour is before noon, otherwise the PM
		// string.
		amPmView.setAmPm(calendar.get(Calendar.AM_PM) == Calendar.AM);
	}

	private void updateFormat() {
		final boolean format24 = AlarmRepository.is24HourFormat(getContext());
		// In 24-hour mode only hours and minutes are shown; in 12-hour mode the month and day come
		// before a 12-hour time.
		timeFormat = (format24) ? "kk:mm" : format12h;
		// Compares references, true only in 12-hour mode.
		amPmView.setVisible(timeFormat == format12h);
	}

	/**
	 * Only changes the registration if it is set before the view is attached.
	 */
	public void setTickEnabled(boolean enable) {
		tickEnabled = enable;
	}

	public void setTypeface(Typeface tf) {
		timeTextView.setTypeface(tf);
	}

	/**
	 * Delivers its changes through a Handler made on the thread that creates it, which is the
	 * attaching thread.
	 */
	private class SettingsObserver extends ContentObserver {
		public SettingsObserver() {
			super(new Handler());
		}

		@Override
		public void onChange(boolean selfChange) {
			updateFormat();
			updateTime();
		}
	}

	/**
	 * Wraps the am_pm text view found under the given parent.
	 */
	static class AmPmView {
		private TextView amPmText;
		private String amString;
		private String pmString;

		AmPmView(View parent) {
			amPmText = (TextView) parent.findViewById(R.id.am_pm);
			// Index 0 holds the locale's AM text and index 1 holds the PM text.
			final String[] strings = new DateFormatSymbols().getAmPmStrings();
			amString = strings[0];
			pmString = strings[1];
		}

		void setVisible(boolean visible) {
			amPmText.setVisibility((visible) ? View.VISIBLE : View.GONE);
		}

		void setAmPm(boolean isAm) {
			amPmText.setText((isAm) ? amString : pmString);
		}
	}
}
