/*
 * DrawableTarget that sets the drawable on an ImageView only if the view's tag is still the
 * expected Integer. A view that was reused and retagged in the meantime ignores the stale result.
 */
package com.mivorio.dev363681.app421427;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class TagCheckingImageCallback implements DrawableTarget {
	/**
	 * Soft, so a pending load does not by itself keep the view alive; a cleared reference drops
	 * the result.
	 */
	private final SoftReference<ImageView> imageRef;
	private final int expectedTag;

	public TagCheckingImageCallback(ImageView image, int expectedTag) {
		this.imageRef = new SoftReference<ImageView>(image);
		this.expectedTag = expectedTag;
	}

	@Override
	public final void onDrawableLoaded(Drawable drawable) {
		final ImageView image = imageRef.get();
		if (image != null) {
			final Object tag = image.getTag();
			// With expectedTag 5, a view tagged 5 gets the drawable, while one retagged 7 keeps
			// its image. A non-Integer or null tag also blocks the update.
			if (tag instanceof Integer && ((Integer) tag).intValue() == expectedTag) {
				// The tag is cleared first, so any later delivery for the same tag no longer
				// matches.
				image.setTag(null);
				image.setImageDrawable(drawable);
			}
		}
	}
}
