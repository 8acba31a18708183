/*
 * ViewModel for the settings screen; it holds the NoteDatabase passed to its constructor.
 */
package com.welririx.notes.ui.settings;

import androidx.lifecycle.ViewModel;

import com.welririx.notes.data.source.NoteDatabase;

public final class SettingsViewModel extends ViewModel {

    private final NoteDatabase database;

    public SettingsViewModel(NoteDatabase database) {
        super();
        this.database = database;
    }
}
