/*
 * Forwards colour inserts to the injected DAO, passing on the DAO's suspension marker or returning
 * Unit once the insert has completed.
 */
package com.welririx.notes.data.source.color;

import com.welririx.notes.data.model.NColor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class NColorRepository {
    private final NColorDao dao;

    public NColorRepository(NColorDao dao) {
        this.dao = dao;
    }

    public final Object insertColor(NColor color, Continuation<? super Unit> continuation) {
        Object insert = dao.insert(color, continuation);
        // A suspended insert hands the suspension marker back to the caller.
        if (insert == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return insert;
        }
        // Reaching here means the insert finished without suspending, so Unit is returned as the
        // completed result.
        return Unit.INSTANCE;
    }
}
