/*
 * Keeps highlight colours for individual verses in the versecolorSaver table. Each row is found by
 * book, chapter and verse number and also holds a timestamp and an online flag stored as 0 or 1.
 * The constructor builds an INSERT OR REPLACE adapter and an UPDATE adapter keyed by id.
 * insertColors, insertColorsListOfDatas and afterAddOfflineDatas_HighLight pass entities through
 * these adapters, while the other methods prepare their own SQL and close it in finally.
 * insertColors, deleteColor and updateColor take a Kotlin Continuation and run through
 * DBUtil.performSuspending, returning Unit when resumed; the remaining methods block the caller.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class verseColorSaver_dao_Impl implements verseColorSaver_dao {
  // Shared by every method; connections for both blocking and suspending calls come from it.
  private final RoomDatabase __db;

  // Used by both insertColors and insertColorsListOfDatas, so single and list inserts follow the
  // same REPLACE rule.
  private final EntityInsertAdapter<versecolorSaver> __insertAdapterOfversecolorSaver;

  // Used only by afterAddOfflineDatas_HighLight. Each entity updates the row whose id equals its
  // own id.
  private final EntityDeleteOrUpdateAdapter<versecolorSaver> __updateAdapterOfversecolorSaver;

  public verseColorSaver_dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfversecolorSaver = new EntityInsertAdapter<versecolorSaver>() {
      @Override
      protected String createQuery() {
        // On a uniqueness conflict, OR REPLACE deletes the existing row and stores the new one
        // instead of failing. nullif(?, 0) lets an id of 0 become a key that SQLite assigns.
        return "INSERT OR REPLACE INTO `versecolorSaver` (`id`,`booknum`,`chapternum`,`versenum`,`verseColor`,`timestamp`,`isOnline`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final versecolorSaver entity) {
        // booknum, chapternum, versenum and timestamp are primitives and are bound directly; only
        // verseColor can be null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        if (entity.getVerseColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerseColor());
        }
        statement.bindLong(6, entity.getTimestamp());
        // The boolean is stored as 1 or 0. The read methods turn it back with != 0, so any
        // non-zero value reads as true.
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
    this.__updateAdapterOfversecolorSaver = new EntityDeleteOrUpdateAdapter<versecolorSaver>() {
      @Override
      protected String createQuery() {
        // The id appears both in SET and in WHERE. The row keeps its id, and an entity whose id
        // has no row changes nothing. OR ABORT makes a constraint conflict throw.
        return "UPDATE OR ABORT `versecolorSaver` SET `id` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`verseColor` = ?,`timestamp` = ?,`isOnline` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final versecolorSaver entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        if (entity.getVerseColor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerseColor());
        }
        statement.bindLong(6, entity.getTimestamp());
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(7, _tmp);
        // The eighth placeholder is the WHERE id and gets the same value as the first.
        statement.bindLong(8, entity.getId());
      }
    };
  }

  @Override
  public Object insertColors(final versecolorSaver versecolorSaver,
      final Continuation<? super Unit> $completion) {
    // Runs the insert in a write transaction without blocking the coroutine and resumes the caller
    // with Unit once it commits.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      __insertAdapterOfversecolorSaver.insert(_connection, versecolorSaver);
      return Unit.INSTANCE;
    }, $completion);
  }

  @Override
  public void insertColorsListOfDatas(final List<versecolorSaver> versecolorSaver) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Inserts the whole list inside one transaction, so an exception partway through rolls back
      // the rows already inserted in this call. An empty list inserts nothing.
      __insertAdapterOfversecolorSaver.insert(_connection, versecolorSaver);
      return null;
    });
  }

  @Override
  public void afterAddOfflineDatas_HighLight(final List<versecolorSaver> versecolorSaver) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Runs the UPDATE once per entity in one transaction. Entities whose id matches no row
      // change nothing.
      __updateAdapterOfversecolorSaver.handleMultiple(_connection, versecolorSaver);
      return null;
    });
  }

  @NonNull
  @Override
  public List<versecolorSaver> getAlldata() {
    // There is no ORDER BY, so row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM versecolorSaver";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfVerseColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verseColor");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final List<versecolorSaver> _result = new ArrayList<versecolorSaver>();
        while (_stmt.step()) {
          final versecolorSaver _item;
          final int _tmpId;
          // INTEGER columns are read as long and narrowed to int, matching the int fields of
          // versecolorSaver.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpVerseColor;
          if (_stmt.isNull(_columnIndexOfVerseColor)) {
            _tmpVerseColor = null;
          } else {
            _tmpVerseColor = _stmt.getText(_columnIndexOfVerseColor);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmp;
          // Reads the 0/1 flag stored by the adapters back as a boolean.
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmp != 0;
          _item = new versecolorSaver(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseColor,_tmpTimestamp,_tmpIsOnline);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  @Override
  public List<versecolorSaver> LiveAllverseColor_list() {
    // Sorts by timestamp, newest first. Apart from the order, the mapping is the same as in
    // getAlldata. It returns a one-time list, not an observable one.
    final String _sql = "SELECT * FROM versecolorSaver ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfVerseColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verseColor");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final List<versecolorSaver> _result = new ArrayList<versecolorSaver>();
        while (_stmt.step()) {
          final versecolorSaver _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpVerseColor;
          if (_stmt.isNull(_columnIndexOfVerseColor)) {
            _tmpVerseColor = null;
          } else {
            _tmpVerseColor = _stmt.getText(_columnIndexOfVerseColor);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmp != 0;
          _item = new versecolorSaver(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseColor,_tmpTimestamp,_tmpIsOnline);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean check(final int booknum, final int chapternum, final int versenum) {
    // If several rows share the same book, chapter and verse, only the first one returned decides
    // the result.
    final String _sql = "SELECT * FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        // True when a matching row exists and its first column (id) is non-zero
        final boolean _result;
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

  @Nullable
  @Override
  public String getBool(final int booknum, final int chapternum, final int versenum) {
    // Returns null both when no row matches and when the stored colour is NULL, so callers cannot
    // tell these cases apart from the result alone.
    final String _sql = "SELECT verseColor FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final String _result;
        if (_stmt.step()) {
          // Column 0 is verseColor, the only selected column.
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

  @Nullable
  @Override
  public versecolorSaver getHighLighDetails(final int booknum, final int chapternum,
      final int versenum) {
    // Maps only the first matching row and returns null when there is none.
    final String _sql = "SELECT * FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        // Column indexes are resolved after binding but before stepping; a missing column throws
        // before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfVerseColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verseColor");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final versecolorSaver _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpVerseColor;
          if (_stmt.isNull(_columnIndexOfVerseColor)) {
            _tmpVerseColor = null;
          } else {
            _tmpVerseColor = _stmt.getText(_columnIndexOfVerseColor);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmp != 0;
          _result = new versecolorSaver(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseColor,_tmpTimestamp,_tmpIsOnline);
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
  public void deleteAllHighLight() {
    // With no WHERE clause, every highlight row is removed, but the table itself remains.
    final String _sql = "DELETE FROM versecolorSaver";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public Object deleteColor(final int booknum, final int chapternum, final int versenum,
      final Continuation<? super Unit> $completion) {
    // Deletes every row at these coordinates. If none match, the statement completes without
    // error.
    final String _sql = "DELETE FROM versecolorSaver WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @Override
  public Object updateColor(final int booknum, final int chapternum, final int versenum,
      final String versecolor, final long timestamp, final Continuation<? super Unit> $completion) {
    // Changes only verseColor and timestamp, leaving id and isOnline as they were. For example,
    // updateColor(1, 3, 16, c, t) rewrites every row with booknum 1, chapternum 3 and versenum 16.
    // If no row matches, nothing is inserted.
    final String _sql = "UPDATE versecolorSaver SET verseColor = ?, timestamp = ?  WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null colour is stored as SQL NULL, which getBool then reports as null.
        if (versecolor == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versecolor);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, versenum);
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converters are needed because every column maps directly to int, long, boolean or String.
    return Collections.emptyList();
  }
}
