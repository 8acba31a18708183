/*
 * Declares the abstract activity-level component type, joining the app's ActivityInjector with
 * Hilt's activity, view-model factory and fragment-builder entry points.
 */
package com.welririx.notes;

import com.welririx.notes.ui.ActivityInjector;

public abstract class BaseActivity implements ActivityInjector,dagger.hilt.android.components.ActivityComponent,dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,dagger.hilt.internal.GeneratedComponent
        {
        }
