/*
 * Note storage access keyed by folder: LiveData and Flow for watching and searching, suspend-style
 * calls for moving, inserting and deleting single notes.
 */
package com.welririx.notes.data.source.note;

import androidx.lifecycle.LiveData;

import com.welririx.notes.data.model.Note;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface NoteDao {

    LiveData<List<Note>> observeNotesInFolder(String folder);

    kotlinx.coroutines.flow.Flow<List<Note>> searchNotes(String query, String folder);

    Object moveNoteToFolder(String folder, long noteId, Continuation<? super Unit> cont);

    Object insertNote(Note note, Continuation<? super Long> cont);

    Object deleteNote(Note note, Continuation<? super Unit> cont);

}
