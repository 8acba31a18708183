/*
 * Suspend-style access to stored labels, seen from Java: each Continuation-taking method returns
 * its result or the coroutine suspension marker.
 */
package com.welririx.notes.data.source.label;

import androidx.lifecycle.LiveData;

import com.welririx.notes.data.model.Label;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public interface LabelDao {

    LiveData<List<Label>> observeLabels();

    Object getLabelValues(Continuation<? super List<String>> cont);

    Object insertLabel(Label label, Continuation<? super Unit> cont);

}
