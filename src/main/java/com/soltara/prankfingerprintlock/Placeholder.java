/*
 * Declares an empty final class with no members or behavior.
 */
package com.soltara.prankfingerprintlock;

public final class Placeholder {
}
