/*
 * Hilt injection plumbing for the home menu dialog, built on BaseConfigDialog. The first attach
 * creates a fragment-component context wrapper and then injects the dialog once through
 * MenuDialogInjector. The component manager is created lazily under a lock and backs both
 * generatedComponent and injection. Inflaters, getContext and the default view model factory all
 * go through Hilt, so the dialog's views and view models resolve against its own component.
 */
package com.welririx.notes.ui.home.menuDialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.welririx.notes.ui.settings.dialogs.BaseConfigDialog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MenuDialogBase extends BaseConfigDialog implements GeneratedComponentManager {

    /**
     * Context wrapper created by the component manager; null until attached.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so the double-checked locking in getComponentManager publishes a fully constructed
     * manager to every thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Flipped before inject is called, so repeated attaches never inject twice.
     */
    private boolean injected = false;

    private void initInjection() {
        // Both onAttach overloads call this; the null check ensures only the first call creates
        // the wrapper and injects.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(),
                    /*fragment=*/this);
            injectIfNeeded();
        }
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Wraps the superclass inflater in a new component context on each call, so views the
        // dialog inflates can reach its Hilt component.
        return android.view.LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
                        super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper from an earlier attach must belong to this same activity; otherwise checkState
        // throws IllegalStateException.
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
     * Creates the component manager for this dialog; subclasses may override it.
     */
    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public Context getContext() {
        // Null once detached, like the plain fragment's context.
        if (super.getContext() == null) return null;
        return contextWrapper;
    }

    protected void injectIfNeeded() {
        // Casts the component to MenuDialogInjector and this to MenuDialog; a type mismatch
        // surfaces here as a ClassCastException.
        if (!injected) {
            injected = true;
            ((MenuDialogInjector) generatedComponent()).inject((MenuDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory through Hilt so view models requested by this
        // dialog can be built by its component.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
