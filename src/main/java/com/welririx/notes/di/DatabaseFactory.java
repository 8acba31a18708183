package com.welririx.notes.di;

import android.content.Context;

import com.welririx.notes.data.source.NoteDatabase;

public final class DatabaseFactory implements f.a.a {
  /**
   * Each call builds a new Room database through DatabaseModule.INSTANCE.provideDatabase.
   */
  public static NoteDatabase provideDatabase(Context context) {
    return e.b.e_2.d(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
