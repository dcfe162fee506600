/*
 * Main-thread task that hands a cache hit to a request's target by reading the drawable again from
 * the owner's cache.
 */
package com.mivorio.dev363681.app421427;

import android.graphics.drawable.Drawable;

final class CachedDelivery implements Runnable {
	final LoaderWorker worker;
	final LoadRequest request;

	CachedDelivery(LoaderWorker worker, LoadRequest request) {
		this.worker = worker;
		this.request = request;
	}

	@Override
	public final void run() {
		if (request.target != null) {
			// The read happens when the task runs, so if the entry was evicted or the context lost
			// after posting, nothing is delivered.
			final Drawable drawable = worker.owner.cache.getDrawable(request.iconId);
			if (drawable != null) {
				request.target.onDrawableLoaded(drawable);
			}
		}
	}
}
