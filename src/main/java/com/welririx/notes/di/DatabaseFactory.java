/*
 * Static provider that builds the database through DatabaseModule and rejects a null result with
 * Dagger's check.
 */
package com.welririx.notes.di;

import android.content.Context;

import com.welririx.notes.data.source.NoteDatabase;

public final class DatabaseFactory {
  public static NoteDatabase provideDatabase(Context context) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(context));
  }
}
