/*
 * Loads icons from the activity_000_icons typed array in the background and caches them.
 * loadDrawable queues a LoadRequest and starts a LoaderWorker thread when needed. The worker
 * drains the shared queue, fills the cache and posts deliveries to handler. The queue is guarded
 * by the worker's monitor. Context and TypedArray are held weakly, and the worker reloads the
 * array when it has been collected.
 */
package com.mivorio.dev363681.app421427;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class DrawableLoader {

	/**
	 * Created on the constructing thread's looper, so the loader must be built on a thread with a
	 * looper, normally the main thread; deliveries run there.
	 */
	final Handler handler = new Handler();
	final LoaderWorker worker = new LoaderWorker(this, (byte) 0);
	final DrawableCache cache;
	final ArrayList<LoadRequest> queue;
	WeakReference<Context> contextRef = null;
	WeakReference<TypedArray> iconsRef = null;
	private int iconArrayId = 0;
	/**
	 * A Thread can be started only once, so loadDrawable replaces this with a new Thread once it
	 * has left the NEW state.
	 */
	Thread workerThread = new Thread(worker);

	DrawableLoader(DrawableCache cache, Context context) {
		this.cache = cache;
		queue = new ArrayList<LoadRequest>();
		iconArrayId = R.array.activity_000_icons;
		contextRef = new WeakReference<Context>(context);
		final Resources resources = context.getResources();
		if (resources != null) {
			// Obtained eagerly; recycleIcons frees it and reloadIcons obtains it again by
			// iconArrayId.
			iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
		}
	}

	/**
	 * Queues the icon at iconId for target. A worker that has already left its loop would not see
	 * the request, so a new one starts whenever the queue was empty or the last worker died.
	 */
	public final void loadDrawable(int iconId, DrawableTarget target) {
		final LoadRequest request = new LoadRequest(this, (byte) 0);
		request.iconId = iconId;
		request.target = target;
		// The worker holds this same monitor for its whole drain loop, so this waits until a
		// running worker has emptied the queue; the added request then makes the size 1 and a new
		// thread is started.
		synchronized (worker) {
			queue.add(request);
			if (queue.size() == 1 || !workerThread.isAlive()) {
				// The first call finds the initial thread still NEW and starts it; later calls
				// build a fresh Thread around the same worker.
				if (workerThread.getState() != Thread.State.NEW) {
					workerThread = new Thread(worker);
				}
				workerThread.start();
			}
		}
	}

	public final void recycleIcons() {
		if (iconsRef != null) {
			final TypedArray icons = iconsRef.get();
			if (icons != null) {
				icons.recycle();
			}
		}
	}

	public final void reloadIcons(Resources resources) {
		recycleIcons();
		if (resources != null) {
			iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(iconArrayId));
		}
	}
}
