package com.welririx.notes.di;

import com.welririx.notes.data.source.NoteDatabase;
import com.welririx.notes.data.source.label.LabelRepository;

public final class NColorDaoFactory implements f.a.a {
  /**
   * Static provider that delegates to DatabaseModule.INSTANCE.provideNColorDao for the given
   * database.
   */
  public static LabelRepository provideNColorDao(NoteDatabase database) {
    return e.b.e_2.d(DatabaseModule.INSTANCE.provideNColorDao(database));
  }
}
