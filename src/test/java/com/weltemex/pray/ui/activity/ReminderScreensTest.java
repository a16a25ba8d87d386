/*
 * Exercises the reminder settings built on the scheduled prayer alarms: per-prayer switches, the
 * lead-time wheel and list, the ringtone list with its preview player, and the custom prayer-time
 * screens with their switch, radios and bounded plus, minus and seek controls. Every test pins the
 * zone and the position in choosePosition, then calls schedule; alarms, assertArmed and today read
 * the results back. Lead times are stored as numbers (0 on time, 1 five minutes, 2 ten, 3 fifteen,
 * 4 off), as the texts, marks and disabled alarms asserted below show.
 */
package com.weltemex.pray.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.Alarm;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.PreferenceStore;
import com.weltemex.pray.util.WheelView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Reminder, ringtone and custom prayer-time screens with the position 34.75/113.62 chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderScreensTest {

	/**
	 * Captured before choosePosition changes the zone, so restoreZone can put it back.
	 */
	private final TimeZone zone = TimeZone.getDefault();
	private Context ctx;

	@Before
	public void choosePosition() throws Exception {
		// A fixed zone makes the stored HH:mm days, today() and the alarm times agree on the
		// current day and minute.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
		// The helper is kept for the process, while every test gets new database files.
		Field instance = PrayTimeDatabaseHelper.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		ctx = RuntimeEnvironment.getApplication();
		// These are the same coordinates that schedule() passes, so the screens and the alarms
		// work from one position.
		PreferenceStore.putString(ctx, "latitude", "34.75");
		PreferenceStore.putString(ctx, "longtitude", "113.62");
		PreferenceStore.putString(ctx, "curP", "河南省郑州市");
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void remindSwitchRearmsWithoutThePrayer() {
		// The general lead time is 1, five minutes, and prayer 4 is switched off with 4.
		PreferenceStore.putInt(ctx, "alarm_notify_set", 1);
		PreferenceStore.putInt(ctx, "alarm_notify_set4", 4);
		schedule();
		long armed = assertArmed();
		int p = 0;
		// p becomes the prayer whose alarm is the armed one; the loop would run off the end of the
		// list if none matched.
		while (alarms().get(p).alarmTime != armed) {
			p++;
		}
		RemindActivity remind = Robolectric.buildActivity(RemindActivity.class).setup().get();
		assertEquals("提前5分钟提醒", text(remind, R.id.remind_text));
		// Prayer 4's switch shows off, and the armed prayer's switch shows on.
		assertFalse(toggle(remind, 4).isChecked());
		assertTrue(toggle(remind, p).isChecked());

		// Switching off stores 4 for that prayer, disables its alarm and arms the next-earliest
		// alarm instead.
		toggle(remind, p).performClick();
		assertEquals(4, PreferenceStore.getInt(ctx, "alarm_notify_set" + p));
		assertFalse(alarms().get(p).enabled);
		assertNotEquals(armed, assertArmed());
		// Switching back on takes the general value 1 again, not an earlier per-prayer value.
		toggle(remind, p).performClick();
		assertEquals(1, PreferenceStore.getInt(ctx, "alarm_notify_set" + p));
		assertTrue(alarms().get(p).enabled);
		assertArmed();

		remind.findViewById(R.id.layout_remind_setting).performClick();
		assertStarted(remind, MaActivity.class);
		// remindFromHome decides where leaving goes. When true, back returns to the main screen
		// and finishes; when false, the back button goes to the settings screen.
		PreferenceStore.putBoolean(ctx, "remindFromHome", true);
		SettingsTest.pressBack(remind);
		assertStarted(remind, TestMainActivity.class);
		assertTrue(remind.isFinishing());
		PreferenceStore.putBoolean(ctx, "remindFromHome", false);
		remind.findViewById(R.id.back_button).performClick();
		assertStarted(remind, SettingActivity.class);
	}

	@Test
	public void wheelSnapsToTheNearestRowAndOkSavesIt() {
		// The general lead time is 2, ten minutes, and prayer 3 is off.
		PreferenceStore.putInt(ctx, "alarm_notify_set", 2);
		PreferenceStore.putInt(ctx, "alarm_notify_set3", 4);
		schedule();
		MaActivity ma = Robolectric.buildActivity(MaActivity.class).setup().get();
		WheelView wheel = (WheelView) ma.findViewById(R.id.main_wv);
		LinearLayout rows = (LinearLayout) wheel.getChildAt(0);
		// Rows are equally tall, and row 0 sits above the on-time row, so value v is row v + 1 at
		// scroll v × h. Value 2 therefore opens at scroll 2h with row 3 marked.
		int h = rows.getChildAt(0).getHeight();
		assertEquals("正点提醒", ((TextView) rows.getChildAt(1)).getText().toString());
		assertEquals("提前15分钟提醒", ((TextView) rows.getChildAt(4)).getText().toString());
		assertEquals(2 * h, wheel.getScrollY());
		assertMarked(rows, 3);

		// A quarter row on snaps back, three quarters on snaps to the next row.
		dragAndRelease(ma, wheel, 2 * h + h / 4);
		// 2h + h/4 snaps back to 2h, and the selection stays at row 3. 3h − h/4 is nearer 3h, so
		// it snaps on and row 4 is chosen.
		assertEquals(2 * h, wheel.getScrollY());
		assertEquals(3, ma.selectedIndex);
		dragAndRelease(ma, wheel, 3 * h - h / 4);
		assertEquals(3 * h, wheel.getScrollY());
		assertMarked(rows, 4);
		assertEquals(4, ma.selectedIndex);

		// OK saves row 4 − 1 = 3 for the general value and for prayer 0, leaves prayer 3 at 4 and
		// off, and re-arms.
		ma.findViewById(R.id.ok).performClick();
		assertEquals(3, PreferenceStore.getInt(ctx, "alarm_notify_set"));
		assertEquals(3, PreferenceStore.getInt(ctx, "alarm_notify_set0"));
		assertEquals(4, PreferenceStore.getInt(ctx, "alarm_notify_set3"));
		assertFalse(alarms().get(3).enabled);
		assertArmed();
		// Fajr now rings 15 minutes before its time that day.
		Calendar prayer = Calendar.getInstance();
		// The alarm's own day is looked up, because the fajr alarm falls on tomorrow once today's
		// has passed.
		prayer.setTimeInMillis(alarms().get(0).alarmTime + 15 * 60000L);
		assertEquals(dayOf(prayer)[2], new SimpleDateFormat("HH:mm").format(prayer.getTime()));
		assertTrue(ma.isFinishing());
		Intent next = assertStarted(ma, RemindActivity.class);
		RemindActivity remind = Robolectric.buildActivity(RemindActivity.class, next).setup().get();
		assertEquals("提前15分钟提醒", text(remind, R.id.remind_text));

		// Cancelling leaves without opening anything.
		MaActivity cancelled = Robolectric.buildActivity(MaActivity.class).setup().get();
		cancelled.findViewById(R.id.cancle).performClick();
		assertTrue(cancelled.isFinishing());
		assertNull(shadowOf(cancelled).getNextStartedActivity());
	}

	@Test
	public void setNotifyMarksAndSavesTheChoice() {
		// Prayer 1 starts at 2, so the ten-minute mark is the visible one.
		PreferenceStore.putInt(ctx, "alarm_notify_set1", 2);
		schedule();
		SetNotifyActivity notify = Robolectric.buildActivity(SetNotifyActivity.class).setup().get();
		assertVisibility(notify, View.VISIBLE, R.id.flag_before_ten);
		assertVisibility(notify, View.INVISIBLE, R.id.flag_on_time);
		// Choosing close stores 4, switches prayer 1's alarm off and re-arms the others.
		notify.findViewById(R.id.layout_close_notify).performClick();
		assertVisibility(notify, View.VISIBLE, R.id.flag_close_notify);
		assertVisibility(notify, View.INVISIBLE, R.id.flag_before_ten);
		assertEquals(4, PreferenceStore.getInt(ctx, "alarm_notify_set1"));
		assertFalse(alarms().get(1).enabled);
		assertArmed();
	}

	@Test
	public void ringtoneChoiceIsSavedAndPlayed() {
		((AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_ALARM, 5, 0);
		// Raw-resource descriptors are turned into keys from their offset, so the expected source
		// built from a freshly opened descriptor compares equal to the player's source.
		DataSource.setFileDescriptorTransform((fd, offset) -> "raw@" + offset);
		// Every media source reports a 1000 ms duration with no preparation delay, which lets the
		// players reach STARTED.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		// Collects every player the screen creates, in creation order.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		SetAlertActivity alert = Robolectric.buildActivity(SetAlertActivity.class).setup().get();
		assertVisibility(alert, View.VISIBLE, R.id.flag_alert_1);
		assertVisibility(alert, View.INVISIBLE, R.id.flag_default_alert);

		// Choosing the third sound stores 3, moves the mark, and plays raw alarm_alert_3 in the
		// first player.
		alert.findViewById(R.id.layout_alert_3).performClick();
		assertEquals(3, PreferenceStore.getInt(ctx, "alarm_alert_set"));
		assertVisibility(alert, View.VISIBLE, R.id.flag_alert_3);
		assertVisibility(alert, View.INVISIBLE, R.id.flag_alert_1);
		AssetFileDescriptor sound = ctx.getResources().openRawResourceFd(R.raw.alarm_alert_3);
		assertEquals(DataSource.toDataSource(sound.getFileDescriptor(), sound.getStartOffset(), sound.getLength()),
				players.get(0).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

		// Choosing the default stores 0, ends the first player, and plays the system alarm
		// ringtone in a second player.
		alert.findViewById(R.id.layout_default_alert).performClick();
		assertEquals(0, PreferenceStore.getInt(ctx, "alarm_alert_set"));
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
		assertEquals(DataSource.toDataSource(ctx, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM)),
				players.get(1).getDataSource());
		assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
		// A ringing call stops the preview.
		shadowOf((TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE))
				.setCallState(TelephonyManager.CALL_STATE_RINGING);
		assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
	}

	@Test
	public void defineSwitchAppliesCustomTimesAndWarnsOfAMovedPosition() {
		// historyposition differs from curP; together with iscommit, this brings up the
		// moved-position warning when the switch goes on.
		PreferenceStore.putBoolean(ctx, "iscommit", true);
		PreferenceStore.putString(ctx, "historyposition", "北京市");
		// Fajr radio 2 holds a fixed minute of the day: 3 × 60 + 33 = 213 minutes, shown as 03:33.
		PreferenceStore.putInt(ctx, "fajr_checked", 2);
		PreferenceStore.putInt(ctx, "fajr_set", 3 * 60 + 33);
		schedule();
		// The system fajr before custom times apply, kept for comparison after switching off.
		String systemFajr = today()[2];
		DefineOffActivity define = Robolectric.buildActivity(DefineOffActivity.class).setup().get();
		assertVisibility(define, View.VISIBLE, R.id.close, R.id.selector1);
		assertVisibility(define, View.GONE, R.id.open, R.id.selector2, R.id.selector3);

		// Switching on applies the custom fajr to today's row and to the screen, leaves isha at
		// the system time, and shows the warning in place of the current date.
		define.findViewById(R.id.defineSwitch).performClick();
		assertTrue(PreferenceStore.getBoolean(ctx, "switchbutton"));
		assertEquals("03:33", today()[2]);
		assertEquals("03:33", text(define, R.id.id_pray_fajr));
		assertEquals(today()[8], text(define, R.id.id_pray_isha));
		assertVisibility(define, View.VISIBLE, R.id.open, R.id.layout_warn);
		assertVisibility(define, View.GONE, R.id.close, R.id.id_cur_date);
		// After 2.5 s the warning gives way to the current date and the position.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertVisibility(define, View.VISIBLE, R.id.id_cur_date, R.id.id_cur_position);
		assertVisibility(define, View.GONE, R.id.layout_warn);

		// Opened with the switch on, the warning also goes after 2.5 s.
		DefineOffActivity again = Robolectric.buildActivity(DefineOffActivity.class).setup().get();
		assertVisibility(again, View.VISIBLE, R.id.layout_warn);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
		assertVisibility(again, View.GONE, R.id.layout_warn);
		assertVisibility(again, View.VISIBLE, R.id.id_cur_date);
		// The rows open DiyTimeActivity with pray 1 to 5, fajr to isha, in this order.
		int[] rows = { R.id.id_fajr_define, R.id.id_dhuhr_define, R.id.id_asr_define, R.id.id_maghrib_define,
				R.id.id_isha_define };
		for (int i = 0; i < rows.length; i++) {
			again.findViewById(rows[i]).performClick();
			assertEquals(i + 1, assertStarted(again, DiyTimeActivity.class).getIntExtra("pray", 0));
		}
		// With fromhome set, back returns to the main screen and finishes.
		PreferenceStore.putBoolean(ctx, "fromhome", true);
		SettingsTest.pressBack(again);
		assertStarted(again, TestMainActivity.class);
		assertTrue(again.isFinishing());

		// Switching off puts the system fajr back into today's row.
		again.findViewById(R.id.defineSwitch).performClick();
		assertFalse(PreferenceStore.getBoolean(ctx, "switchbutton"));
		assertEquals(systemFajr, today()[2]);
		assertVisibility(again, View.VISIBLE, R.id.close, R.id.selector1);
	}

	@Test
	public void diyCommitStoresEachKindOfRadio() {
		// Custom times are on, so each commit rewrites today's row at once.
		PreferenceStore.putBoolean(ctx, "switchbutton", true);
		schedule();
		String[] system = today();
		// The date in the form the screen prints and stores as historytime.
		String date = new SimpleDateFormat("yyyy年MM月dd日").format(new Date());

		// Fajr: the recommended second radio counts back from sunrise.
		DiyTimeActivity fajr = diy(1);
		assertEquals("自定义晨礼时间", text(fajr, R.id.whichtime));
		assertEquals("当前日期: " + date, text(fajr, R.id.curday));
		assertEquals("系统建议时间: " + system[2], text(fajr, R.id.systemtime));
		// The fajr range ends one minute before sunrise, which is column 3.
		assertEquals("晨礼时间必须在" + fajr.fajrEarliest + "至" + shift(system[3], -1) + "之间", text(fajr, R.id.qujian));
		fajr.findViewById(R.id.id_jia).performClick();
		// One plus press moves the time to one minute after the system fajr.
		String chosen = shift(system[2], 1);
		assertEquals(chosen, text(fajr, R.id.time));
		String label = text(fajr, R.id.select_two);
		fajr.findViewById(R.id.id_commit).performClick();
		assertEquals(1, PreferenceStore.getInt(ctx, "fajr_checked"));
		// Radio 1 stores minutes before sunrise. For example, sunrise 07:20 (440) and a chosen
		// 05:51 (351) give 89.
		assertEquals(fajr.toMinutes(system[3]) - fajr.toMinutes(chosen), PreferenceStore.getInt(ctx, "fajr_set"));
		assertEquals(label, PreferenceStore.getString(ctx, "fajr_text"));
		assertEquals(chosen, today()[2]);
		assertTrue(fajr.isFinishing());
		assertStarted(fajr, DefineOffActivity.class);

		// Dhuhr: the recommended third radio is a fixed minute of the day.
		DiyTimeActivity dhuhr = diy(2);
		// Plus then commit: radio 2 stores the chosen minute of the day, the system dhuhr + 1.
		dhuhr.findViewById(R.id.id_jia).performClick();
		dhuhr.findViewById(R.id.id_commit).performClick();
		assertEquals(2, PreferenceStore.getInt(ctx, "dhuhr_checked"));
		assertEquals(dhuhr.toMinutes(system[4]) + 1, PreferenceStore.getInt(ctx, "dhuhr_set"));
		assertEquals(shift(system[4], 1), today()[4]);
		assertStarted(dhuhr, DefineOffActivity.class);

		// Asr: the recommended first radio is an offset from the system time.
		DiyTimeActivity asr = diy(3);
		// Minus then commit: radio 0 stores an offset of -1 minute from the system asr.
		asr.findViewById(R.id.id_jian).performClick();
		label = text(asr, R.id.select_one);
		asr.findViewById(R.id.id_commit).performClick();
		assertEquals(0, PreferenceStore.getInt(ctx, "asr_checked"));
		assertEquals(-1, PreferenceStore.getInt(ctx, "asr_set"));
		assertEquals(shift(system[5], -1), today()[5]);
		// A commit also records iscommit and the position and date it was made at; these drive the
		// moved-position warning.
		assertTrue(PreferenceStore.getBoolean(ctx, "iscommit"));
		assertEquals("河南省郑州市", PreferenceStore.getString(ctx, "historyposition"));
		assertEquals(date, PreferenceStore.getString(ctx, "historytime"));
		Intent back = assertStarted(asr, DefineOffActivity.class);
		// DefineOffActivity, rebuilt from the intent the commit started, shows the asr radio's
		// label and the shifted time.
		DefineOffActivity define = Robolectric.buildActivity(DefineOffActivity.class, back).setup().get();
		assertEquals(label, text(define, R.id.id_asr_isdefine));
		assertEquals(shift(system[5], -1), text(define, R.id.id_pray_asr));

		// Cancel leaves without opening anything.
		DiyTimeActivity cancelled = diy(4);
		cancelled.findViewById(R.id.cancels).performClick();
		assertTrue(cancelled.isFinishing());
		assertNull(shadowOf(cancelled).getNextStartedActivity());
	}

	@Test
	public void plusAndMinusStopAtTheBounds() {
		schedule();
		String[] system = today();
		DiyTimeActivity dhuhr = diy(2);
		ImageView minus = (ImageView) dhuhr.findViewById(R.id.id_jian);
		ImageView plus = (ImageView) dhuhr.findViewById(R.id.id_jia);
		// Five presses, one more than the range allows.
		for (int i = 0; i < 5; i++) {
			minus.performClick();
		}
		// The lower bound is 4 minutes before the system time.
		assertEquals(shift(system[4], -4), text(dhuhr, R.id.time));
		// At the lower bound, minus switches to the nojian image while plus keeps jia.
		assertEquals(R.drawable.nojian, shadowOf(minus.getDrawable()).getCreatedFromResId());
		assertEquals(R.drawable.jia, shadowOf(plus.getDrawable()).getCreatedFromResId());

		SeekBar bar = (SeekBar) dhuhr.findViewById(R.id.sBar);
		// The seek bar spans the range up to the system asr: max − 1 is one minute before asr, and
		// minus goes back to jian.
		bar.setProgress(bar.getMax() - 1);
		assertEquals(shift(system[5], -1), text(dhuhr, R.id.time));
		assertEquals(R.drawable.jian, shadowOf(minus.getDrawable()).getCreatedFromResId());
		// The first press reaches asr. The second is held at asr, and plus switches to nojia.
		plus.performClick();
		plus.performClick();
		assertEquals(system[5], text(dhuhr, R.id.time));
		assertEquals(R.drawable.nojia, shadowOf(plus.getDrawable()).getCreatedFromResId());

		// Maghrib opens on its system time, sunset + 5, inside its range, and moves both ways.
		DiyTimeActivity maghrib = diy(4);
		// The stored maghrib is sunset + 5, and its range runs from sunset + 1 to an hour before
		// isha.
		assertEquals(shift(system[6], 5), system[7]);
		assertEquals("系统建议时间: " + system[7], text(maghrib, R.id.systemtime));
		assertEquals("昏礼时间必须在" + shift(system[6], 1) + "至" + shift(system[8], -60) + "之间", text(maghrib, R.id.qujian));
		maghrib.findViewById(R.id.id_jian).performClick();
		assertEquals(shift(system[7], -1), text(maghrib, R.id.time));
		maghrib.findViewById(R.id.id_jia).performClick();
		maghrib.findViewById(R.id.id_jia).performClick();
		assertEquals(shift(system[7], 1), text(maghrib, R.id.time));
	}

	private void schedule() {
		// Uses the same coordinates as the preferences written in choosePosition.
		new AlarmScheduler().scheduleAlarms(ctx, 34.75, 113.62, AlarmRepository.getAlarms(ctx.getContentResolver()));
	}

	private ArrayList<Alarm> alarms() {
		// Read fresh on every call, so the enabled flags and times reflect the latest re-arm.
		return AlarmRepository.getAllAlarms(ctx.getContentResolver());
	}

	/**
	 * One alarm is armed, at the earliest enabled prayer alarm; returns its time.
	 */
	private long assertArmed() {
		// Long.MAX_VALUE remains when nothing is enabled, and the trigger comparison below then
		// fails.
		long earliest = Long.MAX_VALUE;
		for (Alarm alarm : alarms()) {
			if (alarm.enabled) {
				earliest = Math.min(earliest, alarm.alarmTime);
			}
		}
		ShadowAlarmManager manager = shadowOf((AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE));
		// Exactly one alarm must be left with AlarmManager, so each re-arm must replace the
		// previous one.
		assertEquals(1, manager.getScheduledAlarms().size());
		assertEquals(earliest, manager.peekNextScheduledAlarm().getTriggerAtMs());
		return earliest;
	}

	private String[] dayOf(Calendar day) {
		// The key has no zero padding, and Calendar months start at 0, so 3 January gives 1月3日.
		return PrayTimeDatabaseHelper.getInstance(ctx).queryPrayTimeByDate(
				(day.get(Calendar.MONTH) + 1) + "月" + day.get(Calendar.DAY_OF_MONTH) + "日");
	}

	private String[] today() {
		return dayOf(Calendar.getInstance());
	}

	private static String shift(String time, int minutes) {
		// Moves an HH:mm string by whole minutes through AlarmScheduler.shiftTime, using the
		// current day.
		return new AlarmScheduler().shiftTime(time, Calendar.getInstance(), minutes);
	}

	private DiyTimeActivity diy(int pray) {
		Intent intent = new Intent(ctx, DiyTimeActivity.class).putExtra("pray", pray);
		return Robolectric.buildActivity(DiyTimeActivity.class, intent).setup().get();
	}

	private static ToggleButton toggle(Activity activity, int prayer) {
		// Prayer indexes 0 to 4 map to the five switches in the order of the alarm rows.
		int[] ids = { R.id.mTogBtn1, R.id.mTogBtn2, R.id.mTogBtn3, R.id.mTogBtn4, R.id.mTogBtn5 };
		return (ToggleButton) activity.findViewById(ids[prayer]);
	}

	private static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Takes the intent off the queue, so each later check sees the next start.
	 */
	private static Intent assertStarted(Activity activity, Class<?> screen) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		return next;
	}

	private static void assertVisibility(Activity activity, int visibility, int... ids) {
		for (int id : ids) {
			// The resource entry name in the failure message identifies the view that failed.
			assertEquals(activity.getResources().getResourceEntryName(id), visibility,
					activity.findViewById(id).getVisibility());
		}
	}

	private static void assertMarked(LinearLayout rows, int row) {
		for (int i = 0; i < rows.getChildCount(); i++) {
			// Only the given row has the marked colour; every other row has the plain one.
			assertEquals(i == row ? 0xff019b79 : 0xff999999, ((TextView) rows.getChildAt(i)).getCurrentTextColor());
		}
	}

	/**
	 * Leaves the wheel at y and lifts the finger, then lets it settle and draws the screen, which
	 * runs its smooth scroll.
	 */
	private static void dragAndRelease(Activity activity, WheelView wheel, int y) {
		// scrollTo leaves the wheel where a drag would end, and only the finger lift is
		// dispatched.
		wheel.scrollTo(0, y);
		long now = SystemClock.uptimeMillis();
		wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
		// One second lets the wheel's posted settle step run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		View root = activity.getWindow().getDecorView();
		// Drawing into a bitmap the size of the laid-out window calls the scroll computation that
		// moves the wheel.
		root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
	}
}
