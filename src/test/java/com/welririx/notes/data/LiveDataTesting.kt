package com.welririx.notes.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import org.robolectric.Shadows.shadowOf

/**
 * Observes until a value that passes [until] arrives. Room and asLiveData compute on background
 * threads and deliver on the main looper, so the main looper is idled while waiting.
 */
fun <T> LiveData<T>.awaitValue(until: (T) -> Boolean = { true }): T {
    var last: T? = null
    val observer = Observer<T> { last = it }
    observeForever(observer)
    try {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            last?.let { if (until(it)) return it }
            check(System.currentTimeMillis() < end) { "no matching value; last was $last" }
            Thread.sleep(10)
        }
    } finally {
        removeObserver(observer)
    }
}
