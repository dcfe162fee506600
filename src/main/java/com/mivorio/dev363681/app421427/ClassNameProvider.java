/*
 * Source of an array of class names, given a context.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;

public interface ClassNameProvider {
	public String[] getClassNamesArray(Context context);
}
