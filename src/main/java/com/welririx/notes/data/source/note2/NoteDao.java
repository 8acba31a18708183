package com.welririx.notes.data.source.note2;

import androidx.lifecycle.LiveData;

import com.welririx.notes.data.model.Note;

import g.u;
import g.x.d_2;

import java.util.List;

public interface NoteDao {

    LiveData<List<Note>> observeNotesInFolder(String folder);

    /**
     * Matches query as a substring of title, body, items or labels, within one folder only.
     */
    kotlinx.coroutines.f3.b_2<List<Note>> searchNotes(String query, String folder);

    Object moveNoteToFolder(String folder, long noteId, d_2<? super u> cont);

    Object insertNote(Note note, d_2<? super Long> cont);

    Object deleteNote(Note note, d_2<? super u> cont);

}
