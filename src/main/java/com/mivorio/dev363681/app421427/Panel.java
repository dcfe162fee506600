/*
 * Base for panels that inflate a layout into a given ViewGroup. show checks isEnabled, inflates
 * getLayoutId, calls onViewInflated and adds the view. In DOWN or UP mode, with auto-hide on in
 * PanelSettings, it also schedules a slide-out. The onShow, onHide and onDismiss hooks are empty
 * here and show does not call them.
 */
package com.mivorio.dev363681.app421427;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class Panel {
	PanelCallback callback;
	boolean visible = false;
	private boolean initialized = false;

	public Panel(){
	}

	protected abstract boolean isEnabled();
	protected abstract int getLayoutId();
	protected abstract boolean onViewInflated(Activity activity, View view);

	protected void onShow(Activity activity) {
	}

	protected void onHide(Activity activity) {
	}

	protected void onDismiss(Activity activity) {
	}

	public boolean show(Activity activity, ViewGroup layout, LayoutMode mode) {
		// Without an activity or a target layout, nothing is inflated and false is returned.
		if (activity == null || layout == null) {
			return false;
		}

		final LayoutInflater inflater = activity.getLayoutInflater();
		final int layoutId = getLayoutId();
		View view = null;
		// A disabled panel or a missing inflater leaves view null, so show returns false; the
		// boolean from onViewInflated does not change the result.
		if (isEnabled() && inflater != null) {
			// With a null root, the XML root's layout attributes are not applied; addView below
			// gives the view the layout's default params instead.
			view = inflater.inflate(layoutId, null);
			if (view != null) {
				onViewInflated(activity, view);
			}
		}

		if (view != null) {
			layout.addView(view);
			// Slide the view out of sight after 20 seconds
			switch (mode) {
				case DOWN:
					if (PanelSettings.isAutoHideEnabled(activity)) {
						final Handler handler = new Handler();
						// Translates from the view's place to one full own height lower, over 500
						// ms with acceleration; the listener is given the view.
						final TranslateAnimation animation = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(1.0f));
						animation.setAnimationListener(new HideViewListener(view));
						// Nothing moves if, after 20000 ms, the view has been collected or set to
						// GONE.
						handler.postDelayed(new AnimationStarter(view, animation), 20000);
						// Returns early with the same true result that the UP branch reaches after
						// the switch.
						return true;
					}
					break;
				case UP:
					if (PanelSettings.isAutoHideEnabled(activity)) {
						final Handler handler = new Handler();
						// The -1.0f end value moves the view one own height upward instead of
						// down.
						final TranslateAnimation animation = new TranslateAnimation(
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, 0.0f,
								Animation.RELATIVE_TO_SELF, -1.0f);
						animation.setDuration(500);
						animation.setInterpolator(new AccelerateInterpolator(1.0f));
						animation.setAnimationListener(new HideViewListener(view));
						handler.postDelayed(new AnimationStarter(view, animation), 20000);
					}
					break;
			}
			return true;
		} else {
			return false;
		}
	}
}
