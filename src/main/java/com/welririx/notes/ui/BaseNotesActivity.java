package com.welririx.notes.ui;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.r0;

import dagger.hilt.android.internal.managers.a;

import e.a.c.d_2;

public abstract class BaseNotesActivity extends AppCompatActivity implements e.a.c.b_2 {

    private final Object componentLock = new Object();
    /**
     * volatile lets other threads see the fully built manager after the unlocked null check.
     */
    private volatile a componentManager;
    private boolean injected = false;

    /**
     * Package-private, so only subclasses in this package can extend it. The listener is
     * registered at construction so it is in place before any context arrives.
     */
    BaseNotesActivity() {
        super();
        setupInjection();
    }

    private void setupInjection() {
        m(new androidx.activity.e.b_2() {
            @Override
            public void a(Context context) {
                injectActivity();
            }
        });
    }

    public final a getComponentManager() {
        // Double-checked locking creates exactly one manager, even under concurrent first calls.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected a createComponentManager() {
        return new a(this);
    }

    protected void injectActivity() {
        // The flag makes later callbacks no-ops, so injection runs once per instance.
        if (!injected) {
            injected = true;
            ((ActivityInjector) d()).inject((MainActivity) d_2.a(this));
        }
    }

    @Override
    public final Object d() {
        return getComponentManager().d();
    }

    @Override
    public r0.b_2 o() {
        return e.a.b.c.c.a.a(this, super.o());
    }
}
