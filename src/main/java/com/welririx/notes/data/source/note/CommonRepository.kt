package com.welririx.notes.data.source.note

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Label
import com.welririx.notes.data.model.Note
import kotlinx.coroutines.flow.map

class CommonRepository(private val dao: CommonDao) {
    /** Removes the label from notes and deletes the label. */
    suspend fun deleteLabel(label: Label) = dao.deleteLabel(label)

    /** Returns the notes associated with the given color. */
    fun getNotesByColor(color: Int): LiveData<List<Note>> {
        // The query returns the whole folder. The color filter runs in memory on each emission.
        return dao.getNotesByColor(color, Folder.NOTES.name)
                .map { it.filter { note -> note.nColor.contains(color) } }
                .asLiveData()
    }

    /** Returns the notes associated with the given label. */
    fun getNotesByLabel(label: String): LiveData<List<Note>> {
        // Here a note matches only if its labels contain exactly this string.
        return dao.getNotesByLabel(label, Folder.NOTES.name)
                .map { it.filter { note -> note.labels.contains(label) } }
                .asLiveData()
    }

    /** Rename the label used in notes. */
    suspend fun renameLabel(oldName: String, newName: String) {
        // Calls the transactional DAO method, so the notes and the label row are renamed together.
        dao.updateLabel(oldName, newName)
    }
}
