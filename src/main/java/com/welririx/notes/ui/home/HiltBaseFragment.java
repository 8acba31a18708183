/*
 * Wraps the fragment's context and layout inflater in component-aware wrappers, and injects the
 * fragment once, on its first attach, through a component manager that is built lazily. Either
 * onAttach overload runs initComponentContext, which creates the wrapper and then calls
 * injectFragment. While the fragment is attached, getContext returns that wrapper.
 * generatedComponent reads its component from a single manager, which is created under
 * componentLock.
 */
package com.welririx.notes.ui.home;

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

public abstract class HiltBaseFragment extends NotesFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * volatile lets the double-checked read in getComponentManager see a fully built manager that
   * another thread created.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  /**
   * This is set before the injection call, so any later call to injectFragment does nothing.
   */
  private boolean injected = false;

  private void initComponentContext() {
  	// Because of the null check, later attach calls from either overload reuse the first wrapper
  	// and do not inject again.
  	if(componentContext == null) {
  		componentContext = FragmentComponentManager.createContextWrapper( super.getContext(), this);
			injectFragment();
		}
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Views inflated by this fragment get the component-aware context, not the plain one from the
    // superclass.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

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

  /**
   * Casts the component to HomeFragmentInjector and this to HomeFragment, so the concrete fragment
   * must be a HomeFragment and the component must implement that interface.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // Once a wrapper exists, a second attach must come from the same activity, or checkState
    // throws, because the wrapper was built around the first context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
  }

  @Override
  public Context getContext() {
    // Null until the first attach has run initComponentContext, and again once detached.
    if (super.getContext() == null) return null;
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes the superclass factory to DefaultViewModelFactories as the delegate that goes with
    // the Hilt factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
