/*
 * Single-method callback that hands an int index to its implementer.
 */
package com.welririx.notes.listeners;

public interface IndexListener {
    void onIndexSelected(int index);
}
