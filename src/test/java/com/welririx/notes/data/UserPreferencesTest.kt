/*
 * Writes each setting through UserPreferences on the Robolectric application and reads it back as
 * the first value of its flow. It also checks the static Appearance getters that read from a
 * context.
 */
package com.welririx.notes.data

import android.app.Application
import com.welririx.notes.preference.UserPreferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPreferencesTest {
    @Test
    fun eachSettingIsStoredAndReadBack() = runBlocking<Unit> {
        val context = RuntimeEnvironment.getApplication()
        val prefs = UserPreferences(context)

        prefs.setTheme(2)
        prefs.setViewType("notesViewTypeList")
        prefs.setCardType("notesCardTypeFlat")
        prefs.setCorner(200)
        prefs.setMaxLine(7)
        prefs.setMaxItems(9)
        prefs.setDrawHeight(1234)
        assertEquals(2, prefs.theme.first())
        assertEquals("notesViewTypeList", prefs.viewType.first())
        assertEquals("notesCardTypeFlat", prefs.cardType.first())
        // The corner is stored in pixels: a fifth of the seekbar value.
        assertEquals(40, prefs.corner.first())
        // The static getter returns the same stored 40 as the flow.
        assertEquals(40, UserPreferences.Appearance.getCornerRadius(context))
        assertEquals(7, prefs.maxLine.first())
        assertEquals(9, prefs.maxItems.first())
        // 1234 comes back unchanged, with no scaling like the corner's.
        assertEquals(1234, UserPreferences.Appearance.getDrawHeight(context))

        // Both combinations run, so each flag is written both true and false, and a value left
        // from the first pass cannot satisfy the second.
        for ((showDate, showThumbnail) in listOf(false to true, true to false)) {
            prefs.setShowDate(showDate)
            prefs.setShowThumbnail(showThumbnail)
            assertEquals(showDate, prefs.showDate.first())
            assertEquals(showThumbnail, prefs.showThumbnail.first())
        }
    }
}
