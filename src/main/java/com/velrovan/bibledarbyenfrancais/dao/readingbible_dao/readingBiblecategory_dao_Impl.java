/*
 * Stores and reads reading-plan category rows in the readingbible_category table of a Room
 * database, mapping each row to a readingbible_category with four text columns and an integer plan
 * count. The constructor builds two statement adapters once, and the write methods reuse them: one
 * inserts or replaces rows, the other updates a row matched by its categoryId. Every data method
 * runs through DBUtil.performBlocking and so blocks the calling thread. Writes run inside a
 * transaction on a writable connection, while reads use a read-only connection without a
 * transaction. Methods that prepare their own statement close it in a finally block, even when
 * reading throws.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class readingBiblecategory_dao_Impl implements readingBiblecategory_dao {
  // Database whose connections every data method borrows; no other state is kept between calls.
  private final RoomDatabase db;

  // Shared by both insert methods; its statement binds five values in the column order named in
  // its query.
  private final EntityInsertAdapter<readingbible_category> insertAdapter;

  private final EntityDeleteOrUpdateAdapter<readingbible_category> updateAdapter;

  public readingBiblecategory_dao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertAdapter<readingbible_category>() {
      @Override
      protected String createQuery() {
        // OR REPLACE makes a row that clashes with an existing one on a key or unique constraint
        // replace it instead of failing, so inserting the same category twice leaves one row
        // holding the latest values.
        return "INSERT OR REPLACE INTO `readingbible_category` (`categoryColor`,`categoryId`,`categoryImageUrl`,`categoryTitle`,`plan_count`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final readingbible_category entity) {
        // Each nullable text getter is bound as SQL NULL when it returns null, because bindText
        // needs a value; positions 1 to 4 follow the column list in the query.
        if (entity.getCategoryColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategoryColor());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryId());
        }
        if (entity.getCategoryImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryImageUrl());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryTitle());
        }
        // plan_count is a primitive int, so it is always bound and is never NULL.
        statement.bindLong(5, entity.getPlan_count());
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<readingbible_category>() {
      @Override
      protected String createQuery() {
        // The row is matched on its categoryId; OR ABORT stops the statement and undoes its
        // changes if a constraint fails.
        return "UPDATE OR ABORT `readingbible_category` SET `categoryColor` = ?,`categoryId` = ?,`categoryImageUrl` = ?,`categoryTitle` = ?,`plan_count` = ? WHERE `categoryId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final readingbible_category entity) {
        if (entity.getCategoryColor() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategoryColor());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryId());
        }
        if (entity.getCategoryImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryImageUrl());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryTitle());
        }
        statement.bindLong(5, entity.getPlan_count());
        // Parameter 6 is the WHERE key and receives the same categoryId as parameter 2. A null id
        // binds NULL, and categoryId = NULL matches no row, so the update then changes nothing.
        if (entity.getCategoryId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCategoryId());
        }
      }
    };
  }

  @Override
  public void InsertCategoryDatas(final List<readingbible_category> readingbibleCategoryList) {
    // The flags request a writable connection (not read-only) and a transaction, so the whole list
    // is written as one unit in list order.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      insertAdapter.insert(_connection, readingbibleCategoryList);
      return null;
    });
  }

  @Override
  public void inserteverySingleData(final readingbible_category readingbibleCategoryList) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      insertAdapter.insert(_connection, readingbibleCategoryList);
      return null;
    });
  }

  @Override
  public void updateCategoryList(final readingbible_category readingbibleCategoryList) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      // handle runs the UPDATE for this one entity; a category with no matching row stays absent
      // and is not inserted.
      updateAdapter.handle(_connection, readingbibleCategoryList);
      return null;
    });
  }

  @Override
  public List<readingbible_category> getAllCategoryList() {
    final String _sql = "SELECT * FROM readingbible_category";
    // Read-only connection, no transaction.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop; a column missing from the
        // result makes this throw instead of reading the wrong field.
        final int _columnIndexOfCategoryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryColor");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryImageUrl");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_count");
        final List<readingbible_category> _result = new ArrayList<readingbible_category>();
        // step returns false once the rows run out, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final readingbible_category _item;
          final String _tmpCategoryColor;
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _tmpCategoryColor = null;
          } else {
            _tmpCategoryColor = _stmt.getText(_columnIndexOfCategoryColor);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final int _tmpPlan_count;
          // The integer column is read as a long and narrowed to int to fit the constructor.
          _tmpPlan_count = (int) (_stmt.getLong(_columnIndexOfPlanCount));
          _item = new readingbible_category(_tmpCategoryColor,_tmpCategoryId,_tmpCategoryImageUrl,_tmpCategoryTitle,_tmpPlan_count);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<readingbible_category> getcurrentApidatas(final List<String> categoryIds) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM readingbible_category WHERE categoryId IN (");
    // One ? placeholder is added per id, so for three ids the query ends in IN (?,?,?).
    final int _inputSize = categoryIds.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Ids are bound in list order starting at index 1, and a null id binds NULL, which IN
        // never matches. An id listed twice is bound twice, but its row is still returned once.
        for (String _item : categoryIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfCategoryColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryColor");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryImageUrl");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_count");
        final List<readingbible_category> _result = new ArrayList<readingbible_category>();
        while (_stmt.step()) {
          final readingbible_category _item_1;
          final String _tmpCategoryColor;
          if (_stmt.isNull(_columnIndexOfCategoryColor)) {
            _tmpCategoryColor = null;
          } else {
            _tmpCategoryColor = _stmt.getText(_columnIndexOfCategoryColor);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryImageUrl;
          if (_stmt.isNull(_columnIndexOfCategoryImageUrl)) {
            _tmpCategoryImageUrl = null;
          } else {
            _tmpCategoryImageUrl = _stmt.getText(_columnIndexOfCategoryImageUrl);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final int _tmpPlan_count;
          _tmpPlan_count = (int) (_stmt.getLong(_columnIndexOfPlanCount));
          _item_1 = new readingbible_category(_tmpCategoryColor,_tmpCategoryId,_tmpCategoryImageUrl,_tmpCategoryTitle,_tmpPlan_count);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkIfTheCategoryIsavailable(final String categoryId) {
    // SELECT 1 yields the constant 1 for each match, so the result only tells whether any row
    // exists.
    final String _sql = "SELECT 1 FROM readingbible_category WHERE categoryId = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final boolean _result;
        if (_stmt.step()) {
          // The first column of the first matching row, read as an integer
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // A match always reads 1, giving true; with no row, step is false and the result is
          // false.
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
  public String getcategoryTitle(final String categoryId) {
    final String _sql = "SELECT categoryTitle from readingbible_category WHERE categoryId = ?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final String _result;
        // Only the first row is read. A missing category and a stored NULL title both return null,
        // so callers can't tell the two apart.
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
  public void old_delete_category(final String categoryId) {
    // Removes every row with this id; an id with no row deletes nothing and raises no error.
    final String _sql = "DELETE FROM readingbible_category WHERE categoryId = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        // A single step runs the DELETE; no rows are read back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
