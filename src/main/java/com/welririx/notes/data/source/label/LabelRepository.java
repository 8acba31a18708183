package com.welririx.notes.data.source.label;

import androidx.lifecycle.LiveData;

import com.welririx.notes.data.model.Label;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class LabelRepository {
  private final LabelDao dao;

  public LabelRepository(LabelDao dao) {
    Intrinsics.checkNotNullParameter(dao, "dao");
    this.dao = dao;
  }

  public final LiveData<List<Label>> observeLabels() {
    return dao.observeLabels();
  }

  public final Object getLabelValues(Continuation<? super List<String>> continuation) {
    return dao.getLabelValues(continuation);
  }

  /**
   * A result that is not the suspension marker is replaced by Unit.INSTANCE, so callers never receive the
   * DAO's own return value.
   */
  public final Object addLabel(Label label, Continuation<? super Unit> continuation) {
    Object result = dao.insertLabel(label, continuation);
    // The suspension marker is passed through unchanged.
    return result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
  }

}
