package com.welririx.notes.listeners;

import kotlin.jvm.internal.Intrinsics;

public interface SelectionCallback {
    default void onShare() {
        DefaultImpls.onShare(this);
    }

    default void onArchive() {
        DefaultImpls.onArchive(this);
    }

    default void onDelete() {
        DefaultImpls.onDelete(this);
    }

    /**
     * All three defaults only make the null check on the callback, so an implementer forwarding here
     * gets no behaviour from any selection event.
     */
    final class DefaultImpls {
        public static void onShare(SelectionCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "this");
        }

        public static void onArchive(SelectionCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "this");
        }

        public static void onDelete(SelectionCallback callback) {
            Intrinsics.checkNotNullParameter(callback, "this");
        }
    }
}
