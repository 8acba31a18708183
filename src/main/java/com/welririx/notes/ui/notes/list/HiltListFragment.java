/*
 * Adds dependency injection to a NotesFragment subclass that must be a ListFragment at runtime.
 * The first attach wraps the host context and has the component, built lazily and cast to
 * ListFragmentInjector, inject the fragment. After that, getContext returns the wrapper, layout
 * inflation is bound to it, and default ViewModel creation goes through Hilt's fragment factory.
 */
package com.welririx.notes.ui.notes.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.notes.ui.notes.NotesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltListFragment extends NotesFragment implements GeneratedComponentManager<Object> {
  private ContextWrapper baseContext;

  private boolean injected = false;

  private final Object componentLock = new Object();

  /**
   * Created on demand with double-checked locking on componentLock; volatile keeps the first,
   * unlocked null check consistent across threads.
   */
  private volatile FragmentComponentManager componentManager;

  // Wraps the base context once and injects the fragment on first attach.
  private void ensureContext() {
    if(this.baseContext == null) {
      this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.injectIfNecessary();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Binding the inflater to a wrapper gives inflated views the same component-aware context that
    // getContext returns.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return this.getComponentManager().generatedComponent();
  }

  public final FragmentComponentManager getComponentManager() {
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNecessary() {
    if(!this.injected) {
      // Marking the fragment injected before the call ensures a second call, including one made
      // while injection runs, is skipped.
      this.injected = true;
      ((ListFragmentInjector) this.generatedComponent()).injectListFragment((ListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper currentContext = this.baseContext;
    // Re-attaching to a different activity than the one behind the stored wrapper throws; when no
    // wrapper exists yet the check passes.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    this.ensureContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Either attach path reaches ensureContext; the baseContext null check keeps the wrap and the
    // injection to a single run.
    this.ensureContext();
  }

  @Override
  public Context getContext() {
    // Null until the first attach and once detached. While attached it returns the wrapper,
    // never the plain context.
    if (super.getContext() == null) return null;
    return this.baseContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Default ViewModel requests go through Hilt's factory, which wraps the factory the fragment
    // would otherwise use.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
