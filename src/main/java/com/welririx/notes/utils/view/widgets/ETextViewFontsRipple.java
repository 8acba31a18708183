package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

/**
 * An ETextViewFonts whose constructor replaces its background with an accent ripple over a
 * transparent base, masked to the user corner radius divided by 1.5.
 */
public final class ETextViewFontsRipple extends ETextViewFonts {
    public ETextViewFontsRipple(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setBackgroundColor(Color.TRANSPARENT);
        final var rippleBackground  = RippleBackground.INSTANCE;
        var context2 = getContext();
        setBackground(rippleBackground.createScaledRipple(context2, getBackground(), 1.5f));
    }

}
