/*
 * Declares the view fields of the list-note screen: toolbar, title field, creation date, pinned
 * label, color swatch, label chips, the item recycler view with its add-item button, and the frame
 * and constraint layout around them. inflate resolves R.layout.list through
 * ViewDataBinding.inflateInternal and casts the result, so the concrete class is whichever binding
 * is registered for that layout. The protected constructor only stores the views it is given;
 * subclasses match views to parameters.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton addItemButton;
    @NonNull
    public final ImageView colorView;
    @NonNull
    public final MaterialTextView dateCreated;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final ChipGroup labelGroup;
    @NonNull
    public final ConstraintLayout noteLayout;
    @NonNull
    public final MaterialTextView pinnedTv;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextInputEditText title;
    @NonNull
    public final MaterialToolbar toolbar;

    protected ListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton addItemButton, ImageView colorView, MaterialTextView dateCreated
        , FrameLayout frame, ChipGroup labelGroup, ConstraintLayout noteLayout
        , MaterialTextView pinnedTv, RecyclerView recyclerView, TextInputEditText title
        , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addItemButton = addItemButton;
        this.colorView = colorView;
        this.dateCreated = dateCreated;
        this.frame = frame;
        this.labelGroup = labelGroup;
        this.noteLayout = noteLayout;
        this.pinnedTv = pinnedTv;
        this.recyclerView = recyclerView;
        this.title = title;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which avoids the deprecated overload
        // that takes one explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed straight through, so attaching is handled inside inflateInternal
        // rather than here.
        return (ListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.list
            , root, attachToRoot, component);
    }

}
