/*
 * Stand-in for the app maker's own core library (not served by any registry): a view that holds a loaded ad. No ad is loaded here.
 */
package com.bsoft.core;

public final class AdContainer {
}
