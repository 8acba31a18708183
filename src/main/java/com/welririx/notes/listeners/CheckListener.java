package com.welririx.notes.listeners;

import g.a0.d.l;

public interface CheckListener {
    void onCheckedChanged(boolean isChecked);

    final class DefaultImpls {
        /**
         * The default ignores isChecked and only makes the l.e call.
         */
        public static void onCheckedChanged(CheckListener listener, boolean isChecked) {
            l.e(listener, "this");
        }
    }
}
