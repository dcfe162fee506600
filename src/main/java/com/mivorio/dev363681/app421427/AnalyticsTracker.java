/*
 * Stand-in for the app's analytics service, which is not available here: it only records the
 * name of each screen that starts in the log.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.util.Log;

public final class AnalyticsTracker {
	static final String TAG = "AnalyticsTracker";

	/**
	 * Logs at info level only the simple class name of the activity, so the home screen gives
	 * "screen Activity000".
	 */
	public static void start(Activity activity) {
		Log.i(TAG, "screen " + activity.getClass().getSimpleName());
	}
}
