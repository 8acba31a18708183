package com.welririx.notes.listeners;

import g.a0.d.l;

public interface SelectionCallback {
    void onSelectionStarted();

    void onSelectionEnded();

    void onSelectionChanged();

    /**
     * All three defaults only make the l.e call on the callback, so an implementer forwarding here
     * gets no behaviour from any selection event.
     */
    final class DefaultImpls {
        public static void onSelectionStarted(SelectionCallback callback) {
            l.e(callback, "this");
        }

        public static void onSelectionEnded(SelectionCallback callback) {
            l.e(callback, "this");
        }

        public static void onSelectionChanged(SelectionCallback callback) {
            l.e(callback, "this");
        }
    }
}
