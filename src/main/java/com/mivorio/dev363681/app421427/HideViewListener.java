/*
 * Sets the view to GONE when the animation ends, not INVISIBLE, so it also stops taking layout
 * space; start and repeat are ignored.
 */
package com.mivorio.dev363681.app421427;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-out animation ends.
 */
final class HideViewListener implements Animation.AnimationListener {
	private final View view;

	HideViewListener(View view) {
		this.view = view;
	}

	@Override
	public final void onAnimationStart(Animation animation) {
	}

	@Override
	public final void onAnimationRepeat(Animation animation) {
	}

	@Override
	public final void onAnimationEnd(Animation animation) {
		view.setVisibility(View.GONE);
	}
}
