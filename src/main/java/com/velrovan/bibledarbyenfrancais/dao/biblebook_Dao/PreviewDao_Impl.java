/*
 * Saves and looks up preview records in PreviewTable, each tied to a book id and holding a page
 * number, formats, a count and a preview image. Inserts go through an adapter built once in the
 * constructor. preview_bookid rebuilds a PreviewTable from the first row matching a book id or
 * returns null, and checkbook_available tests the first column of that first matching row.
 * upadate_preview rewrites the four data columns of every row with a given bookId. Writes run on a
 * writable connection in a transaction, reads run read-only, and each call blocks until its
 * statement is closed.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PreviewDao_Impl implements PreviewDao {
  // Database whose connections all five methods borrow.
  private final RoomDatabase __db;

  // Created once and reused by preview_insert.
  private final EntityInsertAdapter<PreviewTable> __insertAdapterOfPreviewTable;

  public PreviewDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfPreviewTable = new EntityInsertAdapter<PreviewTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns a primaryId of 0 into NULL so the database picks the key, while a
        // nonzero id is stored as given. OR REPLACE removes any row it clashes with.
        return "INSERT OR REPLACE INTO `PreviewTable` (`primaryId`,`bookId`,`book_pagenumber`,`formats`,`count`,`preview_image`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final PreviewTable entity) {
        // Positions 1 to 6 follow createQuery's column list. count is a primitive int and always
        // bound, while the text fields may bind NULL.
        statement.bindLong(1, entity.getPrimaryId());
        if (entity.getBookId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookId());
        }
        if (entity.getBook_pagenumber() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_pagenumber());
        }
        if (entity.getFormats() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFormats());
        }
        statement.bindLong(5, entity.getCount());
        if (entity.getPreview_image() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPreview_image());
        }
      }
    };
  }

  @Override
  public void preview_insert(final PreviewTable preview_insert) {
    // Writable connection inside a transaction, so the insert commits as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfPreviewTable.insert(_connection, preview_insert);
      return null;
    });
  }

  @Override
  public PreviewTable preview_bookid(final String bookid) {
    // Returns at most one object even when several rows share the bookId. With no ORDER BY, which
    // of them comes first is not fixed.
    final String _sql = "select * from PreviewTable where bookId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null bookid matches no row, so the method then returns null.
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        // Column lookups happen after binding but before stepping, and each throws if the column
        // is absent.
        final int _columnIndexOfPrimaryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "primaryId");
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPagenumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_pagenumber");
        final int _columnIndexOfFormats = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "formats");
        final int _columnIndexOfCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "count");
        final int _columnIndexOfPreviewImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "preview_image");
        final PreviewTable _result;
        if (_stmt.step()) {
          final int _tmpPrimaryId;
          _tmpPrimaryId = (int) (_stmt.getLong(_columnIndexOfPrimaryId));
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBook_pagenumber;
          if (_stmt.isNull(_columnIndexOfBookPagenumber)) {
            _tmpBook_pagenumber = null;
          } else {
            _tmpBook_pagenumber = _stmt.getText(_columnIndexOfBookPagenumber);
          }
          final String _tmpFormats;
          if (_stmt.isNull(_columnIndexOfFormats)) {
            _tmpFormats = null;
          } else {
            _tmpFormats = _stmt.getText(_columnIndexOfFormats);
          }
          final int _tmpCount;
          // count and primaryId are read as long and narrowed to int for the constructor.
          _tmpCount = (int) (_stmt.getLong(_columnIndexOfCount));
          final String _tmpPreview_image;
          if (_stmt.isNull(_columnIndexOfPreviewImage)) {
            _tmpPreview_image = null;
          } else {
            _tmpPreview_image = _stmt.getText(_columnIndexOfPreviewImage);
          }
          _result = new PreviewTable(_tmpPrimaryId,_tmpBookId,_tmpBook_pagenumber,_tmpFormats,_tmpCount,_tmpPreview_image);
        } else {
          // With no matching row, callers receive null rather than an empty object.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkbook_available(final String bookid) {
    final String _sql = "SELECT * FROM PreviewTable WHERE bookId =? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null bookid binds NULL, which never matches, so the result is false.
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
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
  public void upadate_preview(final String book_pagenumber, final String formats, final int count,
      final String preview_image, final String bookId) {
    // Changes every row whose bookId matches and inserts nothing when none matches, so a book with
    // no row needs preview_insert first.
    final String _sql = "update PreviewTable set  book_pagenumber = ? , formats = ?, count =? ,preview_image =? where bookId =? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameter positions follow the SET list, then the WHERE clause: 1 book_pagenumber, 2
        // formats, 3 count, 4 preview_image, 5 bookId.
        int _argIndex = 1;
        if (book_pagenumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, book_pagenumber);
        }
        _argIndex = 2;
        if (formats == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, formats);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, count);
        _argIndex = 4;
        if (preview_image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, preview_image);
        }
        _argIndex = 5;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        // A single step runs the update; it returns no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column is an int or a String, which need no type converter.
    return Collections.emptyList();
  }
}
