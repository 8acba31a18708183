/*
 * A frame layout whose constructor replaces its background with a shape rounded at the corners its
 * XML flags pick, using the full user radius.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class EFrameLayoutCorner extends FrameLayout {
    public EFrameLayoutCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        final var cornerBackground  = CornerBackground.INSTANCE;
        cornerBackground.applyCornerBackground(context, this, attrs);
    }
}
