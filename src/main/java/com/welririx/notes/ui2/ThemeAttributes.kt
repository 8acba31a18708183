package com.welririx.notes.ui2

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import com.google.android.material.animation.ArgbEvaluatorCompat

object ThemeAttributes {
    fun ViewGroup.animateColorChange(@ColorInt color: Int) {
        // Starts from the current tint, so repeated calls continue from the visible colour rather
        // than jumping. Without a tint it starts from transparent.
        ValueAnimator.ofObject(ArgbEvaluatorCompat(), backgroundTintList?.defaultColor ?: Color.TRANSPARENT, color).apply {
            duration = 1000
            interpolator = DecelerateInterpolator(1.5f)
            addUpdateListener { backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int) }
            start()
        }
    }

    /**
     * Index 0 because the array holds only attr; an unresolved attribute yields 0. recycle() runs
     * even if getColor throws.
     */
    fun Context.getThemeColor(@AttrRes attr: Int)
    = theme.obtainStyledAttributes(intArrayOf(attr))
        .run {
            try {
                getColor(0, 0)
            } finally {
                recycle()
            }
        }
}
