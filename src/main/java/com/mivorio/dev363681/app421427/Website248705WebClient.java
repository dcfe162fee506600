/*
 * Ties a WebView's page events to its screen. A page start sets progressOnMenu and calls
 * showProgress; a finish clears it and calls hideProgress. The flag is updated first, so it
 * already holds the new state when those calls run. Any load error shows dialog 0 regardless of
 * its code or description.
 */
package com.mivorio.dev363681.app421427;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the progress spinner on the refresh item while a page loads, and dialog 0 when a page
 * fails to load.
 */
final class Website248705WebClient extends WebViewClient {
	private final Website248705 screen;

	Website248705WebClient(Website248705 screen, byte ignored) {
		this.screen = screen;
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		screen.progressOnMenu = true;
		screen.showProgress();
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		screen.progressOnMenu = false;
		screen.hideProgress();
	}

	@Override
	public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		screen.showDialog(0);
	}
}
