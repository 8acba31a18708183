/*
 * Injection entry point: BaseNotesActivity casts its generated component to this type, then calls
 * inject with itself.
 */
package com.welririx.notes.ui;

public interface ActivityInjector {
    void inject(MainActivity activity);
}
