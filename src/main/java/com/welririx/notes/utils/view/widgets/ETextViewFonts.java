/*
 * A plain AppCompatTextView subclass that adds no behavior of its own. ETextViewFontsRipple
 * extends it.
 */
package com.welririx.notes.utils.view.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ETextViewFonts extends AppCompatTextView {

    public ETextViewFonts(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
