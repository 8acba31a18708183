package com.welririx.notes.utils.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.welririx.notes.data.model.Note;

import g.a0.d.l;

public final class NoteDiffCallback extends DiffUtil.ItemCallback<Note> {
    @Override
    public boolean a(Note oldItem, Note newItem) {
        l.e(oldItem, "oldItem");
        l.e(newItem, "newItem");
        return l.a(oldItem, newItem);
    }

    @Override
    public boolean b(Note oldItem, Note newItem) {
        l.e(oldItem, "oldItem");
        l.e(newItem, "newItem");
        // This one matches on id alone, while a compares whole notes with l.a.
        return oldItem.getId() == newItem.getId();
    }
}
