package com.welririx.notes.ui.notes;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.notes.ui.settings.dialogs.BaseConfigDialog;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class of {@link PaletteFragment}; builds its component and injects it when attached.
 */
public abstract class BaseHiltFragment extends BaseConfigDialog implements GeneratedComponentManager<Object> {
  /**
   * Null until the first attach, so getContext() returns null before then.
   */
  private ContextWrapper context;

  private volatile FragmentComponentManager componentManager;

  private final Object lock = new Object();

  private boolean injected = false;

  /**
   * Wraps the context and injects only once, however many attach callbacks arrive.
   */
  private void initContext() {
    if (context == null) {
      context = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation goes through a Hilt context wrapper so inflated views can resolve from this
    // fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = context;
    // Holds on first attach, when there is no wrapper yet, or when reattaching to the same
    // activity the wrapper was built for.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! " +
        "Hilt Fragments should not be retained.");
    // The old-style onAttach(Activity) and the newer onAttach(Context) both lead here, so injection cannot
    // depend on which one runs.
    initContext();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
  }

  /**
   * Returns the component manager for this.
   */
  public final FragmentComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager. This method can be overridden to return a different component manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public Context getContext() {
    // Null once detached, like the plain fragment's context.
    if (super.getContext() == null) return null;
    return context;
  }

  protected void inject() {
    // The flag is set before injecting, so a nested call does not inject twice.
    if (!injected) {
      injected = true;
      ((PaletteFragmentInjector) generatedComponent()).inject((PaletteFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
