/*
 * Keeps two static panels shared by every screen. A DisabledBanner goes into each content layout,
 * and the interstitial stays null until prepareForLaunch creates a DisabledInterstitial. launch
 * runs the task directly when no interstitial exists or when its show returns false; when show
 * returns true, the task is not run here.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Gives the app's panels their turn in the screens' life: the banner goes into a screen's
 * content layout, the interstitial comes before a launch.
 */
final class ActivityLifecycleHelper {
	private static final Panel banner = new DisabledBanner();
	private static Panel interstitial = null;

	static void prepareForLaunch() {
		// Created once; repeated calls keep the first instance.
		if (interstitial == null) {
			interstitial = new DisabledInterstitial();
		}
	}

	/**
	 * Runs the task at once unless the interstitial shows.
	 */
	static void launch(Activity activity, Runnable task) {
		final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
		if (interstitial == null || !interstitial.show(activity, content, LayoutMode.NONE)) {
			task.run();
		}
	}

	static void setupContentLayout(Activity activity, LinearLayout layout, LayoutMode mode) {
		banner.show(activity, layout, mode);
	}

	static void onActivityBackPressed(Activity activity) {
	}

	static void onActivityDestroy(Activity activity) {
	}

	static void onActivityPause(Activity activity) {
	}

	static void onActivityResume(Activity activity) {
	}

	static void onActivityStart(Activity activity) {
	}

	static void onActivityStop(Activity activity) {
	}
}
