/*
 * A fixed-width frame with a pill-shaped MaterialShapeDrawable background whose tint reflects a
 * boolean flag. The constructor sets the size, padding and shape. setChecked stores the flag and
 * retints the background, and isChecked reads the flag back. Until setChecked is first called, the
 * background keeps a transparent tint even though checked is false.
 */
package com.welririx.notes.utils.view.switchview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.welririx.notes.R;
import com.welririx.notes.ui2.ThemeAttributes;

import com.google.android.material.shape.CornerFamily;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * A rounded switch whose checked state shows as the accent tint; it does not toggle itself when
 * tapped, its owner sets the state.
 */
public class SwitchView extends FrameLayout {
    /**
     * Holds the last value passed to setChecked. It is false until then, and touches never change
     * it.
     */
    private boolean checked;

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * @param context the [Context] used to access resources.
     */
    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The width comes from a dimension resource, and the height wraps the content.
        setLayoutParams(new LayoutParams(
            context.getResources().getDimensionPixelSize(R.dimen.switch_width),
            ViewGroup.LayoutParams.WRAP_CONTENT
        ));

        int padding = context.getResources().getDimensionPixelSize(R.dimen.switch_padding);

        setPadding(padding, padding, padding, padding);
        // The view keeps this tint and applies it to the background set next, so the shape draws
        // transparent until setChecked runs.
        setBackgroundTintList(ColorStateList.valueOf(Color.TRANSPARENT));

        // All four corners share a fixed rounded size of 100, not the user's corner-radius
        // preference used by the widgets package.
        setBackground(new MaterialShapeDrawable(
            new ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 100f)
                .build()
        ));
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * No listener is notified here. The tint becomes the theme's app accent color when checked is
     * true, or Color.LTGRAY when it is false.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        setBackgroundTintList(ColorStateList.valueOf(checked
            ? ThemeAttributes.INSTANCE.getThemeColor(getContext(), R.attr.colorAppAccent)
            : Color.LTGRAY));
    }
}
