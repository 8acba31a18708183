/*
 * Persists note, label and color changes in a Room database and reads notes filtered by folder
 * plus a color or a label, implementing CommonDao. The constructor builds the delete, update and
 * rename statements once against the given database, and the methods reuse them. Writes go through
 * CoroutinesRoom.execute inside an explicit transaction. Reads run either as a Flow that
 * re-queries whenever the Note table changes or as a single suspend call. The three queries turn
 * each cursor row into a Note the same way, passing the type, folder, labels, items and color
 * columns through one shared Converters instance, while deleteLabel and updateLabel wrap the
 * bodies CommonDao supplies in withTransaction so their steps commit or roll back together.
 */
package com.welririx.notes.data.source.note;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.welririx.notes.data.model.Folder;
import com.welririx.notes.data.model.Label;
import com.welririx.notes.data.model.NColor;
import com.welririx.notes.data.model.Note;
import com.welririx.notes.data.model.Type;
import com.welririx.notes.data.source.Converters;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class CommonDaoImpl implements CommonDao {
    /**
     * Database that every statement, transaction and query in this class runs against; the
     * adapters below are compiled against this same instance, so it must not be swapped after
     * construction.
     */
    private final RoomDatabase database;

    /**
     * One converter instance is shared by the note update binder and all three row mappers, so a
     * value written by noteUpdateAdapter is read back through the matching method of the same
     * object, for example stringSetToJson on write and jsonToStringSet on read for labels.
     */
    private final Converters converters = new Converters();

    /**
     * Binds a whole Note into the UPDATE statement built in the constructor; updateNotes is its
     * only user here.
     */
    private final EntityDeletionOrUpdateAdapter<Note> noteUpdateAdapter;

    /**
     * Deletes a Label row keyed by its value column; removeLabel is its only user here.
     */
    private final EntityDeletionOrUpdateAdapter<Label> labelDeletionAdapter;

    /**
     * Deletes an NColor row keyed by its numeric value column.
     */
    private final EntityDeletionOrUpdateAdapter<NColor> colorDeletionAdapter;

    /**
     * Compiled rename statement for labels; because it is shared, each user must acquire it, bind
     * both arguments and release it afterwards, as renameLabel does.
     */
    private final SharedSQLiteStatement labelUpdateAdapter;

    /**
     * Same rename pattern as labelUpdateAdapter but for the NColor table: its first placeholder is
     * the new value and its second the old one.
     */
    private final SharedSQLiteStatement colorUpdateAdapter;

    public CommonDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.labelDeletionAdapter = new EntityDeletionOrUpdateAdapter<Label>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `Label` WHERE `value` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Label entity) {
                // A null label value is bound as SQL NULL, and since value = NULL is never true in
                // SQL, deleting such a label removes no row.
                if (entity.getValue() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getValue());
                }
            }
        };
        this.colorDeletionAdapter = new EntityDeletionOrUpdateAdapter<NColor>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `NColor` WHERE `value` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NColor entity) {
                // The color value is bound as an integer, so a row matches only when its stored
                // value is the same number.
                statement.bindLong(1, entity.getValue());
            }
        };
        // Every column of Note is rewritten from the entity, so a caller must pass a fully
        // populated Note; any field holding a stale value overwrites what is stored.
        this.noteUpdateAdapter = new EntityDeletionOrUpdateAdapter<Note>(database) {
            @Override
            public String createQuery() {
                // UPDATE OR ABORT makes a constraint violation abort the statement with an
                // exception; the id appears both in SET and in WHERE, so the row is found by its
                // current id and that same id is written back.
                return "UPDATE OR ABORT `Note` SET `id` = ?,`type` = ?,`folder` = ?,`title` = ?,`pinned` = ?,`timestamp` = ?,`labels` = ?,`body` = ?,`items` = ?,`image` = ?,`nColor` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Note entity) {
                // Placeholder 1 is the SET id and gets the same value as placeholder 12, so the
                // key never changes through this adapter.
                statement.bindLong(1, entity.getId());
                // Enum-like and collection fields are turned into text through the shared
                // converters, and a null result is bound as SQL NULL instead of a string.
                String tmp = converters.typeToString(entity.getType());
                if (tmp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, tmp);
                }
                String tmp_1 = converters.folderToString(entity.getFolder());
                if (tmp_1 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tmp_1);
                }
                if (entity.getTitle() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTitle());
                }
                // SQLite has no boolean column type, so pinned is stored as 1 or 0; the row
                // mappers read any non-zero value back as true.
                final int tmp_2 = entity.getPinned() ? 1 : 0;
                statement.bindLong(5, tmp_2);
                statement.bindLong(6, entity.getTimestamp());
                // Labels are stored as one JSON text value, which is why the label queries below
                // can only match them with a LIKE substring search.
                String tmp_3 = converters.stringSetToJson(entity.getLabels());
                if (tmp_3 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, tmp_3);
                }
                if (entity.getBody() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getBody());
                }
                // Checklist items are stored as one JSON text value in the items column.
                String tmp_4 = converters.listItemsToJson(entity.getItems());
                if (tmp_4 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, tmp_4);
                }
                if (entity.getImage() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getImage());
                }
                // Color indexes are stored as JSON text as well; this is the column
                // getNotesByColor searches.
                String tmp_5 = converters.intSetToJson(entity.getNColor());
                if (tmp_5 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, tmp_5);
                }
                // Placeholder 12 is the WHERE id; if no row has this id the update changes nothing
                // and raises no error.
                statement.bindLong(12, entity.getId());
            }
        };
        this.labelUpdateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Placeholder 1 is the new value and placeholder 2 the old one; SQLite table names
                // are case-insensitive, so LABEL names the same table as `Label` in the delete
                // query.
                return "UPDATE LABEL SET value = ? WHERE value = ?";
            }
        };
        this.colorUpdateAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Renames every NColor row whose value equals the second argument to the first; a
                // null old value matches nothing, because value = NULL is never true.
                return "UPDATE NColor SET value = ? WHERE value = ?";
            }
        };
    }

    /**
     * A Kotlin suspend method seen from Java: the Continuation is the caller's coroutine, and the
     * returned Object is either Unit or the coroutine suspension marker.
     */
    @Override
    public Object updateNotes(final List<Note> notes, Continuation<? super Unit> continuation) {
        // The true flag marks the call as transactional, so Room runs the callable on its
        // transaction executor rather than on the caller's thread.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // Begin, mark successful, end must stay in this order: endTransaction
                        // commits only if setTransactionSuccessful ran, so an exception from any
                        // single note update rolls back the whole batch, leaving either all notes
                        // updated or none.
                        database.beginTransaction();
                        try {
                            // Runs the UPDATE once per note in list order; an empty list runs
                            // nothing and still commits an empty transaction.
                            noteUpdateAdapter.handleMultiple(notes);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            // Kept in finally so the transaction is closed on both the success and
                            // the exception path; leaving it open would hold the database lock.
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    /**
     * Delegates to the body CommonDao supplies for deleteLabel; withTransaction opens a
     * transaction first, and calls that body makes back into this DAO run inside it, so its steps
     * commit together or all roll back if one throws.
     */
    @Override
    public Object deleteLabel(final Label label, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside one transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
            @Override
            public Object invoke(Continuation<? super Unit> continuation1) {
                return CommonDao.DefaultImpls.deleteLabel(CommonDaoImpl.this, label, continuation1);
            }
        }, continuation);
    }

    /**
     * Returns a Flow of notes in the given folder whose stored color JSON contains colorIndex as
     * text, with pinned notes first and the newest first within each group.
     */
    @Override
    public Flow<List<Note>> getNotesByColor(int colorIndex, String folder) {
        // The LIKE pattern is built by SQL concatenation, so colorIndex 3 becomes '%3%' and
        // matches any nColor text containing the digit 3, such as [3] but also [13] or [30];
        // callers get substring matches, not exact set membership.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Note WHERE folder = ? AND nColor LIKE '%' || ? || '%' ORDER BY pinned DESC, timestamp DESC", 2);
        // A null folder binds SQL NULL, and folder = NULL is never true, so the flow then emits
        // only empty lists.
        if (folder == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, folder);
        }
        // Bound as an integer; SQLite turns it into text for the || concatenation.
        statement.bindLong(2, colorIndex);
        // Room re-runs the callable each time a write invalidates the Note table, emitting a fresh
        // list; false means the query is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[]{"Note"}, new Callable<List<Note>>() {
                    @Override
                    public List<Note> call() throws JSONException {
                        // Runs the bound statement; the same statement is reused for every
                        // re-emission, which is why it is released only in finalize below and not
                        // after each query.
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
                        try {
                            // Column positions are looked up by name once per query rather than
                            // once per row; a missing column throws at once instead of producing a
                            // half-filled Note.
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
                            // Sized to the row count so adding notes never has to grow the list.
                            final List<Note> _result = new ArrayList<Note>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final long _tmpId;
                                _tmpId = _cursor.getLong(_cursorIndexOfId);
                                final Type _tmpType;
                                final String _tmp;
                                // Each nullable text column is checked with isNull before reading,
                                // so a SQL NULL reaches the converter as a Java null.
                                if (_cursor.isNull(_cursorIndexOfType)) {
                                    _tmp = null;
                                } else {
                                    _tmp = _cursor.getString(_cursorIndexOfType);
                                }
                                // The converters turn the stored text back into model values,
                                // mirroring the write side in noteUpdateAdapter.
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
                                // Any non-zero integer counts as pinned, matching the 1 or 0
                                // written by noteUpdateAdapter.
                                _tmp_2 = _cursor.getInt(_cursorIndexOfPinned);
                                _tmpPinned = _tmp_2 != 0;
                                final long _tmpTimestamp;
                                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                                final HashSet<String> _tmpLabels;
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfLabels)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfLabels);
                                }
                                _tmpLabels = converters.jsonToStringSet(_tmp_3);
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
                                // Item JSON is decoded into checklist items; call declares
                                // JSONException, and such an exception leaves through the finally
                                // below, so the cursor is still closed.
                                _tmpItems = converters.jsonToListItems(_tmp_4);
                                final String _tmpImage;
                                if (_cursor.isNull(_cursorIndexOfImage)) {
                                    _tmpImage = null;
                                } else {
                                    _tmpImage = _cursor.getString(_cursorIndexOfImage);
                                }
                                final HashSet<Integer> _tmpNColor;
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfNColor)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfNColor);
                                }
                                _tmpNColor = converters.jsonToIntSet(_tmp_5);
                                // Arguments must follow the order of Note's constructor
                                // parameters; swapping title and body, both strings, would still
                                // compile but store them crossed.
                                _result.add(new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor));
                            }
                            return _result;
                        } finally {
                            // Closing in finally frees the cursor even when a converter throws
                            // partway through the loop.
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        // The pooled statement goes back to Room only when this callable is
                        // garbage collected, because the flow may run the query any number of
                        // times before then.
                        statement.release();
                    }
                });
    }

    /**
     * Deletes the Label row with the given value in its own write transaction; the note rows,
     * whose labels JSON may still name that label, are not touched by this statement.
     */
    @Override
    public Object removeLabel(final Label label, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        database.beginTransaction();
                        try {
                            // handle deletes just this one entity; a label value that matches no
                            // row deletes nothing, and the transaction still commits.
                            labelDeletionAdapter.handle(label);
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                        }
                    }
                }, continuation);
    }

    /**
     * Same flow setup and row mapping as getNotesByColor, but filtering on the labels JSON text
     * instead of the color JSON.
     */
    @Override
    public Flow<List<Note>> getNotesByLabel(String label, String folder) {
        // The label is matched as a substring of the stored JSON, so a label "art" also matches a
        // note labelled "party", and any % or _ inside the label acts as a LIKE wildcard.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Note WHERE folder = ? AND labels LIKE '%' || ? || '%' ORDER BY pinned DESC, timestamp DESC", 2);
        if (folder == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, folder);
        }
        // A null label binds NULL; concatenating NULL yields NULL, so LIKE never matches and the
        // flow emits only empty lists.
        if (label == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, label);
        }
        return CoroutinesRoom.createFlow(database, false, new String[]{"Note"}, new Callable<List<Note>>() {
                    @Override
                    public List<Note> call() throws JSONException {
                        // Same statement reuse as in getNotesByColor: it is released in finalize,
                        // not after this query.
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfLabels)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfLabels);
                                }
                                _tmpLabels = converters.jsonToStringSet(_tmp_3);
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
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfNColor)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfNColor);
                                }
                                _tmpNColor = converters.jsonToIntSet(_tmp_5);
                                // Rows are added in cursor order, which keeps the
                                // pinned-then-newest ordering from the query.
                                _result.add(new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor));
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    }

                    @Override
                    protected void finalize() {
                        statement.release();
                    }
                });
    }

    /**
     * One-shot form of getNotesByLabel: the query runs once and the caller resumes with the list,
     * with no observation of later changes.
     */
    @Override
    public Object loadNotesByLabel(String label, String folder, Continuation<? super List<Note>> continuation) {
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Note WHERE folder = ? AND labels LIKE '%' || ? || '%' ORDER BY pinned DESC, timestamp DESC", 2);
        if (folder == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, folder);
        }
        if (label == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, label);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened for this read.
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<Note>>() {
                    @Override
                    public List<Note> call() throws JSONException {
                        final Cursor _cursor = DBUtil.query(database, statement, false, null);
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
                                final String _tmp_3;
                                if (_cursor.isNull(_cursorIndexOfLabels)) {
                                    _tmp_3 = null;
                                } else {
                                    _tmp_3 = _cursor.getString(_cursorIndexOfLabels);
                                }
                                _tmpLabels = converters.jsonToStringSet(_tmp_3);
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
                                final String _tmp_5;
                                if (_cursor.isNull(_cursorIndexOfNColor)) {
                                    _tmp_5 = null;
                                } else {
                                    _tmp_5 = _cursor.getString(_cursorIndexOfNColor);
                                }
                                _tmpNColor = converters.jsonToIntSet(_tmp_5);
                                _result.add(new Note(_tmpId, _tmpType, _tmpFolder, _tmpTitle, _tmpPinned, _tmpTimestamp, _tmpLabels, _tmpBody, _tmpItems, _tmpImage, _tmpNColor));
                            }
                            return _result;
                        } finally {
                            _cursor.close();
                            // Unlike the flow queries, this statement runs only once, so it
                            // returns to Room's pool right after the cursor closes; it must not be
                            // used after this line.
                            statement.release();
                        }
                    }
                }, continuation);
    }

    /**
     * Same pattern as deleteLabel: the updateLabel body CommonDao supplies runs inside
     * withTransaction, so its writes through this DAO commit or roll back as a unit.
     */
    @Override
    public Object updateLabel(String oldLabel, String newLabel, Continuation<? super Unit> continuation) {
        // Runs the interface's default implementation inside one transaction.
        return RoomDatabaseKt.withTransaction(database, new Function1<Continuation<? super Unit>, Object>() {
                    @Override
                    public Object invoke(Continuation<? super Unit> continuation1) {
                        return CommonDao.DefaultImpls.updateLabel(CommonDaoImpl.this, oldLabel, newLabel, continuation1);
                    }
                }, continuation);
    }

    /**
     * Rewrites the value of every Label row equal to oldLabel to newLabel in one write
     * transaction; the labels JSON stored in notes is not changed by this statement.
     */
    @Override
    public Object renameLabel(final String oldLabel, final String newLabel,
            Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
                    @Override
                    public Unit call() {
                        // acquire hands out the shared compiled statement, which must go back
                        // through release in the finally below so the next caller can reuse it.
                        final SupportSQLiteStatement _stmt = labelUpdateAdapter.acquire();
                        // Binding happens before the transaction begins: the new value goes to
                        // placeholder 1 (SET) and the old value to placeholder 2 (WHERE), and
                        // swapping them would rename in the opposite direction.
                        if (newLabel == null) {
                            _stmt.bindNull(1);
                        } else {
                            _stmt.bindString(1, newLabel);
                        }
                        if (oldLabel == null) {
                            _stmt.bindNull(2);
                        } else {
                            _stmt.bindString(2, oldLabel);
                        }
                        // Same commit-only-if-successful order as updateNotes; if
                        // executeUpdateDelete throws, endTransaction rolls the change back.
                        database.beginTransaction();
                        try {
                            // The count of changed rows is discarded, so renaming a label that
                            // does not exist changes zero rows and is not reported as an error.
                            _stmt.executeUpdateDelete();
                            database.setTransactionSuccessful();
                            return Unit.INSTANCE;
                        } finally {
                            database.endTransaction();
                            // Released after endTransaction in the same finally, so the statement
                            // returns to the pool even when the update throws.
                            labelUpdateAdapter.release(_stmt);
                        }
                    }
                }, continuation);
    }

    /**
     * Returns an immutable empty list; any attempt to add to it throws
     * UnsupportedOperationException.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
