/*
 * Holds the single shared SecondConstructorToken made at class load.
 */
package com.mivorio.dev363681.app421427;

final class SecondConstructorTokenHolder {
	public static final SecondConstructorToken INSTANCE = new SecondConstructorToken((byte) 0);
}
