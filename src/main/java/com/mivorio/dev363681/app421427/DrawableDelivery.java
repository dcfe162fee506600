/*
 * Main-thread task that passes a freshly loaded drawable to the request's target.
 */
package com.mivorio.dev363681.app421427;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {
	final LoaderWorker worker;
	final LoadRequest request;
	final Drawable drawable;

	DrawableDelivery(LoaderWorker worker, LoadRequest request, Drawable drawable) {
		this.worker = worker;
		this.request = request;
		this.drawable = drawable;
	}

	@Override
	public final void run() {
		// A request with no target is loaded and cached but reported to nobody.
		if (request.target != null) {
			request.target.onDrawableLoaded(drawable);
		}
	}
}
