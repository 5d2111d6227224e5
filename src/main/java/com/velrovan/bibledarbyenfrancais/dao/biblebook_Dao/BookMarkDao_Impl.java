/*
 * Stores and queries bookmark rows in BookMarkTable through a Room database, with lookups and
 * deletes keyed by a book id and page number. The constructor builds one insert adapter that every
 * insert reuses; it maps a BookMarkTable's six fields to statement parameters in a fixed order.
 * Writes run on a writable connection inside a transaction, while the list and presence queries
 * run read-only. Each call blocks its caller until the work is done and closes its statement in a
 * finally block. Rows read back become new BookMarkTable objects, with SQL NULL mapped to Java
 * null for the text and blob columns.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BookMarkDao_Impl implements BookMarkDao {
  // Database that every method borrows connections from through DBUtil.performBlocking; it is
  // fixed at construction.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by all calls to bookMarkInsert.
  private final EntityInsertAdapter<BookMarkTable> __insertAdapterOfBookMarkTable;

  public BookMarkDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBookMarkTable = new EntityInsertAdapter<BookMarkTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity still holding the default id lets
        // the database pick the key. A nonzero id is stored as given, and OR REPLACE swaps out any
        // existing row it clashes with on a unique or key column.
        return "INSERT OR REPLACE INTO `BookMarkTable` (`id`,`bookId`,`bookName`,`pageNo`,`time`,`imageBytes`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final BookMarkTable entity) {
        // Parameter positions 1 to 6 must follow the column list in createQuery. The nullable
        // reference fields bind NULL instead of text or blob.
        statement.bindLong(1, entity.getId());
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookId());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookName());
        }
        statement.bindLong(4, entity.getPageNo());
        statement.bindLong(5, entity.getTime());
        if (entity.getImageBytes() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, entity.getImageBytes());
        }
      }
    };
  }

  @Override
  public void bookMarkInsert(final BookMarkTable insert) {
    // The flags are read-only false and in-transaction true, so the insert gets a writable
    // connection and commits as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBookMarkTable.insert(_connection, insert);
      return null;
    });
  }

  @Override
  public List<BookMarkTable> bookMarkSelectAll() {
    // Newest first: a larger time sorts earlier, so a row with time 200 comes before one with time
    // 100.
    final String _sql = "select * from BookMarkTable order by time Desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, and each lookup throws if
        // the result lacks that column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfPageNo = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pageNo");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final int _columnIndexOfImageBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "imageBytes");
        final List<BookMarkTable> _result = new ArrayList<BookMarkTable>();
        // Each step advances one row; an empty table gives an empty list, not null.
        while (_stmt.step()) {
          final BookMarkTable _item;
          final int _tmpId;
          // The id and page number are read as long and narrowed to int to match the constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookName;
          if (_stmt.isNull(_columnIndexOfBookName)) {
            _tmpBookName = null;
          } else {
            _tmpBookName = _stmt.getText(_columnIndexOfBookName);
          }
          final int _tmpPageNo;
          _tmpPageNo = (int) (_stmt.getLong(_columnIndexOfPageNo));
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          final byte[] _tmpImageBytes;
          if (_stmt.isNull(_columnIndexOfImageBytes)) {
            _tmpImageBytes = null;
          } else {
            _tmpImageBytes = _stmt.getBlob(_columnIndexOfImageBytes);
          }
          _item = new BookMarkTable(_tmpId,_tmpBookId,_tmpBookName,_tmpPageNo,_tmpTime,_tmpImageBytes);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean bookMarkCheckIdPresent(final String bookid, final int pageNo) {
    final String _sql = "select * from BookMarkTable where bookId =? AND pageNo =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null bookid binds NULL, and bookId = NULL is never true in SQL, so such a call matches
        // no row and returns false.
        int _argIndex = 1;
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pageNo);
        // The first column of the first matching row is read as the boolean result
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
  public void bookMarkDelete(final String bookid, final int pageNo) {
    // Removes every row matching both bookId and pageNo; a null bookid matches nothing, so nothing
    // is deleted.
    final String _sql = "delete from BookMarkTable where bookId =? AND pageNo =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, pageNo);
        // A single step runs the delete; it produces no rows to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps directly to int, long, String or byte[] without a type
    // converter.
    return Collections.emptyList();
  }
}
