/*
 * Reads the panel_auto_hide boolean resource, so the value can differ by resource qualifier but
 * not change at runtime.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;

/**
 * Panel settings, read from resources.
 */
final class PanelSettings {
	static boolean isAutoHideEnabled(Context context) {
		return context.getResources().getBoolean(R.bool.panel_auto_hide);
	}
}
