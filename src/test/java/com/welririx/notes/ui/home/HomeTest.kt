/*
 * Checks Home against stored notes: one test seeds two notes, launches the app, lays the list out
 * by hand and reads each row's title, and the other launches with nothing seeded and looks only at
 * the empty view. In each test, seeding happens before launchApp, and every view is read through
 * whatever currentScreen returns.
 */
package com.welririx.notes.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.seed
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts through NotesApp and Home shows the stored notes, or its empty view. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Test
    fun homeListsStoredNotesPinnedFirst() {
        // Pinned has the smaller timestamp, 500 against 1000, so seeing it first shows that the
        // pin outranks timestamp order.
        seed(note("Older", "first body", timestamp = 1000), note("Pinned", "second body", pinned = true, timestamp = 500))
        val activity = launchApp()
        val home = activity.currentScreen()
        assertEquals(HomeFragment::class.java, home::class.java)
        val list = home.requireView().findViewById<RecyclerView>(R.id.rv)
        // A RecyclerView creates no children until it is measured and laid out, so childCount
        // would be zero without this pass; the 1000 by 2000 box sets how many rows get created.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<android.widget.TextView>(R.id.Title).text.toString() }
        assertEquals(listOf("Pinned", "Older"), titles)
        assertEquals(View.GONE, home.requireView().findViewById<View>(R.id.emptyView).visibility)
    }

    @Test
    fun homeWithoutNotesShowsEmptyView() {
        val home = launchApp().currentScreen()
        assertEquals(View.VISIBLE, home.requireView().findViewById<View>(R.id.emptyView).visibility)
    }
}
