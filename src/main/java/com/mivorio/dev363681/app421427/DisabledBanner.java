/*
 * Panel that never appears: show returns false at once without inflating, so the layout and view
 * hooks are never reached through it.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class DisabledBanner extends Panel {
	public DisabledBanner() {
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
