package com.welririx.notes.listeners;

import kotlin.jvm.internal.Intrinsics;

public interface CheckListener {
    void onChecked(boolean isChecked);

    final class DefaultImpls {
        /**
         * The default ignores isChecked and only makes the null check.
         */
        public static void onChecked(CheckListener listener, boolean isChecked) {
            Intrinsics.checkNotNullParameter(listener, "this");
        }
    }
}
