/*
 * Declares the view fields of the text-note screen: toolbar, title, body editor, creation date,
 * pinned label, color swatch, label chips, a divider and a canvas view with edit and delete
 * buttons, all inside a constraint layout. Both inflate overloads resolve R.layout.note through
 * ViewDataBinding.inflateInternal and cast the result to this abstract type, so the concrete class
 * comes from the binding registered for that layout. The protected constructor stores each view
 * once; subclasses decide which mapped view goes to which parameter.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welririx.notes.R;
import com.welririx.notes.utils.view.CanvasView;
import com.welririx.notes.utils.view.NoteET;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class NoteBinding extends ViewDataBinding {

    @NonNull
    public final NoteET body;
    @NonNull
    public final View divider;
    @NonNull
    public final CanvasView canvasView;
    @NonNull
    public final ImageView colorView;
    @NonNull
    public final MaterialTextView dateCreated;
    @NonNull
    public final ImageView deleteCanvasButton;
    @NonNull
    public final ImageView editCanvasButton;
    @NonNull
    public final ChipGroup labelGroup;
    @NonNull
    public final ConstraintLayout noteLayout;
    @NonNull
    public final MaterialTextView pinnedTv;
    @NonNull
    public final TextInputEditText title;
    @NonNull
    public final MaterialToolbar toolbar;

    protected NoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoteET body, View divider, CanvasView canvasView, ImageView colorView
        , MaterialTextView dateCreated, ImageView deleteCanvasButton, ImageView editCanvasButton
        , ChipGroup labelGroup, ConstraintLayout noteLayout, MaterialTextView pinnedTv
        , TextInputEditText title, MaterialToolbar toolbar) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.divider = divider;
        this.canvasView = canvasView;
        this.colorView = colorView;
        this.dateCreated = dateCreated;
        this.deleteCanvasButton = deleteCanvasButton;
        this.editCanvasButton = editCanvasButton;
        this.labelGroup = labelGroup;
        this.noteLayout = noteLayout;
        this.pinnedTv = pinnedTv;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static NoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers of the three-argument form need
        // not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NoteBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Fails with ClassCastException if the binding registered for R.layout.note does not
        // extend NoteBinding.
        return (NoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.note
            , root, attachToRoot, component);
    }

}
