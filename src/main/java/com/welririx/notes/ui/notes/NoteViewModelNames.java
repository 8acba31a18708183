/*
 * Returns NoteViewModel's fully qualified class name as a fixed string.
 */
package com.welririx.notes.ui.notes;

public final class NoteViewModelNames {
  public static String getViewModelName() {
    return "com.welririx.notes.ui.notes.NoteViewModel";
  }
}
