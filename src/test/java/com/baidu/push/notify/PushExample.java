/*
 * A Robolectric test that records how many PushApi calls already exist and sends five dispatches
 * through PushCommands. It then waits until five more calls have been recorded and checks each
 * call's name and arguments in order. PrayNotifier builds its notification through
 * NotificationFactory and records the thread that reads its delegate. The test uses that thread to
 * show the delegate is read away from the main thread. PushLibraryTest shares the await helper.
 */
package com.baidu.push.notify;

import static org.junit.Assert.*;

import android.app.Notification;
import android.content.Context;
import android.os.Looper;

import com.baidu.push.notify.core.NotificationFactory;
import com.baidu.push.notify.core.PushApi;
import com.baidu.push.notify.core.PushListener;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The push library in use: a notifier, a few dispatch calls, then what the push service received.
 */
@RunWith(RobolectricTestRunner.class)
public class PushExample {

	static class PrayNotifier extends PushNotifier {
		/**
		 * volatile because the field is written on whatever thread reads the delegate and read on
		 * the test thread.
		 */
		volatile Thread reader;

		PrayNotifier(Context context) {
			super(context);
		}

		@Override
		public Notification buildNotification(Context context) {
			return new NotificationFactory().buildNotification(context);
		}

		@Override
		public PushListener getDelegate() {
			// Records the caller's thread before handing back the delegate unchanged.
			reader = Thread.currentThread();
			return super.getDelegate();
		}
	}

	@Test
	public void example() {
		Context context = RuntimeEnvironment.getApplication();
		// Calls recorded before this test are skipped by counting from start.
		int start = PushApi.getCalls().size();
		PrayNotifier notifier = new PrayNotifier(context);
		// The delegate is set directly before any dispatch, so dispatchProvider passes this exact
		// object on.
		notifier.delegate = new PushListener();
		HashMap<String, Integer> status = new HashMap<>();
		status.put("isha", 1);
		PushCommands.dispatchString(context, "fajr");
		PushCommands.dispatchString(context, "dhuhr", 12, 30);
		PushCommands.dispatchFourStrings(context, "a", "b", "c", "d");
		PushCommands.dispatchMap(context, status);
		PushCommands.dispatchProvider(context, notifier);
		// The calls are recorded asynchronously, so the list is only sliced once five new entries
		// exist.
		await(() -> PushApi.getCalls().size() >= start + 5);
		List<Object[]> calls = PushApi.getCalls().subList(start, start + 5);
		for (Object[] call : calls)
			System.out.println("PushApi." + Arrays.toString(call));

		assertArrayEquals(new Object[] {"handleString", context, "fajr"}, calls.get(0));
		assertArrayEquals(new Object[] {"handleStringIntPair", context, "dhuhr", 12, 30}, calls.get(1));
		assertArrayEquals(new Object[] {"handleFourStrings", context, "a", "b", "c", "d"}, calls.get(2));
		assertArrayEquals(new Object[] {"handleMap", status}, calls.get(3));
		assertArrayEquals(new Object[] {"handleProvider", context, notifier.delegate}, calls.get(4));
		// getStatusMap must return the very map given to dispatchMap, not an equal copy.
		assertSame(status, PushCommands.getStatusMap(context));
		// Proves getDelegate ran on a thread other than the main looper's.
		assertNotSame(Looper.getMainLooper().getThread(), notifier.reader);
	}

	/** Waits up to about 5 s for done (counted in steps: the sandbox's clock stands still). */
	static void await(BooleanSupplier done) {
		for (int i = 0; !done.getAsBoolean(); i++) {
			// 500 steps of 10 ms give the 5 s limit, and counting steps keeps the limit working
			// while the sandbox clock is paused.
			assertTrue("timed out", i < 500);
			// An interrupt only shortens one sleep; the loop keeps polling until done or the step
			// limit.
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
			}
		}
	}
}
