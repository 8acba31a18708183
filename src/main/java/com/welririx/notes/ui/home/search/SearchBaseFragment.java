/*
 * Gives the search fragment its Dagger Hilt wiring. On the first attach it wraps the host context
 * and injects itself through the component that a lazily built FragmentComponentManager provides.
 * getContext and onGetLayoutInflater both hand out the wrapped context. The wrapper and the
 * injected flag are set once and never cleared, and the manager is guarded by a lock.
 */
package com.welririx.notes.ui.home.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.notes.ui.notes.NotesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Concrete subclasses must be SearchFragment instances, since inject casts this to that type
 * without a check.
 */
public abstract class SearchBaseFragment extends NotesFragment implements GeneratedComponentManager {
  private ContextWrapper baseContext;

  /**
   * Volatile so the unlocked null check in getComponentManager sees a fully built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  // Wraps the attached context once, then injects the fragment.
  private void injectIfNeeded() {
    if (baseContext == null) {
      // Both onAttach overloads call this, so the null check stops a second attach from rebuilding
      // the wrapper.
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  /**
   * The first caller builds the manager under componentLock, and later callers return it without
   * locking.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  // Injects this fragment through the generated component, at most once.
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchFragmentInjector) generatedComponent()).inject(((SearchFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Re-attaching passes only when the existing wrapper was built over the same activity;
    // otherwise this throws.
    Preconditions.checkState(
        baseContext == null
            || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public Context getContext() {
    // Stays null until an attach callback has built the wrapper, and again once detached.
    if (super.getContext() == null) return null;
    return baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass's default factory into Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
