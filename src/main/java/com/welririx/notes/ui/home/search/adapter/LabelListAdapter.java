/*
 * Shows labels as clickable text rows in a RecyclerView, with ListAdapter diffing updates through
 * LabelDiffCallback. Each bind writes the label's value into the row's text and installs a click
 * listener that hands that Label to the onClick function. No entry is ever hidden, so every bind
 * sets both the text and the listener on the reused holder.
 */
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

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LabelListAdapter extends ListAdapter<Label, LabelListAdapter.ViewHolderLabel> {
    /**
     * Receives the Label whose row was tapped.
     */
    private final Function1<Label, Unit> onClick;

    public LabelListAdapter(Function1<? super Label, Unit> onClick) {
        super(new LabelDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Label, Unit>) onClick;
    }

    /**
     * Target of the click lambda; it passes the Label captured when the row was bound.
     */
    private static final void onItemClick(LabelListAdapter adapter, Label label, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<Label, Unit> listener = adapter.onClick;
        Intrinsics.checkNotNullExpressionValue(label, "item");
        listener.invoke(label);
    }

    @Override
    public void onBindViewHolder(ViewHolderLabel viewHolderLabel, int position) {
        Intrinsics.checkNotNullParameter(viewHolderLabel, "holder");
        Label label = getItem(position);
        TextView textView = viewHolderLabel.getBinding().labelText;
        // Text and listener are both rewritten on every bind, so a recycled holder shows and
        // reports only its current label.
        textView.setText(label.getValue());
        textView.setOnClickListener(view -> onItemClick(this, label, view));
    }

    @Override
    public ViewHolderLabel onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the view itself.
        LabelItemBinding inflate = LabelItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ViewHolderLabel(inflate);
    }

    public static final class ViewHolderLabel extends RecyclerView.ViewHolder {
        private final LabelItemBinding binding;

        public ViewHolderLabel(LabelItemBinding labelItemBinding) {
            super(labelItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(labelItemBinding, "b");
            this.binding = labelItemBinding;
        }

        public final LabelItemBinding getBinding() {
            return this.binding;
        }
    }
}
