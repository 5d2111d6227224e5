/*
 * Keeps favourite wallpapers in the wall_favourite table: it inserts or replaces an entry, exposes
 * all entries as observable data, checks whether a wallpaper is a favourite and deletes one. The
 * insert, check and delete block the calling thread through DBUtil.performBlocking and share one
 * insert adapter built in the constructor. getallwall instead returns LiveData tied to Room's
 * invalidation tracker, so changes written through insertwall or deletefav make it query the table
 * again for its observers. Check and delete match on the text wall_id.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class wallpaperfavourite_dao_Impl implements wallpaperfavourite_dao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<wallpaper_favourite> __insertAdapter;

  public wallpaperfavourite_dao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapter = new EntityInsertAdapter<wallpaper_favourite>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final wallpaper_favourite entity) {
        // Placeholder 1 passes through nullif(?, 0), so a favourite with id 0 stores NULL in id,
        // while a nonzero id replaces the row with that id.
        statement.bindLong(1, entity.getId());
        if (entity.getWall_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getWall_id());
        }
        if (entity.getFavourite_imageurl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFavourite_imageurl());
        }
        // timestamp is a primitive long and is always bound, never NULL.
        statement.bindLong(4, entity.getTimestamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `wall_favourite` (`id`,`wall_id`,`favourite_imageurl`,`timestamp`) VALUES (nullif(?, 0),?,?,?)";
      }
    };
  }

  @Override
  public void insertwall(final wallpaper_favourite wallpaper_favourite) {
    // The insert runs on a writable connection inside a transaction.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, wallpaper_favourite);
      return null;
    });
  }

  @Override
  public LiveData<List<wallpaper_favourite>> getallwall() {
    final String _sql = "SELECT * FROM wall_favourite";
    // A pooled query with zero arguments is acquired once and reused on every rerun, then released
    // in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells the tracker which changes should rerun the callable; false means the
    // query runs outside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"wall_favourite"}, false, new Callable<List<wallpaper_favourite>>() {
      @Override
      @Nullable
      public List<wallpaper_favourite> call() throws Exception {
        // Passing null means no cancellation signal, and false leaves the cursor uncopied; the
        // cursor is closed in the finally block.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfWallId = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_id");
          final int _cursorIndexOfFavouriteImageurl = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite_imageurl");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final List<wallpaper_favourite> _result = new ArrayList<wallpaper_favourite>();
          while (_cursor.moveToNext()) {
            final int _tmpId;
            // The cursor reads id directly as an int, unlike the statement-based reads, which
            // narrow a long.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpWall_id;
            if (_cursor.isNull(_cursorIndexOfWallId)) {
              _tmpWall_id = null;
            } else {
              _tmpWall_id = _cursor.getString(_cursorIndexOfWallId);
            }
            final String _tmpFavourite_imageurl;
            if (_cursor.isNull(_cursorIndexOfFavouriteImageurl)) {
              _tmpFavourite_imageurl = null;
            } else {
              _tmpFavourite_imageurl = _cursor.getString(_cursorIndexOfFavouriteImageurl);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            _result.add(new wallpaper_favourite(_tmpId,_tmpWall_id,_tmpFavourite_imageurl,_tmpTimestamp));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query goes back to its pool only when this callable is garbage-collected,
        // since the LiveData may rerun it for as long as it lives.
        _statement.release();
      }
    });
  }

  @Override
  public boolean checkfaver(final String wallid) {
    final String _sql = "SELECT * FROM wall_favourite WHERE wall_id = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (wallid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, wallid);
        }
        final boolean _result;
        // The result is true only when a matching row's first column is nonzero; no match,
        // including a null wallid, gives false.
        if (_stmt.step()) {
          final boolean _tmp;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _tmp = _tmp_1 != 0;
          _result = _tmp;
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
  public void deletefav(final String wallid) {
    // Removes every row with that wall_id; a null wallid matches nothing, and the tracker then
    // refreshes getallwall observers if rows changed.
    final String _sql = "DELETE FROM wall_favourite WHERE wall_id = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (wallid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, wallid);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because all columns are ints, longs or Strings, so no type converters
  // are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
