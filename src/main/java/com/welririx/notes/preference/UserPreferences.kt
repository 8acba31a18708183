/*
 * Reads and writes the app's display settings in a Preferences DataStore reached through the
 * Context. Each read property maps the store's data flow to one key and falls back to a fixed
 * default when the key is unset, so collectors get a new value after every edit. The setters
 * suspend, write one key inside an edit transaction and return the resulting Preferences snapshot.
 * Appearance instead blocks the calling thread to read the current snapshot once, for callers
 * outside coroutines.
 */
package com.welririx.notes.preference

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

// The store and the keys are declared in NotePreferencesKt.java; these read them under the names used below.
private val Context.preferencesDataStore get() = NotePreferencesKt.getPreferencesDataStore(this)
private val appThemeKey get() = NotePreferencesKt.getAppThemeKey()
private val viewTypeKey get() = NotePreferencesKt.getViewTypeKey()
private val cardTypeKey get() = NotePreferencesKt.getCardTypeKey()
private val cornerKey get() = NotePreferencesKt.getCornerKey()
private val showDateKey get() = NotePreferencesKt.getShowDateKey()
private val showThumbnailKey get() = NotePreferencesKt.getShowThumbnailKey()
private val maxLinesKey get() = NotePreferencesKt.getMaxLinesKey()
private val maxItemsKey get() = NotePreferencesKt.getMaxItemsKey()
private val drawHeightKey get() = NotePreferencesKt.getDrawHeightKey()

class UserPreferences(val context: Context) {

    // Both getters use runBlocking to wait for the store's first snapshot, so the calling thread
    // waits until the store has loaded.
    object Appearance {

        fun getCornerRadius(context: Context): Int{
            return runBlocking {context.preferencesDataStore.data.first()}[cornerKey]?: 20
        }

        fun getDrawHeight(context: Context): Int{
            // Gives 1000 until setDrawHeight has stored a value.
            return runBlocking {context.preferencesDataStore.data.first()}[drawHeightKey]?: 1000
        }

    }

    // Each access to these properties builds a new mapped flow, and nothing is read until it is
    // collected.
    val maxItems: Flow<Int>
        get() = context.preferencesDataStore.data.map {
            it[maxItemsKey] ?: 6
        }

    val maxLine: Flow<Int>
        get() = context.preferencesDataStore.data.map {
            it[maxLinesKey] ?: 4
        }

    val showDate: Flow<Boolean>
        get() = context.preferencesDataStore.data.map {
            // showDate and showThumbnail default to true, so only an explicit false turns them
            // off.
            it[showDateKey] ?: true
        }

    val showThumbnail: Flow<Boolean>
        get() = context.preferencesDataStore.data.map {
            it[showThumbnailKey] ?: true
        }

    val theme: Flow<Int>
        get() = context.preferencesDataStore.data.map {
            // Emits -1 until setTheme has stored a value.
            it[appThemeKey] ?: -1
        }

    val corner: Flow<Int>
        get() = context.preferencesDataStore.data.map {
            it[cornerKey] ?: 20
        }

    val viewType: Flow<String>
        get() = context.preferencesDataStore.data.map {
            it[viewTypeKey] ?: "notesViewTypeGrid"
        }

    val cardType: Flow<String>
        get() = context.preferencesDataStore.data.map {
            it[cardTypeKey] ?: "notesCardTypeElevated"
        }

    // edit runs the block as one transaction and returns the Preferences as written; a failed
    // write throws to the caller.
    suspend fun setDrawHeight(drawHeight: Int): Preferences {
        return context.preferencesDataStore.edit {
            it[drawHeightKey]  = drawHeight
        }
    }

    suspend fun setMaxItems(value: Int): Preferences {
        return context.preferencesDataStore.edit {
            it[maxItemsKey] = value
        }
    }

    suspend fun setMaxLine(value: Int): Preferences {
        return context.preferencesDataStore.edit {
            it[maxLinesKey] = value
        }
    }

    suspend fun setShowDate(value: Boolean): Preferences {
        return context.preferencesDataStore.edit {
            it[showDateKey] = value
        }
    }

    suspend fun setShowThumbnail(value: Boolean): Preferences {
        return context.preferencesDataStore.edit {
            it[showThumbnailKey] = value
        }
    }

    suspend fun setTheme(appTheme: Int): Preferences {
        return context.preferencesDataStore.edit {
            it[appThemeKey] = appTheme
        }
    }

    // Stored scaled down by 5; readers get the stored value back unchanged
    suspend fun setCorner(value: Int): Preferences {
        // Integer division truncates, so setCorner(100) stores 20 and setCorner(7) stores 1, which
        // corner and getCornerRadius then return as is.
        return context.preferencesDataStore.edit {
            it[cornerKey] = value/5
        }
    }

    suspend fun setViewType(value: String): Preferences {
        return context.preferencesDataStore.edit {
            it[viewTypeKey] = value
        }
    }

    // An unset key reads back as notesCardTypeElevated, so storing that value and never setting
    // the key look the same to collectors.
    suspend fun setCardType(value: String): Preferences {
        return context.preferencesDataStore.edit {
            it[cardTypeKey] = value
        }
    }

}
