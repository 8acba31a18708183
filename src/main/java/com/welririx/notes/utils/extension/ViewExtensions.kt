@file:JvmName("ViewExtensions")

package com.welririx.notes.utils.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Needs the view's window token; a detached view has none to hide against.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view or is not attached to an activity.
    view?.apply { activity?.hideKeyboard(this) }
}

// When not shown, the view is GONE if hide is true, otherwise INVISIBLE.
@JvmOverloads
fun View.setVisible(show: Boolean, hide: Boolean = true) {
    visibility = if (show) View.VISIBLE else if (hide) View.GONE else View.INVISIBLE
}

/**
 * SHOW_FORCED toggles the keyboard regardless of which view has focus.
 */
fun Context.toggleKeyboard(view: View) =
(getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
    .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

fun Fragment.showKeyboard() {
    view?.apply { activity?.toggleKeyboard(this) }
}

/**
 * Fades the view in or out; it is shown before fading in and hidden (GONE) once faded out.
 */
fun View.animateVisibility(visible: Boolean) {
    if (visible) {
        alpha = 0f
        setVisible(true)
    }
    animate().alpha(if (visible) 1f else 0f).withEndAction { setVisible(visible) }
}
