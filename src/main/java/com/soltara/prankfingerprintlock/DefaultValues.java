/*
 * Holds one shared integer constant, DEFAULT_VALUE, fixed at zero.
 */
package com.soltara.prankfingerprintlock;

public final class DefaultValues {
    public static final int DEFAULT_VALUE = 0;
}
