/*
 * Supplies Hilt dependency injection for the color search fragment. On attach it wraps the host
 * context and builds a fragment component on first use, then injects the concrete subclass one
 * time. getContext and the layout inflater both hand out the wrapped context, so views and lookups
 * resolve through that component. ViewModels are created by Hilt's default factory, which is
 * layered over the platform factory.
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

public abstract class SearchColorBaseFragment extends NotesFragment implements GeneratedComponentManager {
  /**
   * Set by inject on the first attach and kept afterward. getContext returns this wrapper in place
   * of the raw host context.
   */
  private ContextWrapper contextWrapper;

  /**
   * Volatile so that the unlocked first read in getComponentManager sees a fully built manager
   * published by another thread.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  @Override
  public Context getContext() {
    // A null base context means the fragment is detached, so the wrapper is hidden even though the
    // field is still set.
    if (super.getContext() == null) return null;
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void inject() {
    // Both onAttach overloads call this, so the null check limits wrapping and injection to the
    // first call.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injectOnce();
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

  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: threads racing here create only one manager, and later reads skip
      // the lock.
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * The flag is set before the component call, so a re-entrant call during injection does not
   * inject a second time.
   */
  protected void injectOnce() {
    if (!injected) {
      // This is a known unsafe cast, but is safe in the only correct use case:
      // SearchColorFragment extends SearchColorBaseFragment
      injected = true;
      ((SearchColorFragmentInjector) generatedComponent()).injectSearchColorFragment(((SearchColorFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Rejects a reattach to a different activity, because the kept wrapper would still resolve
    // through the first activity's component.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }
}
