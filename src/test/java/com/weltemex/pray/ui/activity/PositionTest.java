/*
 * Covers choosing the position. A province list, a city list and a district list chain through
 * CurrentPositionActivity, SelectCityActivity and CityInfoActivity; municipalities and special
 * regions are saved from fewer levels; the located position comes from LocationHelper, with its
 * failure and retry path. Every pick ends with the same preference keys and seven stored days that
 * assertPosition checks, and the isFromHome extra decides whether the main screen or the settings
 * screen follows. LocationHelper's shared instance is cleared before each test so that it and its
 * geocoder belong to the current app.
 */
package com.weltemex.pray.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.weltemex.pray.R;
import com.weltemex.pray.bean.City;
import com.weltemex.pray.database.PrayTimeDatabaseHelper;
import com.weltemex.pray.util.LocationHelper;
import com.weltemex.pray.util.PreferenceStore;

import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PositionTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUp() {
		// The helper keeps the first context it gets, which belongs to an earlier test's app.
		ReflectionHelpers.setStaticField(LocationHelper.class, "instance", null);
	}

	/**
	 * Both flags travel on the intent of every list screen and are read as booleans.
	 */
	private static Intent extras(Class<?> screen, boolean isFirst, boolean isFromHome) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("isFirst", isFirst)
				.putExtra("isFromHome", isFromHome);
	}

	/**
	 * Taps the row with this name in the screen's list and returns the screen it opens.
	 */
	private static Intent pick(Activity screen, int listId, String name) {
		ListView list = (ListView) screen.findViewById(listId);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Adapter items are City objects matched by exact name. The row is tapped through
			// Robolectric, which runs the list's item-click listener.
			if (((City) list.getAdapter().getItem(i)).getName().equals(name)) {
				shadowOf(list).performItemClick(i);
				// Returns null when the tap starts no screen, as for a special region saved from
				// the province list.
				return shadowOf(screen).getNextStartedActivity();
			}
		}
		// Fails when the list lacks the name, instead of tapping some other row.
		throw new AssertionError(name + " is not listed");
	}

	private void assertPosition(String position, String latitude, String longitude) {
		assertEquals(position, PreferenceStore.getString(app, "current_position"));
		assertEquals(position, PreferenceStore.getString(app, "curP"));
		assertEquals(latitude, PreferenceStore.getString(app, "latitude"));
		assertEquals(longitude, PreferenceStore.getString(app, "longtitude"));
		// Every saved position must leave seven stored days behind.
		assertEquals(7, PrayTimeDatabaseHelper.getInstance(app).queryAllPrayTimes().size());
	}

	@Test
	public void provinceCityDistrictPick() {
		CurrentPositionActivity provinces = Robolectric.buildActivity(CurrentPositionActivity.class,
				extras(CurrentPositionActivity.class, true, true)).setup().get();
		assertEquals(34, ((ListView) provinces.findViewById(R.id.sheng_list_view)).getAdapter().getCount());
		// There are 34 province rows. Henan passes its code 410000 to the city screen as gbcode,
		// and that screen lists 18 cities.
		Intent cities = pick(provinces, R.id.sheng_list_view, "河南省");
		assertEquals("410000", cities.getStringExtra("gbcode"));
		SelectCityActivity cityScreen = Robolectric.buildActivity(SelectCityActivity.class, cities).setup().get();
		assertEquals(18, ((ListView) cityScreen.findViewById(R.id.city_list_view)).getAdapter().getCount());
		// A city that has districts opens CityInfoActivity, here with six districts.
		Intent districts = pick(cityScreen, R.id.city_list_view, "郑州市");
		assertEquals(CityInfoActivity.class.getName(), districts.getComponent().getClassName());
		CityInfoActivity districtScreen = Robolectric.buildActivity(CityInfoActivity.class, districts).setup().get();
		assertEquals(6, ((ListView) districtScreen.findViewById(R.id.city_list_view)).getAdapter().getCount());
		// Picking the district saves the full name and coordinates. Because isFromHome is true, it
		// opens the main screen and finishes both the district screen and the city screen.
		Intent next = pick(districtScreen, R.id.city_list_view, "金水区");

		assertPosition("河南省郑州市金水区", "34.80", "113.66");
		assertEquals(TestMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(districtScreen.isFinishing());
		assertTrue(cityScreen.isFinishing());

		// A prefecture city without districts is saved from the city list; from settings the
		// settings screen follows.
		cityScreen = Robolectric.buildActivity(SelectCityActivity.class, cities.putExtra("isFromHome", false)).setup().get();
		// putExtra changed cities in place, so this city screen runs with isFromHome false.
		next = pick(cityScreen, R.id.city_list_view, "济源市");
		assertEquals("河南省济源市", PreferenceStore.getString(app, "curP"));
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
	}

	@Test
	public void municipalityAndSpecialRegionAreSavedDirectly() {
		CurrentPositionActivity provinces = Robolectric.buildActivity(CurrentPositionActivity.class,
				extras(CurrentPositionActivity.class, false, false)).setup().get();
		// A municipality's province row opens SelectCityActivity with its 16 districts, and a
		// district is saved from there without going through CityInfoActivity.
		SelectCityActivity beijing = Robolectric.buildActivity(SelectCityActivity.class,
				pick(provinces, R.id.sheng_list_view, "北京市")).setup().get();
		assertEquals(16, ((ListView) beijing.findViewById(R.id.city_list_view)).getAdapter().getCount());
		Intent next = pick(beijing, R.id.city_list_view, "朝阳区");
		assertEquals("北京市朝阳区", PreferenceStore.getString(app, "curP"));
		// With isFromHome false, the pick goes on to SettingActivity.
		assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

		// Moving out of a municipality with custom times on switches them off and flags it.
		PreferenceStore.putString(app, "lastcurP", "北京市朝阳区");
		PreferenceStore.putBoolean(app, "switchbutton", true);
		// The Beijing intent was already taken off the queue, so null here means the tap started
		// nothing. The province screen saves the region itself and finishes.
		assertEquals(null, pick(provinces, R.id.sheng_list_view, "香港特别行政区"));
		assertPosition("香港特别行政区", "22.28", "114.17");
		assertTrue(PreferenceStore.getBoolean(app, "aiyo"));
		assertFalse(PreferenceStore.getBoolean(app, "switchbutton"));
		assertTrue(provinces.isFinishing());
	}

	@Test
	public void locatedPositionIsShownAndTaken() {
		Address address = new Address(Locale.CHINA);
		address.setAdminArea("河南省");
		address.setLocality("郑州市");
		address.setSubLocality("二七区");
		// The geocoder is read from the helper created now with this app, and is told to return
		// this one address for any location.
		shadowOf((Geocoder) ReflectionHelpers.getField(LocationHelper.getInstance(app), "geocoder"))
				.setFromLocation(Collections.singletonList(address));
		CurrentPositionActivity screen = Robolectric.buildActivity(CurrentPositionActivity.class,
				extras(CurrentPositionActivity.class, true, true)).setup().get();
		// Until a location arrives, the screen shows the locating text.
		assertEquals("正在定位当前位置...", ((TextView) screen.findViewById(R.id.current_position_tv)).getText().toString());
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(34.73);
		fix.setLongitude(113.64);
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// The location callback and the address lookup finish only after the main looper is
		// drained.
		shadowOf(Looper.getMainLooper()).idle();

		// The shown position joins the admin area, the locality and the sub-locality.
		assertEquals("河南省郑州市二七区", ((TextView) screen.findViewById(R.id.current_position_tv)).getText().toString());
		assertEquals(R.drawable.cur_position_sel,
				shadowOf(((android.widget.ImageView) screen.findViewById(R.id.position_flag)).getDrawable()).getCreatedFromResId());
		screen.findViewById(R.id.layout_cur_position).performClick();
		// Tapping the row saves that name together with the location's coordinates.
		assertPosition("河南省郑州市二七区", "34.73", "113.64");
		assertEquals(TestMainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

		// Opened with the position cached, the screen still takes a later update.
		CurrentPositionActivity cached = Robolectric.buildActivity(CurrentPositionActivity.class).setup().get();
		// The screen keeps listening for this broadcast action and shows its position extra.
		app.sendBroadcast(new Intent("com.weltemex.pray.update.position").putExtra("position", "河南省郑州市"));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("河南省郑州市", ((TextView) cached.findViewById(R.id.current_position_tv)).getText().toString());
	}

	@Test
	public void failedOrTimedOutLocateOffersARetry() {
		CurrentPositionActivity screen = Robolectric.buildActivity(CurrentPositionActivity.class,
				extras(CurrentPositionActivity.class, true, true)).setup().get();
		TextView text = (TextView) screen.findViewById(R.id.current_position_tv);
		// Fifteen seconds without a location end the attempt: the fail text and the refresh icon
		// are shown, and the helper is no longer locating.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
		assertEquals(app.getString(R.string.gps_fail), text.getText().toString());
		assertEquals(R.drawable.icon_refresh,
				shadowOf(((android.widget.ImageView) screen.findViewById(R.id.position_flag)).getDrawable()).getCreatedFromResId());
		assertFalse(LocationHelper.getInstance(app).isLocating());

		// A tap locates again; a fix without an address fails at once.
		screen.findViewById(R.id.layout_cur_position).performClick();
		// Tapping the row after a failure starts a new attempt and shows the loading bar.
		assertTrue(LocationHelper.getInstance(app).isLocating());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.loading_bar).getVisibility());
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		// No address was given to the geocoder in this test, so this location resolves to none.
		// The screen fails at once and leaves gps_position empty.
		shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(app.getString(R.string.gps_fail), text.getText().toString());
		assertEquals("", PreferenceStore.getString(app, "gps_position"));
	}
}
