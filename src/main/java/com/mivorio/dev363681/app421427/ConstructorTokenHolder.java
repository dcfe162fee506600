/*
 * Holds the one shared ConstructorToken made at class load.
 */
package com.mivorio.dev363681.app421427;

final class ConstructorTokenHolder {
	public static final ConstructorToken INSTANCE = new ConstructorToken((byte) 0);
}
