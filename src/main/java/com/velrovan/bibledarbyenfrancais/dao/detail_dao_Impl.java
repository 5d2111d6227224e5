/*
 * Writes and observes rows of the detail table, each an id, a name and an age, mapped to the
 * refresher entity through the RoomDatabase given to the constructor. insertDetail blocks the
 * caller while it writes through an insert adapter built once. getAlldetail returns LiveData that
 * re-reads the whole table each time Room's invalidation tracker sees detail change.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.refresher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class detail_dao_Impl implements detail_dao {
    private final RoomDatabase db;

    private final EntityInsertAdapter<refresher> __insertAdapterOfrefresher;

    public detail_dao_Impl(final RoomDatabase __db) {
        this.db = __db;
        this.__insertAdapterOfrefresher = new EntityInsertAdapter<refresher>() {
            @Override
            protected String createQuery() {
                // OR REPLACE overwrites a row whose key already exists. nullif turns an id of 0
                // into NULL so that SQLite assigns the key for an integer primary key column.
                return "INSERT OR REPLACE INTO `detail` (`id`,`name`,`age`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(final SQLiteStatement statement,
                    final refresher entity) {
                // Positions 1 to 3 follow the column order id, name, age in the SQL above.
                statement.bindLong(1, entity.getId());
                // A null name is stored as SQL NULL and read back as null by getAlldetail.
                if (entity.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, entity.getName());
                }
                statement.bindLong(3, entity.getAge());
            }
        };
    }

    @Override
    public void insertDetail(final refresher refresher) {
        // The insert runs on the caller's thread inside a write transaction and returns only after
        // it commits.
        DBUtil.performBlocking(this.db, false, true, (_connection) -> {
            __insertAdapterOfrefresher.insert(_connection, refresher);
            return null;
        });
    }

    @Override
    public LiveData<List<refresher>> getAlldetail() {
        final String _sql = "SELECT * FROM detail";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The Callable re-runs the full SELECT whenever detail changes, so observers get the new
        // row after insertDetail.
        return db.getInvalidationTracker().createLiveData(new String[]{"detail"}, false, new Callable<List<refresher>>() {
            @Override
            public List<refresher> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfAge = CursorUtil.getColumnIndexOrThrow(_cursor, "age");
                    final List<refresher> _result = new ArrayList<refresher>();
                    // An empty table yields an empty list.
                    while (_cursor.moveToNext()) {
                        final refresher _item;
                        final int _tmpId;
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final int _tmpAge;
                        _tmpAge = _cursor.getInt(_cursorIndexOfAge);
                        _item = new refresher(_tmpId,_tmpName,_tmpAge);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is shared by every refresh and is returned only when the
                // Callable is collected.
                _statement.release();
            }
        });
    }

    // No type converters are needed because name is a String and the other columns are ints.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
