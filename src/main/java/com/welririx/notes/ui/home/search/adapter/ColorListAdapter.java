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

import g.a0.c.l;
import g.u;

/**
 * Shows color values as Integer items, diffed by IntDiffCallback. A tap on a swatch hands that
 * color to onClick.
 */
public final class ColorListAdapter extends ListAdapter<Integer, ColorListAdapter.ViewHolderColor> {
    private final l<Integer, u> onClick;

    public ColorListAdapter(l<? super Integer, u> onClick2) {
        super(new IntDiffCallback());
        g.a0.d.l.e(onClick2, "onClick");
        this.onClick = (l<Integer, u>) onClick2;
    }

    /**
     * Runs for a tap on a swatch with the item that was bound at that moment; the tapped view is
     * not used.
     */
    private static final void onItemClick(ColorListAdapter adapter, Integer item, View view) {
        g.a0.d.l.e(adapter, "this$0");
        l<Integer, u> listener = adapter.onClick;
        g.a0.d.l.d(item, "item");
        listener.n(item);
    }

    @Override
    public void onBindViewHolder(ViewHolderColor viewHolderColor, int position) {
        g.a0.d.l.e(viewHolderColor, "holder");
        Integer item = getItem(position);
        // Only an item equal to 0 skips this branch. A null item is handled like any other color.
        if (item == null || item.intValue() != 0) {
            ImageView imageView = viewHolderColor.getBinding().colorView;
            g.a0.d.l.d(imageView, "");
            g.a0.d.l.d(item, "item");
            ImageViewKt.setTint(imageView, item);
            // The listener captures this item. Rebinding a recycled holder replaces it with the
            // new position's color.
            imageView.setOnClickListener(view -> onItemClick(this, item, view));
            return;
        }
        // A zero color entry is hidden instead of shown as a swatch.
        MaterialCardView materialCardView = viewHolderColor.getBinding().colorCard;
        g.a0.d.l.d(materialCardView, "holder.b.container");
        ViewExtensions.setVisible$default(materialCardView, false, false, 2, (Object) null);
    }

    @Override
    public ViewHolderColor onCreateViewHolder(ViewGroup parent, int viewType) {
        g.a0.d.l.e(parent, "parent");
        // attachToRoot is false because RecyclerView adds the item view itself; a view that
        // already has a parent would make it throw.
        SearchColorItemBinding inflate = SearchColorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        g.a0.d.l.d(inflate, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new ViewHolderColor(inflate);
    }

    public static final class ViewHolderColor extends RecyclerView.ViewHolder {
        private final SearchColorItemBinding binding;

        public ViewHolderColor(SearchColorItemBinding searchColorItemBinding) {
            super(searchColorItemBinding.getRoot());
            g.a0.d.l.e(searchColorItemBinding, "b");
            this.binding = searchColorItemBinding;
        }

        public final SearchColorItemBinding getBinding() {
            return this.binding;
        }
    }
}
