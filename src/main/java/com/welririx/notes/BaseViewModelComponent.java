/*
 * Declares the abstract view-model component type, exposing Hilt's view-model component and its
 * map of view-model providers.
 */
package com.welririx.notes;

public abstract class BaseViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,dagger.hilt.internal.GeneratedComponent
        {
        }
