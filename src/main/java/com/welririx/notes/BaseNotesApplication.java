package com.welririx.notes;

import android.app.Application;

public abstract class BaseNotesApplication extends Application
    implements e.a.c.b_2 {
  /**
   * The supplier builds a NotesComponent whose context module wraps this application.
   */
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
    @Override
    public Object get() {
      return com.welririx.notes.NotesComponent.builder().setContextModule(new e.a.b.c.d.a(BaseNotesApplication.this)).build();
    }
  });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate(), so NotesApp is injected before the superclass's
    // onCreate code runs.
    com.welririx.notes.NotesAppInjector notesAppInjector = (com.welririx.notes.NotesAppInjector) d();
    notesAppInjector.inject((com.welririx.notes.NotesApp) e.a.c.d_2.a(this));
    super.onCreate();
  }
}
