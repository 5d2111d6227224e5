/*
 * Records which chapters of each book are in the MarkAsRead table, one row per book and chapter
 * number pair. insertintomark is a Kotlin suspend function called from Java, so it takes a
 * Continuation and passes the insert to DBUtil.performSuspending. finder, getCounter and deleter
 * block the calling thread instead. finder tests whether a chapter has a row, getCounter counts a
 * book's rows, and deleter removes a chapter's rows.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.MarkAsReadEntity;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class markDao_Impl implements markDao {
    private final RoomDatabase db;

    private final EntityInsertAdapter<MarkAsReadEntity> markAsReadEntityInsertAdapter;

    public markDao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.markAsReadEntityInsertAdapter = new EntityInsertAdapter<MarkAsReadEntity>() {
            @Override
            protected String createQuery() {
                // OR REPLACE overwrites a row with the same key, and nullif writes an id of 0 as
                // NULL so that SQLite can choose the key.
                return "INSERT OR REPLACE INTO `MarkAsRead` (`id`,`booknumber`,`chapternumber`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final MarkAsReadEntity entity) {
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getBooknumber());
                statement.bindLong(3, entity.getChapternumber());
            }
        };
    }

    @Override
    public Object insertintomark(final MarkAsReadEntity markAsReadEntity,
            final Continuation<? super Unit> $completion) {
        // The return value follows Kotlin's suspend convention: either the finished result or the
        // suspension marker, in which case $completion is resumed when the insert commits.
        return DBUtil.performSuspending(db, false, true, (_connection) -> {
            markAsReadEntityInsertAdapter.insert(_connection, markAsReadEntity);
            // Unit.INSTANCE is returned because the suspend function's result type is Unit.
            return Unit.INSTANCE;
        }, $completion);
    }

    @Override
    public boolean finder(final int booknumber, final int chapternumber) {
        final String _sql = "SELECT * FROM MarkAsRead WHERE booknumber = ? AND chapternumber = ?";
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, booknumber);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, chapternumber);
                final boolean _result;
                // Only the first matching row is read. Its column 0 must be non-zero to give true,
                // and a chapter with no row gives false.
                if (_stmt.step()) {
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(0));
                    _result = _tmp != 0;
                } else {
                    _result = false;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public int getCounter(final int booknumber) {
        // COUNT(id) counts the rows for the book that have a non-null id. For example, rows for
        // chapters 1, 2 and 5 of book 1 give 3.
        final String _sql = "SELECT COUNT(id) FROM MarkAsRead WHERE booknumber = ?";
        return DBUtil.performBlocking(db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, booknumber);
                final int _result;
                // An aggregate returns one row even when nothing matches, so a book with no rows
                // reads 0 here.
                if (_stmt.step()) {
                    _result = (int) (_stmt.getLong(0));
                } else {
                    _result = 0;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

    @Override
    public void deleter(final int booknumber, final int chapternumber) {
        final String _sql = "DELETE FROM MarkAsRead WHERE booknumber = ? AND chapternumber = ?";
        DBUtil.performBlocking(db, false, true, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, booknumber);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, chapternumber);
                // One step deletes every row for that book and chapter; if no row matches, nothing
                // changes.
                _stmt.step();
                return null;
            } finally {
                _stmt.close();
            }
        });
    }

    /**
     * No type converters are needed because every column is an integer.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
