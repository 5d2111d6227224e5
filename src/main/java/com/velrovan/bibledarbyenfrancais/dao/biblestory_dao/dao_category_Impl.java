/*
 * Stores and reads story categories in category_table through Room. Every statement runs on the
 * RoomDatabase in __db via DBUtil.performBlocking, with writes inside a transaction and reads
 * read-only. One insert adapter, built in the constructor, binds a category's six columns for
 * insert_category. The other methods run fixed SQL keyed by the text categoryId: list all rows,
 * test whether a matching row holds a non-zero first column, and delete.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblestory_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class dao_category_Impl implements dao_category {
  private final RoomDatabase __db;

  // Created once in the constructor and reused by each insert_category call.
  private final EntityInsertAdapter<category_table> __insertAdapterOfcategory_table;

  public dao_category_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfcategory_table = new EntityInsertAdapter<category_table>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final category_table entity) {
        // The six indices must stay in the order of createQuery's column list.
        statement.bindLong(1, entity.getId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryId());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryName());
        }
        if (entity.getCategoryDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryDescription());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategoryImage());
        }
        // is_sub_category_avalilable is a String and is stored as text, or as SQL NULL when null.
        if (entity.is_sub_category_avalilable() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.is_sub_category_avalilable());
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so for an integer primary key the database
        // picks the key rather than storing 0. OR REPLACE overwrites any row that collides on a
        // unique key.
        return "INSERT OR REPLACE INTO `category_table` (`id`,`categoryId`,`categoryName`,`categoryDescription`,`categoryImage`,`is_sub_category_avalilable`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert_category(final category_table category) {
    // Writable connection inside a transaction, so a failed insert leaves the table unchanged.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfcategory_table.insert(_connection, category);
      return null;
    });
  }

  @Override
  public List<category_table> display_category() {
    final String _sql = "select * from category_table";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are found by name, not position; a missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryDescription");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryImage");
        final int _columnIndexOfIsSubCategoryAvalilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_sub_category_avalilable");
        final List<category_table> _result = new ArrayList<category_table>();
        // Builds one category_table per row; no rows give an empty list.
        while (_stmt.step()) {
          final category_table _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryDescription;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategoryDescription = null;
          } else {
            _tmpCategoryDescription = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          final String _tmpCategoryImage;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategoryImage = null;
          } else {
            _tmpCategoryImage = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final String _tmpIs_sub_category_avalilable;
          if (_stmt.isNull(_columnIndexOfIsSubCategoryAvalilable)) {
            _tmpIs_sub_category_avalilable = null;
          } else {
            _tmpIs_sub_category_avalilable = _stmt.getText(_columnIndexOfIsSubCategoryAvalilable);
          }
          _item = new category_table(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpCategoryDescription,_tmpCategoryImage,_tmpIs_sub_category_avalilable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean check_catIdisenable(final String categoryid) {
    // Because this is select *, column index 0 below reads whichever column the table declares
    // first, not a named one.
    final String _sql = "select * from category_table Where categoryId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL; categoryId = NULL matches nothing, so the result is false.
        if (categoryid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryid);
        }
        final boolean _result;
        // Only the first matching row counts: the result is true when its first column is non-zero
        // (for example 5), and false when that column is 0 or no row matches.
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
  public void deletecatgory(final String categoryid) {
    final String _sql = "DELETE FROM category_table Where categoryId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id matches no row, so nothing is deleted; otherwise every row with that id is
        // removed.
        if (categoryid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryid);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
