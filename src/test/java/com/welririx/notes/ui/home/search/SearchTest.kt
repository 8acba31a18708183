/*
 * Drives search from Home's toolbar. openSearch fires the toolbar's search item and checks that a
 * SearchFragment became current. One test then types a query into the text input, and the other
 * taps a colour swatch that leads to SearchColorFragment. Results are read through cards and
 * longPress. The share check takes the chooser from the activity's started activities and reads
 * the wrapped send intent.
 */
package com.welririx.notes.ui.home.search

import android.content.Intent
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.ui.MainActivity
import com.welririx.notes.ui.home.cards
import com.welririx.notes.ui.home.longPress
import com.welririx.notes.ui.home.search.adapter.ColorListAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search from Home's toolbar, by typed text and by colour shortcut. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {

    private fun MainActivity.openSearch(): Fragment {
        currentScreen().requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.search, 0)
        settle()
        return currentScreen().also { assertEquals(SearchFragment::class.java, it::class.java) }
    }

    @Test
    fun queryShowsNotesMatchingTitleOrBodyIgnoringCase() {
        seed(note("Alpha plan"), note("Beta", "about ALPHA"), note("Gamma", "nothing here"))
        val activity = launchApp()
        val search = activity.openSearch()
        // The lowercase alpha must match Alpha in a title and ALPHA in a body, while Gamma matches
        // neither field.
        search.requireView().findViewById<TextInputLayout>(R.id.searchTextInput).editText!!.setText("alpha")
        settle()
        assertEquals(setOf("Alpha plan", "Beta"), search.cards().keys)

        // A result's popup shares that note itself.
        search.longPress("Beta").findViewById<View>(R.id.shareButton).performClick()
        settle()
        // The started activity is the chooser, and the real send intent sits in its EXTRA_INTENT
        // extra.
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("Beta", "about ALPHA"), listOf(send.getStringExtra(Intent.EXTRA_SUBJECT), send.getStringExtra(Intent.EXTRA_TEXT)))
    }

    @Test
    fun colourShortcutListsOnlyNotesOfThatColour() {
        val red = 0xFFE53935.toInt()
        val blue = 0xFF1E88E5.toInt()
        // Two red notes, one blue note and one with no colour, so the red shortcut must return
        // exactly the two red titles.
        seed(note("Red one", colors = setOf(red)), note("Red two", colors = setOf(red)),
            note("Blue", colors = setOf(blue)), note("Plain"))
        val activity = launchApp()
        val swatches = activity.openSearch().requireView().findViewById<RecyclerView>(R.id.rvColor)
        swatches.measure(0, 0); swatches.layout(0, 0, 1000, 200)
        // The red swatch is found by its index in the adapter's current list, so the test does not
        // depend on how swatches are ordered.
        val position = (swatches.adapter as ColorListAdapter).currentList.indexOf(red)
        (swatches.findViewHolderForAdapterPosition(position) as ColorListAdapter.ViewHolderColor)
            .binding.colorView.performClick()
        settle()
        val colour = activity.currentScreen()
        assertEquals(SearchColorFragment::class.java, colour::class.java)
        assertEquals(setOf("Red one", "Red two"), colour.cards().keys)

        // A swatch row recycled from a hidden zero entry is shown again for its new colour.
        val adapter = swatches.adapter as ColorListAdapter
        // The same holder is bound first to position 0, the zero entry, and then to position 1,
        // red, which mimics recycling without any scrolling.
        adapter.submitList(listOf(0, red))
        settle()
        val row = adapter.createViewHolder(swatches, 0)
        adapter.bindViewHolder(row, 0)
        adapter.bindViewHolder(row, 1)
        assertEquals(View.VISIBLE, row.binding.colorCard.visibility)
    }
}
