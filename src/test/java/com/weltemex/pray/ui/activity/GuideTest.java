/*
 * Walks the first launch. LuncherActivity stores FirstDate and starts RunService. The three-page
 * guide marks its current page in a row of dot images, and its enter button records showguide1 and
 * moves on to the position choice. The second test shows that the guide forwards straight to the
 * main screen only when showguide1 and a saved current_position are both present.
 */
package com.weltemex.pray.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltemex.pray.R;
import com.weltemex.pray.clock.service.RunService;
import com.weltemex.pray.util.PreferenceStore;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static int dot(LinearLayout dots, int i) {
		// Reads, through Robolectric, the resource id the dot's drawable was created from, so
		// marked and unmarked dots can be told apart.
		return shadowOf(((ImageView) dots.getChildAt(i)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void launchShowsTheGuideWhoseEnterButtonOpensThePositionChoice() {
		Robolectric.setupActivity(LuncherActivity.class);
		// FirstDate is set to six days after the launch date, in the DateFormatUtils form.
		assertEquals(DateFormatUtils.formatSixDaysLater(new Date()), PreferenceStore.getString(app, "FirstDate"));
		assertEquals(RunService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
		ViewPager pager = (ViewPager) guide.findViewById(R.id.guide_viewPager);
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.guide_viewpage_indicator);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		// The current page's dot uses icon_carousel_01 and the others use icon_carousel_02; paging
		// to item 2 moves the mark there.
		assertEquals(R.drawable.icon_carousel_01, dot(dots, 0));
		assertEquals(R.drawable.icon_carousel_02, dot(dots, 1));
		pager.setCurrentItem(2);
		// The page-change callback runs only after the main looper is drained.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(R.drawable.icon_carousel_02, dot(dots, 0));
		assertEquals(R.drawable.icon_carousel_01, dot(dots, 2));

		guide.findViewById(R.id.guide_enter).performClick();
		Intent next = shadowOf(guide).getNextStartedActivity();
		assertEquals(CurrentPositionActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(next.getBooleanExtra("isFirst", false));
		assertTrue(next.getBooleanExtra("isFromHome", false));
		assertTrue(PreferenceStore.getBoolean(app, "showguide1"));
		assertTrue(guide.isFinishing());
	}

	@Test
	public void guideIsSkippedOnceSeenWithAPositionSaved() {
		PreferenceStore.putBoolean(app, "showguide1", true);
		GuideActivity guide = Robolectric.setupActivity(GuideActivity.class);
		// Without a position the guide shows again.
		assertEquals(null, shadowOf(guide).getNextStartedActivity());
		// With a position saved as well, showguide1 is enough for the guide to forward to
		// TestMainActivity and finish.
		PreferenceStore.putString(app, "current_position", "河南省郑州市金水区");
		guide = Robolectric.setupActivity(GuideActivity.class);
		assertEquals(TestMainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
	}
}
