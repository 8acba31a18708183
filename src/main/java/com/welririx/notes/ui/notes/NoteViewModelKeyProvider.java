/*
 * Supplies NoteViewModel's class name as a key; Dagger's checkNotNullFromProvides throws if it is
 * null.
 */
package com.welririx.notes.ui.notes;

import dagger.internal.Preconditions;

public final class NoteViewModelKeyProvider {
  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(NoteViewModelNames.getViewModelName());
  }
}
