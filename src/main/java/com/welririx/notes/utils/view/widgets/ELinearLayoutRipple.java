/*
 * A linear layout whose constructor gives it an accent ripple over a transparent base. The ripple
 * is masked to the full, unscaled user corner radius, unlike the buttons, which halve it.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public final class  ELinearLayoutRipple extends LinearLayout {
    public ELinearLayoutRipple(Context context, AttributeSet attrs) {
        super(context, attrs);

        setBackgroundColor(Color.TRANSPARENT);

        var rippleBackground = RippleBackground.INSTANCE;
        var context2 = getContext();
        setBackground(rippleBackground.createRipple(context2, getBackground()));
    }
}
