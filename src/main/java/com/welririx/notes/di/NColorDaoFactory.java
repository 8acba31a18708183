/*
 * Static provider for the LabelRepository from DatabaseModule.provideNColorDao, with Dagger's null
 * check on the result.
 */
package com.welririx.notes.di;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.label.LabelRepository;

public final class NColorDaoFactory {
  public static LabelRepository provideNColorDao(NoteDatabase database) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideNColorDao(database));
  }
}
