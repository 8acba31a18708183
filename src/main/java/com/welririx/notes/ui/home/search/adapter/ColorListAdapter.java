/*
 * Shows a list of int colors as tinted swatches in a RecyclerView, with ListAdapter diffing
 * updates through IntDiffCallback. A nonzero entry is tinted with its color, made visible and
 * given a click listener that passes the color to the onClick function. A zero entry has its card
 * hidden instead. Holders are reused across positions, so each of the two paths sets the
 * visibility that its own result depends on.
 */
package com.welririx.notes.ui.home.search.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.databinding.SearchColorItemBinding;
import com.welririx.notes.utils.diff.IntDiffCallback;
import com.welririx.notes.utils.extension.ImageViewKt;
import com.welririx.notes.utils.extension.ViewExtensions;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ColorListAdapter extends ListAdapter<Integer, ColorListAdapter.ViewHolderColor> {
    /**
     * Receives the color value of a tapped swatch; the constructor rejects a null function.
     */
    private final Function1<Integer, Unit> onClick;

    public ColorListAdapter(Function1<? super Integer, Unit> onClick) {
        super(new IntDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.onClick = (Function1<Integer, Unit>) onClick;
    }

    /**
     * Target of the click lambda; it passes the item captured at bind time, not the holder's
     * current position.
     */
    private static final void onItemClick(ColorListAdapter adapter, Integer item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<Integer, Unit> listener = adapter.onClick;
        Intrinsics.checkNotNullExpressionValue(item, "item");
        listener.invoke(item);
    }

    @Override
    public void onBindViewHolder(ViewHolderColor viewHolderColor, int position) {
        Intrinsics.checkNotNullParameter(viewHolderColor, "holder");
        // getItem reads from the list most recently submitted to this ListAdapter.
        Integer item = getItem(position);
        if (item == null || item.intValue() != 0) {
            ImageView imageView = viewHolderColor.getBinding().colorView;
            Intrinsics.checkNotNullExpressionValue(imageView, "");
            Intrinsics.checkNotNullExpressionValue(item, "item");
            // The swatch image is tinted with the color value itself.
            ImageViewKt.setTint(imageView, item);
            // The listener is replaced on each visible bind, so a reused holder reports the color
            // it shows now.
            imageView.setOnClickListener(view -> onItemClick(this, item, view));
            // A recycled holder may come from a hidden zero entry, so the swatch is shown again.
            ViewExtensions.setVisible(viewHolderColor.getBinding().colorCard, true);
            return;
        }
        // A zero color entry is hidden instead of shown as a swatch.
        MaterialCardView materialCardView = viewHolderColor.getBinding().colorCard;
        Intrinsics.checkNotNullExpressionValue(materialCardView, "holder.b.container");
        ViewExtensions.setVisible(materialCardView, false);
    }

    @Override
    public ViewHolderColor onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the item view itself.
        SearchColorItemBinding inflate = SearchColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ViewHolderColor(inflate);
    }

    /**
     * Keeps the binding so that binds reach the card and the image directly.
     */
    public static final class ViewHolderColor extends RecyclerView.ViewHolder {
        private final SearchColorItemBinding binding;

        public ViewHolderColor(SearchColorItemBinding searchColorItemBinding) {
            super(searchColorItemBinding.getRoot());
            Intrinsics.checkNotNullParameter(searchColorItemBinding, "b");
            this.binding = searchColorItemBinding;
        }

        public final SearchColorItemBinding getBinding() {
            return this.binding;
        }
    }
}
