package com.welririx.notes;

/**
 * Groups the retained-scope interfaces; ActivityRetainedComponentImpl in NotesComponent supplies
 * their methods.
 */
public abstract class BaseActivityRetainedComponent implements e.a.b.b.b_2,dagger.hilt.android.internal.managers.a.a_2,dagger.hilt.android.internal.managers.b_2.d_2,e.a.c.a
        {
        }
