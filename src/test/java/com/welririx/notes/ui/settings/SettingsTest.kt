/*
 * Robolectric tests that drive Settings from Home's menu, pick options in its screens and
 * bottom-sheet dialogs, then check the stored preference and its effect on Home's note cards.
 * settingsRow opens Settings and one of its rows, and choose taps an appearance row and a choice
 * in the dialog that row opens. resetSettings runs before and after every test because the
 * preference store is shared across the process. A test that changes the night mode must call
 * dropEarlierActivities first.
 */
package com.welririx.notes.ui.settings

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.welririx.notes.R
import com.welririx.notes.currentScreen
import com.welririx.notes.launchApp
import com.welririx.notes.note
import com.welririx.notes.preference.NotePreferencesKt
import com.welririx.notes.preference.UserPreferences
import com.welririx.notes.seed
import com.welririx.notes.settle
import com.welririx.notes.ui.MainActivity
import com.welririx.notes.ui.home.back
import com.welririx.notes.ui.home.cards
import com.welririx.notes.ui.home.menuRow
import com.welririx.notes.ui.settings.dialogs.CardTypeDialog
import com.welririx.notes.ui.settings.dialogs.CornerDialog
import com.welririx.notes.ui.settings.dialogs.MaxLinesDialog
import com.welririx.notes.ui.settings.dialogs.ThemeDialog
import com.welririx.notes.ui.settings.dialogs.ViewTypeDialog
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread

/** Settings from Home's menu dialog: appearance, configuration, links. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * A new UserPreferences is built on each access, but all of them read and write the one store,
     * so every instance sees the same values.
     */
    private val prefs get() = UserPreferences(RuntimeEnvironment.getApplication())

    /** DataStore is one store per process: start from and put back the defaults these tests change. */
    @Before
    @After
    fun resetSettings() = runBlocking<Unit> {
        // These are the starting values the tests assert: a grid layout, elevated cards, dates
        // shown, and a corner the cancel test expects to read back as 20 from prefs.corner.
        prefs.setTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        prefs.setViewType("notesViewTypeGrid")
        prefs.setCardType("notesCardTypeElevated")
        prefs.setMaxLine(4)
        prefs.setShowDate(true)
        prefs.setCorner(100)
        // Storing the theme does not change the running mode, so the process-wide night mode is
        // also reset, or a dark theme would carry into the next test.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    /** Opens Settings from Home's menu, then the settings row [row]; returns the screen shown. */
    private fun MainActivity.settingsRow(row: Int): Fragment {
        // The row click may start an outside activity instead of a new screen, as the privacy
        // policy row does; the Settings screen is then what this returns.
        menuRow(R.id.settingsButton)
        currentScreen().requireView().findViewById<View>(row).performClick()
        settle()
        return currentScreen()
    }

    /** Taps the appearance row [row] and, in the bottom sheet it opens, the choice [choice]. */
    private inline fun <reified T : Fragment> Fragment.choose(row: Int, choice: Int) {
        requireView().findViewById<View>(row).performClick()
        settle()
        // The dialog lives in the appearance screen's parent fragment manager; single() fails if
        // no dialog of type T, or more than one, is showing.
        parentFragmentManager.fragments.filterIsInstance<T>().single().requireView().findViewById<View>(choice).performClick()
        // The longer settle leaves time for the choice to be written to the store and for the UI
        // to react.
        settle(2000)
    }

    /**
     * Valid only while Home is the current screen.
     */
    private fun MainActivity.homeList() = currentScreen().requireView().findViewById<RecyclerView>(R.id.rv)

    /**
     * Robolectric leaves earlier tests' activities alive (their theme collectors hold them), and
     * AppCompat recreates every activity it knows on a night-mode change; recreating one from a
     * finished test fails. End their AppCompat part as their onDestroy would.
     */
    private fun MainActivity.dropEarlierActivities() {
        // This reads AppCompatDelegate's private static set of weakly held delegates. toList takes
        // a snapshot before any delegate is destroyed, mapNotNull drops entries already collected,
        // and this activity's own delegate is kept so it alone follows the theme change.
        val delegates = AppCompatDelegate::class.java.getDeclaredField("sActivityDelegates").apply { isAccessible = true }
        (delegates.get(null) as Iterable<*>).toList().mapNotNull { (it as WeakReference<*>).get() as AppCompatDelegate? }
            .filter { it !== delegate }.forEach { it.onDestroy() }
    }

    @Test
    fun darkThemeIsStoredAndSetAfterRestart() {
        val activity = launchApp()
        activity.dropEarlierActivities()
        activity.settingsRow(R.id.appearanceButton).choose<ThemeDialog>(R.id.themeTv, R.id.darkButton)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, runBlocking { prefs.theme.first() })
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
    }

    @Test
    fun listViewGivesHomeALinearLayout() {
        seed(note("One"))
        val activity = launchApp()
        // With the default grid view type, Home uses a staggered grid.
        assertEquals(StaggeredGridLayoutManager::class.java, activity.homeList().layoutManager!!::class.java)
        activity.settingsRow(R.id.appearanceButton).choose<ViewTypeDialog>(R.id.viewTv, R.id.listButton)
        // A fresh launch builds Home with the stored view type.
        assertEquals(LinearLayoutManager::class.java, launchApp().homeList().layoutManager!!::class.java)
    }

    @Test
    fun flatCardsHaveNoElevation() {
        seed(note("One"))
        val activity = launchApp()
        // Cards are looked up by note title; the default elevated type gives them a positive
        // elevation.
        assertEquals(true, activity.currentScreen().cards().getValue("One").elevation > 0f)
        activity.settingsRow(R.id.appearanceButton).choose<CardTypeDialog>(R.id.cardTv, R.id.flatButton)
        assertEquals(0f, launchApp().currentScreen().cards().getValue("One").elevation)
    }

    /** A drag stores each radius at once; cancel puts back the one the dialog opened with. */
    @Test
    fun cornerCancelPutsTheOldRadiusBack() {
        val appearance = launchApp().settingsRow(R.id.appearanceButton)
        appearance.requireView().findViewById<View>(R.id.cornerTv).performClick()
        settle()
        val dialog = appearance.parentFragmentManager.fragments.filterIsInstance<CornerDialog>().single().requireView()
        val bar = dialog.findViewById<SeekBar>(R.id.cornerRadiusSeekbar)
        // Down and up share one timestamp at three quarters of the bar's width, which moves the
        // progress there. The store then holds progress / 5; for example, a progress of 60 is
        // stored as 12.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, action, bar.width * 0.75f, bar.height / 2f, 0))
        settle()
        assertEquals(bar.progress / 5, runBlocking { prefs.corner.first() })
        dialog.findViewById<View>(R.id.cornerCancelButton).performClick()
        settle(1000)
        assertEquals(20, runBlocking { prefs.corner.first() })
    }

    @Test
    fun maxLinesTwoLimitsTheCardBody() {
        seed(note("Long", "1\n2\n3\n4\n5\n6"))
        val activity = launchApp()
        val configuration = activity.settingsRow(R.id.configurationButton)
        configuration.requireView().findViewById<View>(R.id.noteLineButton).performClick()
        settle()
        val dialog = configuration.childFragmentManager.fragments.filterIsInstance<MaxLinesDialog>().single().requireView()
        // The progress is set directly; the dialog reads it only when Set is tapped.
        dialog.findViewById<SeekBar>(R.id.seekbar).progress = 2
        // An earlier write still holds the store, as a slow disk would, until the click's posts have run.
        val started = CountDownLatch(1)
        val release = CountDownLatch(1)
        // A concurrent edit holds the store on another thread. started signals that the lock is
        // taken, and release lets that edit finish once the click's main-looper posts have run.
        // The test checks that the value 2 is still applied after the blocked write.
        thread { runBlocking { NotePreferencesKt.getPreferencesDataStore(RuntimeEnvironment.getApplication()).edit { started.countDown(); release.await() } } }
        started.await()
        dialog.findViewById<View>(R.id.setButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        release.countDown()
        settle(2000)
        // Two backs leave Configuration, then Settings, so Home rebuilds its cards with the new
        // line limit.
        activity.back(); activity.back()
        assertEquals(2, activity.currentScreen().cards().getValue("Long").findViewById<TextView>(R.id.Note).maxLines)
    }

    @Test
    fun showDateOffHidesTheDateOnCards() {
        seed(note("Dated"))
        val activity = launchApp()
        fun date() = activity.currentScreen().cards().getValue("Dated").findViewById<View>(R.id.Date).visibility
        assertEquals(View.VISIBLE, date())
        // The reset leaves the switch on, so a single click turns dates off.
        activity.settingsRow(R.id.configurationButton).requireView().findViewById<View>(R.id.showDateSwitch).performClick()
        settle(2000)
        activity.back(); activity.back()
        assertEquals(View.GONE, date())
    }

    @Test
    fun linksStartViewAndMailIntents() {
        val activity = launchApp()
        val settings = activity.settingsRow(R.id.privacyPolicyButton)
        val started = shadowOf(activity)
        // The privacy policy row starts an ACTION_VIEW intent for an https address instead of
        // opening a new screen.
        val view = started.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("https", view.data!!.scheme)

        val contact = settings.requireView().findViewById<View>(R.id.contactUsButton)
        contact.performClick()
        // With no activity handling mailto SENDTO, the first click starts nothing.
        assertNull(started.nextStartedActivity)
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        // Registering an activity with a SENDTO filter for the mailto scheme lets the intent
        // resolve. The second click then starts a chooser titled with the contact_us string that
        // wraps the mail intent.
        shadowOf(activity.packageManager).addActivityIfNotPresent(mail)
        shadowOf(activity.packageManager).addIntentFilterForActivity(mail, IntentFilter(Intent.ACTION_SENDTO).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto")
        })
        contact.performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals(settings.getString(R.string.contact_us), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val mailIntent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mailIntent.action)
        assertEquals("mailto", mailIntent.data!!.scheme)
    }
}
