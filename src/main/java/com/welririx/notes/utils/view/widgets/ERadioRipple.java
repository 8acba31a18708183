/*
 * A radio button styled in its constructor. Its text uses the theme's colorOnSecondary, its ripple
 * background is masked at half the user corner radius, and its button is tinted by checked state.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;

import com.welririx.notes.R;
import com.welririx.notes.utils.extension.ThemeUtilsKt;

public final class ERadioRipple extends AppCompatRadioButton {
    public ERadioRipple(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.TRANSPARENT);


        setTextColor(ThemeUtilsKt.resolveThemeColor(context,R.attr.colorOnSecondary));

        var rippleBackground = RippleBackground.INSTANCE;
        var context2 = getContext();
        setBackground(rippleBackground.createScaledRipple(context2, getBackground(), 2f));

        // A state list picks the first entry that matches. The negated state_checked entry matches
        // every unchecked state, so the button is black when unchecked and uses the app's red
        // color resource when checked.
        setButtonTintList( new ColorStateList(
            new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
            },
            new int[]{
                Color.BLACK,
                ContextCompat.getColor(context, R.color.red)
            }
        ));
    }
}
