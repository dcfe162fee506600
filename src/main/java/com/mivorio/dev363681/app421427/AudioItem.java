/*
 * A Parcelable without fields. writeToParcel writes nothing and describeContents reports no
 * special contents, so reading one back depends wholly on CREATOR.
 */
package com.mivorio.dev363681.app421427;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds no state, so nothing is written to the parcel; AudioItemCreator builds a fresh one.
 */
public final class AudioItem implements Parcelable {
	public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

	private AudioItem() {}

	/**
	 * The byte is unused; this is the package-level way to build one.
	 */
	AudioItem(byte ignored) {
		this();
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
	}
}
