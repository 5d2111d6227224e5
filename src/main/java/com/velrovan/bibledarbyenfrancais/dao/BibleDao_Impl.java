/*
 * Runs each BibleDao query as a prepared SQLite statement on the given RoomDatabase, binding
 * parameters by position. Full rows are read by column name, and one-column results are read at
 * index 0. Writes go through a transaction, and reads run read-only, blocking the caller until
 * SQLite answers. Single-value lookups fall back to 0 or null when no row matches, so a caller
 * cannot tell a missing book from a stored 0 or null.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the book table. Every method blocks the calling thread until SQLite is done.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BibleDao_Impl implements BibleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<Book> __insertAdapterOfBook;

  public BibleDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // One adapter, built once and reused by InsertBookList for every row.
    this.__insertAdapterOfBook = new EntityInsertAdapter<Book>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) stores a book_num of 0 as NULL, so SQLite assigns the key. Any other
        // book_num replaces the existing row with that number.
        return "INSERT OR REPLACE INTO `book` (`book_num`,`title`,`short_title`,`chapter_count`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final Book entity) {
        // book_num, short_title and chapter_count are ints and always bound. Only title can be
        // NULL.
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
  public void InsertBookList(final List<Book> bookList) {
    // The whole list is inserted inside one transaction, so a failure partway through leaves none
    // of its rows.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBook.insert(_connection, bookList);
      return null;
    });
  }

  @Override
  public List<Book> readAllbylist() {
    final String _sql = "SELECT * FROM book";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are found by name once, and a renamed column throws here.
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfShortTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "short_title");
        final int _columnIndexOfChapterCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_count");
        final List<Book> _result = new ArrayList<Book>();
        // An empty table gives an empty list.
        while (_stmt.step()) {
          final Book _item;
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpShort_title;
          // short_title is an integer column, read as long and narrowed to int.
          _tmpShort_title = (int) (_stmt.getLong(_columnIndexOfShortTitle));
          final int _tmpChapter_count;
          _tmpChapter_count = (int) (_stmt.getLong(_columnIndexOfChapterCount));
          _item = new Book(_tmpBook_num,_tmpTitle,_tmpShort_title,_tmpChapter_count);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getBookNum(final String titles) {
    final String _sql = "SELECT book_num FROM book WHERE title = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null title binds NULL, which equals no row, so the result is 0.
        if (titles == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, titles);
        }
        final int _result;
        // Only the first match is read, so when two books share a title, whichever row SQLite
        // returns first wins.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // A title with no match gives 0, which the caller cannot tell apart from a book numbered
          // 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clearOldBooks() {
    final String _sql = "DELETE FROM book";
    // Removes every row in one transaction, while the table itself stays.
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
  public List<Integer> readAllList() {
    final String _sql = "SELECT book_num FROM book";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          // Each value is boxed as an Integer, so a NULL book_num would appear as a null element.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = (int) (_stmt.getLong(0));
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void customInsert(final int booknum, final String titles, final int short_title, final int chaptercount) {
    // Unlike the adapter, this statement has no nullif, so a booknum of 0 is stored as 0. OR
    // REPLACE overwrites a conflicting row: calling this twice with booknum 5 leaves only the
    // second title.
    final String _sql = "INSERT OR REPLACE INTO book (book_num, title, short_title, chapter_count) VALUES (?, ?, ?, ?)";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        if (titles == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, titles);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, short_title);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, chaptercount);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public String getBookName(final int bookNum) {
    final String _sql = "SELECT title FROM book WHERE book_num = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNum);
        final String _result;
        if (_stmt.step()) {
          // A book stored with a NULL title and a missing book both give null.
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
  public int getChapterCount(final int bookNum) {
    final String _sql = "SELECT chapter_count FROM book WHERE book_num = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, bookNum);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          // A missing book gives 0 chapters.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getTotalBookCount() {
    final String _sql = "SELECT COUNT(book_num) FROM book";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _result;
        // COUNT(book_num) always returns one row and skips NULL book_num values, so an empty table
        // counts 0.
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

  // No type converters are needed, since all columns are int or String.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
