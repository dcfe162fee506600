/*
 * DrawableCache that stores bitmaps in Picasso's LruCache under the decimal string of the id. For
 * example, id 42 uses the key "42". Drawables that are not bitmaps are drawn into a new bitmap
 * before they are stored. Reads wrap the cached bitmap in a new BitmapDrawable that uses the
 * context's resources.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class BitmapDrawableCache implements DrawableCache {

	/**
	 * Weak, so the cache does not keep an Activity context alive; once that context is collected,
	 * getDrawable returns null even for cached bitmaps.
	 */
	private WeakReference<Context> contextRef = null;
	private final LruCache cache;

	public BitmapDrawableCache(Context context) {
		cache = new LruCache(context);
		contextRef = new WeakReference<Context>(context);
	}

	@Override
	public final Drawable getDrawable(int id) {
		// Both the bitmap and live resources are needed; if either one is missing, the method
		// returns null, which callers take as a miss.
		final Bitmap bitmap = cache.get(Integer.toString(id));
		final Resources resources;
		if (contextRef != null) {
			final Context context = contextRef.get();
			resources = context != null ? context.getResources() : null;
		} else {
			resources = null;
		}
		return bitmap != null && resources != null
				? new BitmapDrawable(resources, bitmap)
				: null;
	}

	@Override
	public final void putDrawable(int id, Drawable drawable) {
		Bitmap bitmap = null;
		if (drawable instanceof BitmapDrawable) {
			bitmap = ((BitmapDrawable) drawable).getBitmap();
		} else {
			// Drawables with no intrinsic size, such as a ColorDrawable reporting -1, are drawn
			// into a 1 by 1 bitmap, because createBitmap rejects zero or negative sizes.
			int width = drawable.getIntrinsicWidth();
			int height = drawable.getIntrinsicHeight();
			if (width <= 0) {
				width = 1;
			}
			if (height <= 0) {
				height = 1;
			}
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			final Canvas canvas = new Canvas(bitmap);
			// The bounds match the whole canvas, so the drawable is scaled to fill the bitmap it
			// is drawn into.
			drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
			drawable.draw(canvas);
		}
		if (bitmap != null) {
			cache.set(Integer.toString(id), bitmap);
		}
	}

	@Override
	public final boolean hasDrawable(int id) {
		// Only checks presence; getDrawable can still return null here when the context is gone.
		return cache.get(Integer.toString(id)) != null;
	}
}
