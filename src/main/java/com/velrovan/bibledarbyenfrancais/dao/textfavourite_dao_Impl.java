/*
 * Saves, lists, checks and deletes favourite text entries in the textFavourite table, using the
 * RoomDatabase passed to the constructor. The constructor builds one insert adapter that
 * insertimage reuses for every insert. The other methods each prepare their own SQL statement,
 * bind any text_id argument, step through the results and close the statement in a finally block.
 * Every call goes through DBUtil.performBlocking, so the calling thread waits until the database
 * work finishes. checkfavertext and deletefavtext match rows by text_id, not by the numeric id.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class textfavourite_dao_Impl implements textfavourite_dao {
  // Shared by every method; each call gets its connection from this database.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for each insert, so the SQL text and binding order
  // are defined in one place.
  private final EntityInsertAdapter<textfavourite> __insertAdapterOftextfavourite;

  public textfavourite_dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOftextfavourite = new EntityInsertAdapter<textfavourite>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns the key; any other id, such
        // as 7, is stored as given. OR ABORT makes a constraint conflict fail the statement with
        // an exception rather than replace a row.
        return "INSERT OR ABORT INTO `textFavourite` (`id`,`categoryid`,`text_id`,`text`,`author`,`quotestype`,`booknum`,`chapternum`,`versenum`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final textfavourite entity) {
        // Placeholders are numbered from 1 in the order of the INSERT column list, so each bind
        // index must stay aligned with that list.
        statement.bindLong(1, entity.getId());
        // Each nullable String goes through bindNull when it is null, so SQL NULL is stored for
        // that field.
        if (entity.getCategoryid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryid());
        }
        if (entity.getText_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getText_id());
        }
        if (entity.getText() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getText());
        }
        if (entity.getAuthor() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAuthor());
        }
        if (entity.getQuotestype() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getQuotestype());
        }
        // booknum, chapternum and versenum are bound as text, so this table holds them as strings.
        if (entity.getBooknum() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBooknum());
        }
        if (entity.getChapternum() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChapternum());
        }
        if (entity.getVersenum() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getVersenum());
        }
      }
    };
  }

  @Override
  public void insertimage(final textfavourite textfavourite) {
    // The arguments false and true mean a write connection inside a transaction. The lambda
    // returns null because the method returns nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOftextfavourite.insert(_connection, textfavourite);
      return null;
    });
  }

  @NonNull
  @Override
  public List<textfavourite> ALLAfterDeletetext() {
    // With SELECT *, columns are found by name below rather than by position.
    final String _sql = "SELECT * FROM textfavourite";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // getColumnIndexOrThrow fails before any row is read if the table lacks one of these
        // columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryid");
        final int _columnIndexOfTextId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text_id");
        final int _columnIndexOfText = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "text");
        final int _columnIndexOfAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "author");
        final int _columnIndexOfQuotestype = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quotestype");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        // An empty table gives an empty list, not null.
        final List<textfavourite> _result = new ArrayList<textfavourite>();
        while (_stmt.step()) {
          final textfavourite _item;
          final int _tmpId;
          // The id is read as a long and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryid;
          if (_stmt.isNull(_columnIndexOfCategoryid)) {
            _tmpCategoryid = null;
          } else {
            _tmpCategoryid = _stmt.getText(_columnIndexOfCategoryid);
          }
          final String _tmpText_id;
          if (_stmt.isNull(_columnIndexOfTextId)) {
            _tmpText_id = null;
          } else {
            _tmpText_id = _stmt.getText(_columnIndexOfTextId);
          }
          final String _tmpText;
          if (_stmt.isNull(_columnIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _stmt.getText(_columnIndexOfText);
          }
          final String _tmpAuthor;
          if (_stmt.isNull(_columnIndexOfAuthor)) {
            _tmpAuthor = null;
          } else {
            _tmpAuthor = _stmt.getText(_columnIndexOfAuthor);
          }
          final String _tmpQuotestype;
          if (_stmt.isNull(_columnIndexOfQuotestype)) {
            _tmpQuotestype = null;
          } else {
            _tmpQuotestype = _stmt.getText(_columnIndexOfQuotestype);
          }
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
          // The constructor arguments follow the same field order as the insert columns.
          _item = new textfavourite(_tmpId,_tmpCategoryid,_tmpText_id,_tmpText,_tmpAuthor,_tmpQuotestype,_tmpBooknum,_tmpChapternum,_tmpVersenum);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkfavertext(final String text_id) {
    final String _sql = "SELECT * FROM textfavourite WHERE text_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null text_id binds NULL. In SQL, text_id = NULL never matches, so a null argument
        // always yields false here and deletes nothing in deletefavtext.
        if (text_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, text_id);
        }
        // True when a matching row exists and its first column (id) is non-zero
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Only the first matching row is examined. For example, a row with id 5 gives true, and
          // a row stored with id 0 gives false.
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
  public void deletefavtext(final String text_id) {
    // Removes every row with this text_id, which may be more than one.
    final String _sql = "DELETE FROM textfavourite WHERE text_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (text_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, text_id);
        }
        // A single step runs the DELETE. It returns no rows, so its result is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to int or String.
    return Collections.emptyList();
  }
}
