/*
 * Stand-in for the powermenu popup library under the shortened names that the app uses (not served
 * by any registry under them): hears a row picked.
 */
package com.skydoves.powermenu;

public interface i<T> {
    void a(int position, T item);
}
