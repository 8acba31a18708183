/*
 * Stores colour records in a Room database through a suspending insert. The constructor builds one
 * insertion adapter holding the SQL and the binding of the colour value; insert then runs that
 * adapter on Room's coroutine executor inside an explicit transaction, so the write either commits
 * whole or rolls back.
 */
package com.welririx.notes.data.source.color;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.welririx.notes.data.model.NColor;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class NColorDaoImpl implements NColorDao {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<NColor> insertionAdapter;

    public NColorDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<NColor>(database) {
            @Override
            public String createQuery() {
                // On a conflict with an existing row's unique or primary key, OR REPLACE deletes
                // the old row and writes the new one, so inserting a value already stored does not
                // fail.
                return "INSERT OR REPLACE INTO `NColor` (`value`) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, NColor entity) {
                // The colour value is bound as a long at placeholder 1, the only column written.
                statement.bindLong(1, entity.getValue());
            }
        };
    }

    @Override
    public Object insert(final NColor color, Continuation<? super Unit> continuation) {
        // Passing true runs the callable on Room's transaction executor; the explicit begin and
        // end inside it make the insert and commit one unit, and if insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back.
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(color);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * No external type converters are needed, so the list is empty.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
