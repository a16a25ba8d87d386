/*
 * Checks the main screen: a pager over the seven stored days, its reminder and settings buttons,
 * the dialogs about a moved or changed position, the double back press, and the once-only check of
 * a located place that differs from the current one. choose writes a position into the preferences
 * the screens read and schedules alarms for it, and the tests read the stored days right after.
 * page finds the view for the pager's current item by its date text. Because positionChecked is
 * static, setUp clears it before each launch.
 */
package com.weltemex.pray.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.set.AlarmRepository;
import com.weltemex.pray.clock.set.AlarmScheduler;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.PreferenceStore;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// If left set, an earlier test's launch would stop this test's position check from
		// starting.
		ReflectionHelpers.setStaticField(TestMainActivity.class, "positionChecked", false);
		choose("河南省郑州市金水区", "34.80", "113.66");
	}

	private void choose(String position, String latitude, String longitude) {
		// The position is kept under two keys, and the coordinates are kept as strings under
		// latitude and longtitude, the keys the screens read.
		PreferenceStore.putString(app, "current_position", position);
		PreferenceStore.putString(app, "curP", position);
		PreferenceStore.putString(app, "latitude", latitude);
		PreferenceStore.putString(app, "longtitude", longitude);
		// The tests compare pages with the stored days right after this call, so the call must
		// leave rows for the new coordinates.
		new AlarmScheduler().scheduleAlarms(app, Double.parseDouble(latitude), Double.parseDouble(longitude),
				AlarmRepository.getAlarms(app.getContentResolver()));
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * The page the pager shows now.
	 */
	private static View page(TestMainActivity main) {
		ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
		// ViewPager keeps only a few pages as children, and not in item order. The page is
		// therefore found by the date in column 0 of the current item's stored row.
		String date = PrayTimeDatabaseHelper.getInstance(main).queryAllPrayTimes().get(pager.getCurrentItem())[0];
		for (int i = 0; i < pager.getChildCount(); i++) {
			if (text(pager.getChildAt(i), R.id.page_date).equals(date)) {
				return pager.getChildAt(i);
			}
		}
		// No matching child means the page for the current item was not built.
		throw new AssertionError("no page for " + date);
	}

	@Test
	public void pagesShowTheStoredDays() {
		TestMainActivity main = Robolectric.setupActivity(TestMainActivity.class);
		assertEquals("河南省郑州市金水区", text(main.getWindow().getDecorView(), R.id.id_title));
		List<String[]> days = PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes();
		ViewPager pager = (ViewPager) main.findViewById(R.id.main_viewpager);
		assertEquals(7, pager.getAdapter().getCount());
		// The page fields are listed in the order of a stored row (date, weekday, then the seven
		// times), so field i is compared with column i.
		int[] ids = { R.id.page_date, R.id.page_week, R.id.page_fajr, R.id.page_sunrise, R.id.page_dhuhr,
				R.id.page_asr, R.id.page_sunset, R.id.page_maghrib, R.id.page_isha };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(days.get(0)[i], text(page(main), ids[i]));
		}
		pager.setCurrentItem(1);
		// The page switch settles only after the main looper runs.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(days.get(1)[0], text(page(main), R.id.page_date));

		// Rebuilt pages show what is stored now.
		choose("新疆维吾尔自治区乌鲁木齐市", "43.83", "87.62");
		// refreshPageViews rebuilds the pages from the rows that choose just rewrote, so fajr must
		// match the new first row's column 2.
		main.refreshPageViews();
		assertEquals(PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes().get(0)[2], text(page(main), R.id.page_fajr));

		main.findViewById(R.id.setting_button).performClick();
		assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void reminderButtonOpensRemindersWhoseBackReturnsHere() {
		TestMainActivity main = Robolectric.setupActivity(TestMainActivity.class);
		// remind_asr on the current page sets remindFromHome before opening RemindActivity;
		// because of that flag, RemindActivity's back button returns here.
		page(main).findViewById(R.id.remind_asr).performClick();
		assertTrue(PreferenceStore.getBoolean(app, "remindFromHome"));
		Intent remind = shadowOf(main).getNextStartedActivity();
		assertEquals(RemindActivity.class.getName(), remind.getComponent().getClassName());
		RemindActivity reminders = Robolectric.buildActivity(RemindActivity.class, remind).setup().get();
		reminders.findViewById(R.id.back_button).performClick();
		assertEquals(TestMainActivity.class.getName(), shadowOf(reminders).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void positionChangeDialogAndPositionQuestion() {
		// Setting aiyo before launch makes the main screen show the custom-times-off dialog once.
		// The flag is cleared, and lastcurP takes the current position.
		PreferenceStore.putBoolean(app, "aiyo", true);
		TestMainActivity main = Robolectric.setupActivity(TestMainActivity.class);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("自定义礼拜时刻已关闭"));
		assertFalse(PreferenceStore.getBoolean(app, "aiyo"));
		assertEquals("河南省郑州市金水区", PreferenceStore.getString(app, "lastcurP"));
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// The dialog is dismissed only after the click's message has run on the main looper.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());

		// Tapping the title asks whether to change the position. Negative leaves the main screen
		// open; positive opens CurrentPositionActivity with isFromHome and finishes the main
		// screen.
		main.findViewById(R.id.id_title).performClick();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());
		main.findViewById(R.id.id_title).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent choose = shadowOf(main).getNextStartedActivity();
		assertEquals(CurrentPositionActivity.class.getName(), choose.getComponent().getClassName());
		assertTrue(choose.getBooleanExtra("isFromHome", false));
		assertTrue(main.isFinishing());
	}

	@Test
	public void backTwiceWithinTwoSecondsLeaves() {
		TestMainActivity main = Robolectric.setupActivity(TestMainActivity.class);
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出礼拜提醒", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		// Two seconds of idle let the exit window lapse, so the next press only warns again; the
		// press after it falls inside the window and finishes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void locatedPlaceDifferentFromTheCurrentOneIsCheckedOnce() {
		// The located place is stored under the GPS keys and differs from the current one. With
		// custom times on, this makes the launch open CheckPositionActivity.
		PreferenceStore.putString(app, "GPS_curP", "新疆维吾尔自治区乌鲁木齐市天山区");
		PreferenceStore.putString(app, "gps_latitude", "43.83");
		PreferenceStore.putString(app, "gps_longtitude", "87.62");
		PreferenceStore.putBoolean(app, "switchbutton", true);
		// Zhengzhou's first stored day is kept to show later that the pick rewrites the rows.
		String[] zhengzhou = PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes().get(0);
		TestMainActivity main = Robolectric.setupActivity(TestMainActivity.class);
		Intent check = shadowOf(main).getNextStartedActivity();
		assertEquals(CheckPositionActivity.class.getName(), check.getComponent().getClassName());
		// A second launch opens nothing, because positionChecked now stays set for the rest of the
		// test.
		assertEquals(null, shadowOf(Robolectric.setupActivity(TestMainActivity.class)).getNextStartedActivity());

		CheckPositionActivity checkScreen = Robolectric.buildActivity(CheckPositionActivity.class, check).setup().get();
		// No history place is stored yet, so the history row is hidden.
		assertEquals(View.GONE, checkScreen.findViewById(R.id.layout_history_position).getVisibility());
		checkScreen.findViewById(R.id.layout_gps_position).performClick();
		// Taking the located place keeps it as history, turns custom times off and returns to the
		// main screen, whose first page then shows the rewritten fajr.
		assertEquals("43.83", PreferenceStore.getString(app, "historylat"));
		assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", PreferenceStore.getString(app, "historygps"));
		assertFalse(PreferenceStore.getBoolean(app, "switchbutton"));
		assertEquals(TestMainActivity.class.getName(), shadowOf(checkScreen).getNextStartedActivity().getComponent().getClassName());
		String urumqiFajr = PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes().get(0)[2];
		assertFalse(urumqiFajr.equals(zhengzhou[2]));
		assertEquals(urumqiFajr, text(page(Robolectric.setupActivity(TestMainActivity.class)), R.id.page_fajr));

		// The history row puts the kept place back as the position.
		choose("河南省郑州市金水区", "34.80", "113.66");
		// The check screen is rebuilt from the same intent after switching back to Zhengzhou, so
		// its history row now shows the kept place. Tapping that row restores the place's
		// coordinates and its stored days.
		checkScreen = Robolectric.buildActivity(CheckPositionActivity.class, check).setup().get();
		assertEquals("新疆维吾尔自治区乌鲁木齐市天山区", text(checkScreen.getWindow().getDecorView(), R.id.history_position_text));
		checkScreen.findViewById(R.id.layout_history_position).performClick();
		assertEquals("43.83", PreferenceStore.getString(app, "latitude"));
		assertEquals("87.62", PreferenceStore.getString(app, "longtitude"));
		assertEquals(urumqiFajr, PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes().get(0)[2]);
		assertEquals(TestMainActivity.class.getName(), shadowOf(checkScreen).getNextStartedActivity().getComponent().getClassName());
	}
}
