package com.welririx.notes.data.source

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welririx.notes.data.model.Note
import com.welririx.notes.data.source.note.NoteRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchResult(
        private val scope: CoroutineScope,
        private val repository: NoteRepository
) : LiveData<List<Note>>() {

    /**
     * Kept as a single instance so the same observer can be detached from the previous query's
     * result.
     */
    private val observer = Observer<List<Note>> { value = it }

    private var searchJob: Job? = null

    private var searchResult: LiveData<List<Note>>? = null

    init {
        value = emptyList()
        // The last query stays observed until the owning scope ends, then it is released.
        scope.coroutineContext[Job]?.invokeOnCompletion { searchResult?.removeObserver(observer) }
    }

    fun fetch(keyword: String) {
        // Cancel previous search job.
        searchJob?.cancel()
        // Detaching first stops results of an earlier keyword from overwriting this LiveData after
        // a new search starts.
        searchResult?.removeObserver(observer)

        // Start a new search.
        searchJob = scope.launch {
            // An empty keyword clears the results without querying the repository.
            if (keyword.isEmpty()) {
                value = emptyList()
            } else {
                searchResult = repository.searchNotes(keyword)
                // observeForever is not tied to a lifecycle, so it stays attached until the next
                // fetch or the end of the scope detaches it.
                searchResult?.observeForever(observer)
            }
        }
    }
}
