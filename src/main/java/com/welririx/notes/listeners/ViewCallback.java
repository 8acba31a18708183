package com.welririx.notes.listeners;

import g.a0.d.l;

public interface ViewCallback {
    void onViewShown();

    void onViewHidden();

    /**
     * Each default body only makes the l.e call on the callback and does nothing else.
     */
    final class DefaultImpls {
        public static void onViewShown(ViewCallback callback) {
            l.e(callback, "this");
        }

        public static void onViewHidden(ViewCallback callback) {
            l.e(callback, "this");
        }
    }
}
