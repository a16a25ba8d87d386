/*
 * Robolectric tests of the prayer alarm path, run under a fixed Asia/Shanghai zone. AlarmScheduler
 * computes each day's prayer times, stores seven days and arms the earliest enabled alarm. The
 * alarm broadcast starts AlarmKlaxon and AlarmAlertFullScreen. The klaxon plays the chosen sound
 * until it ends or five minutes pass, falling back to a bundled sound when needed. The screen
 * closes on its buttons or on broadcasts. Settings are written through PreferenceStore before each
 * schedule call. Stored rows hold month-day, weekday, then the seven times from column 2.
 */
package com.weltemex.pray.clock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.service.AlarmKlaxon;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.ui.activity.AlarmAlertFullScreen;
import com.weltemex.pray.ui.activity.DateFormatUtils;
import com.weltemex.pray.util.AppConstants;
import com.weltemex.pray.util.PreferenceStore;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AlarmTest {

	/**
	 * Saved so tearDown can restore the JVM's zone, which setUp replaces before every test.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private Application app;
	private final AlarmScheduler scheduler = new AlarmScheduler();

	@Before
	public void setUp() {
		app = RuntimeEnvironment.getApplication();
		// A fixed zone makes the HH:mm strings and day boundaries the same on any machine.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
	}

	@After
	public void tearDown() {
		TimeZone.setDefault(zone);
	}

	/**
	 * Schedules for Zhengzhou and returns the stored days.
	 */
	private List<String[]> schedule() {
		PreferenceStore.putString(app, "latitude", "34.75");
		PreferenceStore.putString(app, "longtitude", "113.62");
		scheduler.scheduleAlarms(app, 34.75, 113.62, AlarmRepository.getAlarms(app.getContentResolver()));
		// Rows come back one per day, the first one for today, as the tests below check.
		return PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes();
	}

	private static int minutes(String time) {
		// Parses HH:mm into minutes since midnight, so 12:27 gives 747. It expects two-digit
		// fields at fixed places.
		return Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(3, 5));
	}

	private static void assertNear(String expected, String actual) {
		// Allows 2 minutes either way for rounding between formulas. For example, 03:26 against
		// 03:28 passes, but 03:26 against 03:29 fails.
		assertTrue(expected + " vs " + actual, Math.abs(minutes(expected) - minutes(actual)) <= 2);
	}

	@Test
	public void prayerTimesAndSevenStoredDays() {
		// Zhengzhou on 2024-06-21, worked out independently: Fajr (18°), sunrise, Dhuhr (solar noon),
		// Asr (Hanafi), sunset, Maghrib, Isha (17°).
		Calendar solstice = new GregorianCalendar(2024, Calendar.JUNE, 21);
		// In getPrayTimes order; the computed Maghrib equals sunset.
		String[] known = { "03:26", "05:13", "12:27", "17:30", "19:42", "19:42", "21:21" };
		ArrayList<String> times = scheduler.getPrayTimes(solstice, 34.75, 113.62, scheduler.getCalculationSettings());
		for (int i = 0; i < known.length; i++) {
			assertNear(known[i], times.get(i));
		}
		// AsrMethod true moves Asr to the earlier 16:14 instead of 17:30. It is switched back so
		// schedule() below uses the default.
		PreferenceStore.putBoolean(app, "AsrMethod", true);
		assertNear("16:14", scheduler.getPrayTimes(solstice, 34.75, 113.62, scheduler.getCalculationSettings()).get(3));
		PreferenceStore.putBoolean(app, "AsrMethod", false);

		List<String[]> days = schedule();
		// Seven rows, for today and the six days after.
		assertEquals(7, days.size());
		Calendar day = Calendar.getInstance();
		for (String[] row : days) {
			// Day names are looked up as WEEK_DAY_NAMES[DAY_OF_WEEK - 1], so a Sunday row shows
			// 星期日.
			assertEquals(DateFormatUtils.formatMonthDay(day.getTime()), row[0]);
			assertEquals(AppConstants.WEEK_DAY_NAMES[day.get(Calendar.DAY_OF_WEEK) - 1], row[1]);
			times = scheduler.getPrayTimes(day, 34.75, 113.62, scheduler.getCalculationSettings());
			// The system Dhuhr and Maghrib are 5 minutes after the computed ones.
			assertEquals(scheduler.shiftTime(times.get(2), day, 5), row[4]);
			assertEquals(scheduler.shiftTime(times.get(5), day, 5), row[7]);
			// The other five times are stored unchanged, each in column time index + 2.
			for (int i : new int[] { 0, 1, 3, 4, 6 }) {
				assertEquals(times.get(i), row[i + 2]);
			}
			// Advances with Calendar, so the check also holds across month and year ends.
			day.add(Calendar.DATE, 1);
		}
	}

	@Test
	public void customTimesFollowTheSwitch() {
		// The baseline with the switch at its default false.
		String[] system = schedule().get(0);
		PreferenceStore.putBoolean(app, "switchbutton", true);
		// Each pair is {mode, minutes}. As the asserts show, 1 counts minutes before a reference,
		// 0 counts minutes after one, and 2 is a clock time, where 990 is 16:30.
		int[][] saved = { { 1, 40 }, { 0, 25 }, { 2, 16 * 60 + 30 }, { 1, 10 }, { 0, 90 } };
		String[] keys = { "fajr", "dhuhr", "asr", "maghrib", "isha" };
		for (int p = 0; p < keys.length; p++) {
			// Stored per prayer under name_checked for the mode and name_set for the minutes.
			PreferenceStore.putInt(app, keys[p] + "_checked", saved[p][0]);
			PreferenceStore.putInt(app, keys[p] + "_set", saved[p][1]);
		}
		String[] custom = schedule().get(0);
		int sunset = minutes(system[6]);
		// Fajr mode 1 uses sunrise (column 3): with sunrise at 05:13, the custom Fajr would be
		// 04:33.
		assertEquals(minutes(system[3]) - 40, minutes(custom[2]));           // before sunrise
		// system[4] carries the +5 offset, so subtracting 5 recovers the computed noon: noon 12:27
		// plus 25 gives 12:52.
		assertEquals(minutes(system[4]) - 5 + 25, minutes(custom[4]));       // after noon
		assertEquals("16:30", custom[5]);                                   // fixed
		// The Maghrib reference is the system Isha minus 60. Isha 21:21 gives 20:21, and 10 before
		// that is 20:11.
		assertEquals(minutes(system[8]) - 60 - 10, minutes(custom[7]));      // before dusk
		// Isha mode 0 counts from sunset (column 6): sunset 19:42 plus 90 gives 21:12.
		assertEquals(sunset + 90, minutes(custom[8]));                       // after sunset
		// Sunrise has no custom setting and keeps its computed time.
		assertEquals(system[3], custom[3]);

		PreferenceStore.putBoolean(app, "switchbutton", false);
		// With the switch off, the system times come back exactly, even though the custom values
		// stay saved.
		assertEquals(String.join(",", system), String.join(",", schedule().get(0)));
	}

	@Test
	public void earliestEnabledAlarmIsArmedWithItsLeadTime() {
		// A value of 4 turns Fajr's alarm off, and 2 gives the Dhuhr alarm a 10-minute lead. The
		// other alarms, left unset, are expected to ring on time.
		PreferenceStore.putInt(app, "alarm_notify_set0", 4);
		PreferenceStore.putInt(app, "alarm_notify_set1", 2);
		List<String[]> days = schedule();
		long now = System.currentTimeMillis();

		ShadowAlarmManager alarmManager = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm armed = alarmManager.getNextScheduledAlarm();
		List<Alarm> alarms = AlarmRepository.getAllAlarms(app.getContentResolver());
		assertFalse(alarms.get(0).enabled);
		// Row columns for Fajr, Dhuhr, Asr, Maghrib and Isha, matching alarms 0 to 4.
		int[] prayerIndexes = { 2, 4, 5, 7, 8 };
		int[] leads = { 0, 10, 0, 0, 0 };
		long earliest = Long.MAX_VALUE;
		// Starts at 1 because alarm 0 was switched off.
		for (int p = 1; p < 5; p++) {
			Alarm alarm = alarms.get(p);
			assertTrue(alarm.enabled);
			// The next ring after now: the prayer time of its day, lead minutes early.
			Calendar ring = Calendar.getInstance();
			ring.setTimeInMillis(alarm.alarmTime);
			int d = 0;
			// Finds the stored day the ring falls on; a ring beyond the seven rows would fail with
			// an index error.
			while (!days.get(d)[0].equals(DateFormatUtils.formatMonthDay(ring.getTime()))) {
				d++;
			}
			// For example, a stored Dhuhr of 12:32 with its 10-minute lead must ring at 12:22.
			assertEquals(minutes(days.get(d)[prayerIndexes[p]]) - leads[p],
					ring.get(Calendar.HOUR_OF_DAY) * 60 + ring.get(Calendar.MINUTE));
			assertTrue(alarm.alarmTime > now);
			// The ring may be at most one day and two minutes ahead of now. A prayer still due
			// today must not be pushed to tomorrow.
			assertTrue(d == 0 || alarm.alarmTime - 24 * 3600 * 1000L - 120000 <= now);
			earliest = Math.min(earliest, alarm.alarmTime);
		}
		// Only the earliest ring among the enabled alarms is armed in AlarmManager.
		assertEquals(earliest, armed.triggerAtTime);

		// Delivered, the alarm rings, opens the alert screen with its prayer and arms again.
		Intent fired = shadowOf(armed.operation).getSavedIntent();
		Alarm ringing = fired.getParcelableExtra("intent.extra.alarm");
		// The armed intent is delivered by hand, and idling the main looper lets its receiver run.
		app.sendBroadcast(fired);
		shadowOf(Looper.getMainLooper()).idle();
		// The receiver starts the klaxon service with ALARM_ALERT and the same alarm.
		Intent ring = shadowOf(app).getNextStartedService();
		assertEquals("com.weltemex.pray.ALARM_ALERT", ring.getAction());
		assertEquals(ringing.rowId, ((Alarm) ring.getParcelableExtra("intent.extra.alarm")).rowId);
		Intent screen = shadowOf(app).getNextStartedActivity();
		assertEquals(AlarmAlertFullScreen.class.getName(), screen.getComponent().getClassName());
		// rowId is one-based here: row 1 is list index 0.
		assertEquals(alarms.get(ringing.rowId - 1).getLabel(app),
				((Alarm) screen.getParcelableExtra("intent.extra.alarm")).getLabel(app));
		// After firing, a next alarm is armed again.
		assertTrue(alarmManager.getNextScheduledAlarm() != null);
	}

	private Intent alarmIntent(int index) {
		// The same intent shape the alarm delivers, carrying the stored alarm at that list index.
		return new Intent("com.weltemex.pray.ALARM_ALERT").putExtra("intent.extra.alarm",
				AlarmRepository.getAllAlarms(app.getContentResolver()).get(index));
	}

	/**
	 * Counts every alarm_killed broadcast sent so far in the test, across all klaxon runs.
	 */
	private int killedBroadcasts() {
		int count = 0;
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			count += "alarm_killed".equals(intent.getAction()) ? 1 : 0;
		}
		return count;
	}

	@Test
	public void klaxonPlaysTheChosenSoundUntilItEndsOrFiveMinutesPass() throws Exception {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		// Every MediaPlayer created is collected in order, so each run's first player can be
		// picked by index.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		// Every source reports a 2000 ms duration.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
		// Raw sounds are opened by file descriptor, and mapping each to raw@offset lets the test
		// tell them apart by start offset.
		DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
		((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
		// Index 3 selects the bundled sound R.raw.alarm_alert_3.
		PreferenceStore.putInt(app, "alarm_alert_set", 3);
		Intent intent = alarmIntent(0);
		AlarmAlertFullScreen screen = Robolectric.buildActivity(AlarmAlertFullScreen.class, intent).setup().get();
		// The first run, with start id 1, creates players[0].
		ServiceController<AlarmKlaxon> klaxon = Robolectric.buildService(AlarmKlaxon.class, intent).create().startCommand(0, 1);
		ShadowMediaPlayer sound = shadowOf(players.get(0));
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
		AssetFileDescriptor chosen = app.getResources().openRawResourceFd(R.raw.alarm_alert_3);
		assertEquals(DataSource.toDataSource("raw@" + chosen.getStartOffset()), sound.getDataSource());

		// The sound's end (after its 2 s) kills the alarm: its screen closes and the service stops.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(1, killedBroadcasts());
		assertTrue(shadowOf(klaxon.get()).isStoppedBySelf());
		assertTrue(screen.isFinishing());
		// Destroyed before the next run, so its player and timers do not mix in.
		klaxon.destroy();

		// A sound that goes on is killed after five minutes.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600000, 0));
		// A 600000 ms sound lasts 10 minutes, past the limit, so only the timeout can end it.
		klaxon = Robolectric.buildService(AlarmKlaxon.class, intent).create().startCommand(0, 2);
		// At 4 minutes there is still only the kill from the first run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
		assertEquals(1, killedBroadcasts());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
		// The fifth minute brings the timeout's kill.
		assertEquals(2, killedBroadcasts());
		assertTrue(shadowOf(klaxon.get()).isStoppedBySelf());

		// A default alert that can't be opened falls back on the first sound.
		PreferenceStore.putInt(app, "alarm_alert_set", 0);
		// Opening the default alarm ringtone throws IOException, forcing the fallback.
		ShadowMediaPlayer.addException(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
				new IOException());
		Robolectric.buildService(AlarmKlaxon.class, intent).create().startCommand(0, 3);
		// Index 2 is the third run's first player. It ends up holding alarm_alert_1, so the failed
		// source was replaced on that same player.
		sound = shadowOf(players.get(2));
		assertEquals(DataSource.toDataSource("raw@" + app.getResources().openRawResourceFd(R.raw.alarm_alert_1).getStartOffset()),
				sound.getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
	}

	@Test
	public void alarmScreenClosesByButtonOrBroadcast() {
		// Alarm 1 is Dhuhr, whose label shows as 晌礼.
		Intent intent = alarmIntent(1);
		AlarmAlertFullScreen screen = Robolectric.buildActivity(AlarmAlertFullScreen.class, intent).setup().get();
		assertEquals("晌礼", ((TextView) screen.findViewById(R.id.alarm_label)).getText().toString());
		// Stop stops the ALARM_ALERT service and finishes the screen.
		screen.findViewById(R.id.alarm_stop).performClick();
		assertEquals("com.weltemex.pray.ALARM_ALERT", shadowOf(app).getNextStoppedService().getAction());
		assertTrue(screen.isFinishing());

		// Share: the done flag shows, the sound stops and the share panel opens.
		screen = Robolectric.buildActivity(AlarmAlertFullScreen.class, intent).setup().get();
		// Share marks the prayer done and stops the sound, but leaves the screen open under the
		// panel.
		screen.findViewById(R.id.alarm_share).performClick();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.id_pray_over_flag).getVisibility());
		assertEquals("com.weltemex.pray.ALARM_ALERT", shadowOf(app).getNextStoppedService().getAction());
		// Idling lets the posted share dialog appear.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
		// Item 6 of the share list is the recommend entry.
		assertEquals("推荐给好友", panel.getListView().getAdapter().getItem(6).toString());
		assertFalse(screen.isFinishing());

		// Three broadcasts close the screen: a dismiss, close-system-dialogs with reason homekey,
		// and a kill for this screen's own alarm.
		String[][] closing = { { "com.weltemex.pray.ALARM_DISMISS", null }, { Intent.ACTION_CLOSE_SYSTEM_DIALOGS, "homekey" },
				{ "alarm_killed", null } };
		for (String[] broadcast : closing) {
			screen = Robolectric.buildActivity(AlarmAlertFullScreen.class, intent).setup().get();
			// Another alarm's kill leaves this screen open.
			app.sendBroadcast(alarmIntent(3).setAction("alarm_killed"));
			// Each closing broadcast carries this screen's alarm, so a kill can be matched to it.
			app.sendBroadcast(new Intent(broadcast[0]).putExtra("reason", broadcast[1])
					.putExtra("intent.extra.alarm", (Alarm) intent.getParcelableExtra("intent.extra.alarm")));
			shadowOf(Looper.getMainLooper()).idle();
			// The broadcast's action is the failure message, naming which one left the screen
			// open.
			assertTrue(broadcast[0], screen.isFinishing());
		}
	}
}
