package com.welririx.notes.utils

import android.content.Context
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputEditText
import com.welririx.notes.ui2.addLabelChips
import com.welririx.notes.ui2.currentLocale
import com.welririx.notes.ui2.setOnNextListener
import com.welririx.notes.ui2.shareText
import java.util.Locale

// The names the note editors call; each delegates to the helpers in ui2/NoteShareHelper.kt.

fun shareNote(context: Context, title: String, body: String) = context.shareText(title, body)

fun showLabels(group: ChipGroup, labels: HashSet<String>) = group.addLabelChips(labels)

fun setChipLabels(group: ChipGroup, labels: HashSet<String>) = group.addLabelChips(labels)

fun getLocale(context: Context): Locale = context.currentLocale()

@JvmName("getContextLocale")
fun Context.getLocale(): Locale = currentLocale()

fun TextInputEditText.setOnBackspaceListener(action: () -> Unit) = setOnNextListener(action)

fun TextInputEditText.setupFocus(action: () -> Unit) = setOnNextListener(action)
