/*
 * Gives callers one place to read and change notes through NoteDao, with each folder identified by
 * the name string of a Folder constant. The observe and search methods return LiveData that emits
 * again when the stored notes change. The move methods change a note's folder by id and leave its
 * content as it is.
 */
package com.welririx.notes.data.source.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Note
import kotlinx.coroutines.flow.map

class NoteRepository(private val dao: NoteDao) {
    suspend fun deleteNote(note: Note) {
        dao.deleteNote(note)
    }

    fun observeArchivedNotes(): LiveData<List<Note>> = dao.observeNotesInFolder(Folder.ARCHIVED.name)

    fun observeDeletedNotes(): LiveData<List<Note>> = dao.observeNotesInFolder(Folder.DELETED.name)

    fun observeNotes(): LiveData<List<Note>> = dao.observeNotesInFolder(Folder.NOTES.name)

    /**
     * The DAO pre-filters as a Flow, and each emission is filtered again with matchesKeyword, so
     * observers only see notes that pass both checks.
     */
    fun searchNotes(keyword: String): LiveData<List<Note>> = dao.searchNotes(keyword, Folder.NOTES.name)
        .map { it.filter { it.matchesKeyword(keyword) } }
        .asLiveData()

    suspend fun insertNote(note: Note): Long = dao.insertNote(note)

    suspend fun moveNoteToArchive(noteId: Long) {
        dao.moveNoteToFolder(Folder.ARCHIVED.name, noteId)
    }

    /**
     * Trash is just the DELETED folder: the note stays stored until deleteNote removes it.
     */
    suspend fun moveNoteToTrash(noteId: Long) {
        dao.moveNoteToFolder(Folder.DELETED.name, noteId)
    }

    suspend fun moveNoteToNotes(noteId: Long) {
        dao.moveNoteToFolder(Folder.NOTES.name, noteId)
    }
}
