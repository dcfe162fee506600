/*
 * One queued icon load: the index in the icon array and the target to notify.
 */
package com.mivorio.dev363681.app421427;

final class LoadRequest {

	public int iconId;
	public DrawableTarget target;

	final DrawableLoader owner;

	private LoadRequest(DrawableLoader owner) {
		this.owner = owner;
	}

	LoadRequest(DrawableLoader owner, byte ignored) {
		this(owner);
	}
}
