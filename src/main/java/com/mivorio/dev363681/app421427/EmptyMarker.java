/*
 * Class with no members.
 */
package com.mivorio.dev363681.app421427;

public final class EmptyMarker {
}
