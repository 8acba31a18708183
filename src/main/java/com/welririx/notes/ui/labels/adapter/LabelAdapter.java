/*
 * Shows each Label's value as a row in a RecyclerView list, diffed by LabelDiffCallback, and
 * forwards taps and long presses to the two functions given to the constructor. A touch listener
 * records where the finger went down. The long-click handler then passes the label, the row's card
 * root and those recorded coordinates to onLongClick, so a menu can be placed at the press point.
 * The coordinates live on the adapter, not the row, and hold the latest press on any row.
 */
package com.welririx.notes.ui.labels.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welririx.notes.data.model.Label;
import com.welririx.notes.databinding.LabelItemBinding2;
import com.welririx.notes.utils.diff.LabelDiffCallback;
import com.google.android.material.card.MaterialCardView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LabelAdapter extends ListAdapter<Label, LabelAdapter.LabelViewHolder> {
    private final Function1<Label, Unit> onClick;
    private final Function4<Label, ViewGroup,Float, Float, Unit> onLongClick;
    /**
     * Holds the position of the last ACTION_DOWN, in the label text view's own coordinates as
     * given by MotionEvent.getX and getY.
     */
    private float touchX;
    private float touchY;

    public LabelAdapter(final Function1<? super Label, Unit> onClick,
                        final Function4<? super Label, ? super ViewGroup, ? super Float, ? super Float, Unit> onLongClick) {
        super(new LabelDiffCallback());
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(onLongClick, "onLongClick");
        // Raw casts drop the wildcard bounds so that the stored functions can be invoked directly
        // with Label, ViewGroup and Float arguments.
        this.onClick = (Function1)onClick;
        this.onLongClick = (Function4)onLongClick;
    }

    private static final void onItemClick(LabelAdapter adapter, Label item, View view) {
        adapter.onClick.invoke(item);
    }

    private static final boolean onItemLongClick(LabelAdapter adapter, Label item, LabelViewHolder holder, View view) {
        MaterialCardView root = holder.getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "holder.b.root");
        adapter.onLongClick.invoke(item, root, adapter.touchX, adapter.touchY);
        return true;
    }

    // Remembers where the label was pressed so a long click can open its menu there
    private static final boolean onItemTouch(LabelAdapter adapter, View view, MotionEvent event) {
        if (event != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            adapter.touchX = event.getX();
            adapter.touchY = event.getY();
        }
        return false;
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public void onBindViewHolder(final LabelViewHolder holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Listeners are set again on every bind so that they capture the item now shown at this
        // position, because recycled holders are reused for other labels.
        final Label item = (Label)this.getItem(position);

        LabelItemBinding2 binding = ((LabelViewHolder)holder).getBinding();
        final TextView labelTitle = binding.labelText;
        labelTitle.setText(item.getValue());
        labelTitle.setOnClickListener((view) -> { onItemClick(LabelAdapter.this, item, view);});
        // Returning true consumes the long press, so no ordinary click fires when the finger
        // lifts.
        labelTitle.setOnLongClickListener((view) -> { onItemLongClick(LabelAdapter.this, item, holder, view);return true;});
        // Returning false leaves the touch unconsumed, so the text view still detects the click
        // and long click that follow the recorded press.
        labelTitle.setOnTouchListener((v, event) -> { onItemTouch(LabelAdapter.this, v, event); return false;});
    }

    @Override
    public LabelViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        final LabelItemBinding2 binding = LabelItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.from(parent.context), parent, false)");
        return new LabelViewHolder(binding);
    }

    public static final class LabelViewHolder extends RecyclerView.ViewHolder {
        private final LabelItemBinding2 binding;

        public LabelViewHolder(final LabelItemBinding2 b) {
            super((View)b.getRoot());
            Intrinsics.checkNotNullParameter(b, "b");
            this.binding = b;
        }

        public final LabelItemBinding2 getBinding() {
            return this.binding;
        }
    }
}
