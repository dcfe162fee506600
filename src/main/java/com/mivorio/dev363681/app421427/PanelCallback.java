package com.mivorio.dev363681.app421427;

/**
 * Listener a panel may be given; it declares no calls of its own.
 */
public interface PanelCallback {
}
