/*
 * Covers drawing from the note editor under native graphics mode, so strokes are really rendered
 * and the stored PNG decodes to a bitmap with readable pixels. Strokes reach the CanvasView as
 * synthetic touch sequences. The draw screen is saved through its toolbar, and the note's image is
 * decoded from unwrapped Base64 and checked pixel by pixel. drawAndSave works on whatever screen
 * is current, so the draw screen must already be showing when it is called.
 */
package com.welririx.notes.ui.notes

import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.SystemClock
import android.util.Base64
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.rotate
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.storedNotes
import com.welririx.notes.ui.MainActivity
import com.welririx.notes.ui.notes.draw.DrawFragment
import com.welririx.notes.ui.notes.note.NoteFragment
import com.welririx.notes.utils.view.CanvasView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Drawing from the note editor; the saved note carries the drawing as a Base64 PNG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DrawTest {

    @Test
    fun drawnStrokesAreSavedIntoTheNoteAndUndoRemovesTheLast() {
        // single throws unless seed reports exactly one stored id, and that id is compared with
        // the saved note below.
        val id = seed(note("Sketch", "lines")).single()
        val activity = launchApp()
        activity.openCard("Sketch").menu(R.id.draw)
        val draw = activity.currentScreen()
        assertEquals(DrawFragment::class.java, draw::class.java)
        val canvas = draw.requireView().findViewById<CanvasView>(R.id.canvas)
        canvas.stroke(20f, 40f, 200f)
        canvas.stroke(20f, 120f, 200f)
        // Undo drops the stroke at y 120, so only the one at y 40 should reach the saved image.
        draw.menu(R.id.undo)
        draw.menu(R.id.save)
        settle(1000)

        val editor = activity.currentScreen()
        assertEquals(NoteFragment::class.java, editor::class.java)
        assertEquals(View.VISIBLE, editor.requireView().findViewById<View>(R.id.canvasView).visibility)
        activity.leaveEditor()
        val saved = storedNotes().single()
        assertEquals(listOf(id, "Sketch", "lines"), listOf(saved.id, saved.title, saved.body))
        val bitmap = saved.image!!.let { Base64.decode(it, Base64.NO_WRAP) }.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // The bitmap has the canvas size, so canvas coordinates serve directly as pixel
        // coordinates.
        assertEquals(canvas.width to canvas.height, bitmap.width to bitmap.height)
        // Row 40 crosses the kept stroke, row 120 the undone one, and row 80 lies between them,
        // where the background stays white.
        assertEquals(Color.BLACK, bitmap.getPixel(100, 40))
        assertEquals(Color.WHITE, bitmap.getPixel(100, 120))
        assertEquals(Color.WHITE, bitmap.getPixel(100, 80))
    }

    @Test
    fun newNoteDrawingIsEditedAgainAndKeptInOneNote() {
        // The launcher shortcut opens a new note.
        val activity = launchApp("com.welririx.notes.Note")
        activity.currentScreen().text(R.id.title).setText("Plan")
        activity.currentScreen().menu(R.id.draw)
        activity.drawAndSave(40f)
        // Editing the canvas reopens the draw screen on the saved drawing, so the second stroke
        // joins the first and both rows end up black in one note.
        activity.currentScreen().requireView().findViewById<View>(R.id.editCanvasButton).performClick()
        settle()
        activity.drawAndSave(120f)
        activity.leaveEditor()

        val saved = storedNotes().single()
        assertEquals("Plan", saved.title)
        val bitmap = saved.image!!.let { Base64.decode(it, Base64.NO_WRAP) }.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(listOf(Color.BLACK, Color.BLACK), listOf(bitmap.getPixel(100, 40), bitmap.getPixel(100, 120)))
    }

    @Test
    fun backDuringSaveKeepsTheDrawingAndADeletedOneStaysDeletedAfterRotation() {
        seed(note("Sketch"))
        val activity = launchApp()
        activity.openCard("Sketch").menu(R.id.draw)
        val draw = activity.currentScreen()
        draw.requireView().findViewById<CanvasView>(R.id.canvas).stroke(20f, 40f, 200f)
        // Save is fired without settling and back follows at once, so the back press lands while
        // the save is still pending.
        draw.toolbar().menu.performIdentifierAction(R.id.save, 0)
        activity.onBackPressedDispatcher.onBackPressed()
        settle(1000)
        val editor = activity.currentScreen()
        assertEquals(NoteFragment::class.java, editor::class.java)
        assertEquals(View.VISIBLE, editor.requireView().findViewById<View>(R.id.canvasView).visibility)

        editor.requireView().findViewById<View>(R.id.deleteCanvasButton).performClick()
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The recreated activity must not bring the deleted canvas back from its saved state.
        val rotated = rotate()
        assertEquals(View.GONE, rotated.currentScreen().requireView().findViewById<View>(R.id.canvasView).visibility)
        rotated.leaveEditor()
        assertEquals(null, storedNotes().single().image)
    }
}

private fun MainActivity.drawAndSave(y: Float) {
    val draw = currentScreen()
    draw.requireView().findViewById<CanvasView>(R.id.canvas).stroke(20f, y, 200f)
    draw.menu(R.id.save)
    settle(1000)
}

/** A horizontal pen stroke at [y] from [fromX] to [toX]: touch down, moves, up. */
private fun CanvasView.stroke(fromX: Float, y: Float, toX: Float) {
    // All events share one down time, with moves stamped 10 after it and the up 20 after it; for
    // 20 to 200, x steps through 60, 110, 160 and 200.
    val t = SystemClock.uptimeMillis()
    dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0))
    for (x in listOf(fromX + 40, (fromX + toX) / 2, toX - 40, toX))
        dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0))
    dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0))
}
