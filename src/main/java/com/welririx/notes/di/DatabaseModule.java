/*
 * Builds the Room database and wraps its DAOs in repositories. provideNoteDao wraps noteDao in an
 * NColorRepository, and provideLabelDao wraps colorDao in a CommonRepository. provideNColorDao
 * wraps labelDao in a LabelRepository, and provideItemDao wraps listDao in a NoteRepository.
 */
package com.welririx.notes.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.color.NColorRepository;
import com.welririx.notes.data.source.label.LabelRepository;
import com.welririx.notes.data.source.note.CommonRepository;
import com.welririx.notes.data.source.note.NoteRepository;

public final class DatabaseModule {
  public static final DatabaseModule INSTANCE = new DatabaseModule();

  private DatabaseModule() {
  }

  private final Migration migration1To2() {
    // Turns the Migration1To2 function into a Room migration from schema version 1 to 2.
    Migration migration = androidx.room.migration.MigrationKt.Migration(1, 2, Migration1To2.INSTANCE);
    return migration;
  }

  public final NColorRepository provideNoteDao(NoteDatabase database) {
    return new NColorRepository(database.noteDao());
  }

  public final CommonRepository provideLabelDao(NoteDatabase database) {
    return new CommonRepository(database.colorDao());
  }

  public final NoteDatabase provideDatabase(Context context) {
    // Opens data.db in TRUNCATE journal mode with the 1-to-2 migration registered; each call
    // builds a new database instance.
    NoteDatabase build = Room.databaseBuilder(context, NoteDatabase.class, "data.db").setJournalMode(RoomDatabase.JournalMode.TRUNCATE).addMigrations(migration1To2()).build();
    return build;
  }

  public final LabelRepository provideNColorDao(NoteDatabase database) {
    return new LabelRepository(database.labelDao());
  }

  public final NoteRepository provideItemDao(NoteDatabase database) {
    return new NoteRepository(database.listDao());
  }
}
