/*
 * Exercises the Archive and Trash screens. Each test seeds notes into a folder, launches, opens
 * the screen through a row of Home's menu dialog, long-presses a card to get its popup and taps a
 * button there. It then checks stored folders or the cards left on screen. The Trash test also
 * answers a confirmation AlertDialog, taking the latest dialog after each popup tap, so every
 * round of its loop must settle before the dialog is read.
 */
package com.welririx.notes.ui.home.archivedDeleted

import android.content.DialogInterface
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.data.model.Folder
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.storedNotes
import com.welririx.notes.ui.home.back
import com.welririx.notes.ui.home.cards
import com.welririx.notes.ui.home.longPress
import com.welririx.notes.ui.home.menuRow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Archive and Trash, reached from Home's menu dialog. */
@RunWith(RobolectricTestRunner::class)
class ArchivedDeletedTest {

    /**
     * associate keeps the last entry for a repeated title, so two notes with the same title would
     * collapse into one key.
     */
    private fun folders() = storedNotes().associate { it.title to it.folder }

    @Test
    fun archivedNoteIsListedAndUnarchivedBackToHome() {
        seed(note("Home note"), note("Boxed", folder = Folder.ARCHIVED))
        val activity = launchApp()
        activity.menuRow(R.id.archiveButton)
        val archive = activity.currentScreen()
        assertEquals(setOf("Boxed"), archive.cards().keys)

        archive.longPress("Boxed").findViewById<View>(R.id.unarchivedButton).performClick()
        settle()
        assertEquals(View.VISIBLE, archive.requireView().findViewById<View>(R.id.emptyView).visibility)
        // Back on Home, the unarchived note must appear next to the note that was never archived.
        activity.back()
        assertEquals(setOf("Home note", "Boxed"), activity.currentScreen().cards().keys)
    }

    @Test
    fun trashedNoteIsRestored() {
        seed(note("Binned", folder = Folder.DELETED))
        val activity = launchApp()
        activity.menuRow(R.id.deletedButton)
        activity.currentScreen().longPress("Binned").findViewById<View>(R.id.restoreButton).performClick()
        settle()
        assertEquals(mapOf("Binned" to Folder.NOTES), folders())
    }

    @Test
    fun deleteForeverOnlyAfterConfirming() {
        seed(note("Spared", folder = Folder.DELETED), note("Erased", folder = Folder.DELETED))
        val activity = launchApp()
        activity.menuRow(R.id.deletedButton)
        val trash = activity.currentScreen()
        // Spared is answered with the negative button and Erased with the positive one, so only
        // the confirmed note may leave storage.
        for ((title, button) in listOf("Spared" to DialogInterface.BUTTON_NEGATIVE, "Erased" to DialogInterface.BUTTON_POSITIVE)) {
            trash.longPress(title).findViewById<View>(R.id.deleteForeverButton).performClick()
            settle()
            // Each popup tap opens a fresh dialog, so the latest dialog is the one for the current
            // title.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.getButton(button).performClick()
            settle()
        }
        assertEquals(mapOf("Spared" to Folder.DELETED), folders())
        assertEquals(setOf("Spared"), trash.cards().keys)
    }
}
