/*
 * Stores, updates and queries survey-tracking rows in the survaytable table through Room's SQLite
 * statement API. The constructor builds an insert adapter and an update adapter that bind the same
 * five columns in the same order. Every method runs its work through DBUtil.performBlocking, which
 * blocks the caller: writes run in a transaction and reads run read-only. Read methods rebuild
 * each row into a survaytable using one fixed column order. Apart from the database and the two
 * adapters, no state is kept between calls.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SurvayDao_Impl implements SurvayDao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<survaytable> __insertAdapterOfsurvaytable;

  private final EntityDeleteOrUpdateAdapter<survaytable> __updateAdapterOfsurvaytable;

  public SurvayDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfsurvaytable = new EntityInsertAdapter<survaytable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so an entity without an id gets a key generated
        // by SQLite rather than 0. OR REPLACE deletes and replaces a row that clashes on a unique
        // key instead of failing.
        return "INSERT OR REPLACE INTO `survaytable` (`id`,`survayid`,`LastSurvayDate`,`Submitted`,`SkipCount`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final survaytable entity) {
        // Positions follow the column list: 1 id, 2 survayid, 3 LastSurvayDate, 4 Submitted, 5
        // SkipCount. Reordering either side writes values into the wrong columns without any
        // error.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSurvayid());
        statement.bindLong(3, entity.getLastSurvayDate());
        statement.bindLong(4, entity.getSubmitted());
        statement.bindLong(5, entity.getSkipCount());
      }
    };
    this.__updateAdapterOfsurvaytable = new EntityDeleteOrUpdateAdapter<survaytable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The target row is found by the entity's id, which is bound again at position 6, so the
        // id is written back unchanged. If no row has that id, nothing is updated.
        return "UPDATE OR REPLACE `survaytable` SET `id` = ?,`survayid` = ?,`LastSurvayDate` = ?,`Submitted` = ?,`SkipCount` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final survaytable entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getSurvayid());
        statement.bindLong(3, entity.getLastSurvayDate());
        statement.bindLong(4, entity.getSubmitted());
        statement.bindLong(5, entity.getSkipCount());
        statement.bindLong(6, entity.getId());
      }
    };
  }

  @Override
  public void insertSurvayData(final survaytable survaytable) {
    // The arguments false and true mean not read-only and inside a transaction, so the insert
    // either commits fully or rolls back.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfsurvaytable.insert(_connection, survaytable);
      return null;
    });
  }

  @Override
  public void updateSurvayData(final survaytable survaytable) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __updateAdapterOfsurvaytable.handle(_connection, survaytable);
      return null;
    });
  }

  @Override
  public List<survaytable> getAllSurvayData() {
    final String _sql = "SELECT * FROM survaytable";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is looked up by name once, before the loop. A missing column throws
        // instead of reading the wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSurvayid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "survayid");
        final int _columnIndexOfLastSurvayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LastSurvayDate");
        final int _columnIndexOfSubmitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Submitted");
        final int _columnIndexOfSkipCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SkipCount");
        final List<survaytable> _result = new ArrayList<survaytable>();
        while (_stmt.step()) {
          final survaytable _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int. A stored value outside the int
          // range wraps, for example 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpSurvayid;
          _tmpSurvayid = _stmt.getLong(_columnIndexOfSurvayid);
          final long _tmpLastSurvayDate;
          _tmpLastSurvayDate = _stmt.getLong(_columnIndexOfLastSurvayDate);
          final int _tmpSubmitted;
          _tmpSubmitted = (int) (_stmt.getLong(_columnIndexOfSubmitted));
          final int _tmpSkipCount;
          _tmpSkipCount = (int) (_stmt.getLong(_columnIndexOfSkipCount));
          _item = new survaytable(_tmpId,_tmpSurvayid,_tmpLastSurvayDate,_tmpSubmitted,_tmpSkipCount);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public survaytable getSurvayDetails(final long survayId) {
    final String _sql = "SELECT * FROM survaytable WHERE survayid = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, survayId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSurvayid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "survayid");
        final int _columnIndexOfLastSurvayDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "LastSurvayDate");
        final int _columnIndexOfSubmitted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Submitted");
        final int _columnIndexOfSkipCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "SkipCount");
        final survaytable _result;
        // Only the first matching row is read. If several rows share the survayid, the rest are
        // ignored. If none match, the method returns null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpSurvayid;
          _tmpSurvayid = _stmt.getLong(_columnIndexOfSurvayid);
          final long _tmpLastSurvayDate;
          _tmpLastSurvayDate = _stmt.getLong(_columnIndexOfLastSurvayDate);
          final int _tmpSubmitted;
          _tmpSubmitted = (int) (_stmt.getLong(_columnIndexOfSubmitted));
          final int _tmpSkipCount;
          _tmpSkipCount = (int) (_stmt.getLong(_columnIndexOfSkipCount));
          _result = new survaytable(_tmpId,_tmpSurvayid,_tmpLastSurvayDate,_tmpSubmitted,_tmpSkipCount);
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
  public long currentSurvayId() {
    // Picks a survey with SkipCount at most 2 whose Submitted is not 1. There is no ORDER BY, so
    // which of several matches is chosen is not fixed. For example, rows (7, SkipCount 3) and (8,
    // SkipCount 1, Submitted 0) yield 8. If no row qualifies, the result is 0.
    final String _sql = "SELECT survayid FROM survaytable WHERE SkipCount <= 2 AND Submitted != 1";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void ChangeAllSurvayToCompleted(final int submit, final long survayId) {
    // Sets Submitted on every row except the given survey. For example, with rows 5, 6 and 7, a
    // call with (1, 6) leaves 6 as it was and gives 5 and 7 Submitted = 1.
    final String _sql = "UPDATE survaytable SET Submitted = ? WHERE survayid != ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, submit);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, survayId);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // All columns map to primitives, so no type converters are needed.
    return Collections.emptyList();
  }
}
