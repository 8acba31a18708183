/*
 * Static provider for the CommonRepository from DatabaseModule.provideLabelDao, with Dagger's null
 * check on the result.
 */
package com.welririx.notes.di;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.note.CommonRepository;

public final class LabelDaoFactory {
  public static CommonRepository provideLabelDao(NoteDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLabelDao(database));
  }
}
