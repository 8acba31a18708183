/*
 * Tints an ImageView's background, not its image, with one color.
 */
package com.welririx.notes.utils.extension;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewKt {
    public static final void setTint(ImageView $this$setTint, int colorInt) {
        Intrinsics.checkNotNullParameter($this$setTint, "<this>");
        // From API 21 on, the background tint list is a single-color ColorStateList that applies
        // to every state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ColorStateList colorStateList = ColorStateList.valueOf(colorInt);
            Intrinsics.checkNotNullExpressionValue(colorStateList, "valueOf(colorInt)");
            $this$setTint.setBackgroundTintList(colorStateList);
        } else {
            // Below API 21 a MULTIPLY filter goes on the background's current drawable, so only
            // the state shown now is tinted, and white areas take the full color.
            Drawable d = $this$setTint.getBackground().getCurrent();
            PorterDuffColorFilter filter = new PorterDuffColorFilter(colorInt, PorterDuff.Mode.MULTIPLY);
            d.setColorFilter(filter);
        }
    }

}
