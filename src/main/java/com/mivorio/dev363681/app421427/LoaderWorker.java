/*
 * Background loop that serves the owner's queue in FIFO order while holding its own monitor. Cache
 * hits are posted as CachedDelivery. Misses are read from the icon TypedArray, stored in the cache
 * and posted as DrawableDelivery. Requests whose icon cannot be loaded are dropped without any
 * callback.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderWorker implements Runnable {
	final DrawableLoader owner;

	private LoaderWorker(DrawableLoader owner) {
		this.owner = owner;
	}

	LoaderWorker(DrawableLoader owner, byte ignored) {
		this(owner);
	}

	@Override
	public final void run() {
		synchronized (this) {
			while (owner.queue.size() > 0) {
				// Removes from the head, so requests are served in the order loadDrawable added
				// them.
				final LoadRequest request = owner.queue.remove(0);
				if (request != null) {
					if (owner.cache.hasDrawable(request.iconId) && owner.cache.getDrawable(request.iconId) != null) {
						owner.handler.post(new CachedDelivery(this, request));
						continue;
					}
					final Context context = owner.contextRef != null ? owner.contextRef.get() : null;
					TypedArray icons = owner.iconsRef != null ? owner.iconsRef.get() : null;
					// The weak TypedArray may have been collected; it is obtained again from the
					// context's resources before use.
					if (icons == null && context != null) {
						owner.reloadIcons(context.getResources());
						if (owner.iconsRef != null) {
							icons = owner.iconsRef.get();
						}
					}
					// The index must be at least 0, below 0x00ffffff and below the array length.
					// For example, iconId 5 with a 3-entry array is skipped with no delivery.
					if (context != null && icons != null
							&& request.iconId >= 0 && request.iconId < 0x00ffffff
							&& request.iconId < icons.length()) {
						try {
							final Drawable drawable = icons.getDrawable(request.iconId);
							if (drawable != null) {
								// Cached before posting, so a second request for the same id takes
								// the CachedDelivery path.
								owner.cache.putDrawable(request.iconId, drawable);
								owner.handler.post(new DrawableDelivery(this, request, drawable));
							}
						} catch (Resources.NotFoundException ignored) {
						}
					}
				}
			}
		}
	}
}
