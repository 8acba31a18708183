package com.welririx.notes.ui.notes;

import f.a.a;

public final class NoteViewModelKeyProvider implements a {
  /**
   * Key derived from the NoteViewModel class name given by NoteViewModelNames.
   */
  public static String getViewModelKey() {
    return e.b.e_2.d(NoteViewModelNames.getViewModelName());
  }
}
