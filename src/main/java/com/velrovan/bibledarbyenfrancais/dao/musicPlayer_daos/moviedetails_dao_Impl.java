/*
 * Persists and queries movie rows in the moviedetails table. Each row maps to a moviedetails
 * object with an int id, four text fields and a long timestamp. Inserts go through the adapter
 * built in the constructor; every other method prepares its own SQL against the shared database.
 * All calls block through DBUtil.performBlocking. Queries use a read-only connection without a
 * transaction, and inserts, updates and deletes run inside a transaction. Lookups key on movie_id
 * or movie_name, and delteNotAvilableSong keeps only the movie ids passed to it.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Room.Entitys.moviedetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class moviedetails_dao_Impl implements moviedetails_dao {
  // Source of connections for every method; together with the insert adapter, it is the class's
  // only state.
  private final RoomDatabase __db;

  // Shared insert adapter; it holds the INSERT text and the field-to-placeholder binding.
  private final EntityInsertAdapter<moviedetails> __insertAdapterOfmoviedetails;

  public moviedetails_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfmoviedetails = new EntityInsertAdapter<moviedetails>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a bound id of 0 into NULL, so an entity whose id is 0 is not stored
        // under the literal key 0; any other id is written as given. OR REPLACE means a row that
        // conflicts on a unique or primary key is deleted and replaced instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `moviedetails` (`id`,`most_count`,`movie_id`,`movie_image`,`movie_name`,`movie_songPlaying_timestamp`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final moviedetails entity) {
        // id is a primitive, so it is bound without a null check; a value of 0 is then turned into
        // NULL by nullif in the SQL.
        statement.bindLong(1, entity.getId());
        if (entity.getMost_count() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getMost_count());
        }
        if (entity.getMovie_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMovie_id());
        }
        if (entity.getMovie_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMovie_image());
        }
        if (entity.getMovie_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMovie_name());
        }
        // The timestamp is also a primitive, so it is always bound as an integer, never as NULL.
        statement.bindLong(6, entity.getMovie_songPlaying_timestamp());
      }
    };
  }

  @Override
  public void insertdata_moviedetails(final moviedetails moviedetails_value) {
    // Writable connection inside a transaction, so the insert commits or rolls back as a whole.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfmoviedetails.insert(_connection, moviedetails_value);
      return null;
    });
  }

  @Override
  public List<moviedetails> getAllmovies() {
    final String _sql = "SELECT * FROM moviedetails";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by column name before the loop, so the mapping does not depend on
        // the table's column order; a missing column throws at once.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMostCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "most_count");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMovieImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_image");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieSongPlayingTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_songPlaying_timestamp");
        final List<moviedetails> _result = new ArrayList<moviedetails>();
        // One object per row; an empty table gives an empty list, never null.
        while (_stmt.step()) {
          final moviedetails _item;
          final int _tmpId;
          // The id is read as a long and narrowed to int, so a stored value outside the int range
          // would wrap. The timestamp below is kept as a long.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpMost_count;
          if (_stmt.isNull(_columnIndexOfMostCount)) {
            _tmpMost_count = null;
          } else {
            _tmpMost_count = _stmt.getText(_columnIndexOfMostCount);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMovie_image;
          if (_stmt.isNull(_columnIndexOfMovieImage)) {
            _tmpMovie_image = null;
          } else {
            _tmpMovie_image = _stmt.getText(_columnIndexOfMovieImage);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final long _tmpMovie_songPlaying_timestamp;
          _tmpMovie_songPlaying_timestamp = _stmt.getLong(_columnIndexOfMovieSongPlayingTimestamp);
          _item = new moviedetails(_tmpId,_tmpMost_count,_tmpMovie_id,_tmpMovie_image,_tmpMovie_name,_tmpMovie_songPlaying_timestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<moviedetails> getMovieList(final List<String> movieid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count follows the list size. For example, ids a and b give IN (?,?), bound
    // at 1 and 2. An empty list gives IN (), which matches no row, so an empty list is returned. A
    // null element matches no row, because IN compares with equality.
    _stringBuilder.append("SELECT * FROM moviedetails WHERE movie_id IN (");
    final int _inputSize = movieid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Arguments are bound before the column indices are resolved; the indices come from the
        // prepared statement and do not depend on the bound values.
        for (String _item : movieid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMostCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "most_count");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMovieImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_image");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieSongPlayingTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_songPlaying_timestamp");
        final List<moviedetails> _result = new ArrayList<moviedetails>();
        while (_stmt.step()) {
          final moviedetails _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpMost_count;
          if (_stmt.isNull(_columnIndexOfMostCount)) {
            _tmpMost_count = null;
          } else {
            _tmpMost_count = _stmt.getText(_columnIndexOfMostCount);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMovie_image;
          if (_stmt.isNull(_columnIndexOfMovieImage)) {
            _tmpMovie_image = null;
          } else {
            _tmpMovie_image = _stmt.getText(_columnIndexOfMovieImage);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final long _tmpMovie_songPlaying_timestamp;
          _tmpMovie_songPlaying_timestamp = _stmt.getLong(_columnIndexOfMovieSongPlayingTimestamp);
          _item_1 = new moviedetails(_tmpId,_tmpMost_count,_tmpMovie_id,_tmpMovie_image,_tmpMovie_name,_tmpMovie_songPlaying_timestamp);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getMovieIdFrommoviename(final String moviename) {
    // Only movie_id is selected, so the value is read from result column 0. If several rows share
    // the name, the first row stepped is used. Both no match and a NULL movie_id give null.
    final String _sql = "SELECT movie_id FROM moviedetails WHERE movie_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (moviename == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, moviename);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean gettingmovieidisThere(final String movieid) {
    final String _sql = "SELECT * FROM moviedetails WHERE movie_id = ?";
    return (Boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        final boolean _result;
        // This reads the first result column of the first matching row as an integer and returns
        // true only when that value is non-zero. No matching row, including a null movieid, gives
        // false.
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
  public moviedetails getSingleMovieDetail(final String movieid) {
    // Same field mapping as getAllmovies, but only the first row with the given movie_id is
    // mapped. The result is null when no row matches or when movieid is null.
    final String _sql = "SELECT * FROM moviedetails WHERE movie_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfMostCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "most_count");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMovieImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_image");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieSongPlayingTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_songPlaying_timestamp");
        final moviedetails _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpMost_count;
          if (_stmt.isNull(_columnIndexOfMostCount)) {
            _tmpMost_count = null;
          } else {
            _tmpMost_count = _stmt.getText(_columnIndexOfMostCount);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMovie_image;
          if (_stmt.isNull(_columnIndexOfMovieImage)) {
            _tmpMovie_image = null;
          } else {
            _tmpMovie_image = _stmt.getText(_columnIndexOfMovieImage);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final long _tmpMovie_songPlaying_timestamp;
          _tmpMovie_songPlaying_timestamp = _stmt.getLong(_columnIndexOfMovieSongPlayingTimestamp);
          _result = new moviedetails(_tmpId,_tmpMost_count,_tmpMovie_id,_tmpMovie_image,_tmpMovie_name,_tmpMovie_songPlaying_timestamp);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void delteNotAvilableSong(final List<String> movieid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count is taken from the list at call time, and items are bound in list order
    // from index 1. An empty list gives NOT IN (), which SQLite treats as true for every row, so
    // every row is deleted. A null element makes NOT IN unknown for any row that matches no other
    // id, so such rows survive.
    _stringBuilder.append("DELETE FROM moviedetails WHERE movie_id NOT IN (");
    final int _inputSize = movieid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : movieid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // step runs the DELETE once; nothing is returned, and the transaction opened by
        // performBlocking commits it.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void updatemoviedetails(final String moviename, final String mostcount,
      final String movieimage, final String movieid) {
    // Binding follows the SQL order: moviename at 1, mostcount at 2, movieimage at 3 and movieid
    // at 4 as the WHERE key. The id and timestamp columns are left unchanged. A movieid that
    // matches no row changes nothing and inserts nothing.
    final String _sql = "UPDATE moviedetails SET movie_name = ?, most_count = ? , movie_image = ? WHERE movie_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (moviename == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, moviename);
        }
        _argIndex = 2;
        if (mostcount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, mostcount);
        }
        _argIndex = 3;
        if (movieimage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieimage);
        }
        _argIndex = 4;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to text or integer values that the statement binds directly.
    return Collections.emptyList();
  }
}
