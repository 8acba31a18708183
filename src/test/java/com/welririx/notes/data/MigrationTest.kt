/*
 * Writes a version-1 notes table by hand at the app's database path, then opens the file through
 * DatabaseFactory so the upgrade runs, and compares the notes that come out of it.
 */
package com.welririx.notes.data

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.welririx.notes.data.model.Folder
import com.welririx.notes.data.model.Note
import com.welririx.notes.di.DatabaseFactory
import com.welririx.notes.di.ItemDaoFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    @Test
    fun version1DatabaseOpensWithItsNotes() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath("data.db")
        // The databases directory may not exist yet in a fresh sandbox.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            it.execSQL("CREATE TABLE notes (_id INTEGER PRIMARY KEY, _title TEXT, _body TEXT, _date INTEGER, _parent INTEGER, _type INTEGER)")
            it.execSQL("INSERT INTO notes VALUES (1, 'Shopping', 'milk', 100, 0, 1)")
            it.execSQL("INSERT INTO notes VALUES (2, 'Sketch', 'aW1n', 200, 0, 2)")
            it.execSQL("INSERT INTO notes VALUES (3, 'Folder', '', 300, -1, 1)")
            // Setting version 1 is what makes the app's open treat the file as old and migrate it.
            it.version = 1
        }

        val db = DatabaseFactory.provideDatabase(context)
        // Reads only the NOTES folder; the expected list puts Sketch (date 200) before Shopping
        // (date 100), newest first.
        val migrated = ItemDaoFactory.provideItemDao(db).observeNotes().awaitValue()
        db.close()

        // A drawing (type 2) keeps its title as body and its picture as image; parent -1 rows go.
        assertEquals(listOf(
            Note.createNote(2, Folder.NOTES, "Sketch", false, 200, hashSetOf(), "Sketch", "aW1n", hashSetOf()),
            Note.createNote(1, Folder.NOTES, "Shopping", false, 100, hashSetOf(), "milk", null, hashSetOf())),
            migrated)
    }
}
