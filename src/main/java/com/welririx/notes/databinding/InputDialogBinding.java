/*
 * Binds the dialog_input layout, whose root is a TextInputLayout containing a TextInputEditText
 * with the platform ID android.R.id.edit. inflate builds the layout and bind wraps both views.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welririx.notes.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class InputDialogBinding {
    private final TextInputLayout rootView;

    /**
     * The same object as the root; getRoot returns it through rootView.
     */
    public final TextInputLayout inputLayout;

    public final TextInputEditText editText;

    private InputDialogBinding(TextInputLayout rootView, TextInputLayout inputLayout, 
            TextInputEditText editText) {
        this.rootView = rootView;
        this.inputLayout = inputLayout;
        this.editText = editText;
    }

    public TextInputLayout getRoot() {
        return rootView;
    }

    public static InputDialogBinding bind(View view) {
        // The cast happens before the lookup, so a root of another type fails with a
        // ClassCastException even if the edit text exists.
        TextInputLayout inputLayout = (TextInputLayout) view;
        TextInputEditText editText = view.findViewById(android.R.id.edit);
        if (editText == null) {
            String missingId = view.getResources().getResourceName(android.R.id.edit);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new InputDialogBinding((TextInputLayout) view, inputLayout, editText);
    }


    public static InputDialogBinding inflate(LayoutInflater inflater) {
        // With no parent and no attaching, the caller decides where the returned view goes.
        return inflate(inflater, null, false);
    }

    public static InputDialogBinding inflate(LayoutInflater inflater, ViewGroup root, 
            boolean attachToRoot) {
        // A non-null root only supplies layout parameters here. Attaching is done below and needs
        // a non-null root.
        View rootView = inflater.inflate(R.layout.dialog_input, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }
}
