/*
 * Republishes each list that a source LiveData emits as this LiveData's own value. It subscribes
 * with observeForever in the constructor, so it must be built on the main thread.
 */
package com.welririx.notes.data.source;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Mirrors every list emitted by the source LiveData.
 */
public final class ListLiveData<T> extends LiveData<List<? extends T>> {
    private final Observer<List<T>> observer;

    private static <T> void dispatchList(ListLiveData<T> listLiveData, List<T> list) {
        Intrinsics.checkNotNullParameter(listLiveData, "this$0");
        listLiveData.setValue(list);
    }

    public ListLiveData(LiveData<List<T>> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "liveData");
        observer = (List<T> l) -> dispatchList(this, l);
        // If the source already holds a value, observeForever delivers it here at once, during
        // construction.
        liveData.observeForever(observer);
    }
}
