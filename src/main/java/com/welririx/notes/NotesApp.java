package com.welririx.notes;

import android.os.Build;

import androidx.appcompat.app.AppCompatDelegate;

public final class NotesApp extends BaseNotesApplication {

    /**
     * Night mode is set once here, before any activity is created, so every screen starts with it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Follow the system theme where supported, otherwise follow battery saver
        AppCompatDelegate.setDefaultNightMode(Build.VERSION.SDK_INT >=
                Build.VERSION_CODES.Q
                ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
    }
}
