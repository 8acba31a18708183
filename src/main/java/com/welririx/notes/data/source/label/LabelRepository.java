package com.welririx.notes.data.source.label;

import androidx.lifecycle.LiveData;

import com.welririx.notes.data.model.Label;

import g.a0.d.l;
import g.u;
import g.x.d_2;

import java.util.List;

public final class LabelRepository {
  private final LabelDao dao;

  public LabelRepository(LabelDao dao) {
    l.e(dao, "dao");
    this.dao = dao;
  }

  public final LiveData<List<Label>> observeLabels() {
    return dao.observeLabels();
  }

  public final Object getLabelValues(d_2<? super List<String>> continuation) {
    return dao.getLabelValues(continuation);
  }

  /**
   * A result that is not the suspension marker is replaced by u.a, so callers never receive the
   * DAO's own return value.
   */
  public final Object addLabel(Label label, d_2<? super u> continuation) {
    Object result = dao.insertLabel(label, continuation);
    // The suspension marker is passed through unchanged.
    return result == g.x.i.b_2.c() ? result : u.a;
  }

}
