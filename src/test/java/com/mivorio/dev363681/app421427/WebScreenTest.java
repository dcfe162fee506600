/*
 * Robolectric tests for the app's web screens. Helpers build an activity from an intent that may
 * carry a page extra, find its WebView, and read the last URL the WebView shadow loaded. The tests
 * cover default and extra pages, restoring saved history, and how the refresh item and spinner
 * track page loads. They also cover back navigation, the home icon, download links, load-error
 * dialogs and geolocation prompts. The behaviour tests run on the two BODIES screens, whose fields
 * are read and set directly.
 */
package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
	/**
	 * Intent extra key holding a page path that is appended to the screen's asset folder.
	 */
	static final String PAGE = "com.mivorio.dev363681.app421427.NAVIGATION_PAGE";
	/**
	 * Each screen loads pages from an asset folder named after its simple class name.
	 */
	static final Class[] SCREENS = {Website248705.class, Website248706.class, Website248707.class,
			Website248708.class, Website248709.class, Website248710.class, Website248711.class, Website248713.class};

	/**
	 * A null page leaves the extra off, so the screen falls back to its default page.
	 */
	static ActivityController<? extends Activity> screen(Class<? extends Activity> screen, String page) {
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (page != null) {
			intent.putExtra(PAGE, page);
		}
		return Robolectric.buildActivity(screen, intent);
	}

	static WebView webView(Activity activity) {
		return (WebView) activity.findViewById(R.id.webView1);
	}

	static String loaded(Activity activity) {
		// The shadow records the last URL passed to the WebView, so the test can check it without
		// rendering anything.
		return shadowOf(webView(activity)).getLastLoadedUrl();
	}

	@Test
	public void eachScreenLoadsItsDefaultPageOrTheExtraPage() throws Exception {
		for (Class<? extends Activity> screen : SCREENS) {
			final String folder = "file:///android_asset/" + screen.getSimpleName();
			assertEquals(folder + "/index.html", loaded(screen(screen, null).setup().get()));
			// The extra is appended to the folder path as it stands, query string included.
			assertEquals(folder + "/index.html?x=1", loaded(screen(screen, "/index.html?x=1").setup().get()));
			// An empty extra is treated like a missing one and gives the default page.
			assertEquals(folder + "/index.html", loaded(screen(screen, "").setup().get()));
			// AssetManager.open throws IOException when the file is missing, which fails the test
			// if a screen's default page is not packaged.
			RuntimeEnvironment.getApplication().getAssets().open(screen.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void savedStateIsRestoredWhenNoPageIsGiven() {
		for (Class<? extends Activity> screen : new Class[] {Website248705.class, Website248709.class}) {
			final ActivityController<? extends Activity> first = screen(screen, null).setup();
			// Pushing an extra entry gives the saved history a last URL that differs from the
			// default page.
			shadowOf(webView(first.get())).pushEntryToHistory("file:///android_asset/other.html");
			final Bundle state = new Bundle();
			first.saveInstanceState(state);
			// The window's view state is saved beside the page history.
			assertNotNull(state.getBundle("android:viewHierarchyState"));
			// The state is restored without a page extra, so the URL can only come from the saved
			// history.
			final Activity again = screen(screen, null).setup(state).get();
			assertEquals("file:///android_asset/other.html", loaded(again));
		}
	}

	static final Class[] BODIES = {Website248705.class, Website248709.class};

	static boolean progressFlag(Activity screen) {
		// Each class keeps its loading flag in a differently named field. Any activity other than
		// these two would fail the cast.
		return screen instanceof Website248705 ? ((Website248705) screen).progressOnMenu : ((Website248709) screen).progressVisible;
	}

	/** A fresh options menu, created as the window creates it. */
	static Menu optionsMenu(Activity screen) {
		// PopupMenu is used only to get an empty Menu; the null anchor is never shown.
		final Menu menu = new PopupMenu(screen, null).getMenu();
		// This is the same panel-menu call the window makes, so the screen's own menu setup runs.
		screen.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		return menu;
	}

	@Test
	public void refreshReloadsAndTheSpinnerFollowsTheLoad() {
		for (Class<? extends Activity> body : BODIES) {
			final Activity screen = screen(body, null).setup().get();
			final WebView webView = webView(screen);
			final WebViewClient client = shadowOf(webView).getWebViewClient();
			final MenuItem refresh = optionsMenu(screen).findItem(R.id.refresh);
			// Before any page starts loading, the refresh item has no action view.
			assertNull(refresh.getActionView());

			// Starting a load must replace the refresh item's action view with a ProgressBar and
			// set the screen's flag.
			client.onPageStarted(webView, "file:///android_asset/page.html", null);
			assertTrue(refresh.getActionView() instanceof ProgressBar);
			assertTrue(progressFlag(screen));
			// A menu created while the page loads shows the spinner too.
			assertTrue(optionsMenu(screen).findItem(R.id.refresh).getActionView() instanceof ProgressBar);

			// Finishing the load clears the flag, so a menu built from now on has no spinner.
			client.onPageFinished(webView, "file:///android_asset/page.html");
			assertFalse(progressFlag(screen));
			final Menu menu = optionsMenu(screen);
			assertNull(menu.findItem(R.id.refresh).getActionView());

			// Selecting refresh is reported as handled and reloads the WebView exactly once.
			assertTrue(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh)));
			assertEquals(1, shadowOf(webView).getReloadInvocations());
		}
	}

	@Test
	public void backWalksTheHistoryThenClosesTheScreen() {
		for (Class<? extends Activity> body : BODIES) {
			final Activity screen = screen(body, null).setup().get();
			// Two history entries mean the first back press can step back instead of closing.
			shadowOf(webView(screen)).pushEntryToHistory("file:///android_asset/one.html");
			shadowOf(webView(screen)).pushEntryToHistory("file:///android_asset/two.html");
			pressBack(screen);
			assertEquals(1, shadowOf(webView(screen)).getGoBackInvocations());
			assertFalse(screen.isFinishing());
			// After one step back only the first entry is left, so this press must finish the
			// activity.
			pressBack(screen);
			assertTrue(screen.isFinishing());
		}
	}

	static void pressBack(Activity screen) {
		// Sends a complete press, down then up, through the activity's normal key dispatch.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void homeIconReturnsToTheHomeScreen() {
		final BitmapDrawable grid = (BitmapDrawable) RuntimeEnvironment.getApplication().getResources().getDrawable(R.drawable.button_grid);
		for (Class<? extends Activity> body : BODIES) {
			final Activity screen = screen(body, null).setup().get();
			final ImageView home = (ImageView) screen.getWindow().getDecorView().findViewById(android.R.id.home);
			// Pixels are compared because the icon and the resource are separate bitmap objects.
			assertTrue(((BitmapDrawable) home.getDrawable()).getBitmap().sameAs(grid.getBitmap()));
			// The view two levels above the icon must be enabled; the test treats that as the home
			// button being clickable.
			assertTrue(((android.view.View) home.getParent().getParent()).isEnabled());

			shadowOf(screen).clickMenuItem(android.R.id.home);
			final Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(Activity000.class.getName(), started.getComponent().getClassName());
			// CLEAR_TOP must be set, so the home activity is brought back rather than stacked
			// again.
			assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

			// An item the helper does not know goes on to the activity's default handling.
			assertFalse(screen.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, optionsMenu(screen).add(0, 42, 0, "other")));
			// The unknown item must not start any activity.
			assertNull(shadowOf(screen).getNextStartedActivity());
		}
	}

	@Test
	public void downloadOpensTheLinkInAViewer() {
		for (Class<? extends Activity> body : BODIES) {
			final Activity screen = screen(body, null).setup().get();
			// Only the URL matters here; the user agent, disposition, mime type and length are
			// ignored by the assertions below.
			shadowOf(webView(screen)).getDownloadListener().onDownloadStart(
					"http://localhost/files/report.pdf", "agent", "attachment", "application/pdf", 100);
			final Intent started = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, started.getAction());
			// The link is handed to a viewer unchanged.
			assertEquals(Uri.parse("http://localhost/files/report.pdf"), started.getData());
		}
	}

	@Test
	public void loadErrorShowsTheDialogThatCanBeDismissed() {
		for (Class<? extends Activity> body : BODIES) {
			final Activity screen = screen(body, null).setup().get();
			shadowOf(webView(screen)).getWebViewClient().onReceivedError(webView(screen),
					WebViewClient.ERROR_HOST_LOOKUP, "not found", "file:///android_asset/missing.html");
			final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertTrue(dialog.isShowing());
			// The dialog shows the app's load_error string, not the WebView's description text.
			assertEquals(screen.getString(R.string.load_error), shadowOf(dialog).getMessage().toString());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The dialog is checked again only after the looper runs anything the button click
			// posted.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}

	@Test
	public void geolocationPromptIsAnsweredWithTheScreensFlag() {
		for (Class<? extends Activity> body : BODIES) {
			final Activity screen = screen(body, null).setup().get();
			// The slots record whether the callback ran, the allow value and the retain value.
			final boolean[] answer = new boolean[3];
			final GeolocationPermissions.Callback callback = (origin, allow, retain) -> {
				answer[0] = true;
				answer[1] = allow;
				answer[2] = retain;
			};
			shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
			assertTrue(answer[0]);
			// With the screen's flag at its default, the prompt must be answered but denied.
			assertFalse(answer[1]);
			if (screen instanceof Website248705) {
				((Website248705) screen).geolocationEnabled = true;
			} else {
				((Website248709) screen).geolocationEnabled = true;
			}
			shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://localhost", callback);
			assertTrue(answer[1]);
			// Permission is allowed but not retained, so the answer applies to this prompt only.
			assertFalse(answer[2]);
		}
	}
}
