/*
 * Kotlin extensions fill a ChipGroup with label buttons, read the current locale, run a callback
 * when a text field's Enter or Next is pressed, and open the system share chooser for plain text.
 * NoteShareHelper exposes the share and Next helpers as static methods for Java callers.
 */
package com.welririx.notes.ui2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.InputType
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.welririx.notes.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import java.util.Locale

fun ChipGroup.addLabelChips(labels: HashSet<String>) {
    // Clearing first makes repeated calls replace the chips rather than add to them. HashSet order
    // is not defined, so chip order can vary.
    removeAllViews()
    for (label in labels) {
        val chip = View.inflate(context, R.layout.label, null) as MaterialButton
        // Alpha 25 out of 255 leaves the tint at about a tenth of its opacity; a view with no tint
        // stays untinted.
        chip.setBackgroundTintList(chip.getBackgroundTintList()?.withAlpha(25))
        chip.text = label
        addView(chip)
    }
}

/**
 * Configuration.locales exists from API 24, and its first entry is the primary locale; older
 * versions fall back to the single locale field.
 */
fun Context.currentLocale(): Locale = with(resources.configuration) { if (Build.VERSION.SDK_INT >= 24) locales[0] else locale }

fun TextInputEditText.setOnNextListener(onNext: () -> Unit) {
    setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

    setOnKeyListener { _, keyCode, event ->
        if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            onNext()
            return@setOnKeyListener true
        }
        false
    }
    // This covers the Next action from the soft keyboard, which does not arrive as a key event.
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            onNext()
            return@setOnEditorActionListener true
        }
        false
    }
}

fun Context.shareText(subject: String?, text: CharSequence?) =
    startActivity(
        Intent.createChooser(
            Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, subject)
                putExtra(Intent.EXTRA_TEXT, text.toString())
            },
        getString(R.string.share_note),
        ),
    )

/**
 * The names the home and search screens and the checklist adapter call, for Java and Kotlin alike.
 */
object NoteShareHelper {
    // @JvmStatic lets Java call NoteShareHelper.share directly instead of going through INSTANCE.
    @JvmStatic
    fun share(context: Context, title: String?, text: CharSequence?) = context.shareText(title, text)

    @JvmStatic
    fun setOnAction(editText: TextInputEditText, onAction: () -> Unit) = editText.setOnNextListener(onAction)
}
