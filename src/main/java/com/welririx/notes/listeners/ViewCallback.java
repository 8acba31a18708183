package com.welririx.notes.listeners;

import kotlin.jvm.internal.Intrinsics;

public interface ViewCallback {
    void onRestore();

    void onDeleteForever();

    /**
     * Each default body only makes the null check on the callback and does nothing else.
     */
    final class ViewCallbackDefaults {
        public static void onRestore(ViewCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "this");
        }

        public static void onDeleteForever(ViewCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "this");
        }
    }
}
