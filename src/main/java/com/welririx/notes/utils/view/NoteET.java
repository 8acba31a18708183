package com.welririx.notes.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field for the body of a note.
 */
public class NoteET extends TextInputEditText {
    public NoteET(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
