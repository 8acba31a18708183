/*
 * A button whose constructor turns its background into an accent ripple over a transparent base,
 * masked to rounded corners at half the user corner radius.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

public final class EButtonRipple extends AppCompatButton {
    public EButtonRipple(Context context, AttributeSet attrs) {super(context, attrs);
        // setBackgroundColor leaves a transparent ColorDrawable as the background, which
        // getBackground then hands to the ripple as its content.
        setBackgroundColor(Color.TRANSPARENT);

        var rippleBackground = RippleBackground.INSTANCE;
        var context2 = getContext();
        setBackground(rippleBackground.createScaledRipple(context2, getBackground(), 2f));
    }


}
