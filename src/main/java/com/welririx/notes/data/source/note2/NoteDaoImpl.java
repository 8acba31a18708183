package com.welririx.notes.data.source.note2;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.c1.b_2;
import androidx.room.c1.c_2;
import androidx.room.d0;
import androidx.room.e0;
import androidx.room.q0;
import androidx.room.u0;
import androidx.room.y0;
import androidx.room.z;

import c.q.a.k;

import com.welririx.notes.data.model.Folder;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.data.model.Type;
import com.welririx.notes.data.source.Converters;

import g.u;
import g.x.d_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NoteDaoImpl implements NoteDao {
  private final q0 db;

  private final e0<Note> insertionAdapterOfNote;

  private final Converters converters = new Converters();

  private final d0<Note> deletionAdapterOfNote;

  private final d0<Note> updateAdapterOfNote;

  private final y0 updateFolderStatement;

  private final y0 updateLabelsStatement;

  public NoteDaoImpl(final q0 db) {
    this.db = db;
    this.insertionAdapterOfNote = new e0<Note>(db) {
      @Override
      public String d() {
        // nullif(?, 0) binds an id of 0 as NULL instead of 0. OR REPLACE deletes any row that
        // conflicts on a key and writes this one in its place.
        return "INSERT OR REPLACE INTO `Note` (`id`,`type`,`folder`,`title`,`pinned`,`timestamp`,`labels`,`body`,`items`,`image`,`nColor`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void g(final k stmt, final Note value) {
        // Bind positions 1 to 11 follow the column list in the SQL above; adding or reordering a
        // column means shifting every index below.
        stmt.W(1, value.getId());
        final String _tmp = converters.fromType(value.getType());
        if (_tmp == null) {
          stmt.A(2);
        } else {
          stmt.s(2, _tmp);
        }
        final String _tmp_1 = converters.fromFolder(value.getFolder());
        if (_tmp_1 == null) {
          stmt.A(3);
        } else {
          stmt.s(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.A(4);
        } else {
          stmt.s(4, value.getTitle());
        }
        // pinned is stored as 1 or 0; the read side treats any nonzero value as true.
        final int _tmp_2 = value.getPinned() ? 1 : 0;
        stmt.W(5, _tmp_2);
        stmt.W(6, value.getTimestamp());
        // Sets and the item list are stored as converter text; a null converter result stores SQL
        // NULL.
        final String _tmp_3 = converters.fromStringSet(value.getLabels());
        if (_tmp_3 == null) {
          stmt.A(7);
        } else {
          stmt.s(7, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.A(8);
        } else {
          stmt.s(8, value.getBody());
        }
        final String _tmp_4 = converters.fromListItems(value.getItems());
        if (_tmp_4 == null) {
          stmt.A(9);
        } else {
          stmt.s(9, _tmp_4);
        }
        if (value.getImage() == null) {
          stmt.A(10);
        } else {
          stmt.s(10, value.getImage());
        }
        final String _tmp_5 = converters.fromIntegerSet(value.getNColor());
        if (_tmp_5 == null) {
          stmt.A(11);
        } else {
          stmt.s(11, _tmp_5);
        }
      }
    };
    // Deletes by id alone; every other field of the passed note is ignored.
    this.deletionAdapterOfNote = new d0<Note>(db) {
      @Override
      public String d() {
        return "DELETE FROM `Note` WHERE `id` = ?";
      }

      @Override
      public void g(final k stmt, final Note value) {
        stmt.W(1, value.getId());
      }
    };
    this.updateAdapterOfNote = new d0<Note>(db) {
      @Override
      public String d() {
        return "UPDATE OR ABORT `Note` SET `id` = ?,`type` = ?,`folder` = ?,`title` = ?,`pinned` = ?,`timestamp` = ?,`labels` = ?,`body` = ?,`items` = ?,`image` = ?,`nColor` = ? WHERE `id` = ?";
      }

      @Override
      public void g(final k stmt, final Note value) {
        stmt.W(1, value.getId());
        final String _tmp = converters.fromType(value.getType());
        if (_tmp == null) {
          stmt.A(2);
        } else {
          stmt.s(2, _tmp);
        }
        final String _tmp_1 = converters.fromFolder(value.getFolder());
        if (_tmp_1 == null) {
          stmt.A(3);
        } else {
          stmt.s(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          stmt.A(4);
        } else {
          stmt.s(4, value.getTitle());
        }
        final int _tmp_2 = value.getPinned() ? 1 : 0;
        stmt.W(5, _tmp_2);
        stmt.W(6, value.getTimestamp());
        final String _tmp_3 = converters.fromStringSet(value.getLabels());
        if (_tmp_3 == null) {
          stmt.A(7);
        } else {
          stmt.s(7, _tmp_3);
        }
        if (value.getBody() == null) {
          stmt.A(8);
        } else {
          stmt.s(8, value.getBody());
        }
        final String _tmp_4 = converters.fromListItems(value.getItems());
        if (_tmp_4 == null) {
          stmt.A(9);
        } else {
          stmt.s(9, _tmp_4);
        }
        if (value.getImage() == null) {
          stmt.A(10);
        } else {
          stmt.s(10, value.getImage());
        }
        final String _tmp_5 = converters.fromIntegerSet(value.getNColor());
        if (_tmp_5 == null) {
          stmt.A(11);
        } else {
          stmt.s(11, _tmp_5);
        }
        stmt.W(12, value.getId());
      }
    };
    this.updateFolderStatement = new y0(db) {
      @Override
      public String d() {
        return "UPDATE Note SET folder = ? WHERE id = ?";
      }
    };
    this.updateLabelsStatement = new y0(db) {
      @Override
      public String d() {
        return "UPDATE Note SET labels = ? WHERE id = ?";
      }
    };
  }

  @Override
  public Object insertNote(final Note note, final d_2<? super Long> continuation) {
    return z.c(db, true, new Callable<Long>() {
      @Override
      public Long call() {
        db.c();
        try {
          final long _result = insertionAdapterOfNote.i(note);
          db.E();
          return _result;
        } finally {
          db.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteNote(final Note note, final d_2<? super u> continuation) {
    return z.c(db, true, new Callable<u>() {
      @Override
      public u call() {
        db.c();
        try {
          deletionAdapterOfNote.h(note);
          db.E();
          return u.a;
        } finally {
          db.g();
        }
      }
    }, continuation);
  }

  @Override
  public Object moveNoteToFolder(final String folder, final long noteId,
      final d_2<? super u> continuation) {
    return z.c(db, true, new Callable<u>() {
      @Override
      public u call() {
        // Parameters are bound before db.c(): folder at 1 and noteId at 2, matching the SQL order.
        final k _stmt = updateFolderStatement.a();
        if (folder == null) {
          _stmt.A(1);
        } else {
          _stmt.s(1, folder);
        }
        _stmt.W(2, noteId);
        db.c();
        try {
          // If no row has noteId, the update changes nothing and raises no error.
          _stmt.v();
          db.E();
          return u.a;
        } finally {
          db.g();
          // updateFolderStatement.f(_stmt) is last in finally, so the statement is handed back
          // even when the update throws.
          updateFolderStatement.f(_stmt);
        }
      }
    }, continuation);
  }


  @Override
  public kotlinx.coroutines.f3.b_2<List<Note>> searchNotes(final String query, final String folder) {
    // Each LIKE has its own placeholder, so query is bound four times, and 5 must equal the
    // placeholder count. A '%' or '_' inside query acts as a wildcard, because no ESCAPE is given.
    // SQLite LIKE ignores case for ASCII letters. Items and labels are matched against their
    // stored text form, not element by element. Pinned notes sort first, newest first within each
    // group.
    final u0 _statement = u0.h("SELECT * FROM Note WHERE folder = ? AND (title LIKE '%' || ? || '%' OR body LIKE '%' || ? || '%' OR items LIKE '%' || ? || '%' OR labels LIKE '%' || ? || '%') ORDER BY pinned DESC, timestamp DESC", 5);
    // A null folder never satisfies folder = ?, so the result is empty.
    if (folder == null) {
      _statement.A(1);
    } else {
      _statement.s(1, folder);
    }
    // A null query makes each '%' || ? || '%' NULL, so no row matches.
    if (query == null) {
      _statement.A(2);
    } else {
      _statement.s(2, query);
    }
    if (query == null) {
      _statement.A(3);
    } else {
      _statement.s(3, query);
    }
    if (query == null) {
      _statement.A(4);
    } else {
      _statement.s(4, query);
    }
    if (query == null) {
      _statement.A(5);
    } else {
      _statement.s(5, query);
    }
    return z.a(db, false, new String[]{"Note"}, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws JSONException {
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfType = b_2.e(_cursor, "type");
          final int _cursorIndexOfFolder = b_2.e(_cursor, "folder");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfPinned = b_2.e(_cursor, "pinned");
          final int _cursorIndexOfTimestamp = b_2.e(_cursor, "timestamp");
          final int _cursorIndexOfLabels = b_2.e(_cursor, "labels");
          final int _cursorIndexOfBody = b_2.e(_cursor, "body");
          final int _cursorIndexOfItems = b_2.e(_cursor, "items");
          final int _cursorIndexOfImage = b_2.e(_cursor, "image");
          final int _cursorIndexOfNColor = b_2.e(_cursor, "nColor");
          // Column indices are looked up once per call, before the row loop, not per row.
          final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Note _item;
            final long _tmpId;
            // id, pinned and timestamp are read without an isNull check, unlike the text columns.
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final Type _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            // A NULL column reaches the converter as null; what it returns for null decides the
            // note's field.
            _tmpType = converters.toType(_tmp);
            final Folder _tmpFolder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFolder);
            }
            _tmpFolder = converters.toFolder(_tmp_1);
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
            _tmpLabels = converters.toStringSet(labels);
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
            _tmpItems = converters.toListItems(_tmp_4);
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
            _tmpNColor = converters.toIntegerSet(nColor);
            _item = new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // As in observeLabels, statement.x() waits for finalize, so the bound statement stays usable
      // for repeated runs of call().
      @Override
      protected void finalize() {
        _statement.x();
      }
    });
  }

  @Override
  public LiveData<List<Note>> observeNotesInFolder(final String folder) {
    // Same ordering as searchNotes: pinned first, then newest by timestamp. A null folder yields
    // an empty list.
    final u0 _statement = u0.h("SELECT * FROM Note WHERE folder = ? ORDER BY pinned DESC, timestamp DESC", 1);
    if (folder == null) {
      _statement.A(1);
    } else {
      _statement.s(1, folder);
    }
    return db.k().e(new String[]{"Note"}, false, new Callable<List<Note>>() {
      @Override
      public List<Note> call() throws JSONException {
        final Cursor _cursor = c_2.d(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = b_2.e(_cursor, "id");
          final int _cursorIndexOfType = b_2.e(_cursor, "type");
          final int _cursorIndexOfFolder = b_2.e(_cursor, "folder");
          final int _cursorIndexOfTitle = b_2.e(_cursor, "title");
          final int _cursorIndexOfPinned = b_2.e(_cursor, "pinned");
          final int _cursorIndexOfTimestamp = b_2.e(_cursor, "timestamp");
          final int _cursorIndexOfLabels = b_2.e(_cursor, "labels");
          final int _cursorIndexOfBody = b_2.e(_cursor, "body");
          final int _cursorIndexOfItems = b_2.e(_cursor, "items");
          final int _cursorIndexOfImage = b_2.e(_cursor, "image");
          final int _cursorIndexOfNColor = b_2.e(_cursor, "nColor");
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
            _tmpType = converters.toType(_tmp);
            final Folder _tmpFolder;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFolder)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFolder);
            }
            _tmpFolder = converters.toFolder(_tmp_1);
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
            _tmpLabels = converters.toStringSet(labels);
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
            _tmpItems = converters.toListItems(_tmp_4);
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
            _tmpNColor = converters.toIntegerSet(nColor);
            _item = new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only in finalize, so the bound folder parameter stays in place for every re-run
      // of call().
      @Override
      protected void finalize() {
        _statement.x();
      }
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
