/*
 * Declares the database's four DAO accessors. Judged by return type, colorDao gives CommonDao,
 * noteDao gives NColorDao, labelDao gives LabelDao and listDao gives NoteDao.
 */
package com.welririx.notes.data.source;

import androidx.room.RoomDatabase;

import com.welririx.notes.data.source.note.CommonDao;
import com.welririx.notes.data.source.label.LabelDao;
import com.welririx.notes.data.source.color.NColorDao;

public abstract class NoteDatabase extends RoomDatabase {
    public abstract CommonDao colorDao();

    public abstract NColorDao noteDao();

    public abstract LabelDao labelDao();

    public abstract com.welririx.notes.data.source.note.NoteDao listDao();
}
