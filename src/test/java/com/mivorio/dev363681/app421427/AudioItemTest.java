/*
 * Round-trips an AudioItem through a Parcel: what is read back must be an AudioItem but not the
 * instance written, and CREATOR.newArray(3) must give an AudioItem[] of length 3.
 */
package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudioItemTest {
	@Test
	public void audioItemComesBackFromAParcel() {
		final AudioItem item = new AudioItem((byte) 0);
		final Parcel parcel = Parcel.obtain();
		parcel.writeParcelable(item, 0);
		// Rewinds to the start so readParcelable sees what writeParcelable just wrote.
		parcel.setDataPosition(0);
		final Object read = parcel.readParcelable(AudioItem.class.getClassLoader());
		assertTrue(read instanceof AudioItem);
		assertTrue(read != item);
		parcel.recycle();
		final Object[] array = AudioItem.CREATOR.newArray(3);
		assertTrue(array instanceof AudioItem[]);
		assertEquals(3, array.length);
	}
}
