/*
 * Callback that receives a drawable once it has been loaded.
 */
package com.mivorio.dev363681.app421427;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
	public void onDrawableLoaded(Drawable drawable);
}
