/*
 * A frame layout whose constructor gives it a corner-rounded shape background chosen by its XML
 * flags, with the user corner radius divided by 1.4.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public final class EColorViewCorner extends FrameLayout {
    public EColorViewCorner(Context context, AttributeSet attrs) {
        super(context, attrs);
        final var  cornerBackground = CornerBackground.INSTANCE;
        cornerBackground.applyScaledCornerBackground(context, this, attrs, 1.4f);
    }
}
