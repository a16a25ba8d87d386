/*
 * Drives the minute-run service through Robolectric at chosen local times and checks when it opens
 * the reminder prompt, posts its notification and re-arms its repeating alarm; it then checks the
 * prompt and push-detail screens. setLocalTime moves the clock by swapping the default zone's
 * offset, while runAt pins every Date the service creates; both go through runOnce, which starts
 * the service and drains the main looper. Shared preferences carry the inputs, so each test writes
 * FirstDate, showguide1 or day rows before running, and tearDown puts the real zone back.
 */
package com.weltemex.pray.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.service.RunService;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.ui.activity.AlertDialogActivity;
import com.weltemex.pray.ui.activity.DateFormatUtils;
import com.weltemex.pray.ui.activity.LuncherActivity;
import com.weltemex.pray.ui.activity.PushNotifyDetailActivity;
import com.weltemex.pray.util.PreferenceStore;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderServiceTest {

	/**
	 * Captured at construction, before any test changes the zone, so tearDown can restore it.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private final Application app = RuntimeEnvironment.getApplication();

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	/**
	 * Picks the default zone's offset so that the local time is hour:minute right now.
	 */
	private static void setLocalTime(int hour, int minute) {
		long day = 24 * 3600 * 1000L;
		// The difference between the wanted and the current time of day, folded into 0..day.
		// Example: wanted 09:00 is 32,400,000 ms; at 23:00 UTC (82,800,000) the offset is (32.4M -
		// 82.8M + 86.4M) % 86.4M = 36,000,000, which is UTC+10, and 23:00 + 10 h reads 09:00.
		long offset = ((hour * 60 + minute) * 60000L - System.currentTimeMillis() % day + day) % day;
		// Offsets over half a day are taken from the other side, which keeps the zone within ±12
		// h. At 12:00 UTC, wanting 09:00 gives 75,600,000, which becomes -10,800,000, i.e. UTC-3.
		TimeZone.setDefault(new SimpleTimeZone((int) (offset > day / 2 ? offset - day : offset), "Test"));
	}

	/**
	 * fromToday moves by whole calendar days in the current default zone, so -1 is yesterday as
	 * the service sees it.
	 */
	private static String day(int fromToday) {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DATE, fromToday);
		return DateFormatUtils.formatMonthDay(day.getTime());
	}

	/**
	 * Starts the service once, as its minute alarm does, and returns the prompt it opened, if any.
	 */
	private Intent runOnce() {
		// Flags 0 and start id 1 make one alarm firing.
		Robolectric.buildService(RunService.class).create().startCommand(0, 1);
		// Work the service posts runs only once the looper is drained; without this step no prompt
		// would be found yet.
		shadowOf(Looper.getMainLooper()).idle();
		// Returns null when nothing was opened. The call also takes the intent off the queue, so a
		// later run sees only its own.
		return shadowOf(app).getNextStartedActivity();
	}

	/**
	 * Runs the service once with its clock, the Date it creates, at the given local time.
	 */
	private Intent runAt(int year, int month, int day, int hour) {
		long at = new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis();
		// Each Date built inside the block is a mock that runs real methods. The no-argument one
		// is set to at, and the one-long one keeps its argument, so the service's clock reads the
		// given hour while other dates stay correct. Construction mocking ends when the block
		// closes.
		try (MockedConstruction<Date> clock = Mockito.mockConstruction(Date.class,
				Mockito.withSettings().defaultAnswer(Mockito.CALLS_REAL_METHODS),
				(date, made) -> date.setTime(made.arguments().isEmpty() ? at : (Long) made.arguments().get(0)))) {
			return runOnce();
		}
	}

	private void assertPrompted(Intent prompt) {
		assertEquals(AlertDialogActivity.class.getName(), prompt.getComponent().getClassName());
		// The prompt's notification is looked up under id 0. All notifications are cancelled at
		// the end, so a later assertPrompted in the same test cannot pass on an old one.
		Notification notification = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(0);
		assertEquals("打开礼拜提醒", notification.tickerText.toString());
		assertEquals(LuncherActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
		((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
	}

	@Test
	public void serviceArmsItselfAndSyncsFeedbackOnly() {
		new com.umeng.fb.k(app).b().a("几时晨礼？");
		setLocalTime(9, 0);
		PreferenceStore.putString(app, "FirstDate", day(-1));
		// showguide1 is unset here, so the 9:00 run with yesterday's FirstDate opens nothing,
		// although the same setup prompts in nineOClockPromptOnlyAfterFirstDate.
		assertEquals(null, runOnce());
		ShadowAlarmManager.ScheduledAlarm minutely = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		// The service re-arms itself every 60,000 ms, one minute, with a pending intent back to
		// RunService.
		assertEquals(60000, minutely.interval);
		assertEquals(RunService.class.getName(),
				shadowOf(minutely.operation).getSavedIntent().getComponent().getClassName());
		// The run must have marked the queued reply as sent in the stub preferences.
		assertTrue(app.getSharedPreferences("umeng_fb_stub", 0).getString("replies", "").contains("\"sent\":true"));
	}

	@Test
	public void ishaPromptOnFirstDate() {
		PreferenceStore.putBoolean(app, "showguide1", true);
		setLocalTime(19, 40);
		PreferenceStore.putString(app, "FirstDate", day(0));
		PrayTimeDatabaseHelper.getInstance(app).clearPrayTimes();
		// The columns are the date, the weekday, then seven HH:mm times; the last one, 19:40, is
		// the time the prompt follows.
		PrayTimeDatabaseHelper.getInstance(app).insertPrayTime(new String[] { day(0), "星期一", "05:50", "07:20",
				"12:30", "15:40", "17:20", "17:20", "19:40" });
		assertEquals(null, runOnce());
		// The 19:40 run does not prompt. It stores the ring time 30 minutes after the last column:
		// 19:40 + 0:30 = 20:10.
		assertEquals("20:10", PreferenceStore.getString(app, "ringDate"));
		setLocalTime(20, 10);
		assertPrompted(runOnce());
		// Prompting clears ringDate, so the third run at the same 20:10 opens nothing.
		assertEquals("", PreferenceStore.getString(app, "ringDate"));
		assertEquals(null, runOnce());
	}

	@Test
	public void nineOClockPromptOnlyAfterFirstDate() {
		PreferenceStore.putBoolean(app, "showguide1", true);
		setLocalTime(9, 0);
		// A FirstDate six days ahead and one set to today are both too early; only a FirstDate
		// already past lets the 9:00 run prompt. At 9:01 the minute it fires in has passed.
		PreferenceStore.putString(app, "FirstDate", day(6));
		assertEquals(null, runOnce());
		PreferenceStore.putString(app, "FirstDate", day(0));
		assertEquals(null, runOnce());
		PreferenceStore.putString(app, "FirstDate", day(-1));
		assertPrompted(runOnce());
		setLocalTime(9, 1);
		assertEquals(null, runOnce());

		// A launch on 28 December stores 1月3日, a FirstDate in the next year.
		TimeZone.setDefault(zone);
		// The zone is the real one again, and runAt pins the clock instead, so the year can be
		// chosen. A FirstDate of 3 January read on 29 December must fall in the next year: neither
		// 29 December nor 3 January itself prompts, but 4 January does.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		PreferenceStore.putString(app, "FirstDate", "1月3日");
		assertEquals(null, runAt(year, Calendar.DECEMBER, 29, 9));
		assertEquals(null, runAt(year + 1, Calendar.JANUARY, 3, 9));
		assertPrompted(runAt(year + 1, Calendar.JANUARY, 4, 9));
	}

	@Test
	public void promptButtonsAndPushDetail() {
		// Closing the prompt clears isAlert and starts nothing. Opening it sets isAlert and starts
		// LuncherActivity. Both buttons finish the prompt.
		AlertDialogActivity prompt = Robolectric.setupActivity(AlertDialogActivity.class);
		prompt.findViewById(R.id.dialog_close).performClick();
		assertTrue(prompt.isFinishing());
		assertFalse(PreferenceStore.getBoolean(app, "isAlert"));
		assertEquals(null, shadowOf(prompt).getNextStartedActivity());

		prompt = Robolectric.setupActivity(AlertDialogActivity.class);
		prompt.findViewById(R.id.dialog_open).performClick();
		assertTrue(PreferenceStore.getBoolean(app, "isAlert"));
		assertEquals(LuncherActivity.class.getName(), shadowOf(prompt).getNextStartedActivity().getComponent().getClassName());
		assertTrue(prompt.isFinishing());

		PreferenceStore.putString(app, "notification_title", "斋月通知");
		PreferenceStore.putString(app, "notification_content", "斋月将于下周开始");
		// The detail screen takes its title and body from the two notification preferences written
		// just before.
		PushNotifyDetailActivity detail = Robolectric.setupActivity(PushNotifyDetailActivity.class);
		assertEquals("斋月通知", ((TextView) detail.findViewById(R.id.notify_detail_title)).getText().toString());
		assertEquals("斋月将于下周开始", ((TextView) detail.findViewById(R.id.notify_detail_desc)).getText().toString());
	}
}
