/*
 * Starts the app as a launcher would, under Robolectric, and prints the home screen's title, its
 * row count, and each row's text with whether its icon has arrived. HomeScreenTest reuses
 * startLauncher and iconsArrived. The h800dp qualifier gives the list room, because getChildCount
 * counts only the rows the ListView has actually created.
 */
package com.mivorio.dev363681.app421427;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The host's part, run by the README's start command: starts the manifest's launcher activity
 * under Robolectric and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class AppStart {
	@Test
	public void start() throws Exception {
		final Activity home = startLauncher();
		final ListView list = (ListView) home.findViewById(android.R.id.list);
		System.out.println(home.getTitle() + ": " + list.getChildCount() + " entries");
		for (int i = 0; i < list.getChildCount(); i++) {
			final TextView title = (TextView) list.getChildAt(i).findViewById(android.R.id.text1);
			final ImageView icon = (ImageView) list.getChildAt(i).findViewById(android.R.id.icon);
			System.out.println("  " + title.getText() + (icon.getDrawable() != null ? "  [icon loaded]" : "  [no icon]"));
		}
	}

	/** Starts the manifest's launcher activity and lets its icon loader and the main looper run. */
	static Activity startLauncher() throws Exception {
		final Context context = RuntimeEnvironment.getApplication();
		// Taken from the manifest's launcher entry, so a change of launcher activity is followed
		// without editing the test.
		final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		final Activity home = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
		final ListView list = (ListView) home.findViewById(android.R.id.list);
		// At most 250 rounds of 20 ms, about 5 seconds, idling the main looper each round so work
		// posted to it runs; it returns even if the icons never all arrive.
		for (int wait = 0; wait < 250 && !iconsArrived(list); wait++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return home;
	}

	static boolean iconsArrived(ListView list) {
		for (int i = 0; i < list.getChildCount(); i++) {
			if (((ImageView) list.getChildAt(i).findViewById(android.R.id.icon)).getDrawable() == null) {
				return false;
			}
		}
		// Zero rows count as not arrived, so the wait loop does not stop early on an empty list.
		return list.getChildCount() > 0;
	}
}
