/*
 * Base activity that wires Hilt injection. The constructor registers a context-available listener,
 * and when the context arrives injectActivity fetches the generated component through a lazily
 * built ActivityComponentManager and injects the activity through ActivityInjector. The manager is
 * created once under componentLock, and the injected flag limits injection to a single run. The
 * default ViewModel factory is replaced by Hilt's activity factory so Hilt ViewModels can be
 * created.
 */
package com.welririx.notes.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseNotesActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {

    private final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked read in getComponentManager sees a fully built manager made on
     * another thread.
     */
    private volatile ActivityComponentManager componentManager;
    private boolean injected = false;

    BaseNotesActivity() {
        super();
        setupInjection();
    }

    private void setupInjection() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectActivity();
            }
        });
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivity() {
        // The flag is set before inject runs, so a repeated context-available call does nothing;
        // the MainActivity cast requires this instance to be a MainActivity.
        if (!injected) {
            injected = true;
            ((ActivityInjector) generatedComponent()).inject((MainActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the AppCompat default factory to Hilt's activity factory, which is returned in its
        // place.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
