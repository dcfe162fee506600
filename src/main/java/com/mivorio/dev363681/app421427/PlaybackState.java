/*
 * Four states a player can be in, from stopped to paused.
 */
package com.mivorio.dev363681.app421427;

enum PlaybackState {
	Stopped,
	Preparing,
	Playing,
	Paused
}
