/*
 * Reads geolocationEnabled when each prompt arrives, not at construction. It passes false for
 * retain, so WebView stores no decision and every later request from that origin asks again.
 */
package com.mivorio.dev363681.app421427;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's geolocation prompt with the screen's geolocationEnabled flag.
 */
final class Website248705ChromeClient extends WebChromeClient {
	private final Website248705 screen;

	Website248705ChromeClient(Website248705 screen, byte ignored) {
		this.screen = screen;
	}

	@Override
	public final void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, screen.geolocationEnabled, false);
	}
}
