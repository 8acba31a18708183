/*
 * Tests the labels screen reached from Home's menu. Label rows are read by laying out the list and
 * keying each label text view by its text. Labels are added through the add button and an
 * AlertDialog holding android.R.id.edit, and renames and deletes go through a popup window read as
 * the application's latest popup. Each step reads the latest dialog or popup, so the steps must
 * run one after another with a settle between them. The second test follows a label to its notes
 * list and then into a note.
 */
package com.welririx.notes.ui.labels

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.data.model.Folder
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.storedNotes
import com.welririx.notes.ui.home.cards
import com.welririx.notes.ui.home.menuRow
import com.welririx.notes.ui.notes.note.NoteFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The labels screen from Home's menu dialog, and the notes-by-label screen it opens. */
@RunWith(RobolectricTestRunner::class)
class LabelsTest {

    /** The label rows the screen lists now, by text. */
    private fun Fragment.labels(): Map<String, View> {
        val list = requireView().findViewById<RecyclerView>(R.id.rv)
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // associateBy keeps the last view when two rows show the same text, and only rows created
        // by the layout pass are read.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.labelTv) }
            .associateBy { it.text.toString() }
    }

    /** Types [name] into the open label dialog and taps save; returns the dialog. */
    private fun enterName(name: String): AlertDialog {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(android.R.id.edit)!!.setText(name)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        return dialog
    }

    private fun Fragment.add(name: String): AlertDialog {
        requireView().findViewById<View>(R.id.addFAB).performClick()
        settle()
        return enterName(name)
    }

    /** Long-presses the label row [label] and returns the rename/delete popup's view tree. */
    private fun Fragment.popup(label: String): View {
        labels().getValue(label).performLongClick()
        settle(100)
        return shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
    }

    @Test
    fun labelsAreAddedRenamedAndDeletedDuplicateRefused() {
        // The seeded note already carries Work and Home, yet the screen still opens on its empty
        // text.
        seed(note("Tagged", labels = setOf("Work", "Home")))
        val activity = launchApp()
        activity.menuRow(R.id.labelButton)
        val screen = activity.currentScreen()
        assertEquals(LabelsFragment::class.java, screen::class.java)
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.emptyText).visibility)

        // A dialog that has closed after save means the name was accepted, and one still showing
        // means it was refused.
        assertFalse(screen.add("Work").isShowing)
        assertFalse(screen.add("Home").isShowing)
        assertEquals(setOf("Home", "Work"), screen.labels().keys)

        val duplicate = screen.add("Work")
        assertTrue(duplicate.isShowing)
        // The error is set on the TextInputLayout around the edit field, so the loop climbs
        // parents until it reaches one.
        var field: View = duplicate.findViewById(android.R.id.edit)!!
        while (field !is TextInputLayout) field = field.parent as View
        assertEquals(screen.getString(R.string.label_exists), field.error)
        duplicate.dismiss()

        screen.popup("Work").findViewById<View>(R.id.renameLabelButton).performClick()
        settle()
        assertFalse(enterName("Job").isShowing)
        screen.popup("Home").findViewById<View>(R.id.deleteLabelButton).performClick()
        settle()
        assertEquals(setOf("Job"), screen.labels().keys)
        // Renaming Work to Job and deleting Home must reach the stored note too, leaving it with
        // Job alone.
        assertEquals(setOf("Job"), storedNotes().single().labels)
    }

    @Test
    fun labelScreenListsExactlyTheNotesCarryingIt() {
        // Other carries Jobs, which must not match Job, and Archived carries Job but is not in the
        // notes folder, so only First and Second qualify.
        seed(note("First", labels = setOf("Job")), note("Second", labels = setOf("Job", "Home")),
            note("Other", labels = setOf("Jobs")), note("Plain"),
            note("Archived", folder = Folder.ARCHIVED, labels = setOf("Job")))
        val activity = launchApp()
        activity.menuRow(R.id.labelButton)
        val screen = activity.currentScreen()
        // The label must be added on this screen before its row exists to tap, even though notes
        // already carry it.
        screen.add("Job")
        screen.labels().getValue("Job").performClick()
        settle()
        val byLabel = activity.currentScreen()
        assertEquals(LabelSelectFragment::class.java, byLabel::class.java)
        assertEquals(setOf("First", "Second"), byLabel.cards().keys)

        byLabel.cards().getValue("First").performClick()
        settle()
        assertEquals(NoteFragment::class.java, activity.currentScreen()::class.java)
    }
}
