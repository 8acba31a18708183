@file:JvmName("KotlinExtensions")

package com.welririx.notes.utils.extension

import android.content.Context
import android.widget.ImageView

// Kotlin forms of the Java helpers ContextKt, ThemeUtilsKt and ImageViewKt, which Kotlin callers
// import as top-level functions and call as extensions.

fun Context.isDarkTheme(): Boolean = ContextKt.isDarkTheme(this)

fun logValue(log: Any) = ThemeUtilsKt.logValue(log)

fun Context.resolveThemeColor(attr: Int): Int = ThemeUtilsKt.resolveThemeColor(this, attr)

fun ImageView.setTint(colorInt: Int) = ImageViewKt.setTint(this, colorInt)
