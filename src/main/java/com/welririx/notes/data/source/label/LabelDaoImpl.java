package com.welririx.notes.data.source.label;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.c1.b_2;
import androidx.room.c1.c_2;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.u0;
import androidx.room.z;

import c.q.a.k;

import com.welririx.notes.data.model.Label;

import g.u;
import g.x.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelDaoImpl implements LabelDao {
  private final q0 db;

  private final e0<Label> insertionAdapterOfLabel;

  public LabelDaoImpl(final q0 db) {
    this.db = db;
    this.insertionAdapterOfLabel = new e0<Label>(db) {
      @Override
      public String d() {
        // OR ABORT: on a constraint conflict the insert fails rather than replacing the existing
        // row.
        return "INSERT OR ABORT INTO `Label` (`value`) VALUES (?)";
      }

      @Override
      public void g(final k stmt, final Label value) {
        if (value.getValue() == null) {
          stmt.A(1);
        } else {
          stmt.s(1, value.getValue());
        }
      }
    };
  }

  @Override
  public Object insertLabel(final Label label, final d_2<? super u> continuation) {
    return z.c(db, true, new Callable<u>() {
      @Override
      public u call() {
        // db.E() comes after the insert, so it is skipped if the insert throws; db.g() is in
        // finally, so it always runs.
        db.c();
        try {
          insertionAdapterOfLabel.h(label);
          db.E();
          return u.a;
        } finally {
          db.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLabelValues(final d_2<? super List<String>> continuation) {
    // No ORDER BY here, so values come in whatever order SQLite returns them.
    final u0 statement = u0.h("SELECT value FROM Label", 0);
    final CancellationSignal _cancellationSignal = c_2.a();
    return z.b(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor cursor = c_2.d(db, statement, false, null);
        try {
          // A NULL value is kept as a null entry, not skipped, so the list size equals the row
          // count.
          final List<String> result = new ArrayList<String>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String item;
            if (cursor.isNull(0)) {
              item = null;
            } else {
              item = cursor.getString(0);
            }
            result.add(item);
          }
          return result;
        } finally {
          // statement.x() follows cursor.close() in the same finally, so both run once per call,
          // even when reading fails.
          cursor.close();
          statement.x();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Label>> observeLabels() {
    // Ordered by value, so observers get labels in a stable, sorted order.
    final u0 statement = u0.h("SELECT * FROM Label ORDER BY value", 0);
    return db.k().e(new String[]{"Label"}, false, new Callable<List<Label>>() {
      @Override
      public List<Label> call() {
        final Cursor cursor = c_2.d(db, statement, false, null);
        try {
          final int _cursorIndexOfValue = b_2.e(cursor, "value");
          final List<Label> result = new ArrayList<Label>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Label _item;
            final String _tmpValue;
            if (cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = cursor.getString(_cursorIndexOfValue);
            }
            _item = new Label(_tmpValue);
            result.add(_item);
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      // Unlike getLabelValues, statement.x() waits for finalize: the statement outlives each
      // call(), so the same callable can run again.
      @Override
      protected void finalize() {
        statement.x();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
