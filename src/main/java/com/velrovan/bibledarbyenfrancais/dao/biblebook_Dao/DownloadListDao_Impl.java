/*
 * Keeps a list of downloaded books in DownloadListTable and reads it back in three orders: by name
 * ascending, by name descending, and by time newest first. One insert adapter, built in the
 * constructor, maps a DownloadListTable's seven fields to parameters and is reused by every
 * insert. OR REPLACE lets an insert overwrite a row that clashes on a unique column. Writes get a
 * writable connection inside a transaction, reads run read-only, and every call blocks the caller
 * until its statement finishes and is closed. The three list queries share the same row-to-object
 * mapping and differ only in their ORDER BY clause.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DownloadListTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DownloadListDao_Impl implements DownloadListDao {
  // Source of connections for every method in this class.
  private final RoomDatabase __db;

  // Shared adapter used by downloadListInsert; it keeps no per-call state.
  private final EntityInsertAdapter<DownloadListTable> __insertAdapterOfDownloadListTable;

  public DownloadListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDownloadListTable = new EntityInsertAdapter<DownloadListTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // No parameter is rewritten here: all seven values are stored exactly as bound. OR REPLACE
        // replaces any existing row they clash with on a unique or key column.
        return "INSERT OR REPLACE INTO `DownloadListTable` (`BookPublisherName`,`bookAuthorName`,`bookId`,`bookImage`,`bookName`,`bookOrgFile`,`time`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DownloadListTable entity) {
        // Parameters 1 to 7 follow the column order in createQuery. Each nullable text field binds
        // NULL rather than text.
        if (entity.getBookPublisherName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBookPublisherName());
        }
        if (entity.getBookAuthorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookAuthorName());
        }
        if (entity.getBookId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookId());
        }
        if (entity.getBookImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookImage());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBookName());
        }
        if (entity.getBookOrgFile() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBookOrgFile());
        }
        // time is a primitive long, so it is always bound and never NULL from this path.
        statement.bindLong(7, entity.getTime());
      }
    };
  }

  @Override
  public void downloadListInsert(final DownloadListTable insert) {
    // Writable, transactional run, so the insert either commits fully or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDownloadListTable.insert(_connection, insert);
      return null;
    });
  }

  @Override
  public List<DownloadListTable> downloadListSelectAsc() {
    // Sorted by bookName from A to Z, and SQLite places NULL names first in ascending order. With
    // the default binary collation, uppercase sorts before lowercase, so "Zoe" comes before
    // "adam".
    final String _sql = "select * from DownloadListTable ORDER BY bookName Asc ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are located by name rather than position, so the mapping does not depend on the
        // table's column order. A missing column throws before any row is read.
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<DownloadListTable> _result = new ArrayList<DownloadListTable>();
        // The loop ends when step returns false; a table with no rows gives an empty list.
        while (_stmt.step()) {
          final DownloadListTable _item;
          final String _tmpBookPublisherName;
          // Each text column is checked with isNull first, so SQL NULL becomes Java null rather
          // than being read as text.
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrgFile;
          if (_stmt.isNull(_columnIndexOfBookOrgFile)) {
            _tmpBookOrgFile = null;
          } else {
            _tmpBookOrgFile = _stmt.getText(_columnIndexOfBookOrgFile);
          }
          final long _tmpTime;
          // time is read straight as a long with no null check; SQLite reads a NULL integer as 0.
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          // Constructor arguments go in the same order as the insert's column list.
          _item = new DownloadListTable(_tmpBookPublisherName,_tmpBookAuthorName,_tmpBookId,_tmpBookImage,_tmpBookName,_tmpBookOrgFile,_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally, so a throwing lookup or read still releases the statement.
        _stmt.close();
      }
    });
  }

  @Override
  public List<DownloadListTable> downloadListSelectDsc() {
    // Same mapping as the ascending query but from Z to A, so NULL names now come last.
    final String _sql = "select * from DownloadListTable ORDER BY bookName Desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<DownloadListTable> _result = new ArrayList<DownloadListTable>();
        // Rows arrive already sorted, and the list keeps that order.
        while (_stmt.step()) {
          final DownloadListTable _item;
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrgFile;
          if (_stmt.isNull(_columnIndexOfBookOrgFile)) {
            _tmpBookOrgFile = null;
          } else {
            _tmpBookOrgFile = _stmt.getText(_columnIndexOfBookOrgFile);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item = new DownloadListTable(_tmpBookPublisherName,_tmpBookAuthorName,_tmpBookId,_tmpBookImage,_tmpBookName,_tmpBookOrgFile,_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<DownloadListTable> downloadListSelectRecent() {
    // Newest first by time: a row with time 500 precedes one with time 300. Rows with equal times
    // come in whatever order the database returns them.
    final String _sql = "select * from DownloadListTable ORDER BY time Desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<DownloadListTable> _result = new ArrayList<DownloadListTable>();
        // Same per-row mapping as the two name-sorted queries.
        while (_stmt.step()) {
          final DownloadListTable _item;
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final String _tmpBookOrgFile;
          if (_stmt.isNull(_columnIndexOfBookOrgFile)) {
            _tmpBookOrgFile = null;
          } else {
            _tmpBookOrgFile = _stmt.getText(_columnIndexOfBookOrgFile);
          }
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item = new DownloadListTable(_tmpBookPublisherName,_tmpBookAuthorName,_tmpBookId,_tmpBookImage,_tmpBookName,_tmpBookOrgFile,_tmpTime);
          _result.add(_item);
        }
        // The returned list is a fresh ArrayList, so the caller may change it without touching the
        // database.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean downloadListCheckIdPresent(final String bookid) {
    // select * fetches whole rows, but the result only depends on whether a first row exists.
    final String _sql = "select * from DownloadListTable where bookId =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null bookid binds NULL; bookId = NULL is never true in SQL, so the answer is false.
        int _argIndex = 1;
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        // Any matching row means the bookId is present
        final boolean _result;
        if (_stmt.step()) {
          _result = true;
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
  public void downloadListDelete(final String bookid) {
    // Deletes every row with this bookId, so any duplicates go in one call; a null bookid deletes
    // nothing.
    final String _sql = "delete from DownloadListTable where bookId =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        // One step executes the delete; there is no result to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is a String or a long.
    return Collections.emptyList();
  }
}
