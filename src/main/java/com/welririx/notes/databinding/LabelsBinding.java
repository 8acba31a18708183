/*
 * Declares the view fields shared by bindings of the labels layout: a toolbar, a recycler view, an
 * empty-state text and an add button. Both inflate methods go through
 * ViewDataBinding.inflateInternal with R.layout.labels, which returns the binding registered for
 * that layout, cast here to this abstract type. Subclasses fill the fields by passing the matched
 * views to the protected constructor.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class LabelsBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton addFab;
    @NonNull
    public final MaterialTextView emptyText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final MaterialToolbar toolbar;

    protected LabelsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FloatingActionButton addFab, MaterialTextView emptyText, RecyclerView recyclerView
        , MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addFab = addFab;
        this.emptyText = emptyText;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static LabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LabelsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast fails if the binding registered for R.layout.labels does not extend
        // LabelsBinding.
        return (LabelsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.labels
            , root, attachToRoot, component);
    }

}
