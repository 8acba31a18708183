/*
 * Compares labels for DiffUtil with Intrinsics.areEqual, which calls Label.equals, for both
 * identity and contents.
 */
package com.welririx.notes.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welririx.notes.data.model.Label;

import kotlin.jvm.internal.Intrinsics;

public final class LabelDiffCallback extends DiffUtil.ItemCallback<Label> {
    @Override
    public boolean areContentsTheSame(Label oldItem, Label newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Both callbacks return the same Intrinsics.areEqual result, so they never disagree.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Label oldItem, Label newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because identity also uses equals, an edited label counts as a different item, so
        // DiffUtil reports a removal and an insertion instead of a change.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
