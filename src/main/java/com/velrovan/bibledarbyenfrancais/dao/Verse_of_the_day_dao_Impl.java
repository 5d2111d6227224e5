/*
 * Keeps a history of VerseDisplay entries in the Verse_Of_the_Day table and answers queries over
 * it. A single insert adapter writes whole rows. Every other method prepares its own SQL, runs it
 * through DBUtil.performBlocking on the calling thread, and closes the statement in a finally
 * block even when reading throws. The timestamp column links the methods: the MIN and MAX queries
 * find the oldest and newest entries, the exact-timestamp lookups read single fields of one entry,
 * and the two targeted deletes trim either end of the history. Verse is stored and compared as a
 * string, while Book_Id and Chapter are integers.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VerseDisplay;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Verse_of_the_day_dao_Impl implements Verse_of_the_day_dao {
  private final RoomDatabase db;

  private final EntityInsertAdapter<VerseDisplay> __insertAdapterOfVerseDisplay;

  public Verse_of_the_day_dao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertAdapterOfVerseDisplay = new EntityInsertAdapter<VerseDisplay>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new entity gets a generated key. OR
        // REPLACE replaces any row that clashes on a unique key instead of failing.
        return "INSERT OR REPLACE INTO `Verse_Of_the_Day` (`id`,`Category_Name`,`Category_Id`,`Book`,`Book_Id`,`Chapter`,`Verse`,`timestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final VerseDisplay entity) {
        statement.bindLong(1, entity.getId());
        // Null strings are bound as SQL NULL. The readers check isNull before calling getText, so
        // a null Category_Name, Book or Verse comes back as null.
        if (entity.getCategory_Name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory_Name());
        }
        statement.bindLong(3, entity.getCategory_Id());
        if (entity.getBook() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBook());
        }
        statement.bindLong(5, entity.getBook_Id());
        statement.bindLong(6, entity.getChapter());
        if (entity.getVerse() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVerse());
        }
        // Every ordering, lookup and targeted delete in this class keys on this timestamp. Entries
        // sharing a timestamp are therefore removed together by the targeted deletes, and only the
        // first of them is seen by booknum, chapternum and versenum.
        statement.bindLong(8, entity.getTimestamp());
      }
    };
  }

  @Override
  public void insertData(final VerseDisplay verseDisplay) {
    // This runs as a write transaction (not read-only, inside a transaction), so a failed insert
    // leaves the table unchanged.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapterOfVerseDisplay.insert(_connection, verseDisplay);
      return null;
    });
  }

  @Override
  public List<VerseDisplay> getAlldata() {
    // verse_of_the_day differs only in case from Verse_Of_the_Day in the insert. SQLite table
    // names are case-insensitive, so both name the same table. DESC puts the newest entry first.
    final String _sql = "SELECT * FROM verse_of_the_day ORDER BY timestamp DESC";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name once, before stepping. A missing column throws
        // instead of reading a wrong position.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Category_Name");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Category_Id");
        final int _columnIndexOfBook = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Book");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Book_Id");
        final int _columnIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Chapter");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Verse");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<VerseDisplay> _result = new ArrayList<VerseDisplay>();
        while (_stmt.step()) {
          final VerseDisplay _item;
          final int _tmpId;
          // Long values are narrowed to int for id, Category_Id, Book_Id and Chapter, so a stored
          // value beyond the int range would wrap. Timestamp stays a long.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_Name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_Name = null;
          } else {
            _tmpCategory_Name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final int _tmpCategory_Id;
          _tmpCategory_Id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpBook;
          if (_stmt.isNull(_columnIndexOfBook)) {
            _tmpBook = null;
          } else {
            _tmpBook = _stmt.getText(_columnIndexOfBook);
          }
          final int _tmpBook_Id;
          _tmpBook_Id = (int) (_stmt.getLong(_columnIndexOfBookId));
          final int _tmpChapter;
          _tmpChapter = (int) (_stmt.getLong(_columnIndexOfChapter));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VerseDisplay(_tmpId,_tmpCategory_Name,_tmpCategory_Id,_tmpBook,_tmpBook_Id,_tmpChapter,_tmpVerse,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<VerseDisplay> getAllVerse() {
    // This uses the same row mapping as getAlldata but has no ORDER BY, so row order is whatever
    // SQLite returns.
    final String _sql = "SELECT * FROM verse_of_the_day";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Category_Name");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Category_Id");
        final int _columnIndexOfBook = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Book");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Book_Id");
        final int _columnIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Chapter");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Verse");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<VerseDisplay> _result = new ArrayList<VerseDisplay>();
        while (_stmt.step()) {
          final VerseDisplay _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_Name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_Name = null;
          } else {
            _tmpCategory_Name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final int _tmpCategory_Id;
          _tmpCategory_Id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpBook;
          if (_stmt.isNull(_columnIndexOfBook)) {
            _tmpBook = null;
          } else {
            _tmpBook = _stmt.getText(_columnIndexOfBook);
          }
          final int _tmpBook_Id;
          _tmpBook_Id = (int) (_stmt.getLong(_columnIndexOfBookId));
          final int _tmpChapter;
          _tmpChapter = (int) (_stmt.getLong(_columnIndexOfChapter));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VerseDisplay(_tmpId,_tmpCategory_Name,_tmpCategory_Id,_tmpBook,_tmpBook_Id,_tmpChapter,_tmpVerse,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long displayMaxTImeStam() {
    // An aggregate always yields one row. On an empty table MAX is NULL and getLong reads NULL as
    // 0, so an empty table gives 0.
    final String _sql = "SELECT MAX(timestamp) FROM verse_of_the_day";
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
  public long displayMinTImeStam() {
    // This mirrors displayMaxTImeStam for the oldest entry and also gives 0 when the table is
    // empty.
    final String _sql = "SELECT MIN(timestamp) FROM verse_of_the_day";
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
  public boolean checker(final int booknum, final int chapternum, final String versenum) {
    // SQLite column names are case-insensitive, so verse refers to the Verse column. When versenum
    // is null, verse = NULL is never true, so the method returns false.
    final String _sql = "SELECT * FROM verse_of_the_day WHERE Book_Id = ? AND Chapter =  ? AND verse = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        if (versenum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenum);
        }
        final boolean _result;
        // The result is not a row count. It is true when the first column of the first matching
        // row is nonzero, and false when no row matches.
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
  public boolean checkerfornewtestament(final int booknum, final int chapternum,
      final String versenum) {
    // This is the same test as checker with Book_Id >= 39 added, so for example booknum 38 gives
    // false for any chapter and verse.
    final String _sql = "SELECT * FROM verse_of_the_day WHERE Book_Id = ? AND Chapter =  ? AND verse = ? AND Book_Id >= 39";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        if (versenum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenum);
        }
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

  @Override
  public int booknum(final long maxtimestamp) {
    // Reads the first entry whose timestamp equals the argument exactly, or 0 if there is none.
    // Passing the value from displayMaxTImeStam selects the newest entry. chapternum follows the
    // same pattern.
    final String _sql = "SELECT Book_Id FROM verse_of_the_day WHERE timestamp = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxtimestamp);
        final int _result;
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
  public int chapternum(final long maxtimestamp) {
    final String _sql = "SELECT Chapter FROM verse_of_the_day WHERE timestamp = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxtimestamp);
        final int _result;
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
  public String versenum(final long maxtimestamp) {
    final String _sql = "SELECT Verse FROM verse_of_the_day WHERE timestamp = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, maxtimestamp);
        final String _result;
        // A null result covers two cases: no entry has this timestamp, or the matching entry's
        // Verse is NULL. Callers cannot tell these apart.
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
  public boolean getLeadTimeStampIsHere(final long timeStamp) {
    // Looks only at the first entry later than timeStamp and tests its first column for nonzero.
    // For example, with entries at 100 and 200, timeStamp 200 gives false and 150 tests the entry
    // at 200.
    final String _sql = "SELECT * FROM verse_of_the_day WHERE timestamp > ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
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

  @Override
  public List<VerseDisplay> getLastNewDatas(final long timestamp) {
    // The bound is inclusive and there is no ORDER BY. For example, entries at 100, 200 and 300
    // with timestamp 200 return the first two in no guaranteed order.
    final String _sql = "SELECT * FROM verse_of_the_day WHERE timestamp <= ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Category_Name");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Category_Id");
        final int _columnIndexOfBook = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Book");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Book_Id");
        final int _columnIndexOfChapter = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Chapter");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Verse");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<VerseDisplay> _result = new ArrayList<VerseDisplay>();
        while (_stmt.step()) {
          final VerseDisplay _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_Name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_Name = null;
          } else {
            _tmpCategory_Name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final int _tmpCategory_Id;
          _tmpCategory_Id = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpBook;
          if (_stmt.isNull(_columnIndexOfBook)) {
            _tmpBook = null;
          } else {
            _tmpBook = _stmt.getText(_columnIndexOfBook);
          }
          final int _tmpBook_Id;
          _tmpBook_Id = (int) (_stmt.getLong(_columnIndexOfBookId));
          final int _tmpChapter;
          _tmpChapter = (int) (_stmt.getLong(_columnIndexOfChapter));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new VerseDisplay(_tmpId,_tmpCategory_Name,_tmpCategory_Id,_tmpBook,_tmpBook_Id,_tmpChapter,_tmpVerse,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteLast() {
    // Deletes every row tied at the smallest timestamp. On an empty table the subquery is NULL, no
    // row compares equal, and nothing is deleted.
    final String _sql = "DELETE FROM verse_of_the_day WHERE timestamp = (SELECT MIN(timestamp) FROM verse_of_the_day)";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteFirst() {
    // This is the counterpart for the largest timestamp: all rows tied at the newest value are
    // removed, and nothing happens on an empty table.
    final String _sql = "DELETE FROM verse_of_the_day WHERE timestamp = (SELECT MAX(timestamp) FROM verse_of_the_day)";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void DeleteAlldata() {
    // Removes every row in one write transaction. Afterwards the MIN and MAX queries return 0 and
    // the exact-timestamp lookups return 0 or null.
    final String _sql = "DELETE  FROM verse_of_the_day";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Columns map only to primitives and String, so no type converters are required.
    return Collections.emptyList();
  }
}
