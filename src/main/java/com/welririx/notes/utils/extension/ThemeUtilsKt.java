/*
 * Theme helpers; resolveThemeColor looks up an attribute in the context's theme and returns the
 * raw data word.
 */
package com.welririx.notes.utils.extension;

import android.content.Context;
import android.util.TypedValue;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUtilsKt {
    /**
     * Only the null check runs, and nothing is logged.
     */
    public static final void logValue(Object log) {
        Intrinsics.checkNotNullParameter(log, "log");
    }

    public static final int resolveThemeColor(Context $this$resolveThemeColor, int attr) {
        Intrinsics.checkNotNullParameter($this$resolveThemeColor, "<this>");
        TypedValue typedValue = new TypedValue();
        // Passing true follows attribute references to the final value before data is read.
        $this$resolveThemeColor.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.data;
    }
}
