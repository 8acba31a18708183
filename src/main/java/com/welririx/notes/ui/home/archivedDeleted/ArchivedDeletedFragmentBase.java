/*
 * Hilt injection plumbing for a notes fragment. On attach it wraps the host context in a
 * fragment-component context, then injects the fragment once through ArchivedDeletedInjector. The
 * component manager is built lazily and is shared by generatedComponent and injection. getContext
 * hands out the wrapper, so it is non-null only after an attach. Layout inflaters and the default
 * view model factory are also routed through Hilt, so views and view models reach the fragment's
 * component.
 */
package com.welririx.notes.ui.home.archivedDeleted;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.notes.ui.notes.NotesFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ArchivedDeletedFragmentBase extends NotesFragment implements GeneratedComponentManager {

    /**
     * Context wrapper created by the component manager; null until attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in getComponentManager hands other threads a fully
     * built manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set before inject runs, so a later attach never injects a second time.
     */
    private boolean injected = false;

    private void initInjection() {
        // The null check makes this a no-op after the first call, so it is harmless that both
        // onAttach overloads call it.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    /*fragment=*/this);
            injectIfNeeded();
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Builds a new wrapper around the superclass inflater on each call, so views inflated
        // through it get the fragment's component context.
        return android.view.LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponentManager() {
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
     * Creates the component manager for this fragment; subclasses may override it.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    protected void injectIfNeeded() {
        // Casts the component to ArchivedDeletedInjector and this to ArchivedDeletedFragment; if
        // either type does not match, the call fails with a ClassCastException.
        if (!injected) {
            injected = true;
            ((ArchivedDeletedInjector) generatedComponent()).inject((ArchivedDeletedFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Rejects reattachment to a different activity. A wrapper left from an earlier attach must
        // belong to this same activity, or checkState raises IllegalStateException with the
        // message below.
        Preconditions.checkState(wrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initInjection();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initInjection();
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null) return null;
        // Returns the component-aware wrapper rather than the raw host context, so lookups made
        // through getContext reach the fragment component.
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
