/*
 * Tests the text note editor end to end and holds helpers that the list and draw tests also use.
 * Tests seed notes or start empty, then open an editor from Home's add sheet or a card. They drive
 * the toolbar menu, dialogs and fields, leave by the up button and check the stored note. Dialogs
 * are read as the latest one shown, so each step follows the tap that opened its dialog. The view
 * helpers at the end walk views depth-first, climb parents and force RecyclerView layout so rows
 * exist to be read.
 */
package com.welririx.notes.ui.notes

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.chip.ChipGroup
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Label
import com.welririx.notes.di.NColorDaoFactory
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.rotate
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.storedNotes
import com.welririx.notes.ui.MainActivity
import com.welririx.notes.ui.home.HomeFragment
import com.welririx.notes.ui.notes.note.NoteFragment
import com.welririx.notes.withDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The text note editor, opened from Home, saving when it is left. */
@RunWith(RobolectricTestRunner::class)
class NoteEditorTest {

    @Test
    fun newNoteIsSavedOnLeavingAndEmptyOneDiscarded() {
        val activity = launchApp()
        activity.openNew(R.id.createNoteButton)
        activity.leaveEditor()
        // An untouched new note must store nothing and show its discarded toast.
        assertEquals(activity.getString(R.string.empty_note_discarded), ShadowToast.getTextOfLatestToast())
        assertEquals(0, storedNotes().size)

        activity.openNew(R.id.createNoteButton)
        val editor = activity.currentScreen()
        assertEquals(NoteFragment::class.java, editor::class.java)
        // The title is typed with spaces on both sides and must be stored trimmed, while the
        // body's newline must survive.
        editor.text(R.id.title).setText("  Shopping ")
        editor.text(R.id.body).setText("Milk\nBread")
        activity.leaveEditor()
        val saved = storedNotes().single()
        assertEquals(listOf("Shopping", "Milk\nBread", Folder.NOTES), listOf(saved.title, saved.body, saved.folder))
        // Home must list the new note as soon as the editor is left, without a relaunch.
        assertEquals(listOf("Shopping"), activity.cardTitles())
    }

    @Test
    fun openedCardShowsStoredNoteAndSavesEdits() {
        val id = seed(note("Trip", "Pack bags", pinned = true, labels = setOf("Travel"))).single()
        val activity = launchApp()
        val editor = activity.openCard("Trip")
        assertEquals("Trip", editor.text(R.id.title).text.toString())
        assertEquals("Pack bags", editor.text(R.id.body).text.toString())
        assertEquals(View.VISIBLE, editor.requireView().findViewById<View>(R.id.pinnedTv).visibility)
        assertEquals(listOf("Travel"), editor.chips())

        editor.text(R.id.body).setText("Pack bags and tickets")
        activity.leaveEditor()
        val saved = storedNotes().single()
        // The same id shows that the edit updated the existing note, and the pin survives an
        // unrelated edit.
        assertEquals(listOf(id, "Pack bags and tickets", true), listOf(saved.id, saved.body, saved.pinned))
    }

    @Test
    fun pinAndPaletteColourAreSaved() {
        seed(note("Colours"))
        val editor = launchApp().openCard("Colours")
        editor.menu(R.id.pin)
        assertEquals(View.VISIBLE, editor.requireView().findViewById<View>(R.id.pinnedTv).visibility)
        // Pinning also swaps the menu item's title to the unpin string.
        assertEquals(editor.getString(R.string.unpin), editor.toolbar().menu.findItem(R.id.pin).title)

        editor.menu(R.id.color)
        // The open picker outlives a rotation and still colours the note.
        val activity = rotate()
        val restored = activity.currentScreen()
        // The palette lives in the editor's child fragment manager, so it is found there after
        // recreation.
        val palette = restored.childFragmentManager.fragments.filterIsInstance<PaletteFragment>().single()
        val swatches = palette.requireView().findViewById<RecyclerView>(R.id.rv).laidOut()
        assertEquals(16, swatches.adapter!!.itemCount)
        // The second swatch, child 1, is the one asserted below to be pink_500.
        swatches.getChildAt(1).performClick()
        settle()
        val pink = ContextCompat.getColor(activity, R.color.pink_500)
        assertEquals(pink, restored.requireView().findViewById<View>(R.id.colorView).backgroundTintList!!.defaultColor)
        activity.leaveEditor()
        val saved = storedNotes().single()
        // Choosing a swatch stores that colour as the only member of nColor.
        assertEquals(listOf(true, setOf(pink)), listOf(saved.pinned, saved.nColor))
        val card = activity.homeList().getChildAt(0).findViewById<View>(R.id.colorView)
        assertEquals(pink, card.backgroundTintList!!.defaultColor)

        // Pinning again unpins.
        activity.openCard("Colours").menu(R.id.pin)
        activity.leaveEditor()
        assertEquals(false, storedNotes().single().pinned)
    }

    @Test
    fun labelsArePickedFromExistingOnes() {
        // Labels are stored through the DAO before launch, so the picker offers Home and Work.
        withDatabase { NColorDaoFactory.provideNColorDao(it).apply { addLabel(Label("Home")); addLabel(Label("Work")) } }
        seed(note("Plan", labels = setOf("Home")))
        val activity = launchApp()
        val editor = activity.openCard("Plan")
        editor.menu(R.id.label)
        val picker = latestDialog()
        val list = picker.listView
        // Home starts checked because the note carries it, and the two clicks then uncheck Home
        // and check Work.
        assertEquals(listOf(true, false), (0..1).map { list.isItemChecked(it) })
        list.performItemClick(null, 0, 0)
        list.performItemClick(null, 1, 1)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("Work"), editor.chips())
        activity.leaveEditor()
        assertEquals(setOf("Work"), storedNotes().single().labels)
    }

    @Test
    fun newLabelIsAddedThroughInputDialogAndDuplicateRefused() {
        seed(note("Plan"))
        val activity = launchApp()
        val editor = activity.openCard("Plan")
        editor.menu(R.id.label)
        // With no labels the picker offers only "Add label". A label stored meanwhile is refused there.
        withDatabase { NColorDaoFactory.provideNColorDao(it).addLabel(Label("Work")) }
        val input = addLabelThroughDialog(activity, "Work")
        // The input dialog stays open with the exists error on its TextInputLayout, so the same
        // field is retyped below.
        assertEquals(activity.getString(R.string.label_exists), input.ancestor<TextInputLayout>().error)

        input.setText("Travel")
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        val picker = latestDialog()
        // The reopened picker holds exactly one entry, which is tapped to check it.
        assertEquals(1, picker.listView.adapter.count)
        picker.listView.performItemClick(null, 0, 0)
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals(listOf("Travel"), editor.chips())
        activity.leaveEditor()
        assertEquals(setOf("Travel"), storedNotes().single().labels)
    }

    @Test
    fun shareArchiveAndDeleteFromToolbar() {
        seed(note("Keep", "in archive", timestamp = 2000), note("Drop", "in trash", timestamp = 1000))
        val activity = launchApp()
        activity.openCard("Keep").menu(R.id.share)
        val chooser = shadowOf(activity).nextStartedActivity
        // The chooser wraps an ACTION_SEND text/plain intent whose subject is the title and whose
        // text is the body.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Keep", "in archive"),
            listOf(send.action, send.type, send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_TEXT)))

        // Archiving closes the editor, shows a toast and returns to Home.
        activity.currentScreen().menu(R.id.archive)
        settle()
        assertEquals(activity.getString(R.string.archived), ShadowToast.getTextOfLatestToast())
        assertEquals(HomeFragment::class.java, activity.currentScreen()::class.java)

        activity.openCard("Drop").menu(R.id.delete)
        settle(1500)
        assertEquals(activity.getString(R.string.deleted), ShadowToast.getTextOfLatestToast())
        assertEquals(HomeFragment::class.java, activity.currentScreen()::class.java)
        assertEquals(mapOf("Keep" to Folder.ARCHIVED, "Drop" to Folder.DELETED), storedNotes().associate { it.title to it.folder })
        // With Keep archived and Drop deleted, no note stays in Home's folder, so its empty view
        // shows.
        assertEquals(View.VISIBLE, activity.currentScreen().requireView().findViewById<View>(R.id.emptyView).visibility)
    }

    /** Taps the empty picker's "Add label", types [name] in the input dialog and saves it. */
    private fun addLabelThroughDialog(activity: MainActivity, name: String): EditText {
        // The Add label entry is found by its text, searching the picker window's whole view tree.
        latestDialog().window!!.decorView.find<MaterialTextView> { it.text == activity.getString(R.string.add_label) }.performClick()
        settle()
        val inputDialog = latestDialog()
        val input = inputDialog.findViewById<EditText>(android.R.id.edit)!!
        input.setText(name)
        inputDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The field is returned so callers can read its error or retype a name; the input dialog
        // is still up if the name was refused.
        return input
    }
}

/**
 * Reads the current screen's rv list after forcing layout, so it works only while a screen with
 * that list is showing.
 */
fun MainActivity.homeList(): RecyclerView = currentScreen().requireView().findViewById<RecyclerView>(R.id.rv).laidOut()

fun MainActivity.cardTitles() = homeList().let { list ->
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.Title).text.toString() }
}

/** Opens Home's add sheet and taps [button] in it (new note or new list). */
fun MainActivity.openNew(button: Int): Fragment {
    // The second lookup uses currentScreen again after settling, so the create button is sought on
    // whatever screen the add tap brought up.
    currentScreen().requireView().findViewById<View>(R.id.addFAB).performClick()
    settle()
    currentScreen().requireView().findViewById<View>(button).performClick()
    settle()
    return currentScreen()
}

fun MainActivity.openCard(title: String): Fragment {
    // Only cards created by the layout pass can be found, and first throws when none of them has
    // this exact title.
    val list = homeList()
    (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.Title).text == title }.performClick()
    settle()
    return currentScreen()
}

/** Leaves the editor through its toolbar's up button. */
fun MainActivity.leaveEditor() {
    // The up button is taken to be the first ImageButton in the toolbar's view tree.
    currentScreen().toolbar().find<ImageButton> { true }.performClick()
    settle(1500)
}

fun Fragment.toolbar(): MaterialToolbar = requireView().findViewById(R.id.toolbar)

fun Fragment.menu(id: Int) {
    // Firing the item by id through the menu works whether or not the item is shown as an action
    // or sits in the overflow.
    toolbar().menu.performIdentifierAction(id, 0)
    settle()
}

fun Fragment.text(id: Int): EditText = requireView().findViewById(id)

fun Fragment.chips(): List<String> = requireView().findViewById<ChipGroup>(R.id.labelGroup).let { group ->
    (0 until group.childCount).map { (group.getChildAt(it) as TextView).text.toString() }
}

fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

/**
 * measure(0, 0) passes unspecified measure specs, and the fixed 1000 by 2000 layout box decides
 * how many rows are created.
 */
fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1000, 2000) }

/**
 * Returns the first view of type T, in depth-first order, that passes match, and throws if none
 * does.
 */
inline fun <reified T : View> View.find(noinline match: (T) -> Boolean): T =
    views().filterIsInstance<T>().first(match)

/**
 * Yields this view and then each child's subtree in child order, so a view that is not a ViewGroup
 * yields only itself.
 */
fun View.views(): Sequence<View> = sequenceOf(this) +
    ((this as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { g.getChildAt(it).views() } } ?: emptySequence())

/**
 * Walks parent links upward from the direct parent until null, skips parents that are not T, and
 * throws if no T is found.
 */
inline fun <reified T : View> View.ancestor(): T = generateSequence(parent) { it.parent }.filterIsInstance<T>().first()
