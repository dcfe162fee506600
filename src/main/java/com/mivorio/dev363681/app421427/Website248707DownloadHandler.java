/*
 * Turns each download into an ACTION_VIEW intent for its URL, started through
 * ActivityLauncher.startActivity. User agent, disposition, MIME type and length are dropped, so
 * the chosen viewer gets only the URI.
 */
package com.mivorio.dev363681.app421427;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to a viewer.
 */
final class Website248707DownloadHandler implements DownloadListener {
	private final Website248707 screen;

	Website248707DownloadHandler(Website248707 screen) {
		this.screen = screen;
	}

	@Override
	public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		ActivityLauncher.startActivity(screen, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
