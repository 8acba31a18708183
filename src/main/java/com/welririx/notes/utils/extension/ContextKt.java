package com.welririx.notes.utils.extension;

import android.content.Context;
import android.content.res.Configuration;

import g.a0.d.l;

public final class ContextKt {
    public static final boolean isDarkTheme(Context $this$isDarkTheme) {
        l.e($this$isDarkTheme, "<this>");
        // Masking ignores the other uiMode bits, so both NIGHT_NO and NIGHT_UNDEFINED give false.
        return ($this$isDarkTheme.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
