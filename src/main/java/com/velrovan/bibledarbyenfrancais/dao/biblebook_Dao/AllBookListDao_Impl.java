/*
 * Stores and reads AllBookListTable objects in an SQLite table through a Room database, each
 * object being one row of eighteen text columns. Writes go through two statement adapters built
 * once in the constructor: an insert that replaces a conflicting row, and an update that finds its
 * row by bookId. Both run inside a write transaction. Reads prepare a SELECT, bind the optional
 * bookId, look up each column by name, step through the rows and rebuild objects with the
 * eighteen-argument constructor, turning SQL NULL into Java null. Each interface method blocks its
 * caller inside DBUtil.performBlocking, and each statement it prepares itself is closed in a
 * finally block.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblebook_Dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The only state the class keeps is its three final fields, all set once in the constructor; each
 * statement a method prepares lives only inside that method's lambda.
 */
public final class AllBookListDao_Impl implements AllBookListDao {
  /**
   * The database handed to every DBUtil.performBlocking call; it supplies the connection that each
   * lambda receives as _connection.
   */
  private final RoomDatabase __db;

  /**
   * The two insert methods share this adapter. It takes its SQL from createQuery and fills the
   * placeholders by calling bind for each entity it writes.
   */
  private final EntityInsertAdapter<AllBookListTable> __insertAdapterOfAllBookListTable;

  /**
   * Only updateBooks uses this adapter. Its statement has nineteen placeholders: eighteen SET
   * values, then the bookId for the WHERE clause.
   */
  private final EntityDeleteOrUpdateAdapter<AllBookListTable> __updateAdapterOfAllBookListTable;

  /**
   * The constructor only stores the database and builds the two adapters. No SQL runs here; the
   * adapters prepare their statements later, on the connection each operation receives.
   */
  public AllBookListDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter takes its SQL text from createQuery and gets its values from bind, so the two
    // must list the same eighteen columns in the same order.
    this.__insertAdapterOfAllBookListTable = new EntityInsertAdapter<AllBookListTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a new row that clashes with an existing row on a uniqueness constraint
        // deletes that row and is then inserted, instead of failing. The column order here sets
        // the placeholder numbers used in bind: position 1 is bookId and position 18 is version.
        return "INSERT OR REPLACE INTO `AllBookListTable` (`bookId`,`BookPublished`,`BookPublisherName`,`CategoryId`,`age_rate`,`bookAuthorName`,`bookCountryCode`,`bookDescription`,`bookImage`,`bookKeywords`,`bookLangCode`,`bookName`,`bookOrgFile`,`book_likes_count`,`categoryTitle`,`geoblock`,`updated_at`,`version`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllBookListTable entity) {
        // Every field is bound as text, and a null getter result becomes SQL NULL. Each index must
        // match the column's position in createQuery, so adding or reordering a column means
        // shifting every later index in both places.
        if (entity.getBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBookId());
        }
        if (entity.getBookPublished() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookPublished());
        }
        if (entity.getBookPublisherName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookPublisherName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryId());
        }
        if (entity.getAge_rate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAge_rate());
        }
        if (entity.getBookAuthorName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBookAuthorName());
        }
        if (entity.getBookCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBookCountryCode());
        }
        if (entity.getBookDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBookDescription());
        }
        if (entity.getBookImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBookImage());
        }
        if (entity.getBookKeywords() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBookKeywords());
        }
        if (entity.getBookLangCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBookLangCode());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBookName());
        }
        if (entity.getBookOrgFile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBookOrgFile());
        }
        // book_likes_count is bound with bindText like the other seventeen fields, not with a
        // numeric bind, so its getter yields a String.
        if (entity.getBook_likes_count() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getBook_likes_count());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCategoryTitle());
        }
        if (entity.getGeoblock() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGeoblock());
        }
        // updated_at and version are passed on as the strings their getters return. No parsing or
        // formatting happens here, so the row holds exactly what the entity held.
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getUpdated_at());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getVersion());
        }
      }
    };
    // This adapter reuses the same eighteen getters as the insert adapter, then binds one more
    // value that selects the row.
    this.__updateAdapterOfAllBookListTable = new EntityDeleteOrUpdateAdapter<AllBookListTable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: if the change breaks a constraint, this statement's changes are undone and an
        // error is raised to the caller. The WHERE clause matches on the entity's own bookId, and
        // SET writes that same value back. So the row is found by its current id, and this method
        // cannot give a book a new id.
        return "UPDATE OR ABORT `AllBookListTable` SET `bookId` = ?,`BookPublished` = ?,`BookPublisherName` = ?,`CategoryId` = ?,`age_rate` = ?,`bookAuthorName` = ?,`bookCountryCode` = ?,`bookDescription` = ?,`bookImage` = ?,`bookKeywords` = ?,`bookLangCode` = ?,`bookName` = ?,`bookOrgFile` = ?,`book_likes_count` = ?,`categoryTitle` = ?,`geoblock` = ?,`updated_at` = ?,`version` = ? WHERE `bookId` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final AllBookListTable entity) {
        // Positions 1 to 18 are bound exactly as in the insert adapter; only position 19 is added.
        if (entity.getBookId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getBookId());
        }
        if (entity.getBookPublished() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBookPublished());
        }
        if (entity.getBookPublisherName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBookPublisherName());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryId());
        }
        if (entity.getAge_rate() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getAge_rate());
        }
        if (entity.getBookAuthorName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBookAuthorName());
        }
        if (entity.getBookCountryCode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getBookCountryCode());
        }
        if (entity.getBookDescription() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBookDescription());
        }
        if (entity.getBookImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBookImage());
        }
        if (entity.getBookKeywords() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBookKeywords());
        }
        if (entity.getBookLangCode() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getBookLangCode());
        }
        if (entity.getBookName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getBookName());
        }
        if (entity.getBookOrgFile() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getBookOrgFile());
        }
        if (entity.getBook_likes_count() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getBook_likes_count());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getCategoryTitle());
        }
        if (entity.getGeoblock() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getGeoblock());
        }
        if (entity.getUpdated_at() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getUpdated_at());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getVersion());
        }
        // Position 19 fills the WHERE clause with the same bookId bound at position 1. A null
        // bookId binds NULL here, and because bookId = NULL is never true in SQL, no row is
        // updated and no error is raised.
        if (entity.getBookId() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getBookId());
        }
      }
    };
  }

  /**
   * Writes one entity in a write transaction: performBlocking is called with read-only false and
   * in-transaction true. If the row clashes with an existing one, the old row is replaced because
   * of the adapter's OR REPLACE clause.
   */
  @Override
  public void allBoookListInserId(final AllBookListTable insert) {
    // The lambda returns null only because performBlocking expects a result; a void operation has
    // none to give.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAllBookListTable.insert(_connection, insert);
      return null;
    });
  }

  /**
   * Writes the whole list inside a single transaction, so all rows are committed together; an
   * exception thrown midway leaves the transaction uncommitted. An empty list writes nothing.
   */
  @Override
  public void allBookListInsert(final List<AllBookListTable> insert) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfAllBookListTable.insert(_connection, insert);
      return null;
    });
  }

  /**
   * The adapter's handle method binds and runs the UPDATE for this one entity. It reports how many
   * rows changed, but that count is discarded here, so the caller cannot tell when no row had the
   * given bookId.
   */
  @Override
  public void updateBooks(final AllBookListTable update) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfAllBookListTable.handle(_connection, update);
      return null;
    });
  }

  /**
   * Reads one full row by bookId, using a read-only connection without a transaction. The SQL
   * spells the column BookId; SQLite matches column names regardless of case, so this is the same
   * bookId column used everywhere else.
   */
  @Override
  public AllBookListTable allBookListBookId(final String bookId) {
    final String _sql = "select * from AllBookListTable where BookId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL. Since = NULL matches no row, the method then returns null.
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        // Column positions are found by name before stepping, so they do not depend on the table's
        // column order. getColumnIndexOrThrow throws when a name is missing, so a renamed column
        // makes the query fail instead of reading the wrong data.
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublished");
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryId");
        final int _columnIndexOfAgeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age_rate");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCountryCode");
        final int _columnIndexOfBookDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDescription");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookKeywords");
        final int _columnIndexOfBookLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLangCode");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfBookLikesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_likes_count");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfGeoblock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoblock");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final AllBookListTable _result;
        // Only the first matching row is read; any later rows with the same bookId are ignored.
        // When nothing matches, step returns false and the method returns null.
        if (_stmt.step()) {
          final String _tmpBookId;
          // Each column is checked with isNull before getText is called, so a stored NULL reaches
          // the entity as Java null.
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookPublished;
          if (_stmt.isNull(_columnIndexOfBookPublished)) {
            _tmpBookPublished = null;
          } else {
            _tmpBookPublished = _stmt.getText(_columnIndexOfBookPublished);
          }
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpAge_rate;
          if (_stmt.isNull(_columnIndexOfAgeRate)) {
            _tmpAge_rate = null;
          } else {
            _tmpAge_rate = _stmt.getText(_columnIndexOfAgeRate);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookCountryCode;
          if (_stmt.isNull(_columnIndexOfBookCountryCode)) {
            _tmpBookCountryCode = null;
          } else {
            _tmpBookCountryCode = _stmt.getText(_columnIndexOfBookCountryCode);
          }
          final String _tmpBookDescription;
          if (_stmt.isNull(_columnIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _stmt.getText(_columnIndexOfBookDescription);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookKeywords;
          if (_stmt.isNull(_columnIndexOfBookKeywords)) {
            _tmpBookKeywords = null;
          } else {
            _tmpBookKeywords = _stmt.getText(_columnIndexOfBookKeywords);
          }
          final String _tmpBookLangCode;
          if (_stmt.isNull(_columnIndexOfBookLangCode)) {
            _tmpBookLangCode = null;
          } else {
            _tmpBookLangCode = _stmt.getText(_columnIndexOfBookLangCode);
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
          final String _tmpBook_likes_count;
          if (_stmt.isNull(_columnIndexOfBookLikesCount)) {
            _tmpBook_likes_count = null;
          } else {
            _tmpBook_likes_count = _stmt.getText(_columnIndexOfBookLikesCount);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpGeoblock;
          if (_stmt.isNull(_columnIndexOfGeoblock)) {
            _tmpGeoblock = null;
          } else {
            _tmpGeoblock = _stmt.getText(_columnIndexOfGeoblock);
          }
          final String _tmpUpdated_at;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          // The constructor arguments follow the same eighteen-field order as the INSERT column
          // list, bookId first and version last. Swapping two arguments would put each value into
          // the wrong field of the returned object.
          _result = new AllBookListTable(_tmpBookId,_tmpBookPublished,_tmpBookPublisherName,_tmpCategoryId,_tmpAge_rate,_tmpBookAuthorName,_tmpBookCountryCode,_tmpBookDescription,_tmpBookImage,_tmpBookKeywords,_tmpBookLangCode,_tmpBookName,_tmpBookOrgFile,_tmpBook_likes_count,_tmpCategoryTitle,_tmpGeoblock,_tmpUpdated_at,_tmpVersion);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        // The finally block closes the statement even when binding, a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  /**
   * Loads every row. The query has no ORDER BY, so the list follows whatever order SQLite returns.
   * An empty table gives an empty list, never null.
   */
  @Override
  public List<AllBookListTable> allBooklistSelectAll() {
    final String _sql = "select * from AllBookListTable";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column index is found once, before the loop, and reused for every row.
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublished");
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryId");
        final int _columnIndexOfAgeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age_rate");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCountryCode");
        final int _columnIndexOfBookDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDescription");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookKeywords");
        final int _columnIndexOfBookLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLangCode");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfBookLikesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_likes_count");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfGeoblock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoblock");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final List<AllBookListTable> _result = new ArrayList<AllBookListTable>();
        // Each step moves to the next row and returns false after the last one, which ends the
        // loop. For example, a table of three rows builds three entities and returns a list of
        // size three.
        while (_stmt.step()) {
          final AllBookListTable _item;
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookPublished;
          if (_stmt.isNull(_columnIndexOfBookPublished)) {
            _tmpBookPublished = null;
          } else {
            _tmpBookPublished = _stmt.getText(_columnIndexOfBookPublished);
          }
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpAge_rate;
          if (_stmt.isNull(_columnIndexOfAgeRate)) {
            _tmpAge_rate = null;
          } else {
            _tmpAge_rate = _stmt.getText(_columnIndexOfAgeRate);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookCountryCode;
          if (_stmt.isNull(_columnIndexOfBookCountryCode)) {
            _tmpBookCountryCode = null;
          } else {
            _tmpBookCountryCode = _stmt.getText(_columnIndexOfBookCountryCode);
          }
          final String _tmpBookDescription;
          if (_stmt.isNull(_columnIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _stmt.getText(_columnIndexOfBookDescription);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookKeywords;
          if (_stmt.isNull(_columnIndexOfBookKeywords)) {
            _tmpBookKeywords = null;
          } else {
            _tmpBookKeywords = _stmt.getText(_columnIndexOfBookKeywords);
          }
          final String _tmpBookLangCode;
          if (_stmt.isNull(_columnIndexOfBookLangCode)) {
            _tmpBookLangCode = null;
          } else {
            _tmpBookLangCode = _stmt.getText(_columnIndexOfBookLangCode);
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
          final String _tmpBook_likes_count;
          if (_stmt.isNull(_columnIndexOfBookLikesCount)) {
            _tmpBook_likes_count = null;
          } else {
            _tmpBook_likes_count = _stmt.getText(_columnIndexOfBookLikesCount);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpGeoblock;
          if (_stmt.isNull(_columnIndexOfGeoblock)) {
            _tmpGeoblock = null;
          } else {
            _tmpGeoblock = _stmt.getText(_columnIndexOfGeoblock);
          }
          final String _tmpUpdated_at;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          _item = new AllBookListTable(_tmpBookId,_tmpBookPublished,_tmpBookPublisherName,_tmpCategoryId,_tmpAge_rate,_tmpBookAuthorName,_tmpBookCountryCode,_tmpBookDescription,_tmpBookImage,_tmpBookKeywords,_tmpBookLangCode,_tmpBookName,_tmpBookOrgFile,_tmpBook_likes_count,_tmpCategoryTitle,_tmpGeoblock,_tmpUpdated_at,_tmpVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Checks whether the matched bookId value itself is present rather than a count or EXISTS flag. When
   * no row matches, the result is false.
   */
  @Override
  public boolean allBooklistCheckIdPresent(final String bookid) {
    // Only bookId is selected, so it is the single result column and is read at index 0 below.
    final String _sql = "select bookId from AllBookListTable where bookId =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument binds NULL. Under = that matches no row, so the step finds nothing and
        // the method takes the false branch.
        if (bookid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookid);
        }
        final boolean _result;
        if (_stmt.step()) {
          _result = !_stmt.isNull(0);
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Does the same lookup as allBookListBookId, with the column written as bookId: it returns the
   * first matching row as a full entity, or null when no row matches.
   */
  @Override
  public AllBookListTable allBookViewBookId(final String bookId) {
    final String _sql = "select * from AllBookListTable where bookId = ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        // The column names and the NULL handling below match the other two full-row reads one for
        // one, so a schema change has to be made in all three.
        final int _columnIndexOfBookId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookId");
        final int _columnIndexOfBookPublished = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublished");
        final int _columnIndexOfBookPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "BookPublisherName");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "CategoryId");
        final int _columnIndexOfAgeRate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "age_rate");
        final int _columnIndexOfBookAuthorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookAuthorName");
        final int _columnIndexOfBookCountryCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookCountryCode");
        final int _columnIndexOfBookDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookDescription");
        final int _columnIndexOfBookImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookImage");
        final int _columnIndexOfBookKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookKeywords");
        final int _columnIndexOfBookLangCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookLangCode");
        final int _columnIndexOfBookName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookName");
        final int _columnIndexOfBookOrgFile = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookOrgFile");
        final int _columnIndexOfBookLikesCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_likes_count");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfGeoblock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "geoblock");
        final int _columnIndexOfUpdatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updated_at");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final AllBookListTable _result;
        if (_stmt.step()) {
          final String _tmpBookId;
          if (_stmt.isNull(_columnIndexOfBookId)) {
            _tmpBookId = null;
          } else {
            _tmpBookId = _stmt.getText(_columnIndexOfBookId);
          }
          final String _tmpBookPublished;
          if (_stmt.isNull(_columnIndexOfBookPublished)) {
            _tmpBookPublished = null;
          } else {
            _tmpBookPublished = _stmt.getText(_columnIndexOfBookPublished);
          }
          final String _tmpBookPublisherName;
          if (_stmt.isNull(_columnIndexOfBookPublisherName)) {
            _tmpBookPublisherName = null;
          } else {
            _tmpBookPublisherName = _stmt.getText(_columnIndexOfBookPublisherName);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpAge_rate;
          if (_stmt.isNull(_columnIndexOfAgeRate)) {
            _tmpAge_rate = null;
          } else {
            _tmpAge_rate = _stmt.getText(_columnIndexOfAgeRate);
          }
          final String _tmpBookAuthorName;
          if (_stmt.isNull(_columnIndexOfBookAuthorName)) {
            _tmpBookAuthorName = null;
          } else {
            _tmpBookAuthorName = _stmt.getText(_columnIndexOfBookAuthorName);
          }
          final String _tmpBookCountryCode;
          if (_stmt.isNull(_columnIndexOfBookCountryCode)) {
            _tmpBookCountryCode = null;
          } else {
            _tmpBookCountryCode = _stmt.getText(_columnIndexOfBookCountryCode);
          }
          final String _tmpBookDescription;
          if (_stmt.isNull(_columnIndexOfBookDescription)) {
            _tmpBookDescription = null;
          } else {
            _tmpBookDescription = _stmt.getText(_columnIndexOfBookDescription);
          }
          final String _tmpBookImage;
          if (_stmt.isNull(_columnIndexOfBookImage)) {
            _tmpBookImage = null;
          } else {
            _tmpBookImage = _stmt.getText(_columnIndexOfBookImage);
          }
          final String _tmpBookKeywords;
          if (_stmt.isNull(_columnIndexOfBookKeywords)) {
            _tmpBookKeywords = null;
          } else {
            _tmpBookKeywords = _stmt.getText(_columnIndexOfBookKeywords);
          }
          final String _tmpBookLangCode;
          if (_stmt.isNull(_columnIndexOfBookLangCode)) {
            _tmpBookLangCode = null;
          } else {
            _tmpBookLangCode = _stmt.getText(_columnIndexOfBookLangCode);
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
          final String _tmpBook_likes_count;
          if (_stmt.isNull(_columnIndexOfBookLikesCount)) {
            _tmpBook_likes_count = null;
          } else {
            _tmpBook_likes_count = _stmt.getText(_columnIndexOfBookLikesCount);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpGeoblock;
          if (_stmt.isNull(_columnIndexOfGeoblock)) {
            _tmpGeoblock = null;
          } else {
            _tmpGeoblock = _stmt.getText(_columnIndexOfGeoblock);
          }
          final String _tmpUpdated_at;
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmpUpdated_at = null;
          } else {
            _tmpUpdated_at = _stmt.getText(_columnIndexOfUpdatedAt);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          _result = new AllBookListTable(_tmpBookId,_tmpBookPublished,_tmpBookPublisherName,_tmpCategoryId,_tmpAge_rate,_tmpBookAuthorName,_tmpBookCountryCode,_tmpBookDescription,_tmpBookImage,_tmpBookKeywords,_tmpBookLangCode,_tmpBookName,_tmpBookOrgFile,_tmpBook_likes_count,_tmpCategoryTitle,_tmpGeoblock,_tmpUpdated_at,_tmpVersion);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * SELECT EXISTS always returns exactly one row, holding 1 when a matching row exists and 0
   * otherwise. So step returns true, and the false branch below is only a fallback.
   */
  @Override
  public boolean isBookIdPresent(final String bookId) {
    final String _sql = "SELECT EXISTS (SELECT 1 FROM AllBookListTable WHERE bookId = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (bookId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bookId);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Worked example: a matching row makes EXISTS return 1; cast to int that is 1, and 1 !=
          // 0 gives true. With no match, the 0 gives false, and so does a null bookId.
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

  /**
   * Runs in a write transaction. The DELETE has no WHERE clause, so the single step below removes
   * every row in the table; DELETE returns no rows, so one step is enough.
   */
  @Override
  public void deleteAllBook() {
    final String _sql = "Delete from AllBookListTable";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row whose bookId is in the list. The SQL text is built before performBlocking is
   * called, with one placeholder per element. A null list throws NullPointerException at size(),
   * before the database is touched.
   */
  @Override
  public void delete_by_bookId(final List<String> bookId) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM AllBookListTable WHERE bookId IN (");
    final int _inputSize = bookId.size();
    // appendPlaceholders writes one question mark per element, separated by commas. A list of
    // three ids gives IN (?,?,?), and the loop below fills positions 1, 2 and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs as a write in a transaction, like the other mutating methods.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : bookId) {
          // A null element binds NULL, which matches no row in an IN list, but it still takes up
          // its placeholder. A repeated id only repeats a value in the list and deletes nothing
          // extra.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the DELETE for all bound ids at once, as a single statement.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list: this DAO needs no converter classes, because all eighteen fields pass
   * straight through bindText and getText.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
