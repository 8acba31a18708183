/*
 * Declares the abstract retained component type, combining Hilt's retained component with entry
 * points for building activity components and reaching the retained lifecycle.
 */
package com.welririx.notes;

public abstract class BaseActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,dagger.hilt.internal.GeneratedComponent
        {
        }
