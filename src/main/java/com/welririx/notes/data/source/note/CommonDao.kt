package com.welririx.notes.data.source.note

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Label
import com.welririx.notes.data.model.Note
import kotlinx.coroutines.flow.Flow

/**
 * Label changes that touch notes run as one transaction, so notes and the labels table change
 * together or not at all.
 */
@Dao
interface CommonDao {
    /** Updates the given notes. */
    @Update
    suspend fun updateNotes(notes: List<Note>)

    /** Renames the given label. */
    @Query("UPDATE Label SET value = :newName WHERE value = :oldName")
    suspend fun renameLabel(oldName: String, newName: String)

    /** Removes the label from the notes using it and then deletes the label. */
    @Transaction
    suspend fun deleteLabel(label: Label) {
        // Update notes with the label.
        val oldNotes = loadNotesByLabel(label.value, Folder.NOTES.name)
        // Only notes in the NOTES folder are loaded, so notes in other folders keep the label.
        // Labels are changed in place on the loaded notes.
        val newNotes = oldNotes.map { old ->
            old.labels.remove(label.value)
            old
        }
        // Notes are written before the label row is removed, both inside the same transaction.
        updateNotes(newNotes)

        // Delete label.
        removeLabel(label)
    }

    /** Renames the label in the notes using it and then updates the label. */
    @Transaction
    suspend fun updateLabel(oldName: String, newName: String) {
        // Update notes with the label.
        val oldNotes = loadNotesByLabel(oldName, Folder.NOTES.name)
        val newNotes = oldNotes.map { old ->
            // The old name is removed before the new one is added.
            // The load matches by substring, so only a note that carries the old name itself gets
            // the new one.
            if (old.labels.remove(oldName)) old.labels.add(newName)
            old
        }
        updateNotes(newNotes)

        // Update label.
        renameLabel(oldName, newName)
    }

    /** Retrieves the notes of the given folder; the repository filters them by color. */
    @Query("SELECT * FROM notes WHERE folder = :folder")
    fun getNotesByColor(color: Int, folder: String): Flow<List<Note>>

    /** Retrieves the notes of the given folder; the repository filters them by label. */
    @Query("SELECT * FROM notes WHERE folder = :folder")
    fun getNotesByLabel(label: String, folder: String): Flow<List<Note>>

    /** Loads notes matching the given label. */
    @Query("SELECT * FROM notes WHERE folder = :folder AND labels LIKE '%' || :label || '%'")
    suspend fun loadNotesByLabel(label: String, folder: String): List<Note>

    /** Removes the label. */
    @Delete
    suspend fun removeLabel(label: Label)
}
