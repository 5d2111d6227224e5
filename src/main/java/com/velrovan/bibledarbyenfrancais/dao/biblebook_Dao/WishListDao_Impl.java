/*
 * Reads and writes rows of the WishListTable table through a RoomDatabase, implementing
 * WishListDao. One insert adapter, built in the constructor, maps a WishListTable's five fields
 * onto positional parameters. The three list queries differ only in their ORDER BY and share the
 * same row-to-object mapping, while the presence check and the delete both match on bookId. Every
 * method runs its work through DBUtil.performBlocking, so the calling thread waits. Writes run
 * inside a transaction; reads run read-only without one.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class WishListDao_Impl implements WishListDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; it is supplied
  // once at construction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert, so the SQL text and its binding
  // order live in one place.
  private final EntityInsertAdapter<WishListTable> __insertAdapterOfWishListTable;

  public WishListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfWishListTable = new EntityInsertAdapter<WishListTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a primaryId of 0 into NULL, which for an integer primary key lets
        // SQLite assign the next id; any other id is written as given. OR REPLACE removes an
        // existing row that clashes on a primary or unique key before inserting.
        return "INSERT OR REPLACE INTO `WishListTable` (`primaryId`,`bookId`,`bookImage`,`bookName`,`time`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final WishListTable entity) {
        // Parameter positions follow the column list in createQuery: 1 primaryId, 2 bookId, 3
        // bookImage, 4 bookName, 5 time. Changing one side means changing the other.
        statement.bindLong(1, entity.getPrimaryId());
        // Null strings are bound as SQL NULL explicitly, since bindText takes a value.
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookId());
        }
        if (entity.getBookImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookImage());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBookName());
        }
        statement.bindLong(5, entity.getTime());
      }
    };
  }

  @Override
  public void wishListInsert(final WishListTable insert) {
    // Arguments are (database, read-only false, in transaction true), so the insert runs on a
    // writable connection inside a transaction and the caller's thread waits for it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfWishListTable.insert(_connection, insert);
      return null;
    });
  }

  @Override
  public List<WishListTable> wishListSelectAsc() {
    // bookName uses SQLite's default binary collation, so uppercase sorts before lowercase: "Zeta"
    // comes before "alpha". In ascending order, rows with a NULL bookName come first.
    final String _sql = "select * from WishListTable ORDER BY bookName Asc ";
    // Read-only connection with no transaction; the whole result is collected into a list before
    // it is returned, and an empty table gives an empty list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are looked up by name once per query rather than assumed from the select *
        // order; a missing column throws here before any row is read.
        final int _columnIndexOfPrimaryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryId");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<WishListTable> _result = new ArrayList<WishListTable>();
        while (_stmt.step()) {
          final WishListTable _item;
          final int _tmpPrimaryId;
          // The narrowing cast keeps only the low 32 bits, so a stored id above Integer.MAX_VALUE
          // would come back changed.
          _tmpPrimaryId = (int) (_stmt.getLong(_columnIndexOfPrimaryId));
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
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item = new WishListTable(_tmpPrimaryId,_tmpBookId,_tmpBookImage,_tmpBookName,_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even when a column lookup or
        // read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public List<WishListTable> wishListSelectDsc() {
    // Same mapping as wishListSelectAsc; descending binary order puts rows with a NULL bookName
    // last.
    final String _sql = "select * from WishListTable ORDER BY bookName Desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfPrimaryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryId");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<WishListTable> _result = new ArrayList<WishListTable>();
        while (_stmt.step()) {
          final WishListTable _item;
          final int _tmpPrimaryId;
          _tmpPrimaryId = (int) (_stmt.getLong(_columnIndexOfPrimaryId));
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
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item = new WishListTable(_tmpPrimaryId,_tmpBookId,_tmpBookImage,_tmpBookName,_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<WishListTable> wishListSelectRecent() {
    // time is read as a long and sorted numerically, largest first, so the row with the greatest
    // time value heads the list.
    final String _sql = "select * from WishListTable ORDER BY time Desc";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfPrimaryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryId");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "time");
        final List<WishListTable> _result = new ArrayList<WishListTable>();
        while (_stmt.step()) {
          final WishListTable _item;
          final int _tmpPrimaryId;
          _tmpPrimaryId = (int) (_stmt.getLong(_columnIndexOfPrimaryId));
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
          final long _tmpTime;
          _tmpTime = _stmt.getLong(_columnIndexOfTime);
          _item = new WishListTable(_tmpPrimaryId,_tmpBookId,_tmpBookImage,_tmpBookName,_tmpTime);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean wishlistCheckIdPresent(final String bookid) {
    // Only the first matching row is stepped. Because of select *, column 0 is the table's first
    // column.
    final String _sql = "select * from WishListTable where bookId =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null bookid binds NULL, and bookId = NULL is never true in SQL, so the method then
        // returns false.
        if (bookid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, bookid);
        }
        final boolean _result;
        // The result is true only when a row matches and its first column is non-zero. No match
        // gives false, and so does a matching row whose first column holds 0.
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
  public void wishlistDelete(final String bookid) {
    // Removes every row with this bookId, not only the first; a null bookid matches nothing and
    // deletes no rows.
    final String _sql = "delete from WishListTable where bookId =?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (bookid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, bookid);
        }
        // A single step executes the DELETE; the number of rows removed is not reported back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Reports that this DAO relies on no type converters; every column here is bound and read as a
    // plain integer or text value.
    return Collections.emptyList();
  }
}
