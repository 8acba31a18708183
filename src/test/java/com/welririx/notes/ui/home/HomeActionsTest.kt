/*
 * Drives the launched app through Home's screen. The helpers at the top find note cards by title,
 * open the long-press popup, press back and tap rows of the menu dialog. The tests seed notes
 * before launching when they need them, then click and settle. Each test then checks which screen
 * the navigation host shows, the latest toast, the intents started and what the database holds.
 */
package com.welririx.notes.ui.home

import android.content.Intent
import android.view.View
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.List
import com.welririx.notes.data.model.Note
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.storedNotes
import com.welririx.notes.ui.MainActivity
import com.welririx.notes.ui.home.archivedDeleted.ArchivedDeletedFragment
import com.welririx.notes.ui.home.menuDialog.MenuDialog
import com.welririx.notes.ui.home.search.SearchFragment
import com.welririx.notes.ui.labels.LabelsFragment
import com.welririx.notes.ui.notes.list.ListFragment
import com.welririx.notes.ui.notes.note.NoteFragment
import com.welririx.notes.ui.settings.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The cards a screen's note list shows now, by title. */
internal fun Fragment.cards(): Map<String, View> {
    val list = requireView().findViewById<RecyclerView>(R.id.rv)
    // Measuring and laying out at a fixed 1000 by 2000 makes the RecyclerView bind its cards now;
    // only cards that fit are returned, and where two cards share a title the last one is kept.
    list.measure(0, 0); list.layout(0, 0, 1000, 2000)
    return (0 until list.childCount).map { list.getChildAt(it) }
        .associateBy { it.findViewById<TextView>(R.id.Title).text.toString() }
}

/** Long-presses the card titled [title] and returns the popup window's view tree. */
internal fun Fragment.longPress(title: String): View {
    // getValue throws if no card has that title.
    cards().getValue(title).performLongClick()
    settle(100)
    val windows = WindowManagerGlobal.getInstance()
    // The popup opens in its own window, taken here to be the last root registered.
    return windows.getRootView(windows.viewRootNames.last())
}

/**
 * Back goes through the dispatcher so the fragments' back callbacks run, and then the looper
 * settles.
 */
internal fun MainActivity.back() { onBackPressedDispatcher.onBackPressed(); settle() }

/** Opens Home's toolbar menu dialog and taps its row [row]. */
internal fun MainActivity.menuRow(row: Int) {
    currentScreen().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.menu, 0)
    settle()
    val host = supportFragmentManager.fragments.first { it is NavHostFragment }
    // single() also checks that exactly one menu dialog is open.
    host.childFragmentManager.fragments.filterIsInstance<MenuDialog>().single().requireView().findViewById<View>(row).performClick()
    settle()
}

/** Home's sheet, long-press popup, toolbar items and launcher shortcuts. */
@RunWith(RobolectricTestRunner::class)
class HomeActionsTest {

    @Test
    fun sheetButtonsOpenNoteAndListEditors() {
        val activity = launchApp()
        for ((button, editor) in listOf(R.id.createNoteButton to NoteFragment::class.java, R.id.createListButton to ListFragment::class.java)) {
            // Home's view is looked up again in each round, after back has brought Home back.
            val home = activity.currentScreen().requireView()
            home.findViewById<View>(R.id.addFAB).performClick()
            settle()
            assertEquals(View.VISIBLE, home.findViewById<View>(R.id.sheet).visibility)
            home.findViewById<View>(button).performClick()
            settle()
            assertEquals(editor, activity.currentScreen()::class.java)
            activity.back()
        }
    }

    @Test
    fun popupArchiveAndDeleteMoveNoteOutOfHome() {
        // The notes are seeded before launch so that Home's first load already lists all three.
        seed(note("Keep"), note("Old"), note("Gone"))
        val home = launchApp().currentScreen()

        var popup = home.longPress("Old")
        popup.findViewById<View>(R.id.archiveButton).performClick()
        settle()
        assertEquals(home.getString(R.string.archived), ShadowToast.getTextOfLatestToast())
        // The popup closes once its action has run.
        assertFalse(popup.isAttachedToWindow)

        popup = home.longPress("Gone")
        popup.findViewById<View>(R.id.deletedButton).performClick()
        settle()
        assertEquals(home.getString(R.string.deleted), ShadowToast.getTextOfLatestToast())
        assertFalse(popup.isAttachedToWindow)

        assertEquals(setOf("Keep"), home.cards().keys)
        // storedNotes reads all three folders, so each title appears once with its folder.
        val folders = storedNotes().associate { it.title to it.folder }
        assertEquals(mapOf("Keep" to Folder.NOTES, "Old" to Folder.ARCHIVED, "Gone" to Folder.DELETED), folders)
    }

    @Test
    fun shareSendsTheLongPressedNotesOwnText() {
        // The checklist has one checked and one unchecked item, and both appear in the shared
        // text, one per line.
        val list = Note.createList(0, Folder.NOTES, "Shop", false, 900, HashSet(), listOf(List("milk", false), List("eggs", true)), HashSet())
        seed(note("Idea", "write it down"), list)
        val activity = launchApp()
        for ((title, text) in listOf("Idea" to "write it down", "Shop" to "milk\neggs")) {
            activity.currentScreen().longPress(title).findViewById<View>(R.id.shareButton).performClick()
            settle()
            // nextStartedActivity takes the intent off the queue, so the second round reads its
            // own chooser.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // The chooser carries the SEND intent inside EXTRA_INTENT.
            val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(title, send.getStringExtra(Intent.EXTRA_SUBJECT))
            assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT))
        }
    }

    @Test
    fun shortcutOpensTheEditorOnceAndHomeStillListsNotes() {
        seed(note("Stored", "body"))
        for ((action, editor) in listOf("com.welririx.notes.Note" to NoteFragment::class.java, "com.welririx.notes.List" to ListFragment::class.java)) {
            // Each action starts a new activity, and the seeded note stays in the database between
            // rounds.
            val activity = launchApp(action)
            assertEquals(editor, activity.currentScreen()::class.java)
            activity.back()
            // The longer wait gives Home time to load the seeded note after returning from the
            // editor.
            settle(1500)
            val home = activity.currentScreen()
            assertEquals(HomeFragment::class.java, home::class.java)
            assertEquals(setOf("Stored"), home.cards().keys)
        }
    }

    @Test
    fun toolbarOpensSearchAndMenuRowsReachTheirScreens() {
        val activity = launchApp()
        // Taps the search item as if it were chosen from the toolbar menu.
        activity.currentScreen().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        settle()
        assertEquals(SearchFragment::class.java, activity.currentScreen()::class.java)
        activity.back()

        val rows = listOf(R.id.labelButton to LabelsFragment::class.java, R.id.deletedButton to ArchivedDeletedFragment::class.java,
            R.id.archiveButton to ArchivedDeletedFragment::class.java, R.id.settingsButton to SettingsFragment::class.java)
        for ((row, screen) in rows) {
            activity.menuRow(row)
            val shown = activity.currentScreen()
            assertEquals(screen, shown::class.java)
            if (shown is ArchivedDeletedFragment) {
                // The archive and deleted rows open the same fragment, which only the toolbar
                // title tells apart.
                val title = shown.getString(if (row == R.id.archiveButton) R.string.archived else R.string.deleted)
                assertEquals(title, shown.requireView().findViewById<Toolbar>(R.id.toolbar).title)
            }
            activity.back()
            // Each row must come back to Home before the next one is opened from Home's toolbar.
            assertTrue(activity.currentScreen() is HomeFragment)
        }
    }
}
