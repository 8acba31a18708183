/*
 * Singleton helper whose asLiveData returns the very MutableLiveData passed in, typed as LiveData,
 * so callers lose the setters without any copy being made.
 */
package com.welririx.notes.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataKt {
    public static final LiveDataKt INSTANCE = new LiveDataKt();

    private LiveDataKt() {
    }

    public final <T> LiveData<T> asLiveData(MutableLiveData<T> source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return source;
    }
}
