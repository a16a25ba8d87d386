/*
 * Checks three things in AppPrefs, each on its edge cases: the bound flag's round trip through
 * preferences, the comma splitter, and the meta-data lookup.
 */
package com.weltemex.pray.util;

import static org.junit.Assert.*;

import android.content.Context;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {

	@Test
	public void bindFlagRoundTrip() {
		Context context = RuntimeEnvironment.getApplication();
		// A fresh Robolectric application has no stored flag, so this false is the default.
		assertFalse(AppPrefs.isBound(context));
		AppPrefs.setBound(context, true);
		assertTrue(AppPrefs.isBound(context));
		AppPrefs.setBound(context, false);
		assertFalse(AppPrefs.isBound(context));
	}

	@Test
	public void splitCommaKeepsEmptyPieces() {
		// String.split drops trailing empty strings, but this splitter keeps them: "a,,b," gives
		// four pieces, the last one empty.
		assertEquals(Arrays.asList("a", "", "b", ""), AppPrefs.splitComma("a,,b,"));
		assertEquals(Arrays.asList("a"), AppPrefs.splitComma("a"));
		// Empty and null input both give null rather than an empty list, so callers must check for
		// null.
		assertNull(AppPrefs.splitComma(""));
		assertNull(AppPrefs.splitComma(null));
	}

	@Test
	public void getMetaDataNullCases() {
		Context context = RuntimeEnvironment.getApplication();
		// A missing context, a missing key, or a key absent from the manifest meta-data each
		// yields null instead of throwing.
		assertNull(AppPrefs.getMetaData(null, "api_key"));
		assertNull(AppPrefs.getMetaData(context, null));
		assertNull(AppPrefs.getMetaData(context, "no_such_key"));
	}
}
