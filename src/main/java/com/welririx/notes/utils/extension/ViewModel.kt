/*
 * Launches suspend work on Dispatchers.IO within viewModelScope, so the work is cancelled when the
 * ViewModel is cleared.
 */
package com.welririx.notes.utils.extension

import android.database.sqlite.SQLiteConstraintException
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ViewModel.executeAsync(function: suspend () -> Unit) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            function()
        }
    }
}

fun ViewModel.executeAsyncWithCallback(
    function: suspend () -> Unit,
    callback: (success: Boolean) -> Unit
) {
    viewModelScope.launch {
        // Only SQLiteConstraintException turns into false; any other exception is not caught here,
        // and the callback then runs on viewModelScope's main dispatcher.
        val success = try {
            withContext(Dispatchers.IO) { function() }
            true
        } catch (e: SQLiteConstraintException) {
            false
        }
        callback(success)
    }
}
