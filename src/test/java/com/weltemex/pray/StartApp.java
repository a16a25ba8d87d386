/*
 * Launches LuncherActivity under Robolectric and runs the main looper for 3 s of simulated time.
 * It then follows each started-activity intent, building and setting up the next screen until a
 * screen starts nothing. The last screen reached must be GuideActivity.
 */
package com.weltemex.pray;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.weltemex.pray.ui.activity.GuideActivity;
import com.weltemex.pray.ui.activity.LuncherActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and prints each screen it reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Activity screen = Robolectric.setupActivity(LuncherActivity.class);
		System.out.println("screen: " + screen.getClass().getSimpleName());
		// Three simulated seconds let delayed messages posted by the launch screen run, such as a
		// timed hand-off to the next screen.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next;
		while ((next = shadowOf(screen).getNextStartedActivity()) != null) {
			// Each screen is fully set up, so intents started during its own lifecycle are found
			// on the next pass.
			screen = (Activity) Robolectric.buildActivity(classOf(next), next).setup().get();
			System.out.println("screen: " + screen.getClass().getSimpleName());
		}
		assertEquals(GuideActivity.class, screen.getClass());
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> classOf(Intent intent) {
		try {
			// Resolves the intent's explicit component class; an intent without a component throws
			// here instead.
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
