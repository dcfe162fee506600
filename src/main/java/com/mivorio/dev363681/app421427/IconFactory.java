/*
 * Looks the name up with getIdentifier in the app's own package. The id 0 it gives for an unknown
 * name becomes null instead of reaching getDrawable.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Looks drawables up by resource name.
 */
public final class IconFactory {
	/**
	 * Null when the package has no drawable of that name.
	 */
	public final Drawable loadIcon(Context context, String name) {
		final int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
		return id != 0 ? context.getResources().getDrawable(id) : null;
	}
}
