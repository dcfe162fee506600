/*
 * Stores drawables by integer id and answers lookups and presence checks.
 */
package com.mivorio.dev363681.app421427;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
	Drawable getDrawable(int id);
	void putDrawable(int id, Drawable drawable);
	boolean hasDrawable(int id);
}
