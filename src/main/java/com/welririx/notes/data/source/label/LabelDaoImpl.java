/*
 * Runs LabelDao against a RoomDatabase: inserts go through a prepared adapter inside a
 * transaction, value lookups are one-shot cursor reads on a coroutine, and observeLabels gives
 * LiveData that re-runs its query when the Label table changes.
 */
package com.welririx.notes.data.source.label;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.welririx.notes.data.model.Label;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LabelDaoImpl implements LabelDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Label> insertionAdapterOfLabel;

  public LabelDaoImpl(final RoomDatabase db) {
    this.db = db;
    // The adapter owns the INSERT statement text and binds one Label per call; insertLabel is its
    // only user here.
    this.insertionAdapterOfLabel = new EntityInsertionAdapter<Label>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement with an exception, which then
        // skips setTransactionSuccessful in insertLabel.
        return "INSERT OR ABORT INTO `Label` (`value`) VALUES (?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Label value) {
        // A null value is bound as SQL NULL instead of being passed to bindString.
        if (value.getValue() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getValue());
        }
      }
    };
  }

  @Override
  public Object insertLabel(final Label label, final Continuation<? super Unit> continuation) {
    // The true argument asks Room to run the callable as a write inside a transaction, off the
    // caller's thread.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // db.setTransactionSuccessful() comes after the insert, so it is skipped if the insert throws; db.endTransaction() is in
        // finally, so it always runs.
        db.beginTransaction();
        try {
          insertionAdapterOfLabel.insert(label);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getLabelValues(final Continuation<? super List<String>> continuation) {
    // The statement comes from Room's pool with zero bind arguments, so it must be released after
    // use.
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT value FROM Label", 0);
    // This signal is handed to execute so that cancelling the coroutine can cancel the running
    // query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() {
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
          // getCount only presizes the list; rows are still read one by one.
          final List<String> result = new ArrayList<String>(cursor.getCount());
          while (cursor.moveToNext()) {
            final String item;
            // A NULL column becomes a null entry, so the returned list may hold nulls.
            if (cursor.isNull(0)) {
              item = null;
            } else {
              item = cursor.getString(0);
            }
            result.add(item);
          }
          return result;
        } finally {
          // statement.release() follows cursor.close() in the same finally, so both run once per call,
          // even when reading fails.
          cursor.close();
          statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public LiveData<List<Label>> observeLabels() {
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Label ORDER BY value", 0);
    // Room re-runs call() when the Label table is invalidated while the LiveData has active
    // observers; false means the query is not wrapped in a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"Label"}, false, new Callable<List<Label>>() {
      @Override
      public List<Label> call() {
        final Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
          // The column is found by name because SELECT * fixes no column order; a missing value
          // column throws.
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(cursor, "value");
          final List<Label> result = new ArrayList<Label>(cursor.getCount());
          while (cursor.moveToNext()) {
            final Label _item;
            final String _tmpValue;
            if (cursor.isNull(_cursorIndexOfValue)) {
              _tmpValue = null;
            } else {
              _tmpValue = cursor.getString(_cursorIndexOfValue);
            }
            // Every row, including one with a NULL value, becomes a Label, in value order.
            _item = new Label(_tmpValue);
            result.add(_item);
          }
          return result;
        } finally {
          cursor.close();
        }
      }

      // Unlike getLabelValues, statement.release() waits for finalize: the statement outlives each
      // call(), so the same callable can run again.
      @Override
      protected void finalize() {
        statement.release();
      }
    });
  }

  // Label needs no type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
