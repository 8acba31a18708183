package com.welririx.notes;

/**
 * Groups the view-model interfaces; ViewModelComponentImpl in NotesComponent supplies the provider
 * map.
 */
public abstract class BaseViewModelComponent implements e.a.b.b.d_2,e.a.b.c.c.c_2.b_2,e.a.c.a
        {
        }
