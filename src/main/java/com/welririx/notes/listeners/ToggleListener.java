package com.welririx.notes.listeners;

import g.a0.d.l;

public interface ToggleListener {
    void onToggleOn();

    void onToggleOff();

    /**
     * Each default body only makes the l.e call on the listener and does nothing else.
     */
    final class DefaultImpls {
        public static void onToggleOn(ToggleListener listener) {
            l.e(listener, "this");
        }

        public static void onToggleOff(ToggleListener listener) {
            l.e(listener, "this");
        }
    }
}
