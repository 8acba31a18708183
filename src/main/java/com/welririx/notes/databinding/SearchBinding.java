/*
 * Declares the typed view fields of the search layout and the static entry points that inflate it
 * through data binding. A subclass receives the already resolved views through the protected
 * constructor and assigns nothing else here. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.search, which produces the concrete binding.
 */
package com.welririx.notes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBinding extends ViewDataBinding {
    public final MaterialTextView colorTv;

    public final MaterialTextView labelTv;

    public final RecyclerView rvLabel;

    public final RecyclerView rvColor;

    public final RecyclerView rv;

    public final TextInputLayout searchInput;

    public final MaterialToolbar toolbar;

    /**
     * Each view is stored once in a final field; the base constructor receives the binding
     * component, root and local field count unchanged.
     */
    protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialTextView colorTv, MaterialTextView labelTv, RecyclerView rvLabel,
            RecyclerView rvColor, RecyclerView rv, TextInputLayout searchInput,
            MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorTv = colorTv;
        this.labelTv = labelTv;
        this.rvLabel = rvLabel;
        this.rvColor = rvColor;
        this.rv = rv;
        this.searchInput = searchInput;
        this.toolbar = toolbar;
    }

    public static SearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Uses whatever default component DataBindingUtil currently holds, so setting one later
        // does not affect bindings already inflated.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent,
            Object component) {
        // The generic result is inferred as SearchBinding; the call only works if R.layout.search
        // is a data-binding layout.
        return ViewDataBinding.inflateInternal(inflater, R.layout.search, parent, attachToParent, component);
    }
}
