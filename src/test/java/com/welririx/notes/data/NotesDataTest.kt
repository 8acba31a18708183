/*
 * Tests the note and label repositories over the database the app opens. It covers saving and
 * ordering, moving notes between folders, renaming and deleting labels and what that does to
 * notes, lookups by colour and by label, and keyword search. setUp builds each repository through
 * its di factory on a new database handle before every test, and tearDown closes it. Reads go
 * through LiveData and awaitValue, which idles the main looper until Room's value arrives.
 */
package com.welririx.notes.data

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Label
import com.welririx.notes.data.model.Note
import com.welririx.notes.data.source.NoteDatabase
import com.welririx.notes.data.source.SearchResult
import com.welririx.notes.data.source.label.LabelRepository
import com.welririx.notes.data.source.note.CommonRepository
import com.welririx.notes.data.source.note.NoteRepository
import com.welririx.notes.di.ContextFactory
import com.welririx.notes.di.DatabaseFactory
import com.welririx.notes.di.ItemDaoFactory
import com.welririx.notes.di.LabelDaoFactory
import com.welririx.notes.di.NColorDaoFactory
import com.welririx.notes.settle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import com.welririx.notes.data.model.List as Item

/** The database and repositories built as the app builds them, through the di factories. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotesDataTest {
    private lateinit var context: Context
    private lateinit var db: NoteDatabase
    private lateinit var notes: NoteRepository
    private lateinit var labels: LabelRepository
    private lateinit var common: CommonRepository

    @Before
    fun setUp() {
        context = ContextFactory.provideContext(RuntimeEnvironment.getApplication())
        db = DatabaseFactory.provideDatabase(context)
        notes = ItemDaoFactory.provideItemDao(db)
        labels = NColorDaoFactory.provideNColorDao(db)
        common = LabelDaoFactory.provideLabelDao(db)
    }

    @After
    fun tearDown() = db.close()

    /**
     * Never pinned; unlike the shared note helper, this one takes HashSets as they are.
     */
    private fun note(title: String, body: String = "", folder: Folder = Folder.NOTES, timestamp: Long = 1000,
                     labels: HashSet<String> = hashSetOf(), colors: HashSet<Int> = hashSetOf()) =
        Note.createNote(0, folder, title, false, timestamp, labels, body, null, colors)

    private fun titles(source: androidx.lifecycle.LiveData<kotlin.collections.List<Note>>) = source.awaitValue().map { it.title }

    @Test
    fun savesTextNoteAndChecklistAndReadsThemBack() = runBlocking<Unit> {
        // Every field is set away from its default, so reading the note back equal shows that each
        // one is stored.
        val text = Note.createNote(0, Folder.NOTES, "Plan", false, 1000, hashSetOf("work"), "Call Ann", "aW1n", hashSetOf(3))
        val list = Note.createList(0, Folder.NOTES, "Shopping", true, 500, hashSetOf("home", "todo"),
            listOf(Item("Milk", true), Item("Eggs", false)), hashSetOf(1, 2))
        // Ids go in as 0, and insertNote returns the id the row got.
        val textId = notes.insertNote(text)
        val listId = notes.insertNote(list)
        // Pinned first, then newest.
        assertEquals(listOf(list.copy(id = listId), text.copy(id = textId)), notes.observeNotes().awaitValue())

        // Saving with the existing id replaces the row.
        assertEquals(textId, notes.insertNote(text.copy(id = textId, title = "Plan B")))
        // There are still two notes, so the replaced row did not add a third.
        assertEquals(listOf("Shopping", "Plan B"), titles(notes.observeNotes()))
    }

    @Test
    fun archivesTrashesRestoresAndDeletesForever() = runBlocking<Unit> {
        val id = notes.insertNote(note("Plan"))
        // Re-reads all three folders on each call, in the order notes, archived, deleted.
        fun folders() = listOf(notes.observeNotes(), notes.observeArchivedNotes(), notes.observeDeletedNotes())
            .map { titles(it) }

        notes.moveNoteToArchive(id)
        assertEquals(listOf(listOf(), listOf("Plan"), listOf()), folders())
        notes.moveNoteToTrash(id)
        assertEquals(listOf(listOf(), listOf(), listOf("Plan")), folders())
        notes.moveNoteToNotes(id)
        assertEquals(listOf(listOf("Plan"), listOf(), listOf()), folders())
        // The note passed is rebuilt with only its id matching the stored one, and the row still
        // goes.
        notes.deleteNote(note("Plan").copy(id = id))
        assertEquals(listOf(listOf<String>(), listOf(), listOf()), folders())
    }

    @Test
    fun addsRenamesAndDeletesLabels() = runBlocking<Unit> {
        labels.addLabel(Label("work"))
        labels.addLabel(Label("home"))
        // A second label with the same value throws; the inner runBlocking is needed because
        // assertThrows takes a plain, non-suspending block.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { labels.addLabel(Label("work")) } }
        // The labels come back in alphabetical order, not in the order they were added.
        assertEquals(listOf("home", "work"), labels.observeLabels().awaitValue().map { it.value })
        // urgent and homework are never added as labels, yet the notes still carry them.
        notes.insertNote(note("Plan", labels = hashSetOf("work", "urgent")))
        notes.insertNote(note("Study", timestamp = 900, labels = hashSetOf("homework")))

        common.renameLabel("work", "job")
        assertEquals(setOf("home", "job"), labels.getLabelValues().toSet())
        // "homework" contains "work" but is another label.
        assertEquals(listOf(setOf("job", "urgent"), setOf("homework")), notes.observeNotes().awaitValue().map { it.labels })
        // Removes Study (timestamp 900, so last), which leaves one note for the single() checks
        // below.
        notes.deleteNote(notes.observeNotes().awaitValue().last())

        // Renaming onto an existing label is refused and changes nothing.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { common.renameLabel("job", "home") } }
        assertEquals(setOf("home", "job"), labels.getLabelValues().toSet())
        assertEquals(setOf("job", "urgent"), notes.observeNotes().awaitValue().single().labels)

        common.deleteLabel(Label("job"))
        assertEquals(listOf("home"), labels.getLabelValues())
        // Deleting the label also strips it from the note, which leaves only urgent.
        assertEquals(setOf("urgent"), notes.observeNotes().awaitValue().single().labels)
    }

    @Test
    fun findsNotesByColourAndByLabel() = runBlocking<Unit> {
        notes.insertNote(note("A", labels = hashSetOf("work"), colors = hashSetOf(1)))
        notes.insertNote(note("B", labels = hashSetOf("homework"), colors = hashSetOf(12)))
        // B differs by colour 12 and by the label homework, and C matches both but is archived, so
        // only A is found.
        notes.insertNote(note("C", folder = Folder.ARCHIVED, labels = hashSetOf("work"), colors = hashSetOf(1)))

        assertEquals(listOf("A"), titles(common.getNotesByColor(1)))
        assertEquals(listOf("A"), titles(common.getNotesByLabel("work")))
    }

    @Test
    fun searchesNotesByKeyword() = runBlocking<Unit> {
        notes.insertNote(note("Meeting", body = "agenda for Monday"))
        notes.insertNote(Note.createList(0, Folder.NOTES, "Shopping", false, 900, hashSetOf(),
            listOf(Item("Buy milk", false)), hashSetOf()))
        notes.insertNote(note("Old milk", folder = Folder.ARCHIVED))
        // Search runs on the main dispatcher, which awaitValue drives by idling the main looper.
        val scope = CoroutineScope(Dispatchers.Main)
        val search = SearchResult(scope, notes)

        // Upper case still finds milk in the checklist item, while the archived Old milk note is
        // left out.
        search.fetch("MILK")
        assertEquals(listOf("Shopping"), search.awaitValue { it.isNotEmpty() }.map { it.title })
        search.fetch("agenda")
        // The predicate waits until the Shopping result from the previous query has been replaced.
        assertEquals(listOf("Meeting"), search.awaitValue { it.firstOrNull()?.title != "Shopping" }.map { it.title })
        search.fetch("")
        assertEquals(emptyList<Note>(), search.awaitValue { it.isEmpty() })

        // Once its scope has ended, the result stops following the notes.
        search.fetch("milk")
        search.awaitValue { it.isNotEmpty() }
        scope.cancel()
        notes.insertNote(note("Fresh milk", timestamp = 2000))
        // Three notes now: Meeting, Shopping and Fresh milk; the archived note is not counted.
        notes.observeNotes().awaitValue { it.size == 3 }
        settle()
        // Still only Shopping, because after cancel the search did not pick up Fresh milk.
        assertEquals(listOf("Shopping"), search.value!!.map { it.title })
    }
}
