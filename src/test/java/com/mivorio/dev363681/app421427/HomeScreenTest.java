/*
 * Checks the home list end to end: 8 rows, each with its icon loaded and matching, by pixels, the
 * drawable at the same index of activity_000_icons. Each row must be titled "Website " plus its
 * class name from index 7 on. A tap on row 4 must start Website248709 with FLAG_ACTIVITY_CLEAR_TOP
 * set.
 */
package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class HomeScreenTest {
	@Test
	public void launcherListsEveryScreenWithItsIconAndOpensIt() throws Exception {
		final Activity000 home = (Activity000) AppStart.startLauncher();
		final ListView list = (ListView) home.findViewById(android.R.id.list);
		assertEquals(8, list.getChildCount());
		assertTrue(AppStart.iconsArrived(list));
		final String[] classes = home.getClassNamesArray(home);
		for (int i = 0; i < 8; i++) {
			final TextView title = (TextView) list.getChildAt(i).findViewById(android.R.id.text1);
			// For a class name Website248709, substring(7) gives 248709, so the expected title
			// would be Website 248709.
			assertEquals("Website " + classes[i].substring(7), title.getText().toString());
			final ImageView icon = (ImageView) list.getChildAt(i).findViewById(android.R.id.icon);
			final BitmapDrawable expected = (BitmapDrawable) home.getResources()
					.obtainTypedArray(R.array.activity_000_icons).getDrawable(i);
			// sameAs compares pixels, so the icon need only show the same image, not be the same
			// drawable object.
			assertTrue(((BitmapDrawable) icon.getDrawable()).getBitmap().sameAs(expected.getBitmap()));
		}

		list.performItemClick(list.getChildAt(4), 4, 4);
		final Intent started = shadowOf(home).getNextStartedActivity();
		assertNotNull(started);
		assertEquals(Website248709.class.getName(), started.getComponent().getClassName());
		assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
	}
}
