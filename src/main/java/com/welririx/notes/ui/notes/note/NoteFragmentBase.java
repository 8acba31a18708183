/*
 * Connects a note fragment to Hilt injection. On the first attach it wraps the host context, and
 * that same step injects the fragment once through the component, cast to NoteFragmentInjector.
 * The component manager is built lazily under a lock and is shared by generatedComponent and
 * inject. The wrapper also backs getContext and the layout inflater, and the default ViewModel
 * factory is routed through Hilt. inject casts this to NoteFragment, so only that subclass can
 * extend this base.
 */
package com.welririx.notes.ui.notes.note;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.notes.ui.notes.NotesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NoteFragmentBase extends NotesFragment implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, then kept; its null state alone decides whether initializeContext
   * does any work.
   */
  private ContextWrapper contextWrapper;

  /** Lazily computed from {@link #createComponentManager()}. */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * Ensures injection happens at most once per instance, however many attach calls arrive.
   */
  private boolean injected = false;

  private void initializeContext() {
    if (this.contextWrapper == null) {
      // The wrapper and the injection share one guarded block, so a later attach, with the wrapper
      // already set, skips both.
      this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Inflater bound to the component's context wrapper.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the volatile field lets other threads see a fully created manager,
    // and the lock ensures only one is ever created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    // The flag is set before the component is called, so a re-entrant call during injection cannot
    // inject twice.
    if (!injected) {
      injected = true;
      ((NoteFragmentInjector) generatedComponent()).injectNoteFragment((NoteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // The first attach passes because no wrapper exists yet; a later attach must come from the
    // same Activity the wrapper resolves to, or an IllegalStateException is thrown.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    initializeContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach, and again once detached.
    if (super.getContext() == null) return null;
    // Hands out the injecting wrapper rather than the raw host context.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's own default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
