package com.welririx.notes.ui2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.e0;

import g.a0.d.l;

public final class LiveDataKt {
    public static final LiveDataKt INSTANCE = new LiveDataKt();

    private LiveDataKt() {
    }

    /**
     * Returns source itself, typed as LiveData, with no wrapper.
     */
    public final <T> LiveData<T> asLiveData(e0<T> source) {
        l.e(source, "<this>");
        return source;
    }
}
