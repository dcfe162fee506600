/*
 * Token type that can only be created inside its package.
 */
package com.mivorio.dev363681.app421427;

public final class ConstructorToken {
	private ConstructorToken() {}

	ConstructorToken(byte ignored) {
		this();
	}
}
