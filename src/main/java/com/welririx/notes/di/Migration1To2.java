/*
 * Runs as a one-argument function that Room calls to migrate the database from version 1 to 2;
 * invoke delegates to migrate and returns Unit. The statements run in a fixed order. Columns are
 * added to the old table, the new tables are created, rows are copied, and the index is built.
 * Only then is notes dropped and the new table renamed, so every copy finishes before the source
 * disappears.
 */
package com.welririx.notes.di;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class Migration1To2 extends Lambda<Unit> implements Function1<SupportSQLiteDatabase, Unit> {
  /**
   * Stateless shared instance handed to Room's migration factory.
   */
  public static final Migration1To2 INSTANCE = new Migration1To2();

  Migration1To2() {
    // Arity 1 matches Function1's single database argument.
    super(1);
  }

  // Adds the new columns, moves notes and lists into the new Note table and creates the Label and NColor tables.
  public final void migrate(SupportSQLiteDatabase db) {
    // Defaults give existing rows values for the new columns, so the NOT NULL columns of notes_new
    // can be filled from them below.
    db.execSQL("ALTER TABLE notes ADD COLUMN type TEXT DEFAULT 'NOTE'");
    db.execSQL("ALTER TABLE notes ADD COLUMN folder TEXT DEFAULT 'NOTES'");
    db.execSQL("ALTER TABLE notes ADD COLUMN pinned INTEGER DEFAULT 0");
    db.execSQL("ALTER TABLE notes ADD COLUMN labels TEXT DEFAULT '[]'");
    db.execSQL("ALTER TABLE notes ADD COLUMN items TEXT DEFAULT '[]'");
    db.execSQL("ALTER TABLE notes ADD COLUMN image TEXT");
    db.execSQL("ALTER TABLE notes ADD COLUMN nColor TEXT DEFAULT '[]'");
    // id is the primary key, so two source rows with the same _id make the copy below fail.
    db.execSQL("CREATE TABLE notes_new (id INTEGER NOT NULL, type TEXT NOT NULL, folder TEXT NOT NULL, title TEXT NOT NULL, pinned INTEGER NOT NULL, timestamp INTEGER NOT NULL, labels TEXT NOT NULL, body TEXT NOT NULL, items TEXT NOT NULL, image TEXT, nColor TEXT NOT NULL, PRIMARY KEY(id))");
    db.execSQL("CREATE TABLE Label (value TEXT NOT NULL, PRIMARY KEY(value))");
    db.execSQL("CREATE TABLE NColor (value INTEGER NOT NULL , PRIMARY KEY(value))");
    // Copies rows with _type 1, mapping _title to title, _date to timestamp and _body to body;
    // rows with _parent '-1' or any other _type are not copied and are lost when notes is dropped.
    db.execSQL("INSERT INTO notes_new (id, type, folder, title, timestamp, pinned, labels, body, items, image, nColor) SELECT _id, type, folder, _title, _date, pinned, labels, _body, items, image, nColor FROM notes WHERE _parent != '-1' AND _type == 1");
    // For _type 2 rows, _title fills both title and body, and _body goes into image.
    db.execSQL("INSERT INTO notes_new (id, type, folder, title, timestamp, pinned, labels, body, items, image, nColor) SELECT _id, type, folder, _title, _date, pinned, labels, _title, items, _body, nColor FROM notes WHERE _parent != '-1' AND _type == 2");
    db.execSQL("CREATE INDEX index_Note_id_folder_pinned_timestamp_labels ON notes_new(id, folder, pinned, timestamp, labels)");
    db.execSQL("DROP TABLE notes");
    // Renamed last, so the table is called Note only once it holds every copied row and its index.
    db.execSQL("ALTER TABLE notes_new RENAME TO Note");
  }

  @Override
  public Unit invoke(SupportSQLiteDatabase db) {
    this.migrate(db);
    return Unit.INSTANCE;
  }
}
