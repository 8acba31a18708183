package com.welririx.notes.ui.home.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0;

import com.welririx.notes.ui.notes.NotesFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import e.a.c.b_2;
import e.a.c.c_2;
import e.a.c.d_2;

/**
 * Hilt-style base for the search screen: wraps the attached context with its component and injects
 * the fragment once, on whichever attach callback runs first.
 */
public abstract class SearchBaseFragment extends NotesFragment implements b_2 {
  private ContextWrapper baseContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  // Wraps the attached context once, then injects the fragment.
  private void injectIfNeeded() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.s(), this);
      inject();
    }
  }

  @Override
  public LayoutInflater A0(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.A0(savedInstanceState), this));
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public final FragmentComponentManager getComponentManager() {
    // Double-checked locking: the volatile field plus the lock mean concurrent first callers still
    // create exactly one FragmentComponentManager.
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
      // The flag is set before injecting, so a re-entrant call during injection is skipped.
      injected = true;
      ((SearchFragmentInjector) d()).inject(((SearchFragment) d_2.a(this)));
    }
  }

  @Override
  public void n0(Activity activity) {
    super.n0(activity);
    // The condition holds on the first attach (no wrapper yet), or when the fragment is reattached
    // to the same activity it was first wrapped for.
    c_2.c(
        baseContext == null
            || FragmentComponentManager.findActivity(baseContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void o0(Context context) {
    super.o0(context);
    injectIfNeeded();
  }

  @Override
  public Context s() {
    // Stays null until an attach callback has built the wrapper.
    return baseContext;
  }

  @Override
  public r0.b_2 t() {
    return e.a.b.c.c.a.b(this, super.t());
  }
}
