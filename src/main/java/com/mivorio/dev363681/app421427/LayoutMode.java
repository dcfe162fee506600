/*
 * NONE is the mode ActivityLifecycleHelper passes when showing the interstitial.
 */
package com.mivorio.dev363681.app421427;

/**
 * Where a panel sits in its layout: DOWN and UP panels slide out of sight that way.
 */
public enum LayoutMode {
	NONE,
	DOWN,
	UP
}
