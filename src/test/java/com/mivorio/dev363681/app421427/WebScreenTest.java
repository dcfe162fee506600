package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WebScreenTest {
	static final String PAGE = "com.mivorio.dev363681.app421427.NAVIGATION_PAGE";
	static final Class[] SCREENS = {Website248705.class, Website248706.class, Website248707.class,
			Website248708.class, Website248709.class, Website248710.class, Website248711.class, Website248713.class};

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
		return shadowOf(webView(activity)).getLastLoadedUrl();
	}

	@Test
	public void eachScreenLoadsItsDefaultPageOrTheExtraPage() throws Exception {
		for (Class<? extends Activity> screen : SCREENS) {
			final String folder = "file:///android_asset/" + screen.getSimpleName();
			assertEquals(folder + "/index.html", loaded(screen(screen, null).setup().get()));
			assertEquals(folder + "/index.html?x=1", loaded(screen(screen, "/index.html?x=1").setup().get()));
			assertEquals(folder + "/index.html", loaded(screen(screen, "").setup().get()));
			RuntimeEnvironment.getApplication().getAssets().open(screen.getSimpleName() + "/index.html").close();
		}
	}

	@Test
	public void savedStateIsRestoredWhenNoPageIsGiven() {
		for (Class<? extends Activity> screen : new Class[] {Website248705.class, Website248709.class}) {
			final Activity first = screen(screen, null).setup().get();
			shadowOf(webView(first)).pushEntryToHistory("file:///android_asset/other.html");
			final Bundle state = new Bundle();
			webView(first).saveState(state);
			final Activity again = screen(screen, null).setup(state).get();
			assertEquals("file:///android_asset/other.html", loaded(again));
		}
	}
}
