/*
 * Tests how PushCommands and PushNotifier react to the push switch kept under key s_e in the pst
 * preferences file. While it is set to disabled, dispatches and notifier setters are dropped; with
 * another value they go through. The tests also check the connection answer read from a system
 * setting. They check that NotificationHolder builds a notification while push is available, even
 * before its init thread has run. Asynchronous results are awaited with PushExample.await.
 */
package com.baidu.push.notify;

import static com.baidu.push.notify.PushExample.await;
import static org.junit.Assert.*;

import android.content.Context;
import android.net.Uri;
import android.provider.Settings;

import com.baidu.push.notify.core.PushApi;
import com.baidu.push.notify.core.PushListener;

import java.util.Arrays;

import org.junit.Test;
import org.mockito.MockedConstruction;
import org.mockito.Mockito;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushLibraryTest {

	private final Context context = RuntimeEnvironment.getApplication();

	private void setPush(String state) {
		// The write is committed synchronously so the library sees the new state on its very next
		// check.
		context.getSharedPreferences("pst", 0).edit().putString("s_e", state).commit();
	}

	@Test
	public void disabledPushDropsDispatchesAndSettingsAnswer() {
		// Counting from start ignores calls left by other tests.
		int start = PushApi.getCalls().size();
		setPush("disabled");
		assertFalse(PushCommands.isPushEnabled(context));
		// Both of these are made while disabled and must never reach PushApi.
		PushCommands.dispatchString(context, "dropped");
		PushCommands.dispatchContext(context);
		// Push goes back on before the last dispatch, which must be the first new call recorded.
		setPush("on");
		PushCommands.dispatchStringB(context, "last");
		await(() -> PushApi.getCalls().size() > start);
		// the runner is serial: a dropped call that got through would come before the last one
		assertEquals("handleStringB", PushApi.getCalls().get(start)[0]);

		String key = "com.baidu.pushservice.PushSettings.connect_state";
		// Only the value 1 counts as connected. An unset key and the value 2 both give false, and
		// a null context gives false rather than throwing.
		assertFalse(PushCommands.isConnected(context));
		Settings.System.putInt(context.getContentResolver(), key, 2);
		assertFalse(PushCommands.isConnected(context));
		Settings.System.putInt(context.getContentResolver(), key, 1);
		assertTrue(PushCommands.isConnected(context));
		assertFalse(PushCommands.isConnected(null));
	}

	/**
	 * Gives all seven notifier fields distinct values, so each one can be checked on the delegate.
	 */
	private static void setAll(PushNotifier notifier, Uri sound, long[] pattern) {
		notifier.setAlias("ali");
		notifier.setIcon(1);
		notifier.setLight(2);
		notifier.setPriority(3);
		notifier.setSound(sound);
		notifier.setTitle("礼拜");
		notifier.setVibrate(pattern);
	}

	@Test
	public void settersReachDelegateOnceSetAndDropWhenDisabled() throws Exception {
		Uri sound = Uri.parse("content://sound/1");
		long[] pattern = {0, 100};
		PushNotifier notifier = new PushExample.PrayNotifier(context);
		setAll(notifier, sound, pattern);
		PushListener l = new PushListener();
		// The delegate is attached after the setters ran, so the values must be held and passed on
		// once a delegate exists.
		notifier.delegate = l;
		// sound and vibrate are compared by identity, so the same objects must reach the listener.
		await(() -> l.alias != null && l.icon == 1 && l.light == 2 && l.priority == 3
				&& l.sound == sound && l.title != null && l.vibrate == pattern);
		assertEquals(Arrays.asList("ali", "礼拜"), Arrays.asList(l.alias, l.title));

		setPush("disabled");
		PushNotifier off = new PushExample.PrayNotifier(context);
		// A new notifier learns asynchronously that push is disabled. Waiting for off.disabled
		// keeps the setters below from racing that check.
		await(() -> off.disabled);
		PushListener d = new PushListener();
		off.delegate = d;
		setAll(off, sound, pattern);
		// Joins every thread whose class name starts with Deferred, up to 5 s each, so any pending
		// setter work has finished before the delegate is checked.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getClass().getSimpleName().startsWith("Deferred"))
				t.join(5000);
		// Every field is still at its default, so no setter reached the delegate.
		assertTrue(d.alias == null && d.icon == 0 && d.light == 0 && d.priority == 0
				&& d.sound == null && d.title == null && d.vibrate == null);
	}

	@Test
	public void holderBuildsOnlyWhilePushAvailable() {
		NotificationHolder holder = new NotificationHolder(context);
		// Waits for the holder's own init to produce a delegate before building.
		await(() -> holder.getDelegate() != null);
		assertNotNull(holder.buildNotification(context));
		// built before its thread has run
		try (MockedConstruction<NotificationInitThread> idle = Mockito.mockConstruction(NotificationInitThread.class)) {
			// Every NotificationInitThread made inside this block is an inert mock, so the holder
			// must build without that thread's work.
			assertNotNull(new NotificationHolder(context).buildNotification(context));
		}
		setPush("disabled");
		// With push disabled, a fresh holder returns null instead of a notification.
		assertNull(new NotificationHolder(context).buildNotification(context));
	}
}
