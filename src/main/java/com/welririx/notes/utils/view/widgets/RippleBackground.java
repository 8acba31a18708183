/*
 * Builds RippleDrawables for the widgets in this package. Each one draws a ripple in the theme's
 * app accent color over the given background and clips it with a rounded-rectangle mask sized from
 * the user's corner-radius preference. createScaledRipple divides that radius by a factor, while
 * createRipple uses it unchanged. Both read the preference and the theme each time they are
 * called.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import com.welririx.notes.R;
import com.welririx.notes.preference.UserPreferences;
import com.welririx.notes.ui2.ThemeAttributes;

import java.util.Arrays;

public final class RippleBackground {

    private RippleBackground() {

    }
    public static final  RippleBackground INSTANCE = new RippleBackground ();

    public RippleDrawable createRipple(Context context, Drawable background) {
         var outerRadii = new float[8];
        var innerRadii = new float[8];
        // All eight entries get the same value because RoundRectShape takes an x and a y radius
        // for each of its four corners.
        Arrays.fill(outerRadii, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context));

        Arrays.fill(innerRadii, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context));


        var roundRectShape = new RoundRectShape(outerRadii, null, innerRadii);
        var shapeDrawable =   new ShapeDrawable(roundRectShape);
        var rippleColor = ColorStateList.valueOf(
            ThemeAttributes.INSTANCE.getThemeColor(context, R.attr.colorAppAccent) );
        // The shape drawable acts as the mask, so the ripple is clipped to the rounded rectangle,
        // and background is drawn as the content underneath.
        RippleDrawable rippleDrawable = new RippleDrawable( rippleColor, background  ,   shapeDrawable );

        // setAlpha takes values from 0 to 255, so 70 is about 27 percent opacity.
        rippleDrawable.setAlpha( 70 );


         return    rippleDrawable ;
    }

    /**
     * Example: a radius of 20 with factor 2 puts 10 in all eight entries. A factor of zero would
     * make every radius infinite.
     */
    public RippleDrawable createScaledRipple(Context context, Drawable background, float factor) {
        var outerRadii = new float[8];
        var innerRadii = new float[8];

        Arrays.fill(outerRadii, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor);

        Arrays.fill(innerRadii, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor);

        var roundRectShape = new RoundRectShape(outerRadii, null, innerRadii);
        var shapeDrawable = new ShapeDrawable(roundRectShape);
        var rippleColor = ColorStateList.valueOf(
            ThemeAttributes.INSTANCE.getThemeColor(context, R.attr.colorAppAccent));
        var rippleDrawable = new RippleDrawable(rippleColor, background, shapeDrawable);

        rippleDrawable.setAlpha(70);


        return rippleDrawable;

    }

}
