/*
 * Declares the single injection hook the app component offers for NotesApp.
 */
package com.welririx.notes;

public abstract interface NotesAppInjector {
public abstract void inject(com.welririx.notes.NotesApp app);
}
