package com.welririx.notes.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welririx.notes.data.model.Label;

import g.a0.d.l;

public final class LabelDiffCallback extends DiffUtil.ItemCallback<Label> {
    @Override
    public boolean a(Label oldItem, Label newItem) {
        l.e(oldItem, "oldItem");
        l.e(newItem, "newItem");
        // Both callbacks return the same l.a result, so they never disagree.
        return l.a(oldItem, newItem);
    }

    @Override
    public boolean b(Label oldItem, Label newItem) {
        l.e(oldItem, "oldItem");
        l.e(newItem, "newItem");
        return l.a(oldItem, newItem);
    }
}
