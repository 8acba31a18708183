/*
 * Adapts a fragment to a Kotlin no-argument function that returns the fragment's arguments bundle.
 * When the fragment has no arguments it throws an IllegalStateException instead of returning null,
 * so a navigation-argument lazy that calls it fails at once.
 */
package com.welririx.notes.ui.home.search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Returns a {@link Fragment#getArguments()} supplier
 */
public final class FragmentArgumentsSupplier extends Lambda<Bundle> implements Function0<Bundle> {
    final Fragment fragment;

    public FragmentArgumentsSupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Bundle invoke() {
        Bundle result = fragment.getArguments();
        if (result == null)
            throw new IllegalStateException("Fragment " + fragment + " has null arguments");
        return result;
    }
}
