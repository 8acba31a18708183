package com.welririx.notes.listeners;

import kotlin.jvm.internal.Intrinsics;

public interface ToggleListener {
    void onRestore();

    void onDelete();

    /**
     * Each default body only makes the null check on the listener and does nothing else.
     */
    final class DefaultImpls {
        public static void onRestore(ToggleListener listener) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }

        public static void onDelete(ToggleListener listener) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }
    }
}
