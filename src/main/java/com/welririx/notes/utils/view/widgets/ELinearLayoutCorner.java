/*
 * A linear layout whose constructor replaces its background with a shape rounded at the corners
 * chosen by its XML flags, using the full user radius.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class ELinearLayoutCorner extends LinearLayout {
    public ELinearLayoutCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        final var cornerBackground = CornerBackground.INSTANCE;
        cornerBackground.applyCornerBackground(context, this, attrs);
    }
}
