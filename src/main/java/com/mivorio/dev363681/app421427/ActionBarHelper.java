/*
 * Static action bar helpers for the web screens. The navigation mode comes from the nav_style
 * integer resource, the home button is enabled with an optional icon, and the mode is reapplied
 * only when it has changed. handleOptionsItem claims only the home item, sending it back to
 * Activity000 through ActivityLauncher with the app name as title. It returns false for every
 * other item, so the calling activity handles those.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * Action bar set-up shared by the web screens: the home button, the navigation style and the
 * items every screen handles the same way.
 */
final class ActionBarHelper {
	static int getDefaultNavStyle(Context context) {
		return context.getResources().getInteger(R.integer.nav_style);
	}

	static void setHomeButton(ActionBar actionBar, boolean homeAsUp, Drawable icon) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		// Enabled even when homeAsUp is false, so the icon still delivers android.R.id.home
		// clicks.
		actionBar.setHomeButtonEnabled(true);
		if (icon != null) {
			actionBar.setIcon(icon);
		}
	}

	static void applyNavStyle(Activity activity, ActionBar actionBar, int navStyle) {
		actionBar.setNavigationMode(navStyle);
	}

	static void updateNavStyle(ActionBar actionBar, int navStyle) {
		if (actionBar != null && actionBar.getNavigationMode() != navStyle) {
			actionBar.setNavigationMode(navStyle);
		}
	}

	/**
	 * The screens share no items beyond their own menu, so nothing is added.
	 */
	static void inflateCommonMenu(MenuInflater inflater, Menu menu) {
	}

	/**
	 * The home button returns to the home screen; any other item is left to the activity.
	 */
	static boolean handleOptionsItem(Activity activity, MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			ActivityLauncher.launchByName(activity, "Activity000", activity.getString(R.string.app_name));
			return true;
		}
		return false;
	}
}
