/*
 * Pins down ActivityLauncher.launchByName for names it does not start as activities. Runner is not
 * an Activity, so each runIntent it declares must be called with the activity and the inherited
 * one must not. The throwing one must not stop the other, and no activity is started. An unknown
 * name must start nothing and must not throw.
 */
package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchByNameTest {
	static final List<String> calls = new ArrayList<String>();

	public static class Inherited {
		public void runIntent(Object activity) {
			calls.add("inherited");
		}
	}

	/** A caller's class that is not an Activity: each of its own runIntent methods gets the activity. */
	public static class Runner extends Inherited {
		public void runIntent(Activity activity) {
			calls.add("activity " + activity.getClass().getSimpleName());
		}

		public void runIntent(Context context) {
			calls.add("context");
			throw new IllegalStateException("a failing runIntent does not stop the others");
		}
	}

	@Test
	public void nonActivityClassHasItsOwnRunIntentMethodsCalled() {
		final Activity000 home = Robolectric.buildActivity(Activity000.class).setup().get();
		calls.clear();
		// Passed as the nested class's binary name with $, without the package.
		ActivityLauncher.launchByName(home, "LaunchByNameTest$Runner", "runner");
		// Sorted so the check does not depend on the order the two methods are called in.
		calls.sort(null);
		assertEquals("[activity Activity000, context]", calls.toString());
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void unknownNameStartsNothing() {
		final Activity000 home = Robolectric.buildActivity(Activity000.class).setup().get();
		ActivityLauncher.launchByName(home, "NoSuchScreen", "none");
		assertNull(shadowOf(home).getNextStartedActivity());
	}
}
