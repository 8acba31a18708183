/*
 * Exercises the checklist editor. Rows are reached by adapter position in the laid-out
 * RecyclerView and edited through their text and checkbox. Each list is saved by leaving through
 * the toolbar's up button, and the stored note's items are then compared. The drag test reads
 * ItemTouchHelper's private mCallback and mSelected fields by reflection, to confirm a drag began
 * and to call onMove and onSwiped directly. The row helpers lay the list out on every call, so
 * holders are looked up afresh after each change.
 */
package com.welririx.notes.ui.notes

import android.content.Intent
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.welririx.notes.R
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.List
import com.welririx.notes.data.model.Note
import com.welririx.notes.launchApp
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.storedNotes
import com.welririx.notes.ui.notes.list.ListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The checklist editor, opened from Home, saving when it is left. */
@RunWith(RobolectricTestRunner::class)
class ListEditorTest {

    @Test
    fun listIsSavedWithItemsInOrderAndEmptyOneDiscarded() {
        val activity = launchApp()
        activity.openNew(R.id.createListButton)
        // Leaving an untouched new list must store nothing and show the discarded toast.
        activity.leaveEditor()
        assertEquals(activity.getString(R.string.empty_list_discarded), ShadowToast.getTextOfLatestToast())
        assertEquals(0, storedNotes().size)

        val editor = activity.openNew(R.id.createListButton)
        assertEquals(ListFragment::class.java, editor::class.java)
        // A new list starts with one empty row.
        assertEquals(1, editor.rows().childCount)
        editor.text(R.id.title).setText("Groceries")
        editor.row(0).text().setText("Eggs")
        editor.requireView().findViewById<android.view.View>(R.id.addItemButton).performClick()
        settle()
        editor.row(1).text().setText("Milk")
        // Enter on the last row appends a new one.
        editor.row(1).text().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        settle()
        editor.row(2).text().setText("Tea")
        // Checking the second row, Milk, must strike its text through at once and be saved as
        // checked.
        editor.row(1).check().performClick()
        assertTrue(editor.row(1).text().paint.isStrikeThruText)
        activity.leaveEditor()

        val saved = storedNotes().single()
        assertEquals("Groceries", saved.title)
        assertEquals(listOf(List("Eggs", false), List("Milk", true), List("Tea", false)), saved.items)

        val reopened = activity.openCard("Groceries")
        assertEquals(listOf("Eggs" to false, "Milk" to true, "Tea" to false),
            (0..2).map { reopened.row(it).text().text.toString() to reopened.row(it).check().isChecked })
        reopened.menu(R.id.share)
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text joins item texts with newlines and carries neither the title nor any
        // check state.
        assertEquals("Eggs\nMilk\nTea", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun untitledListIsKeptWhileAnyItemHasText() {
        val activity = launchApp()
        val editor = activity.openNew(R.id.createListButton)
        editor.row(0).text().setText("Eggs")
        editor.requireView().findViewById<android.view.View>(R.id.addItemButton).performClick()
        settle()
        editor.row(1).text().setText("Milk")
        // Milk is typed and then cleared, so that row is dropped, while Eggs alone keeps the
        // untitled list.
        editor.row(1).text().setText("")
        activity.leaveEditor()
        assertEquals(listOf(List("Eggs", false)), storedNotes().single().items)
    }

    @Test
    fun dragAndSwipeChangeSavedItems() {
        // Seeded directly as a list note holding A, a checked B and C, so the editor opens on
        // three rows.
        seed(Note.createList(0, Folder.NOTES, "Steps", false, 1000, HashSet(),
            arrayListOf(List("A", false), List("B", true), List("C", false)), HashSet()))
        val activity = launchApp()
        val editor = activity.openCard("Steps")
        val rows = editor.rows()
        val helper = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is private to ItemTouchHelper, so reflection fetches it to call onMove and
        // onSwiped by hand.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback

        // Touching the handle starts the helper's drag; the move is then the helper's onMove call.
        val now = SystemClock.uptimeMillis()
        editor.row(0).itemView.findViewById<android.view.View>(R.id.DragHandle)
            .dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // mSelected holding row 0 shows that touching the handle started a drag.
        assertEquals(editor.row(0), ItemTouchHelper::class.java.getDeclaredField("mSelected").apply { isAccessible = true }.get(helper))
        callback.onMove(rows, editor.row(0), editor.row(1))
        settle()
        // After the move the order is B, A, C, so swiping position 2 removes C and leaves B then
        // A.
        callback.onSwiped(editor.row(2), ItemTouchHelper.START)
        settle()
        activity.leaveEditor()
        assertEquals(listOf(List("B", true), List("A", false)), storedNotes().single().items)
    }
}

/**
 * Laying the list out on each call gives new or moved rows their holders; without that,
 * findViewHolderForAdapterPosition returns null and the non-null assertion in row throws.
 */
private fun Fragment.rows(): RecyclerView = requireView().findViewById<RecyclerView>(R.id.rv).laidOut()

private fun Fragment.row(position: Int): RecyclerView.ViewHolder = rows().findViewHolderForAdapterPosition(position)!!

private fun RecyclerView.ViewHolder.text(): EditText = itemView.findViewById(R.id.ListItem)

private fun RecyclerView.ViewHolder.check(): CheckBox = itemView.findViewById(R.id.CheckBox)
