/*
 * Implements NoteDatabase on SQLite through Room, with schema version 2 and three tables: Note,
 * Label and NColor. Each DAO getter builds its implementation lazily, at most once per database
 * object, using volatile fields and double-checked locking on the database itself.
 * createOpenHelper gives the configured SQLite factory a RoomOpenHelper delegate. That delegate
 * creates or drops the tables, checks an existing file against the expected schema, records the
 * open connection and runs any registered callbacks. clearAllTables empties all three tables in
 * one transaction, then checkpoints and vacuums. getRequiredTypeConverters reports to Room the
 * converter classes each DAO needs.
 */
package com.welririx.notes.data.source;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.welririx.notes.data.source.note.CommonDao;
import com.welririx.notes.data.source.note.CommonDaoImpl;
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
     * Volatile so that a thread taking the unlocked fast path in a getter sees a fully constructed
     * DAO, not a partly initialised one.
     */
    private volatile CommonDao colorDao;

    private volatile com.welririx.notes.data.source.note.NoteDao listDao;

    private volatile LabelDao labelDao;

    private volatile NColorDao noteDao;

    @Override
    public NColorDao noteDao() {
        // The unlocked read serves every call after the first. The second null check inside the
        // lock stops two threads that both saw null from building two instances.
        if (noteDao != null) {
          return noteDao;
        } else {
          // The lock is the database object itself, so the four getters, and any other code
          // synchronizing on this database, wait on one another.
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
    public com.welririx.notes.data.source.note.NoteDao listDao() {
        if (listDao != null) {
            return listDao;
        } else {
            synchronized (this) {
                if (listDao == null) {
                    listDao = new com.welririx.notes.data.source.note.NoteDaoImpl(this);
                }
                return listDao;
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // With no shadow tables or views, both maps are empty. Only the three table names listed
        // are tracked for invalidation, so a new table must be added here too.
        HashMap<String, String> _shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Note","Label","NColor");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 2 is the schema version. When a file's stored version differs, RoomOpenHelper looks
        // for migrations in the configuration; getAutoMigrations contributes none.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // image is the only nullable column, which matches the false notNull flag in its
                // validation entry below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT NOT NULL, `folder` TEXT NOT NULL, `title` TEXT NOT NULL, `pinned` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `labels` TEXT NOT NULL, `body` TEXT NOT NULL, `items` TEXT NOT NULL, `image` TEXT, `nColor` TEXT NOT NULL)");
                // The column order here must match the list onValidateSchema expects for this index. Changing one
                // without the other fails validation.
                _db.execSQL("CREATE INDEX IF NOT EXISTS `index_Note_id_folder_pinned_timestamp_labels` ON `Note` (`id`, `folder`, `pinned`, `timestamp`, `labels`)");
                // value is the sole column and the primary key, so each label string can appear
                // only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Label` (`value` TEXT NOT NULL, PRIMARY KEY(`value`))");
                // As with Label, the integer value is the primary key, so each number can be
                // stored only once.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `NColor` (`value` INTEGER NOT NULL, PRIMARY KEY(`value`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // This identity hash must equal the first hash string passed to RoomOpenHelper below. Room
                // compares the two on open, so edit them together.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '436cec52f2f5d935a90292fc5292a150')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops exactly the tables created above. Adding a table means adding its CREATE,
                // its DROP and its check in onValidateSchema.
                _db.execSQL("DROP TABLE IF EXISTS `Note`");
                _db.execSQL("DROP TABLE IF EXISTS `Label`");
                _db.execSQL("DROP TABLE IF EXISTS `NColor`");
                // mCallbacks may be null, so the loop runs only when it is set.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                // RoomOpenHelper calls this after createAllTables, so callbacks already find all
                // three tables present.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before internalInitInvalidationTracker and the mCallbacks run, so anything they reach through
                // mDatabase already sees this _db.
                mDatabase = _db;
                // Sets up invalidation tracking on this connection before any callback can read or
                // write the tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // There is nothing to restore after a migration, since this schema defines no FTS
            // tables.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes triggers named as FTS content-sync triggers before a migration runs;
                // with no FTS tables here, normally there are none.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Column arguments are name, SQL type, not-null flag, primary-key position,
                // default value and origin. A position of 1 marks id as the only key column, and 0
                // means a column is not in the key. The capacity of 11 matches the eleven columns.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNote = new HashMap<String, androidx.room.util.TableInfo.Column>(11);
                _columnsNote.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsNote.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsNote.put("folder", new androidx.room.util.TableInfo.Column("folder", "TEXT", true, 0, null, 1));
                _columnsNote.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsNote.put("pinned", new androidx.room.util.TableInfo.Column("pinned", "INTEGER", true, 0, null, 1));
                _columnsNote.put("timestamp", new androidx.room.util.TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
                _columnsNote.put("labels", new androidx.room.util.TableInfo.Column("labels", "TEXT", true, 0, null, 1));
                _columnsNote.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", true, 0, null, 1));
                _columnsNote.put("items", new androidx.room.util.TableInfo.Column("items", "TEXT", true, 0, null, 1));
                _columnsNote.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", false, 0, null, 1));
                _columnsNote.put("nColor", new androidx.room.util.TableInfo.Column("nColor", "TEXT", true, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNote = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesNote = new HashSet<androidx.room.util.TableInfo.Index>(1);
                // The index is not unique, and its column list is ordered; this order must match
                // the CREATE INDEX statement.
                _indicesNote.add(new androidx.room.util.TableInfo.Index("index_Note_id_folder_pinned_timestamp_labels", false, Arrays.asList("id", "folder", "pinned", "timestamp", "labels")));
                final androidx.room.util.TableInfo _infoNote = new androidx.room.util.TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
                // Reads the file's actual columns, foreign keys and indices for Note, for
                // comparison through TableInfo.equals.
                final androidx.room.util.TableInfo _existingNote = androidx.room.util.TableInfo.read(_db, "Note");
                // Any difference fails the check. For example, an image column stored as NOT NULL
                // would not match the false flag above. The first mismatching table returns at
                // once, so later tables are not checked. RoomOpenHelper then refuses to open the
                // database and reports this expected-versus-found text.
                if (!_infoNote.equals(_existingNote)) {
                    return new RoomOpenHelper.ValidationResult(false, "Note(com.welririx.notes.data.model.Note).\n"
                            + " Expected:\n" + _infoNote + "\n"
                            + " Found:\n" + _existingNote);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsLabel = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
                _columnsLabel.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesLabel = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoLabel = new androidx.room.util.TableInfo("Label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
                final androidx.room.util.TableInfo _existingLabel = androidx.room.util.TableInfo.read(_db, "Label");
                if (!_infoLabel.equals(_existingLabel)) {
                    return new RoomOpenHelper.ValidationResult(false, "Label(com.welririx.notes.data.model.Label).\n"
                            + " Expected:\n" + _infoLabel + "\n"
                            + " Found:\n" + _existingLabel);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNColor = new HashMap<String, androidx.room.util.TableInfo.Column>(1);
                _columnsNColor.put("value", new androidx.room.util.TableInfo.Column("value", "INTEGER", true, 1, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNColor = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesNColor = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoNColor = new androidx.room.util.TableInfo("NColor", _columnsNColor, _foreignKeysNColor, _indicesNColor);
                final androidx.room.util.TableInfo _existingNColor = androidx.room.util.TableInfo.read(_db, "NColor");
                if (!_infoNColor.equals(_existingNColor)) {
                    return new RoomOpenHelper.ValidationResult(false, "NColor(com.welririx.notes.data.model.NColor).\n"
                            + " Expected:\n" + _infoNColor + "\n"
                            + " Found:\n" + _existingNColor);
                }
                // This is reached only when all three tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "436cec52f2f5d935a90292fc5292a150", "99a6fe36bef7065fac94e98682738582");
        // The configuration's name picks the database file; the callback links the SQLite open
        // events to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
        // The factory supplied in the configuration decides which SQLite implementation actually
        // opens the file.
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, unless the database was configured to allow
        // main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The deletes share one transaction, so if any of them throws,
            // setTransactionSuccessful is skipped and none of the deletions are kept.
            super.beginTransaction();
            // No foreign keys link the tables, so the order of the three deletes does not matter.
            _db.execSQL("DELETE FROM `Note`");
            _db.execSQL("DELETE FROM `Label`");
            _db.execSQL("DELETE FROM `NColor`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even on failure, committing only when setTransactionSuccessful
            // was reached and rolling back otherwise.
            super.endTransaction();
            // A full WAL checkpoint writes logged changes back into the main file. The returned
            // cursor is closed at once because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction. If a caller's outer transaction is still
            // open, the nested endTransaction above leaves it open, so the vacuum is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public List<androidx.room.migration.Migration> getAutoMigrations(
            Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: this database declares no auto-migrations, so any version change must
        // come from migrations supplied in the configuration.
        return Arrays.asList(new androidx.room.migration.Migration[0]);
    }

    @Override
    public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty because there are no auto-migrations, which means none of them need a spec.
        return new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation reports. Room uses
        // this to check that those converters are supplied when the database is built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(com.welririx.notes.data.source.note.NoteDao.class, com.welririx.notes.data.source.note.NoteDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LabelDao.class, LabelDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CommonDao.class, CommonDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(NColorDao.class, NColorDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
