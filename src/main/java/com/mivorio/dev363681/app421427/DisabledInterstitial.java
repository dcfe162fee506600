/*
 * Interstitial panel that is switched off: show returns false directly, without inflating a view
 * or adding anything to the layout.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledInterstitial extends Panel {

	public DisabledInterstitial() {
	}

	@Override
	protected final boolean isEnabled() {
		return false;
	}

	@Override
	protected final int getLayoutId() {
		return 0;
	}

	@Override
	protected final boolean onViewInflated(Activity activity, View view) {
		return false;
	}

	@Override
	public final boolean show(Activity activity, ViewGroup layout, LayoutMode mode) {
		return false;
	}
}
