/*
 * Callback interface whose single method receives the new on or off state.
 */
package com.welririx.notes.utils.view.switchview;

public interface OnToggleListener {
    void onToggle(boolean on);
}
