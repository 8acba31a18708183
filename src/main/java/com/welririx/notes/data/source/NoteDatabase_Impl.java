package com.welririx.notes.data.source;

import androidx.room.b0;
import androidx.room.i0;
import androidx.room.t0;

import c.q.a.g_2;
import c.q.a.h_2;

import com.welririx.notes.data.source.note.CommonDao;
import com.welririx.notes.data.source.common.CommonDaoImpl;
import com.welririx.notes.data.source.label.LabelDao;
import com.welririx.notes.data.source.label.LabelDaoImpl;
import com.welririx.notes.data.source.color.NColorDao;
import com.welririx.notes.data.source.color.NColorDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NoteDatabase_Impl extends NoteDatabase {
    /**
     * volatile is needed by the double-checked accessors below, so an unlocked read never sees a
     * half-built DAO.
     */
    private volatile CommonDao colorDao;

    private volatile com.welririx.notes.data.source.note2.NoteDao listDao;

    private volatile LabelDao labelDao;

    private volatile NColorDao noteDao;

    @Override
    public NColorDao noteDao() {
        // The fast path skips the lock once the DAO exists. The second null check inside the lock
        // stops two racing threads from each building one, so each DAO is created at most once per
        // database instance.
        if (noteDao != null) {
          return noteDao;
        } else {
          synchronized(this) {
            if(noteDao == null) {
              noteDao = new NColorDaoImpl(this);
            }
            return noteDao;
          }
        }
    }

    @Override
    public CommonDao colorDao() {
        if (colorDao != null) {
            return colorDao;
        } else {
            synchronized (this) {
                if (colorDao == null) {
                    colorDao = new CommonDaoImpl(this);
                }
                return colorDao;
            }
        }
    }

    @Override
    public LabelDao labelDao() {
        if (labelDao != null) {
            return labelDao;
        } else {
            synchronized (this) {
                if (labelDao == null) {
                    labelDao = new LabelDaoImpl(this);
                }
                return labelDao;
            }
        }
    }

    @Override
    public com.welririx.notes.data.source.note2.NoteDao listDao() {
        if (listDao != null) {
            return listDao;
        } else {
            synchronized (this) {
                if (listDao == null) {
                    listDao = new com.welririx.notes.data.source.note2.NoteDaoImpl(this);
                }
                return listDao;
            }
        }
    }

    @Override
    protected i0 e() {
        // There are no shadow tables or views, so both maps stay empty. The table names must match
        // the tables created in the open callback.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new i0(this, _shadowTablesMap, _viewTables, "Note","Label","NColor");
    }

    @Override
    protected h_2 f(b0 configuration) {
        final t0 _openCallback = new t0(configuration, new t0.a(2) {
            @Override
            public void a(g_2 _db) {
                // Every statement uses IF NOT EXISTS, so running this against an existing file
                // leaves its tables and data alone. Only image may be NULL, and g checks that same
                // nullability.
                _db.r("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `folder` TEXT NOT NULL, `title` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `labels` TEXT NOT NULL, `body` TEXT NOT NULL, `items` TEXT NOT NULL, `image` TEXT, `nColor` TEXT NOT NULL)");
                // The column order here must match the list g expects for this index. Changing one
                // without the other fails validation.
                _db.r("CREATE INDEX IF NOT EXISTS `index_Note_id_folder_pinned_timestamp_labels` ON `Note` (`id`, `folder`, `pinned`, `timestamp`, `labels`)");
                _db.r("CREATE TABLE IF NOT EXISTS `Label` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))");
                _db.r("CREATE TABLE IF NOT EXISTS `NColor` (`value` INTEGER NOT NULL, PRIMARY KEY(`value`))");
                _db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash string passed to t0 below. Room
                // compares the two on open, so edit them together.
                _db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '436cec52f2f5d935a90292fc5292a150')");
            }

            @Override
            public void b(g_2 _db) {
                // Drops exactly the tables created above. Adding a table means adding its CREATE,
                // its DROP and its check in g.
                _db.r("DROP TABLE IF EXISTS `Note`");
                _db.r("DROP TABLE IF EXISTS `Label`");
                _db.r("DROP TABLE IF EXISTS `NColor`");
                // h may be null, so the loop runs only when it is set.
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).b(_db);
                    }
                }
            }

            @Override
            protected void c(g_2 _db) {
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void d(g_2 _db) {
                // a_4 is assigned before v and the h callbacks run, so anything they reach through
                // a_4 already sees this _db.
                a_4 = _db;
                v(_db);
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        h.get(_i).c(_db);
                    }
                }
            }

            @Override
            public void e(g_2 _db) {
            }

            @Override
            public void f(g_2 _db) {
                androidx.room.c1.c_2.b(_db);
            }

            @Override
            protected t0.b_2 g(g_2 _db) {
                // The capacity 11 is the column count of Note. The third argument is false only
                // for image, and the fourth is 1 only for the primary key id, mirroring the CREATE
                // statement.
                final HashMap<String, androidx.room.c1.g_2.a> _columnsNote = new HashMap<String, androidx.room.c1.g_2.a>(11);
                _columnsNote.put("id", new androidx.room.c1.g_2.a("id", "INTEGER", true, 1, null, 1));
                _columnsNote.put("type", new androidx.room.c1.g_2.a("type", "TEXT", true, 0, null, 1));
                _columnsNote.put("folder", new androidx.room.c1.g_2.a("folder", "TEXT", true, 0, null, 1));
                _columnsNote.put("title", new androidx.room.c1.g_2.a("title", "TEXT", true, 0, null, 1));
                _columnsNote.put("pinned", new androidx.room.c1.g_2.a("pinned", "INTEGER", true, 0, null, 1));
                _columnsNote.put("timestamp", new androidx.room.c1.g_2.a("timestamp", "INTEGER", true, 0, null, 1));
                _columnsNote.put("labels", new androidx.room.c1.g_2.a("labels", "TEXT", true, 0, null, 1));
                _columnsNote.put("body", new androidx.room.c1.g_2.a("body", "TEXT", true, 0, null, 1));
                _columnsNote.put("items", new androidx.room.c1.g_2.a("items", "TEXT", true, 0, null, 1));
                _columnsNote.put("image", new androidx.room.c1.g_2.a("image", "TEXT", false, 0, null, 1));
                _columnsNote.put("nColor", new androidx.room.c1.g_2.a("nColor", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.c1.g_2.b_2> _foreignKeysNote = new HashSet<androidx.room.c1.g_2.b_2>(0);
                final HashSet<androidx.room.c1.g_2.d_2> _indicesNote = new HashSet<androidx.room.c1.g_2.d_2>(1);
                _indicesNote.add(new androidx.room.c1.g_2.d_2("index_Note_id_folder_pinned_timestamp_labels", false, Arrays.asList("id", "folder", "pinned", "timestamp", "labels")));
                final androidx.room.c1.g_2 _infoNote = new androidx.room.c1.g_2("Note", _columnsNote, _foreignKeysNote, _indicesNote);
                final androidx.room.c1.g_2 _existingNote = androidx.room.c1.g_2.a(_db, "Note");
                // Tables are checked in the order Note, Label, NColor. The first mismatch returns
                // false with the expected and found descriptions, so later tables are not checked.
                if (!_infoNote.equals(_existingNote)) {
                    return new t0.b_2(false, "Note(com.welririx.notes.data.model.Note).\n"
                            + " Expected:\n" + _infoNote + "\n"
                            + " Found:\n" + _existingNote);
                }
                final HashMap<String, androidx.room.c1.g_2.a> _columnsLabel = new HashMap<String, androidx.room.c1.g_2.a>(1);
                // value is the sole primary-key column, which matches PRIMARY KEY(`value`) in the
                // CREATE statement.
                _columnsLabel.put("value", new androidx.room.c1.g_2.a("value", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.c1.g_2.b_2> _foreignKeysLabel = new HashSet<androidx.room.c1.g_2.b_2>(0);
                final HashSet<androidx.room.c1.g_2.d_2> _indicesLabel = new HashSet<androidx.room.c1.g_2.d_2>(0);
                final androidx.room.c1.g_2 _infoLabel = new androidx.room.c1.g_2("Label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
                final androidx.room.c1.g_2 _existingLabel = androidx.room.c1.g_2.a(_db, "Label");
                if (!_infoLabel.equals(_existingLabel)) {
                    return new t0.b_2(false, "Label(com.welririx.notes.data.model.Label).\n"
                            + " Expected:\n" + _infoLabel + "\n"
                            + " Found:\n" + _existingLabel);
                }
                final HashMap<String, androidx.room.c1.g_2.a> _columnsNColor = new HashMap<String, androidx.room.c1.g_2.a>(1);
                _columnsNColor.put("value", new androidx.room.c1.g_2.a("value", "INTEGER", true, 1, null, 1));
                final HashSet<androidx.room.c1.g_2.b_2> _foreignKeysNColor = new HashSet<androidx.room.c1.g_2.b_2>(0);
                final HashSet<androidx.room.c1.g_2.d_2> _indicesNColor = new HashSet<androidx.room.c1.g_2.d_2>(0);
                final androidx.room.c1.g_2 _infoNColor = new androidx.room.c1.g_2("NColor", _columnsNColor, _foreignKeysNColor, _indicesNColor);
                final androidx.room.c1.g_2 _existingNColor = androidx.room.c1.g_2.a(_db, "NColor");
                if (!_infoNColor.equals(_existingNColor)) {
                    return new t0.b_2(false, "NColor(com.welririx.notes.data.model.NColor).\n"
                            + " Expected:\n" + _infoNColor + "\n"
                            + " Found:\n" + _existingNColor);
                }
                // This is reached only when all three tables match their expected shape.
                return new t0.b_2(true, null);
            }
        }, "436cec52f2f5d935a90292fc5292a150", "99a6fe36bef7065fac94e98682738582");
        final h_2.b_2 _sqliteConfig = h_2.b_2.a(configuration.b)
            .c(configuration.c)
            .b(_openCallback)
            .a();
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public List<androidx.room.b1.b_2> h(
            Map<Class<? extends androidx.room.b1.a>, androidx.room.b1.a> autoMigrationSpecs) {
        // Always returns an empty list. The map argument is never read.
        return Arrays.asList(new androidx.room.b1.b_2[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.b1.a>> n() {
        return new HashSet<Class<? extends androidx.room.b1.a>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> o() {
        // Every DAO returned above needs an entry here, keyed by its interface and filled from its
        // Impl's getRequiredConverters.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(com.welririx.notes.data.source.note2.NoteDao.class, com.welririx.notes.data.source.note2.NoteDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LabelDao.class, LabelDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CommonDao.class, CommonDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(NColorDao.class, NColorDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
