/*
 * Maps Note rows to and from the Note table of a Room database. Writes go through an insertion, a
 * deletion or an update adapter, or a shared update statement, each run inside an explicit
 * transaction on Room's coroutine executor. Note fields that are not plain strings or numbers pass
 * through one Converters instance both when bound and when read back. Reads bind a pooled query
 * once and expose it as a Flow or LiveData that reruns the query whenever the Note table changes,
 * decoding each row into a Note. Placeholder numbers in every bind method must follow the column
 * order of the matching SQL.
 */
package com.welririx.notes.data.source.note;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.welririx.notes.data.model.Folder;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.data.model.Type;
import com.welririx.notes.data.source.Converters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
  // Source of the transactions, the invalidation tracker and the statements used by every adapter
  // and query here.
  private final RoomDatabase db;

  private final EntityInsertionAdapter<Note> insertionAdapterOfNote;

  // A single instance used by the insert and update bindings and by both readers, so stored and
  // decoded formats come from the same converter methods.
  private final Converters converters = new Converters();

  // Deletes by id alone; the other fields of the passed Note are not bound.
  private final EntityDeletionOrUpdateAdapter<Note> deletionAdapterOfNote;

  // Rewrites all eleven columns of the row whose id matches the passed note.
  private final EntityDeletionOrUpdateAdapter<Note> updateAdapterOfNote;

  // Shared statements are compiled once and reused through acquire and release; each caller must
  // release what it acquires so the next caller can take it.
  private final SharedSQLiteStatement updateFolderStatement;

  private final SharedSQLiteStatement updateLabelsStatement;

  public NoteDaoImpl(final RoomDatabase db) {
    this.db = db;
    this.insertionAdapterOfNote = new EntityInsertionAdapter<Note>(db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, which for an integer primary key lets SQLite pick a
        // new rowid; any other id replaces the existing row with that id because of OR REPLACE.
        return "INSERT OR REPLACE INTO `Note` (`id`,`type`,`folder`,`title`,`pinned`,`timestamp`,`labels`,`body`,`items`,`image`,`nColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Note value) {
        stmt.bindLong(1, value.getId());
        // Each converter result that comes back null is stored as SQL NULL rather than as text,
        // and the same applies to title, body and image.
        final String _tmp = converters.typeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = converters.folderToString(value.getFolder());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        // The boolean is stored as 1 for pinned and 0 otherwise.
        final int _tmp_2 = value.getPinned() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getTimestamp());
        // Labels, items and colours are stored as JSON text produced by the converters, so
        // searchNotes matches against that text.
        final String _tmp_3 = converters.stringSetToJson(value.getLabels());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBody());
        }
        final String _tmp_4 = converters.listItemsToJson(value.getItems());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        final String _tmp_5 = converters.intSetToJson(value.getNColor());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
      }
    };
    this.deletionAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(db) {
      @Override
      public String createQuery() {
        // If no row has this id, nothing is deleted and no error is raised.
        return "DELETE FROM `Note` WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Note value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.updateAdapterOfNote = new EntityDeletionOrUpdateAdapter<Note>(db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint conflict fail the statement and undo its changes; the
        // transaction around the call then ends without being marked successful.
        return "UPDATE OR ABORT `Note` SET `id` = ?,`type` = ?,`folder` = ?,`title` = ?,`pinned` = ?,`timestamp` = ?,`labels` = ?,`body` = ?,`items` = ?,`image` = ?,`nColor` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Note value) {
        // The id is written back unchanged because placeholder 12 uses the same getId value: for a
        // note with id 7 the statement is SET id = 7 ... WHERE id = 7.
        stmt.bindLong(1, value.getId());
        final String _tmp = converters.typeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        final String _tmp_1 = converters.folderToString(value.getFolder());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTitle());
        }
        final int _tmp_2 = value.getPinned() ? 1 : 0;
        stmt.bindLong(5, _tmp_2);
        stmt.bindLong(6, value.getTimestamp());
        final String _tmp_3 = converters.stringSetToJson(value.getLabels());
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getBody());
        }
        final String _tmp_4 = converters.listItemsToJson(value.getItems());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        final String _tmp_5 = converters.intSetToJson(value.getNColor());
        if (_tmp_5 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_5);
        }
        // Placeholder 12 is the WHERE id, after the eleven SET values.
        stmt.bindLong(12, value.getId());
      }
    };
    // Changes only the folder column, leaving the rest of the row as it is.
    this.updateFolderStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "UPDATE Note SET folder = ? WHERE id = ?";
      }
    };
    // Replaces the labels column of one row, with the value bound at 1 and the id at 2.
    this.updateLabelsStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        return "UPDATE Note SET labels = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insertNote(final Note note, final Continuation<? super Long> continuation) {
    // Passing true runs the callable on Room's transaction executor; the explicit transaction
    // inside makes the insert roll back if it throws before setTransactionSuccessful.
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() {
        db.beginTransaction();
        try {
          // Gives back the rowid SQLite assigned or reused, so a note inserted with id 0 learns
          // its new id from this value.
          final long _result = insertionAdapterOfNote.insertAndReturnId(note);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNote(final Note note, final Continuation<? super Unit> continuation) {
    // The row count from handle is dropped, so callers get Unit whether or not a row matched.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          deletionAdapterOfNote.handle(note);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object moveNoteToFolder(final String folder, final long noteId,
      final Continuation<? super Unit> continuation) {
    // A null folder is stored as NULL; a noteId with no matching row changes nothing and raises no
    // error.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // Parameters are bound before db.beginTransaction(): folder at 1 and noteId at 2, matching the SQL order.
        final SupportSQLiteStatement _stmt = updateFolderStatement.acquire();
        if (folder == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, folder);
        }
        _stmt.bindLong(2, noteId);
        db.beginTransaction();
        try {
          // The affected-row count is ignored, so a missing note is not reported.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // updateFolderStatement.release(_stmt) is last in finally, so the statement is handed back
          // even when the update throws.
          updateFolderStatement.release(_stmt);
        }
      }
    }, continuation);
  }


  @Override
  public kotlinx.coroutines.flow.Flow<List<Note>> searchNotes(final String query, final String folder) {
    // A note matches when its folder equals the given folder and the query appears anywhere in
    // title, body, the items JSON or the labels JSON; pinned notes come first, then newest
    // timestamp. For the query milk, a title of Buy milk matches through '%milk%'.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Note WHERE folder = ? AND (title LIKE '%' || ? || '%' OR body LIKE '%' || ? || '%' OR items LIKE '%' || ? || '%' OR labels LIKE '%' || ? || '%') ORDER BY pinned DESC, timestamp DESC", 5);
    // A null folder binds NULL, and folder = NULL is never true in SQL, so no rows come back.
    if (folder == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, folder);
    }
    // The query is bound four times, once for each LIKE. A null query makes every '%' || ? || '%'
    // NULL, so nothing matches; % and _ typed in the query act as LIKE wildcards.
    if (query == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, query);
    }
    if (query == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, query);
    }
    if (query == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, query);
    }
    if (query == null) {
      _statement.bindNull(5);
    } else {
      _statement.bindString(5, query);
    }
    // The Flow reruns call each time the Note table is invalidated; false means the read is not
    // wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[]{"Note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws JSONException {
        // The statement bound above is reused on every run, so each emission uses the same folder
        // and query.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Indexes are looked up by name, so column order in SELECT * does not matter, and a
          // missing column throws instead of reading the wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nColor");
          // The list is sized to the row count up front, so adding the notes does not regrow it.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Type _tmpType;
            final String _tmp;
            // Nullable columns are checked first so NULL reaches the converters as null rather
            // than being read as text.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // Only these converter calls can raise the checked JSONException that call declares;
            // it leaves call as an exception and no list is returned for that run.
            _tmpType = converters.stringToType(_tmp);
            final Folder _tmpFolder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFolder);
            }
            _tmpFolder = converters.stringToFolder(_tmp_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
            // Any non-zero value reads as pinned, matching the 1 or 0 written by the adapters.
            _tmpPinned = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final HashSet<String> _tmpLabels;
            final String labels;
            if (_cursor.isNull(_cursorIndexOfLabels)) {
              labels = null;
            } else {
              labels = _cursor.getString(_cursorIndexOfLabels);
            }
            _tmpLabels = converters.jsonToStringSet(labels);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<com.welririx.notes.data.model.List> _tmpItems;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = converters.jsonToListItems(_tmp_4);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final HashSet<Integer> _tmpNColor;
            final String nColor;
            if (_cursor.isNull(_cursorIndexOfNColor)) {
              nColor = null;
            } else {
              nColor = _cursor.getString(_cursorIndexOfNColor);
            }
            _tmpNColor = converters.jsonToIntSet(nColor);
            // Constructor arguments follow the same order as the table columns in the insert SQL.
            _item = new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when decoding throws, so a bad row does not leave it open.
          _cursor.close();
        }
      }

      // As in observeLabels, statement.release() waits for finalize, so the bound statement stays usable
      // for repeated runs of call().
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<Note>> observeNotesInFolder(final String folder) {
    // Returns every note in one folder with pinned notes first, then newest; a null folder binds
    // NULL and yields an empty list.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Note WHERE folder = ? ORDER BY pinned DESC, timestamp DESC", 1);
    if (folder == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, folder);
    }
    // The LiveData reruns call whenever the Note table changes; false means the query runs outside
    // a transaction.
    return db.getInvalidationTracker().createLiveData(new String[]{"Note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws JSONException {
        // Rows are decoded exactly as in searchNotes, with the same column lookups and converters.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfFolder = CursorUtil.getColumnIndexOrThrow(_cursor, "folder");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfLabels = CursorUtil.getColumnIndexOrThrow(_cursor, "labels");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfItems = CursorUtil.getColumnIndexOrThrow(_cursor, "items");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfNColor = CursorUtil.getColumnIndexOrThrow(_cursor, "nColor");
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Type _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = converters.stringToType(_tmp);
            final Folder _tmpFolder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFolder);
            }
            _tmpFolder = converters.stringToFolder(_tmp_1);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final boolean _tmpPinned;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpPinned = _tmp_2 != 0;
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final HashSet<String> _tmpLabels;
            final String labels;
            if (_cursor.isNull(_cursorIndexOfLabels)) {
              labels = null;
            } else {
              labels = _cursor.getString(_cursorIndexOfLabels);
            }
            _tmpLabels = converters.jsonToStringSet(labels);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final List<com.welririx.notes.data.model.List> _tmpItems;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfItems)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfItems);
            }
            _tmpItems = converters.jsonToListItems(_tmp_4);
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final HashSet<Integer> _tmpNColor;
            final String nColor;
            if (_cursor.isNull(_cursorIndexOfNColor)) {
              nColor = null;
            } else {
              nColor = _cursor.getString(_cursorIndexOfNColor);
            }
            _tmpNColor = converters.jsonToIntSet(nColor);
            _item = new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this callable is finalized, so every rerun can
        // reuse the bound statement.
        _statement.release();
      }
    });
  }

  // The converters this class needs are created in its own field, so the list of converter classes
  // to supply is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
