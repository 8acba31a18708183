/*
 * Reports whether the context's current configuration is in night mode: masking uiMode keeps only
 * the night bits, so the UI type bits never affect the result.
 */
package com.welririx.notes.utils.extension;

import android.content.Context;
import android.content.res.Configuration;

import kotlin.jvm.internal.Intrinsics;

public final class ContextKt {
    public static final boolean isDarkTheme(Context $this$isDarkTheme) {
        Intrinsics.checkNotNullParameter($this$isDarkTheme, "<this>");
        return ($this$isDarkTheme.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
