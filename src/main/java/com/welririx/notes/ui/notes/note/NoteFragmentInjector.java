package com.welririx.notes.ui.notes.note;

/**
 * Cast target for the component that NoteFragmentBase.generatedComponent() returns during injection.
 */
public interface NoteFragmentInjector {
  /** Injects dependencies into {@link NoteFragment}. */
  void injectNoteFragment(NoteFragment noteFragment);
}
