/*
 * Robolectric tests for a DrawableLoader backed by a BitmapDrawableCache. Each test queues icon
 * ids, joins the loader's worker thread and drains the main looper, then checks what each callback
 * received. The tests cover cache hits when no context is available, out-of-range ids, a request
 * queued while a stale worker is still alive, and reloading of the icon array when its weak
 * reference is cleared. They also cover tag-checked delivery into an ImageView and how the cache
 * turns non-bitmap drawables into bitmaps.
 */
package com.mivorio.dev363681.app421427;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
	/**
	 * JUnit creates a new test instance for every test method, so each test starts with its own
	 * loader and an empty cache.
	 */
	final Context context = RuntimeEnvironment.getApplication();
	final DrawableLoader loader = new DrawableLoader(new BitmapDrawableCache(context), context);

	/** Queues the ids, waits for the worker and the main looper, and returns what each target got once. */
	Drawable[] load(int... ids) throws InterruptedException {
		// Each id has its own slot, and a slot stays null when its callback never ran.
		final Drawable[] delivered = new Drawable[ids.length];
		for (int i = 0; i < ids.length; i++) {
			final int slot = i;
			loader.loadDrawable(ids[i], drawable -> {
				// Each callback may run at most once; a second delivery to the same slot fails the
				// test.
				assertNull("delivered twice", delivered[slot]);
				delivered[slot] = drawable;
			});
		}
		// The join gives up after 5000 ms, so a stuck worker shows up as null slots rather than a
		// hung test. Idling the looper afterwards runs whatever the worker posted there before the
		// results are read.
		loader.workerThread.join(5000);
		shadowOf(Looper.getMainLooper()).idle();
		return delivered;
	}

	/**
	 * The cast throws if the loader or cache returned anything but a BitmapDrawable, so this
	 * helper also checks the type.
	 */
	static Bitmap bitmap(Drawable drawable) {
		return ((BitmapDrawable) drawable).getBitmap();
	}

	@Test
	public void cachedIconIsDeliveredWithoutDecodingAgain() throws Exception {
		final Drawable first = load(3)[0];
		assertNotNull(first);
		// assertSame on the bitmaps shows that the second request reused the cached Bitmap object
		// instead of decoding a new one.
		assertSame(bitmap(first), bitmap(load(3)[0]));
		// Without a context the worker can decode nothing, so only the cache can answer.
		loader.contextRef = new WeakReference(null);
		// Id 3 is already cached, but id 4 was never loaded, so it must come back null.
		final Drawable[] again = load(3, 4);
		assertSame(bitmap(first), bitmap(again[0]));
		assertNull(again[1]);
	}

	@Test
	public void idsOutsideTheArrayDeliverNothingAndLaterRequestsStillArrive() throws Exception {
		// The icon array has 8 entries, so valid ids are 0 to 7. Both -1 and 8 fall outside it. Id
		// 2 comes last to show that the failed ids do not stop the queue.
		final Drawable[] delivered = load(-1, 8, 2);
		assertNull(delivered[0]);
		assertNull(delivered[1]);
		final TypedArray icons = context.getResources().obtainTypedArray(R.array.activity_000_icons);
		// sameAs compares pixels, because the decoded bitmap is a different object from the one
		// the TypedArray returns.
		assertTrue(bitmap(delivered[2]).sameAs(bitmap(icons.getDrawable(2))));
	}

	@Test
	public void requestQueuedWhileTheWorkerIsFinishingIsDelivered() throws Exception {
		// A worker that has left its loop but is still alive.
		final CountDownLatch finish = new CountDownLatch(1);
		// The thread blocks on the latch, so it stays alive but never takes a request.
		final Thread finishing = new Thread(() -> {
			try {
				finish.await();
			} catch (InterruptedException ignored) {
			}
		});
		finishing.start();
		// The loader now sees a live worker, yet that thread will never serve the queue. The
		// assertion passes only if the request is delivered anyway.
		loader.workerThread = finishing;
		try {
			assertNotNull(load(5)[0]);
		} finally {
			// Counting down in finally releases the thread even when the assertion fails.
			finish.countDown();
		}
	}

	@Test
	public void iconArrayIsReadAgainWhenRecycledOrCollected() throws Exception {
		loader.reloadIcons(context.getResources());
		// A recycled array throws when used, so this one was read again.
		assertEquals(8, loader.iconsRef.get().length());
		// Clearing the weak reference has the same effect as the array being garbage-collected.
		loader.iconsRef = new WeakReference(null);
		assertNotNull(load(1)[0]);
		// The load had to read the array again and store it back in the reference.
		assertNotNull(loader.iconsRef.get());
	}

	@Test
	public void imageKeepsItsDrawableWhenItsTagHasChanged() {
		final ImageView image = new ImageView(context);
		final ColorDrawable current = new ColorDrawable(Color.RED);
		image.setImageDrawable(current);
		// The tag marks which id the image currently wants, so a callback for id 5 is stale.
		image.setTag(6);
		new TagCheckingImageCallback(image, 5).onDrawableLoaded(new ColorDrawable(Color.BLUE));
		assertSame(current, image.getDrawable());
		final ColorDrawable loaded = new ColorDrawable(Color.GREEN);
		new TagCheckingImageCallback(image, 6).onDrawableLoaded(loaded);
		assertSame(loaded, image.getDrawable());
	}

	@Test
	public void otherDrawablesAreStoredAsBitmapsOfTheirOwnSize() {
		final BitmapDrawableCache cache = new BitmapDrawableCache(context);
		final ShapeDrawable shape = new ShapeDrawable();
		// The 5 by 7 intrinsic size is what the stored bitmap must take.
		shape.setIntrinsicWidth(5);
		shape.setIntrinsicHeight(7);
		cache.putDrawable(1, shape);
		// A ColorDrawable reports no intrinsic size, and the asserts below require it to become a
		// 1 by 1 bitmap.
		cache.putDrawable(2, new ColorDrawable(Color.RED));
		assertEquals(5, bitmap(cache.getDrawable(1)).getWidth());
		assertEquals(7, bitmap(cache.getDrawable(1)).getHeight());
		assertEquals(1, bitmap(cache.getDrawable(2)).getWidth());
		assertEquals(1, bitmap(cache.getDrawable(2)).getHeight());
	}
}
