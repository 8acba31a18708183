/*
 * Application base that owns the app-wide dependency component and injects the application with it
 * at startup. The component manager gets its NotesComponent from a supplier that wraps this
 * application in an ApplicationContextModule. generatedComponent() hands out that component, and
 * onCreate() casts it to NotesAppInjector and injects this instance before the platform's onCreate
 * runs.
 */
package com.welririx.notes;

import android.app.Application;

public abstract class BaseNotesApplication extends Application
    implements dagger.hilt.internal.GeneratedComponentManager<Object> {
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return com.welririx.notes.NotesComponent.builder().setContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseNotesApplication.this)).build();
    }
  });

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    com.welririx.notes.NotesAppInjector notesAppInjector = (com.welririx.notes.NotesAppInjector) generatedComponent();
    notesAppInjector.inject((com.welririx.notes.NotesApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    super.onCreate();
  }
}
