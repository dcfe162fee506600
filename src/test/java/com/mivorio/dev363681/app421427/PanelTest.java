/*
 * Robolectric tests for Panel.show and its auto-hide timing. TextPanel is an always-enabled panel
 * that inflates a framework layout and records the inflated view. The tests check that the view is
 * the child added to the content layout and that it slides out on the main looper's clock.
 * NoAutoHideActivity overrides only the panel_auto_hide setting, which shows that the setting
 * keeps a panel on screen. The last test checks that the app's own panel classes refuse to show
 * and add nothing.
 */
package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PanelTest {
	/** A caller's enabled panel with a framework layout. */
	static class TextPanel extends Panel {
		/**
		 * The view passed to onViewInflated, kept so tests can compare it with the child added to
		 * the layout and watch its animation and visibility.
		 */
		View inflated;

		@Override
		protected boolean isEnabled() {
			return true;
		}

		@Override
		protected int getLayoutId() {
			// A framework layout keeps the test independent of the app's own layouts.
			return android.R.layout.simple_list_item_1;
		}

		@Override
		protected boolean onViewInflated(Activity activity, View view) {
			inflated = view;
			// Returning true lets show go on to add the view.
			return true;
		}
	}

	/** An activity whose settings turn auto-hide off. */
	public static class NoAutoHideActivity extends Activity {
		@Override
		public Resources getResources() {
			final Resources resources = super.getResources();
			// The wrapper shares the real assets, metrics and configuration, so every other
			// resource lookup behaves as usual.
			return new Resources(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration()) {
				@Override
				public boolean getBoolean(int id) {
					// Only the auto-hide flag is forced off; every other boolean id goes to the
					// real resources.
					return id == R.bool.panel_auto_hide ? false : super.getBoolean(id);
				}
			};
		}
	}

	/**
	 * Puts a LinearLayout in the activity's window so the panel gets a parent that is part of a
	 * real view hierarchy.
	 */
	static LinearLayout content(Activity activity) {
		final LinearLayout layout = new LinearLayout(activity);
		activity.setContentView(layout);
		return layout;
	}

	@Test
	public void enabledPanelIsAddedAndNeedsAnActivityAndALayout() {
		final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		final LinearLayout layout = content(activity);
		final TextPanel panel = new TextPanel();
		// A null activity or a null layout makes show return false, and the child count check
		// below shows that nothing was added.
		assertFalse(panel.show(null, layout, LayoutMode.NONE));
		assertFalse(panel.show(activity, null, LayoutMode.NONE));
		assertEquals(0, layout.getChildCount());
		assertTrue(panel.show(activity, layout, LayoutMode.NONE));
		assertEquals(1, layout.getChildCount());
		// Identity comparison shows that the added child is exactly the view the panel was given.
		assertTrue(panel.inflated == layout.getChildAt(0));
	}

	@Test
	public void downAndUpPanelsSlideOutAfterTwentySeconds() {
		for (LayoutMode mode : new LayoutMode[] {LayoutMode.DOWN, LayoutMode.UP}) {
			final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
			final LinearLayout layout = content(activity);
			final TextPanel panel = new TextPanel();
			assertTrue(panel.show(activity, layout, mode));
			// At 19 s the timer has not fired, so no animation is attached and the view is still
			// visible.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
			assertNull(panel.inflated.getAnimation());
			assertEquals(View.VISIBLE, panel.inflated.getVisibility());
			// The slide starts at 20 s and lasts half a second.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
			// Two more seconds take the clock to 21 s, past the end of the half-second slide, so
			// the view must be GONE by now.
			assertEquals(View.GONE, panel.inflated.getVisibility());
		}
	}

	@Test
	public void goneViewOrAutoHideOffIsLeftAlone() {
		final View gone = new View(RuntimeEnvironment.getApplication());
		gone.setVisibility(View.GONE);
		// Running the starter directly on a GONE view must not attach the animation.
		new AnimationStarter(gone, new AlphaAnimation(1, 0)).run();
		assertNull(gone.getAnimation());
		final Activity noAutoHide = Robolectric.buildActivity(NoAutoHideActivity.class).setup().get();
		final TextPanel kept = new TextPanel();
		assertTrue(kept.show(noAutoHide, content(noAutoHide), LayoutMode.UP));
		// 21 s is past the point where an auto-hiding panel would already be gone.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		assertNull(kept.inflated.getAnimation());
		assertEquals(View.VISIBLE, kept.inflated.getVisibility());
	}

	@Test
	public void appsOwnPanelsNeverShow() {
		final Activity screen = WebScreenTest.screen(Website248705.class, null).setup().get();
		final ViewGroup contentLayout = (ViewGroup) screen.findViewById(R.id.contentLayout);
		assertEquals(0, contentLayout.getChildCount());
		// Each of the app's panel classes must return false even with a valid activity, layout and
		// mode.
		for (Panel panel : new Panel[] {new DisabledBanner(), new DisabledInterstitial(), new DisabledNotice()}) {
			assertFalse(panel.show(screen, contentLayout, LayoutMode.DOWN));
		}
		assertEquals(0, contentLayout.getChildCount());
	}
}
