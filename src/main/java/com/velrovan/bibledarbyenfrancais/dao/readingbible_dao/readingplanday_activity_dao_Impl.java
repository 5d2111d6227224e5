/*
 * Stores and reads rows of the planday_activity table, each tying a plan id and a day number to
 * book, chapter and verse text. Two adapters built once in the constructor handle whole-entity
 * insert-or-replace and update-by-id, while the other methods prepare their own SELECT, UPDATE or
 * DELETE and bind arguments in placeholder order. Every method runs through DBUtil.performBlocking
 * on the shared RoomDatabase and blocks the caller until it finishes: writes run in a transaction,
 * reads run read-only without one. A null plan id is bound as SQL NULL, and since `planId = NULL`
 * is never true it matches no rows.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Read methods look columns up by name rather than by position, so they keep working if the
 * table's column order differs from the order used in the INSERT.
 */
public final class readingplanday_activity_dao_Impl implements readingplanday_activity_dao {
  /**
   * Shared by every method; all statements run on connections that DBUtil.performBlocking obtains
   * from it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused for each insert, so the SQL text and binding logic are fixed at
   * construction.
   */
  private final EntityInsertAdapter<planday_activity> __insertAdapterOfplanday_activity;

  private final EntityDeleteOrUpdateAdapter<planday_activity> __updateAdapterOfplanday_activity;

  public readingplanday_activity_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfplanday_activity = new EntityInsertAdapter<planday_activity>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is not stored with
        // key 0. With OR REPLACE, a nonzero id that matches an existing row overwrites that row
        // instead of failing.
        return "INSERT OR REPLACE INTO `planday_activity` (`id`,`planId`,`day`,`booknum`,`chapternum`,`versenum`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final planday_activity entity) {
        // The bind indexes 1 to 6 must follow the column list in the INSERT above; reordering one
        // without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getId());
        // Text columns bind NULL for a null field. The int fields id and day cannot be null and
        // are always bound as longs.
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        statement.bindLong(3, entity.getDay());
        if (entity.getBooknum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBooknum());
        }
        if (entity.getChapternum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapternum());
        }
        if (entity.getVersenum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVersenum());
        }
      }
    };
    this.__updateAdapterOfplanday_activity = new EntityDeleteOrUpdateAdapter<planday_activity>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT rolls back just this statement if it breaks a constraint, and the exception
        // reaches the caller through performBlocking.
        return "UPDATE OR ABORT `planday_activity` SET `id` = ?,`planId` = ?,`day` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final planday_activity entity) {
        // Index 1 rewrites id with its own value and index 7 picks the row by that same id, so the
        // key never changes. An entity whose id matches no row updates nothing and raises no
        // error.
        statement.bindLong(1, entity.getId());
        if (entity.getPlanId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanId());
        }
        statement.bindLong(3, entity.getDay());
        if (entity.getBooknum() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBooknum());
        }
        if (entity.getChapternum() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getChapternum());
        }
        if (entity.getVersenum() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getVersenum());
        }
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void insertplanactivitys(final planday_activity plandayActivity) {
    // The arguments are the database, read-only false and in-transaction true, so the insert
    // commits as a unit or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfplanday_activity.insert(_connection, plandayActivity);
      return null;
    });
  }

  @Override
  public void updateplanbyday(final planday_activity plandayActivity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle returns the count of changed rows, but it is dropped here, so callers cannot tell
      // whether a row matched.
      __updateAdapterOfplanday_activity.handle(_connection, plandayActivity);
      return null;
    });
  }

  @Override
  public List<planday_activity> getAllactivity() {
    // Read-only and outside a transaction; an empty table gives an empty list, never null.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM planday_activity";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // getColumnIndexOrThrow fails at once if a column is missing from the result, before any
        // row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final List<planday_activity> _result = new ArrayList<planday_activity>();
        // step() moves to the next row and returns false after the last one, which ends the loop.
        while (_stmt.step()) {
          final planday_activity _item;
          final int _tmpId;
          // Stored integers are read as long and narrowed to int; a value outside int range would
          // be truncated.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          _item = new planday_activity(_tmpId,_tmpPlanId,_tmpDay,_tmpBooknum,_tmpChapternum,_tmpVersenum);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a step or a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkIfthePlanisAlreadyInsert(final String planid) {
    // Looks only at the first matching row, so extra rows for the same plan do not change the
    // result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM planday_activity WHERE planId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Reads column 0, the first column of SELECT *, as an integer. The result is true only
          // when a row exists and that value is nonzero. For example, a first matching row whose
          // first column holds 5 gives true, and a plan with no rows gives false.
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
  public List<planday_activity> getplandayactivity_details(final String planid) {
    // Returns every row for the plan in the order SQLite yields them; no ORDER BY is applied.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM planday_activity WHERE planId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final List<planday_activity> _result = new ArrayList<planday_activity>();
        while (_stmt.step()) {
          final planday_activity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          _item = new planday_activity(_tmpId,_tmpPlanId,_tmpDay,_tmpBooknum,_tmpChapternum,_tmpVersenum);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<planday_activity> getParticularPlanactivityandParticularday(final String planid,
      final int planday) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The day is the first placeholder and the plan id the second, which is why the binds below
      // go day first, then plan id.
      final String _sql = "SELECT *  FROM planday_activity WHERE day = ? AND planId = ?  ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // planday is bound as an int, so day 0 or a negative day is queried as given, with no
        // check.
        _stmt.bindLong(_argIndex, planday);
        _argIndex = 2;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfDay = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "day");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final List<planday_activity> _result = new ArrayList<planday_activity>();
        while (_stmt.step()) {
          final planday_activity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpDay;
          _tmpDay = (int) (_stmt.getLong(_columnIndexOfDay));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          _item = new planday_activity(_tmpId,_tmpPlanId,_tmpDay,_tmpBooknum,_tmpChapternum,_tmpVersenum);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkifthePlandayisHere(final String planid, final int planday,
      final String booknum, final String chapternum, final String versenumber) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // All five columns must match exactly as text. A null argument becomes `= NULL`, which never
      // matches, so passing any null makes the method return false.
      final String _sql = "SELECT * FROM planday_activity WHERE planId = ? AND day = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, planday);
        _argIndex = 3;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 4;
        if (chapternum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapternum);
        }
        _argIndex = 5;
        if (versenumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenumber);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Same rule as checkIfthePlanisAlreadyInsert: the first column of the first matching row
          // must be nonzero for true.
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
  public void updatedayplan(final String booknum, final String chapternum,
      final String versenumber, final String planid, final int planday) {
    // Runs in a write transaction. Every row with that plan id and day is rewritten, so several
    // rows for one day all receive the same book, chapter and verse.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Rewrites booknum, chapternum and versenum on the rows of this plan's day only. Null
      // arguments store NULL.
      final String _sql = "UPDATE planday_activity SET booknum = ?, chapternum = ?, versenum = ? WHERE planId = ? AND day = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 2;
        if (chapternum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapternum);
        }
        _argIndex = 3;
        if (versenumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenumber);
        }
        _argIndex = 4;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 5;
        // If no row has this plan id and day, the statement changes nothing and the method returns
        // normally without inserting.
        _stmt.bindLong(_argIndex, planday);
        // One step() runs the UPDATE. Its changed-row count is not read, so the caller gets no
        // feedback on how many rows were hit.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteplandetails(final String planid) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Removes every row of the plan in one statement within the write transaction; an unknown
      // plan id, or null, deletes nothing.
      final String _sql = "DELETE FROM planday_activity WHERE planId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to an int or a String, so no type
    // converter is needed.
    return Collections.emptyList();
  }
}
