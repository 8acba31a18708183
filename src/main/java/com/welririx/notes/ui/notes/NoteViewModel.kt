/*
 * Holds the state of the note being edited and the live note lists that the notes screens observe.
 * To edit a note, loadNote copies a Note into the mutable fields, the UI changes those fields,
 * buildNote turns them back into a Note according to type, and saveNote stores it and keeps the id
 * the repository returns. Moving notes between folders and changing labels and colors run in the
 * background through the executeAsync helpers or viewModelScope. Setting searchQuery to a new
 * value refreshes searchResults, and the lists for each label and each color are cached so
 * repeated requests share one source.
 */
package com.welririx.notes.ui.notes

import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Label
import com.welririx.notes.data.model.List
import com.welririx.notes.data.model.NColor
import com.welririx.notes.data.model.Note
import com.welririx.notes.data.model.Type
import com.welririx.notes.data.source.ListLiveData
import com.welririx.notes.data.source.SearchResult
import com.welririx.notes.data.source.color.NColorRepository
import com.welririx.notes.data.source.label.LabelRepository
import com.welririx.notes.data.source.note.CommonRepository
import com.welririx.notes.data.source.note.NoteRepository
import com.welririx.notes.preference.UserPreferences
import com.welririx.notes.ui2.LiveDataKt
import com.welririx.notes.utils.extension.executeAsync
import com.welririx.notes.utils.extension.executeAsyncWithCallback
import com.welririx.notes.utils.view.CanvasView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

class NoteViewModel(
        private val noteRepository: NoteRepository,
        private val labelRepository: LabelRepository,
        private val commonRepository: CommonRepository,
        private val colorRepository: NColorRepository,
        val userPreferences: UserPreferences
) : ViewModel() {

    // Fields
    var type: Type = Type.NOTE
    /**
     * Only changes the note in memory; folder moves take effect when the note is next built and
     * saved.
     */
    var folder: Folder = Folder.NOTES
    var noteId: Long = 0L
    var title: String = ""
    var body: String = ""
    var timestamp = Date().time
    var image: String? = null
    var pinned = false
    /**
     * Checklist entries, used only when type is LIST; buildNote skips entries whose body is blank.
     */
    val items: ArrayList<List> = ArrayList()
    var labels: HashSet<String> = HashSet()
    var colors: HashSet<Int> = HashSet()
    var saveEnabled = true
    var autoSave = true
    
    // Sources of Data
    private val notesByLabelCache: HashMap<String, ListLiveData<Note>> = HashMap()
    private val notesByColorCache: HashMap<Int, ListLiveData<Note>> = HashMap()
    val labelsSource = ListLiveData(labelRepository.observeLabels())
    val notesSource = ListLiveData(noteRepository.observeNotes())
    val archivedSource = ListLiveData(noteRepository.observeArchivedNotes())
    val deletedSource = ListLiveData(noteRepository.observeDeletedNotes())
    val colorFilter = MutableLiveData<Int>()
    val colorFilterLive = LiveDataKt.INSTANCE.asLiveData(colorFilter)
    /**
     * The setter fetches only when the value changes, so setting the same query twice runs a
     * single search.
     */
    var searchQuery: String = ""
        set(value) {
            if (field != value) {
                field = value
                searchResults.fetch(value)
            }
        }

    val searchResults = SearchResult(viewModelScope, noteRepository)

    fun insertColor(color: NColor) {
        executeAsync {
            colorRepository.insertColor(color)
        }
    }

    fun insertLabel(label: Label, onComplete: (success: Boolean) -> Unit) {
        executeAsyncWithCallback({
            labelRepository.addLabel(label)
        }, onComplete)
    }

    suspend fun getAllLabelNames() = labelRepository.getLabelValues()
    
    /**
     * getOrPut builds the source only the first time a label string is requested, so every later
     * caller gets the same ListLiveData; the key is the exact string, so "Work" and "work" are
     * cached separately.
     */
    fun getNotesByLabel(label: String): ListLiveData<Note> {
        return notesByLabelCache.getOrPut(label) {
            ListLiveData(commonRepository.getNotesByLabel(label))
        }
    }

    fun getNotesByColor(color: Int): ListLiveData<Note> {
        return notesByColorCache.getOrPut(color) {
            ListLiveData(commonRepository.getNotesByColor(color))
        }
    }

    fun buildNote(): Note {
        // A NOTE keeps the trimmed body and the image, while a LIST keeps only the non-blank items
        // and no body; for example, items "milk" and "   " give a list containing just "milk".
        return when (type) {
            Type.NOTE -> Note.createNote(
                    noteId, folder, title, pinned,
                    timestamp, labels, body.trim(), image, colors)
            Type.LIST -> Note.createList(
                    noteId, folder, title, pinned,
                    timestamp, labels, ArrayList(items.filter { it.body.isBlank().not() }), colors)
        }
    }

    /**
     * type must be set before this call, because items is refilled only for LIST notes; otherwise
     * the previous items are kept.
     */
    fun loadNote(note: Note) {
        noteId = note.id
        folder = note.folder
        title = note.title
        pinned = note.pinned
        timestamp = note.timestamp
        // The note's label and color sets are assigned by reference, so later changes to labels or
        // colors also change those sets on the note that was passed in.
        labels = note.labels
        body = note.body
        image = note.image
        colors = note.nColor
        if (type == Type.LIST) {
            items.clear()
            items.addAll(note.items)
        }
    }

    fun updateLabel(currentText: String, newText: String, onComplete: (success: Boolean) -> Unit) {
        executeAsyncWithCallback({
            commonRepository.renameLabel(currentText, newText)
        }, onComplete)
    }

    /**
     * The insert runs on the IO dispatcher and noteId is assigned after it returns, so the next
     * buildNote uses the id the repository assigned, even for a note that started with id 0.
     */
    fun saveNote(): Job {
        return viewModelScope.launch {
            val id = withContext(Dispatchers.IO) {
                noteRepository.insertNote(buildNote()) 
            }
                noteId = id
        }
    }

    /**
     * Sets the color filter and leaves the current note with this one color, replacing any colors
     * it had before.
     */
    fun selectColor(color: Int) {
        colorFilter.value = color
        colors.clear()
        colors.add(color)
    }

    /**
     * Acts on the stored note with this id, unlike archive, which only changes the folder field of
     * the note being edited.
     */
    fun moveBaseNoteToArchive(id: Long): Job {
        return viewModelScope.launch {
           noteRepository.moveNoteToArchive(id)
        }
    }

    fun archive() { folder = Folder.ARCHIVED }

    fun moveBaseNoteToDeleted(id: Long): Job {
        return viewModelScope.launch {
            noteRepository.moveNoteToTrash(id)
        }
    }

    fun restoreNote(id: Long) {
        executeAsync {
            noteRepository.moveNoteToNotes(id)
        }
    }

    fun deleteColor(color: Int?) {
            executeAsync {
                // Currently does nothing
            }
        }

    fun deleteLabel(label: Label) {
        executeAsync {
            commonRepository.deleteLabel(label)
        }
    }

    fun deleteNoteForever(note: Note) {
        executeAsync {
            noteRepository.deleteNote(note)
        }
    }

    fun saveDrawToString(
            canvasView: CanvasView,
            onComplete: () -> Unit
    ) {
        // The bitmap is encoded on IO as a single-line Base64 string with NO_WRAP; onComplete runs
        // only after image is set, so the callback can read it.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                image = Base64.encodeToString(canvasView.getBitmapAsByteArray(), Base64.NO_WRAP)
            }
            onComplete()
        }
    }
    
}
