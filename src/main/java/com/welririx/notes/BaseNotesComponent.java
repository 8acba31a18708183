package com.welririx.notes;

/**
 * Groups the application-level interfaces; NotesComponent supplies their methods, including
 * inject(NotesApp).
 */
public abstract class BaseNotesComponent implements NotesAppInjector,dagger.hilt.android.internal.managers.b_2.b_3,e.a.c.a
        {
        }
