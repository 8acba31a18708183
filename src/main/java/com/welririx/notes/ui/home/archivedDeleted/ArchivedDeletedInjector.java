/*
 * Injection entry point: the fragment base casts its component to this type and calls inject.
 */
package com.welririx.notes.ui.home.archivedDeleted;

public interface ArchivedDeletedInjector {
    void inject(ArchivedDeletedFragment fragment);
}
