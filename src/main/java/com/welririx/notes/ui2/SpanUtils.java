/*
 * Builds a SpannableString whose tail, from index to the end, is drawn at half size in gray; the
 * text before index is left unchanged.
 */
package com.welririx.notes.ui2;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import kotlin.jvm.internal.Intrinsics;

public final class SpanUtils {
    public static final SpanUtils INSTANCE = new SpanUtils();

    private SpanUtils() {
    }

    public final SpannableString makeDimmedSpan(String string, int index) {
        Intrinsics.checkNotNullParameter(string, "string");
        SpannableString spanStr = new SpannableString(string);
        // For "Note 12" with index 4, " 12" is dimmed; index must lie between 0 and the string
        // length.
        spanStr.setSpan(new RelativeSizeSpan(0.5f), index, string.length(), 0);
        spanStr.setSpan(new ForegroundColorSpan(Color.GRAY), index, string.length(), 0);
        return spanStr;
    }
}
