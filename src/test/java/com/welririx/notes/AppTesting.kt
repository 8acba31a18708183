package com.welririx.notes

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.welririx.notes.data.awaitValue
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Note
import com.welririx.notes.data.source.NoteDatabase
import com.welririx.notes.di.DatabaseFactory
import com.welririx.notes.di.ItemDaoFactory
import com.welririx.notes.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

/** Runs the main looper for [millis] of clock time, giving Room's and DataStore's threads time too. */
fun settle(millis: Long = 500) {
    repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** The activity that [launchApp] started last, kept to restart it as a rotation does. */
private lateinit var app: ActivityController<MainActivity>

/** Starts MainActivity as the launcher does (or with [action]) and waits past Home's first-start delay. */
fun launchApp(action: String = Intent.ACTION_MAIN): MainActivity {
    val intent = Intent(action).addCategory(Intent.CATEGORY_LAUNCHER)
        .setClassName(RuntimeEnvironment.getApplication(), MainActivity::class.java.name)
    app = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    settle(3000)
    return app.get()
}

/** Destroys and recreates the started activity from its saved state, as a rotation does. */
fun rotate(): MainActivity {
    app.recreate()
    settle()
    return app.get()
}

/** The screen the navigation graph shows now. */
fun MainActivity.currentScreen(): Fragment {
    val host = supportFragmentManager.fragments.first { it is NavHostFragment }
    return host.childFragmentManager.primaryNavigationFragment!!
}

fun note(title: String, body: String = "", folder: Folder = Folder.NOTES, pinned: Boolean = false,
         timestamp: Long = 1000, labels: Set<String> = emptySet(), colors: Set<Int> = emptySet()) =
    Note.createNote(0, folder, title, pinned, timestamp, HashSet(labels), body, null, HashSet(colors))

/** Opens the app's database file the way the app does, runs [block] and closes it again. */
fun <T> withDatabase(block: suspend (NoteDatabase) -> T): T {
    val db = DatabaseFactory.provideDatabase(RuntimeEnvironment.getApplication())
    try {
        return runBlocking { block(db) }
    } finally {
        db.close()
    }
}

/** Stores notes through the app's repository before the app starts; returns their ids. */
fun seed(vararg notes: Note): kotlin.collections.List<Long> =
    withDatabase { db -> notes.map { ItemDaoFactory.provideItemDao(db).insertNote(it) } }

/** Every stored note, in any folder. */
fun storedNotes(): kotlin.collections.List<Note> = withDatabase { db ->
    val repository = ItemDaoFactory.provideItemDao(db)
    Folder.values().flatMap { folder ->
        when (folder) {
            Folder.NOTES -> repository.observeNotes()
            Folder.ARCHIVED -> repository.observeArchivedNotes()
            Folder.DELETED -> repository.observeDeletedNotes()
        }.awaitValue()
    }
}
