/*
 * Reads two boolean styleable flags from a view's XML attributes and replaces the view group's
 * background with a MaterialShapeDrawable whose rounded corners use the user's corner-radius
 * preference. The flags choose which corners are rounded. applyScaledCornerBackground does the
 * same but divides the radius by a factor, so callers can get smaller corners. The corner layout
 * widgets share the one INSTANCE and call a method from their constructors after super, so any
 * background from XML is overwritten.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.welririx.notes.R;
import com.welririx.notes.preference.UserPreferences;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public final class CornerBackground {

    /**
     * The constructor is private, so INSTANCE is the only instance.
     */
    private CornerBackground() {

    }


    public static final  CornerBackground INSTANCE = new CornerBackground ();

    public void applyCornerBackground(Context context, ViewGroup viewGroup,  AttributeSet attrs) {
        // Indices 2 and 1 below are positions in the DynamicCornerLayout styleable array, so they
        // must match the order of attributes declared there. The two zeros mean that only attrs
        // and the theme supply values.
        var styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DynamicCornerLayout,0,0);

        // Both flags default to false when the attribute is absent, which leads to the all-corners
        // branch.
        var isLeft =  styledAttributes.getBoolean( 2, false);
        var isRight = styledAttributes.getBoolean(  1, false);
        // Both values are read before recycle, because the TypedArray must not be used after it.
        styledAttributes.recycle();
        // isLeft alone rounds the top corners, isRight alone the bottom ones; both or neither round all four
        ShapeAppearanceModel modal;
        // Example: with a corner-radius preference of 16, this branch sets 16 on every corner, and
        // so does the branch where both flags are false.
        if (isLeft && isRight) {
            modal = new ShapeAppearanceModel();
            modal=modal.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float) UserPreferences.Appearance.INSTANCE.getCornerRadius(context))
                .build();
        } else if (isLeft) {
            modal = new ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, (float) UserPreferences.Appearance.INSTANCE.getCornerRadius(context))
                .setTopRightCorner(CornerFamily.ROUNDED, (float) UserPreferences.Appearance.INSTANCE.getCornerRadius(context))
                .build();
        } else if (!isRight) {
            modal = new ShapeAppearanceModel();
            modal = modal.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context)).build();
        }else {
            modal = new ShapeAppearanceModel()
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context))
                .setBottomRightCorner(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context))
                .build();
        }

        MaterialShapeDrawable materialShapeDrawable = new MaterialShapeDrawable(modal);
        // This replaces whatever background the view had, including one set from XML during super.
        viewGroup.setBackground(materialShapeDrawable);
    }

    /**
     * Same flag reading and corner choice as applyCornerBackground, but each radius is the
     * preference divided by factor. Example: a radius of 14 with factor 1.4 gives corners of 10.
     * The cast comes before the division, so it is float division, and a factor of zero would give
     * infinite radii.
     */
    public void applyScaledCornerBackground(Context context, ViewGroup viewGroup, AttributeSet attrs , float factor) {
        var styledAttributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DynamicCornerLayout,0,0);

        var isLeft =  styledAttributes.getBoolean( 2, false);
        var isRight = styledAttributes.getBoolean(  1, false);
        styledAttributes.recycle();
        ShapeAppearanceModel modal;
        if (isLeft && isRight) {
            modal = new ShapeAppearanceModel();
            modal = modal.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor)
                .build();
        } else if (isLeft) {
            modal = new ShapeAppearanceModel()
                .toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor)
                .setTopRightCorner(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor)
                .build();
        } else if (!isRight) {
            modal = new ShapeAppearanceModel();
            modal = modal.toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor)
                .build();
        }else {
            modal = new ShapeAppearanceModel()
                .toBuilder()
                .setBottomLeftCorner(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor)
                .setBottomRightCorner(CornerFamily.ROUNDED, (float)UserPreferences.Appearance.INSTANCE.getCornerRadius(context) / factor)
                .build();
        }

        var  materialShapeDrawable = new MaterialShapeDrawable(modal);
        viewGroup.setBackground(materialShapeDrawable);
    }
}
