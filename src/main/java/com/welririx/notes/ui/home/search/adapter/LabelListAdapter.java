package com.welririx.notes.ui.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.data.model.Label;
import com.welririx.notes.databinding.LabelItemBinding;
import com.welririx.notes.utils.diff.LabelDiffCallback;

import g.a0.c.l;
import g.u;

/**
 * Lists labels diffed by LabelDiffCallback. Tapping a label's text hands that Label to onClick.
 */
public final class LabelListAdapter extends ListAdapter<Label, LabelListAdapter.ViewHolderLabel> {
    private final l<Label, u> onClick;

    public LabelListAdapter(l<? super Label, u> onClick2) {
        super(new LabelDiffCallback());
        g.a0.d.l.e(onClick2, "onClick");
        this.onClick = (l<Label, u>) onClick2;
    }

    /**
     * Called from the per-row listener with the Label bound when the listener was set; the view
     * argument is not used.
     */
    private static final void onItemClick(LabelListAdapter adapter, Label label, View view) {
        g.a0.d.l.e(adapter, "this$0");
        l<Label, u> listener = adapter.onClick;
        g.a0.d.l.d(label, "item");
        listener.n(label);
    }

    @Override
    public void onBindViewHolder(ViewHolderLabel viewHolderLabel, int position) {
        g.a0.d.l.e(viewHolderLabel, "holder");
        Label label = getItem(position);
        TextView textView = viewHolderLabel.getBinding().labelText;
        // getItem's result is used without a null check, so the submitted list must not contain
        // null labels.
        textView.setText(label.getValue());
        // The listener goes on labelText only and captures the current label, so each rebind
        // replaces it.
        textView.setOnClickListener(view -> onItemClick(this, label, view));
    }

    @Override
    public ViewHolderLabel onCreateViewHolder(ViewGroup parent, int viewType) {
        g.a0.d.l.e(parent, "parent");
        // Not attached here: RecyclerView attaches item views itself, and a view that already has
        // a parent would make it throw.
        LabelItemBinding inflate = LabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        g.a0.d.l.d(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ViewHolderLabel(inflate);
    }

    public static final class ViewHolderLabel extends RecyclerView.ViewHolder {
        private final LabelItemBinding binding;

        public ViewHolderLabel(LabelItemBinding labelItemBinding) {
            super(labelItemBinding.getRoot());
            g.a0.d.l.e(labelItemBinding, "b");
            this.binding = labelItemBinding;
        }

        public final LabelItemBinding getBinding() {
            return this.binding;
        }
    }
}
