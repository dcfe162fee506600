/*
 * Parcelable creator that builds each AudioItem with its package constructor and reads nothing
 * from the source parcel.
 */
package com.mivorio.dev363681.app421427;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
	@Override
	public final AudioItem createFromParcel(Parcel source) {
		return new AudioItem((byte) 0);
	}

	@Override
	public final AudioItem[] newArray(int size) {
		return new AudioItem[size];
	}
}
