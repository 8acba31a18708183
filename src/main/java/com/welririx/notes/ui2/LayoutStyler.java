package com.welririx.notes.ui2;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Binding adapters of the data-binding layouts: they pad a screen's root by the system window
 * insets on the chosen sides. The bindings pass the old flags (all false on the first pass) and
 * the new ones; nothing is done when they are equal.
 */
public final class LayoutStyler {
    private LayoutStyler() {
    }

    public static void applyRootStyle(View view, boolean oldLeft, boolean oldTop, boolean oldRight,
            boolean oldBottom, boolean left, boolean top, boolean right, boolean bottom) {
        if (oldLeft == left && oldTop == top && oldRight == right && oldBottom == bottom) {
            return;
        }
        int paddingLeft = view.getPaddingLeft();
        int paddingTop = view.getPaddingTop();
        int paddingRight = view.getPaddingRight();
        int paddingBottom = view.getPaddingBottom();
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(paddingLeft + (left ? bars.left : 0), paddingTop + (top ? bars.top : 0),
                    paddingRight + (right ? bars.right : 0), paddingBottom + (bottom ? bars.bottom : 0));
            return insets;
        });
        ViewCompat.requestApplyInsets(view);
    }

    /**
     * The navigation host asks for the window insets again, so the screens inside it get them.
     */
    public static void applyHostStyle(View view, boolean oldValue, boolean newValue) {
        if (oldValue == newValue) {
            return;
        }
        ViewCompat.requestApplyInsets(view);
    }
}
