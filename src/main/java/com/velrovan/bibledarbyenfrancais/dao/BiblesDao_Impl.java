/*
 * Runs each eng_book query from BiblesDao against the shared RoomDatabase. Each query prepares its
 * SQL on a connection, binds the arguments, steps through the result rows, and closes the
 * statement in a finally block. getReadAllbook returns LiveData built by the database's
 * invalidation tracker. The other queries block the caller until the result has been read. When no
 * row matches, single-value lookups return null for text and 0 for numbers, so a caller cannot
 * tell a missing book from a stored zero.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the eng_book table. getReadAllbook re-runs whenever eng_book changes.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BiblesDao_Impl implements BiblesDao {
  // Every query in this class runs against this database.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<eng_book> __insertAdapterOfeng_book;

  public BiblesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfeng_book = new EntityInsertAdapter<eng_book>() {
      @Override
      protected @NonNull String createQuery() {
        return "INSERT OR REPLACE INTO `eng_book` (`book_num`,`title`,`short_title`,`chapter_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final eng_book entity) {
        statement.bindLong(1, entity.getBook_num());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getShort_title());
        statement.bindLong(4, entity.getChapter_count());
      }
    };
  }

  @Override
  public LiveData<List<eng_book>> getReadAllbook() {
    final String _sql = "SELECT * FROM eng_book";
    // Naming eng_book as the observed table ties re-runs to that table alone, and false runs the
    // read outside a transaction. Each run builds a fresh list.
    return __db.getInvalidationTracker().createLiveData(new String[] {"eng_book"}, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name once, before the loop, so the column order of SELECT *
        // does not matter. A missing column throws instead of reading the wrong field.
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "short_title");
        final int _columnIndexOfChapterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_count");
        final List<eng_book> _result = new ArrayList<eng_book>();
        while (_stmt.step()) {
          final eng_book _item;
          final int _tmpBook_num;
          // Integer columns are read as long and narrowed to int, which keeps only the low 32
          // bits: a stored 4294967297 becomes 1.
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final String _tmpTitle;
          // A NULL title is checked before reading, so it reaches the entity as null.
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpShort_title;
          _tmpShort_title = (int) (_stmt.getLong(_columnIndexOfShortTitle));
          final int _tmpChapter_count;
          _tmpChapter_count = (int) (_stmt.getLong(_columnIndexOfChapterCount));
          _item = new eng_book(_tmpBook_num,_tmpTitle,_tmpShort_title,_tmpChapter_count);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public String getBookName(final int bookNum) {
    final String _sql = "SELECT title FROM eng_book WHERE book_num = ?";
    // The flags true, false run this as a read-only call outside a transaction, and the call
    // blocks until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNum);
        final String _result;
        // Only the first matching row is read. With no match or a NULL title the result is null;
        // for example, a bookNum with no row returns null.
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
  public int getBookNum(final String titles) {
    final String _sql = "SELECT book_num FROM eng_book WHERE title = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null title binds NULL, and title = NULL is never true in SQL, so the lookup finds no
        // row and returns 0.
        if (titles == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, titles);
        }
        final int _result;
        // A title with no match yields 0, the same value a book stored with number 0 would give.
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
  public int getChapterCount(final int bookNum) {
    final String _sql = "SELECT chapter_count FROM eng_book WHERE book_num = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNum);
        final int _result;
        // When bookNum has no row, the count comes back as 0 rather than as an error.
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
  public List<String> getbookdetails() {
    final String _sql = "SELECT title FROM eng_book";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        // Every row adds one entry, null for a NULL title, so the list size equals the row count
        // and an empty table gives an empty list.
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // No type converters are needed because every column maps to an int or a String.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
