/*
 * Static provider for the NColorRepository from DatabaseModule.provideNoteDao, with Dagger's null
 * check on the result.
 */
package com.welririx.notes.di;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.color.NColorRepository;

public final class NoteDaoFactory {
  public static NColorRepository provideNoteDao(NoteDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNoteDao(database));
  }
}
