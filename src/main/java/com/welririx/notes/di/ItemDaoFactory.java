/*
 * Static provider for the NoteRepository from DatabaseModule.provideItemDao, with Dagger's null
 * check on the result.
 */
package com.welririx.notes.di;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.note.NoteRepository;

public final class ItemDaoFactory {
  public static NoteRepository provideItemDao(NoteDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideItemDao(database));
  }
}
