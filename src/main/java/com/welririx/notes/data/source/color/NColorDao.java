/*
 * Declares a single suspending insert for one colour record, taking a Kotlin continuation for the
 * result.
 */
package com.welririx.notes.data.source.color;

import com.welririx.notes.data.model.NColor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface NColorDao {

    Object insert(NColor nColor, Continuation<? super Unit> continuation);
}
