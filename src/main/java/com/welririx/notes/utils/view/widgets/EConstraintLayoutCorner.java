/*
 * A constraint layout whose constructor replaces its background with a shape whose rounded corners
 * follow its XML flags and the full user corner radius.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class EConstraintLayoutCorner extends ConstraintLayout {
    public EConstraintLayoutCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        final var cornerBackground  = CornerBackground.INSTANCE;
        cornerBackground.applyCornerBackground(context, this, attrs);
    }
}
