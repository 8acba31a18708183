package com.welririx.notes.ui.settings;

public final class SettingsViewModelClassNames {
    /** Fully qualified name of {@link SettingsViewModel}, provided as its key. */
    public static String viewModelClassName() {
        // A plain literal, so renaming or moving SettingsViewModel does not update it; it has to
        // be kept equal by hand.
        return "com.welririx.notes.ui.settings.SettingsViewModel";
    }
}
