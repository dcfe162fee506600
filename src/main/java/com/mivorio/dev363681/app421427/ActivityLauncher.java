/*
 * Starts screens of the app, either from a ready Intent or from a class name resolved against the
 * application package. Both Activity paths call ActivityLifecycleHelper.prepareForLaunch and then
 * pass an ActivityStartTask to launch. A named class that is not an Activity is instead
 * instantiated and its runIntent methods are called with the activity.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
	public static void startActivity(Activity activity, Intent intent) {
		ActivityLifecycleHelper.prepareForLaunch();
		ActivityLifecycleHelper.launch(activity, new ActivityStartTask(activity, intent));
	}

	public static void launchByName(Activity activity, String className, String humanReadableName) {
		// The name is relative to the application package, so with package a.b and className Menu
		// the class loaded is a.b.Menu.
		final String fullClassName = activity.getPackageName()+"."+className;
		try {
			final Class<?> targetClass = Class.forName(fullClassName);
			if (Activity.class.isAssignableFrom(targetClass)) {
				final Intent intent = new Intent(activity, targetClass);
				// If the target activity already runs in the task, the activities above it are
				// cleared instead of a copy being stacked on top.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				ActivityLifecycleHelper.prepareForLaunch();
				ActivityLifecycleHelper.launch(activity, new ActivityStartTask(activity, intent));
			} else {
				// Not an activity: instantiate it and call its runIntent methods
				final Object instance = targetClass.newInstance();
				for (Method method : targetClass.getDeclaredMethods()) {
					if (method.getName().equals("runIntent")) {
						try {
							// Every declared method named runIntent gets the activity as its only
							// argument, and an exception thrown inside one is dropped so the loop
							// goes on to the next.
							method.invoke(instance, activity);
						} catch (InvocationTargetException ignore) {}
					}
				}
			}
		} catch (ClassNotFoundException cnfe) {
			Log.e("ActivityLauncher", "Unknown class '"+fullClassName+"' for '"+humanReadableName+"' activity.");
		} catch (InstantiationException ignore) {
		} catch (IllegalAccessException ignore) {
		}
	}
}
