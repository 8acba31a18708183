/*
 * A vertical LinearLayout that pads itself evenly with a dimension resource and tints its
 * background with the main background color. All of this is set once, in the constructor.
 */
package com.welririx.notes.utils.view.popup;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.welririx.notes.R;

public final class PopupLinearLayout extends LinearLayout {
    public PopupLinearLayout(Context context) {
        this(context, null);
    }

    /**
     * @param context the [Context] used to access resources.
     */
    public PopupLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = getResources().getDimensionPixelOffset(R.dimen.popup_padding);


        setPadding(padding, padding, padding, padding);

        // Only a tint is set here, so the color shows only when a background drawable exists, such
        // as one given in the layout XML passed as attrs.
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.mainBackground)));

        setOrientation(VERTICAL);
    }



}
