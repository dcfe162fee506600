/*
 * Wraps one startActivity call as a Runnable, so a start fits where a Runnable is taken, such as
 * the task of ActivityLifecycleHelper.launch.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity when run.
 */
final class ActivityStartTask implements Runnable {
	private final Activity activity;
	private final Intent intent;

	ActivityStartTask(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	@Override
	public final void run() {
		activity.startActivity(intent);
	}
}
