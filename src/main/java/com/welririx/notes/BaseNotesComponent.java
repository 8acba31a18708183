/*
 * Declares the abstract app-level component type: application injection plus a builder entry point
 * for retained components.
 */
package com.welririx.notes;

public abstract class BaseNotesComponent implements NotesAppInjector,dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,dagger.hilt.internal.GeneratedComponent
        {
        }
