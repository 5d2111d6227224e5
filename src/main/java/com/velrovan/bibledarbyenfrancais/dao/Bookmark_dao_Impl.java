/*
 * Stores verse bookmarks in the Bookmarks table of a RoomDatabase and reads them back, turning
 * each Bookmarks object into a row (id, book, chapter, verse, timestamp, online flag) and each row
 * back into an object. The constructor builds two adapters that hold the insert and update
 * statements and bind an entity's fields to them; the insert and batch-update methods reuse these,
 * while queries and deletes prepare their own SQL on each call. Every method runs synchronously
 * through DBUtil.performBlocking: writes use a writable connection inside a transaction, and reads
 * use a read-only connection without one. Each statement a method prepares itself is closed in a
 * finally block, whether stepping succeeds or throws.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class Bookmark_dao_Impl implements Bookmark_dao {
  // Database whose connections every method borrows through performBlocking; it is the only state
  // the DAO holds besides the two adapters.
  private final RoomDatabase __db;

  // Shared by the single and list insert methods, so both write rows with identical conflict
  // handling.
  private final EntityInsertAdapter<Bookmarks> __insertAdapterOfBookmarks;

  // Used only by the batch update; its statement matches rows by the entity's current id.
  private final EntityDeleteOrUpdateAdapter<Bookmarks> __updateAdapterOfBookmarks;

  public Bookmark_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookmarks = new EntityInsertAdapter<Bookmarks>() {
      @Override
      protected @NonNull String createQuery() {
        // Inserting OR REPLACE lets a row that collides on a unique key overwrite the old row
        // instead of failing. nullif turns an id of 0 into NULL, so a new bookmark created with id
        // 0 is not stored under id 0.
        return "INSERT OR REPLACE INTO `Bookmarks` (`id`,`booknum`,`chapternum`,`versenum`,`timestamp`,`isOnline`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Bookmarks entity) {
        // Parameter positions follow the column list in the SQL above, so reordering either one
        // without the other puts values in the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        statement.bindLong(5, entity.getTimestamp());
        // The boolean is stored as an integer, 1 for true and 0 for false; the read methods turn
        // any nonzero value back into true.
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__updateAdapterOfBookmarks = new EntityDeleteOrUpdateAdapter<Bookmarks>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an error instead of
        // skipping or replacing rows.
        return "UPDATE OR ABORT `Bookmarks` SET `id` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`timestamp` = ?,`isOnline` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Bookmarks entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        statement.bindLong(5, entity.getTimestamp());
        final int _tmp = entity.isOnline() ? 1 : 0;
        statement.bindLong(6, _tmp);
        // The seventh parameter fills WHERE id = ?, so the row is found by the same id that the
        // first parameter writes back unchanged.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void insertBook(final Bookmarks bookmarker) {
    // The flags ask for a writable connection (not read-only) and a transaction around the insert.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBookmarks.insert(_connection, bookmarker);
      return null;
    });
  }

  @Override
  public void insertBookListofData(final List<Bookmarks> bookmarker) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list goes through one transaction, so the rows are written together rather than
      // each in its own commit.
      __insertAdapterOfBookmarks.insert(_connection, bookmarker);
      return null;
    });
  }

  @Override
  public void afterAddOfflineDatas_bookmark(final List<Bookmarks> bookmarker) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Updates each entity in the list in turn inside one transaction; an entity whose id matches
      // no row changes nothing.
      __updateAdapterOfBookmarks.handleMultiple(_connection, bookmarker);
      return null;
    });
  }

  @Override
  public List<Bookmarks> getAllData_Listdata() {
    final String _sql = "SELECT * FROM Bookmarks ORDER BY timestamp DESC";
    // Read-only connection and no transaction, since the query only selects.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row;
        // a missing column throws here instead of returning partial data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final List<Bookmarks> _result = new ArrayList<Bookmarks>();
        // Each step moves to the next row; the newest bookmark (largest timestamp) comes first,
        // and an empty table gives an empty list, never null.
        while (_stmt.step()) {
          final Bookmarks _item;
          final int _tmpId;
          // Stored integers come back as longs and are narrowed to int to match the constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmp != 0;
          _item = new Bookmarks(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpTimestamp,_tmpIsOnline);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<Bookmarks> getAllBookList() {
    // Runs the same query and mapping as getAllData_Listdata, so the two methods return equal
    // lists for the same table contents.
    final String _sql = "SELECT * FROM Bookmarks ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final List<Bookmarks> _result = new ArrayList<Bookmarks>();
        while (_stmt.step()) {
          final Bookmarks _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmp != 0;
          _item = new Bookmarks(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpTimestamp,_tmpIsOnline);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean Bookmarkchecker(final int booknum, final int chapnum, final int versenum) {
    final String _sql = "SELECT * FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapnum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final boolean _result;
        // Only the first matching row is read; no row means false.
        if (_stmt.step()) {
          final int _tmp;
          // Reads column 0 of SELECT *, the table's first column, and the result is true only when
          // that value is nonzero.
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
  public Bookmarks getDataBookMarkData(final int booknum, final int chapnum, final int versenum) {
    final String _sql = "SELECT * FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapnum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final Bookmarks _result;
        // When several rows share the same book, chapter and verse, only the first one returned is
        // turned into an object.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmp != 0;
          _result = new Bookmarks(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpTimestamp,_tmpIsOnline);
        } else {
          // Callers get null, not an exception, when no bookmark exists for that verse.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteAllBookmarkdatas() {
    final String _sql = "DELETE FROM Bookmarks";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // With no WHERE clause, one step removes every bookmark row.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteListBookmark(final int bookNum, final int chapNum, final List<Integer> versecolorSaver) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list needs one placeholder per verse number, so the SQL is built for each call from
    // the list size.
    _stringBuilder.append("DELETE FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum IN (");
    final int _inputSize = versecolorSaver.size();
    // For example, a list of size 2 gives "versenum IN (?,?)", with the verses bound at positions
    // 3 and 4 after book and chapter. An empty list gives "IN ()", which SQLite treats as matching
    // no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapNum);
        _argIndex = 3;
        // Binding starts at 3 because positions 1 and 2 hold the book and chapter numbers, and it
        // goes up by one per element in list order.
        for (Integer _item : versecolorSaver) {
          if (_item == null) {
            // A null element is bound as SQL NULL, which never equals a versenum value, so it
            // deletes nothing.
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteBookmark(final int bookNum, final int chapNum, final int verseNumber) {
    // Removes every bookmark on that exact verse, including duplicates, in one statement.
    final String _sql = "DELETE FROM Bookmarks WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapNum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, verseNumber);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list, so the DAO declares no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
