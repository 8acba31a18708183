package com.welririx.notes.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.r0;

import com.welririx.notes.ui.notes.NotesFragment;

import dagger.hilt.android.internal.managers.f_2;

import e.a.c.b_2;
import e.a.c.c_2;
import e.a.c.d_2;

/**
 * Base for the home fragment. It builds its component context once and injects through
 * HomeFragmentInjector on the first attach.
 */
public abstract class HiltBaseFragment extends NotesFragment implements b_2 {
  private ContextWrapper componentContext;

  private volatile f_2 componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Both attach callbacks call this. The null check limits context creation and injection to the
   * first attach.
   */
  private void initComponentContext() {
  	if(componentContext == null) {
  		componentContext = f_2.b( super.s(), this);
			injectFragment();
		}
  }

  @Override
  public LayoutInflater A0(Bundle savedInstanceState) {
    return LayoutInflater.from(f_2.c(super.A0(savedInstanceState), this));
  }

  @Override
  public final Object d() {
    return getComponentManager().d();
  }

  public final f_2 getComponentManager() {
    // Double-checked lazy creation. componentManager is volatile so another thread sees a fully
    // built manager, and the lock makes sure only one is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected f_2 createComponentManager() {
    return new f_2(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((HomeFragmentInjector) d()).injectHomeFragment((HomeFragment) d_2.a(this));
    }
  }

  @Override
  public void n0(Activity activity) {
    super.n0(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat attach must come from the activity that the stored context already wraps. A
    // different activity fails this check.
    c_2.c(contextWrapper == null || f_2.e(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
  }

  @Override
  public void o0(Context context) {
    super.o0(context);
    initComponentContext();
  }

  @Override
  public Context s() {
    // Null until the first attach has run initComponentContext.
    return componentContext;
  }

  @Override
  public r0.b_2 t() {
    return e.a.b.c.c.a.b(this, super.t());
  }
}
