package com.welririx.notes;

import com.welririx.notes.ui.ActivityInjector;

/**
 * Groups the activity-level interfaces; ActivityComponentImpl in NotesComponent supplies their
 * methods.
 */
public abstract class BaseActivity implements ActivityInjector,e.a.b.b.a,e.a.b.c.c.a.a_2,dagger.hilt.android.internal.managers.f_2.a,e.a.c.a
        {
        }
