/*
 * DiffUtil callback that pairs notes by id and then compares whole notes through Note.equals.
 */
package com.welririx.notes.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welririx.notes.data.model.Note;

import kotlin.jvm.internal.Intrinsics;

public final class NoteDiffCallback extends DiffUtil.ItemCallback<Note> {
    @Override
    public boolean areContentsTheSame(Note oldItem, Note newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Runs only for pairs with matching ids; a note that keeps its id but has changed fields
        // returns false here, so DiffUtil reports a change and rebinds that row.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(Note oldItem, Note newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This one matches on id alone, while areContentsTheSame compares whole notes.
        return oldItem.getId() == newItem.getId();
    }
}
