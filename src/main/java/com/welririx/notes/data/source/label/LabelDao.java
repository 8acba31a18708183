package com.welririx.notes.data.source.label;

import androidx.lifecycle.LiveData;

import com.welririx.notes.data.model.Label;

import g.u;
import g.x.d_2;

import java.util.List;

public interface LabelDao {

    LiveData<List<Label>> observeLabels();

    /**
     * Values come unsorted; observeLabels gives the list ordered by value.
     */
    Object getLabelValues(d_2<? super List<String>> cont);

    Object insertLabel(Label label, d_2<? super u> cont);

}
