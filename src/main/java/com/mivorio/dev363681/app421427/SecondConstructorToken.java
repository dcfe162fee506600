/*
 * Second token type whose instances can only be made within the package.
 */
package com.mivorio.dev363681.app421427;

public final class SecondConstructorToken {
	private SecondConstructorToken() {}

	SecondConstructorToken(byte ignored) {
		this();
	}
}
