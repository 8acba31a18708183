/*
 * An image button whose constructor sets its background to a transparent color, then wraps that in
 * an accent ripple masked to rounded corners at half the user corner radius.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

public final class EImageButtonRipple extends AppCompatImageButton {
    public EImageButtonRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);
        var rippleBackground = RippleBackground.INSTANCE;
        var context2 = getContext();
        setBackground(rippleBackground.createScaledRipple(context2, getBackground(), 2f));
    }



}
