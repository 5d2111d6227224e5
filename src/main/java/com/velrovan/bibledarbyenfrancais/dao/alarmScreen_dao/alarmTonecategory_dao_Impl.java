/*
 * Stores and reads alarm-tone categories in the alarmcategoryEntity table through blocking
 * DBUtil.performBlocking calls. One insert adapter, built once in the constructor, serves both
 * insert methods with INSERT OR REPLACE. Every read prepares its own statement, finds columns by
 * name and rebuilds alarmTonecategoryEntity objects whose text fields may be null. Writes run on a
 * writable connection inside a transaction, and reads run read-only without one; each statement is
 * closed in a finally block. Lookup, update and delete match on the text category_id, not on the
 * numeric id.
 */
package com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class alarmTonecategory_dao_Impl implements alarmTonecategory_dao {
  /**
   * Database whose connections every method borrows through DBUtil.performBlocking; it is set once
   * in the constructor and never replaced.
   */
  private final RoomDatabase db;

  /**
   * Shared by both insert methods, so the column order in createQuery and the bind order below
   * must stay in step.
   */
  private final EntityInsertAdapter<alarmTonecategoryEntity> __insertAdapter;

  public alarmTonecategory_dao_Impl(@NonNull final RoomDatabase __db) {
    this.db = __db;
    this.__insertAdapter = new EntityInsertAdapter<alarmTonecategoryEntity>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final alarmTonecategoryEntity entity) {
        // Placeholder 1 passes through nullif(?, 0), so an entity with id 0 stores NULL in id,
        // while an entity with id 7 writes 7 and replaces any row already keyed 7.
        statement.bindLong(1, entity.getId());
        // Text columns 2 to 5 bind NULL when the getter returns null and the text otherwise, so
        // null fields survive the round trip as NULL.
        if (entity.getCategory_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategory_name());
        }
        if (entity.getCategory_description() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory_description());
        }
        if (entity.getCategory_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_image());
        }
        // update_at is a primitive long and is bound as is, so it is never NULL on insert.
        statement.bindLong(6, entity.getUpdate_at());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any existing row that conflicts on a unique or primary key before
        // inserting, so inserting the same id again overwrites the row instead of failing.
        return "INSERT OR REPLACE INTO `alarmcategoryEntity` (`id`,`category_id`,`category_name`,`category_description`,`category_image`,`update_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public void Single_insertAlarmTonecategory(final alarmTonecategoryEntity alarmToneSong) {
    // The flags false, true request a writable connection inside a transaction.
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      __insertAdapter.insert(_connection, alarmToneSong);
      return null;
    });
  }

  @Override
  public void insertAlarmTonecategory(final List<alarmTonecategoryEntity> alarmToneSong) {
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      // The whole list is inserted within one transaction, so an exception partway through rolls
      // back the rows already written.
      __insertAdapter.insert(_connection, alarmToneSong);
      return null;
    });
  }

  @Override
  public List<alarmTonecategoryEntity> getAllAlarmToneCategory() {
    final String _sql = "SELECT * FROM alarmcategoryEntity ";
    // The flags true, false request a read-only connection with no transaction. An empty table
    // yields an empty list, never null.
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are resolved by name, and getColumnIndexOrThrow throws if the table lacks one,
        // so a schema rename fails here instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
        final List<alarmTonecategoryEntity> _result = new ArrayList<alarmTonecategoryEntity>();
        while (_stmt.step()) {
          final int _tmpId;
          // id is read as a long and narrowed to int to match the entity constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_description;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategory_description = null;
          } else {
            _tmpCategory_description = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          final String _tmpCategory_image;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategory_image = null;
          } else {
            _tmpCategory_image = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final long _tmpUpdate_at;
          _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
          _result.add(new alarmTonecategoryEntity(_tmpId,_tmpCategory_id,_tmpCategory_name,_tmpCategory_description,_tmpCategory_image,_tmpUpdate_at));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<alarmTonecategoryEntity> getSelectedCategoryIds(final List<String> selectedCatIds) {
    // Builds one placeholder per list element; for three ids the SQL ends with IN (?,?,?). The
    // size is read here and the elements are bound later, so the list must not change in between.
    final StringBuilder _sb = new StringBuilder();
    _sb.append("SELECT * FROM alarmcategoryEntity WHERE category_id IN (");
    final int _inputSize = selectedCatIds.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : selectedCatIds) {
          // A null element binds NULL, which the IN test never matches, so it adds no rows.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
        // Rows come back in whatever order SQLite returns them; duplicate ids in the input do not
        // duplicate rows.
        final List<alarmTonecategoryEntity> _result = new ArrayList<alarmTonecategoryEntity>();
        while (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_description;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategory_description = null;
          } else {
            _tmpCategory_description = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          final String _tmpCategory_image;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategory_image = null;
          } else {
            _tmpCategory_image = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final long _tmpUpdate_at;
          _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
          _result.add(new alarmTonecategoryEntity(_tmpId,_tmpCategory_id,_tmpCategory_name,_tmpCategory_description,_tmpCategory_image,_tmpUpdate_at));
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long getMaxtimestamp() {
    // Only the newest update_at is needed, so the query sorts descending and keeps one row.
    final String _sql = "SELECT update_at FROM alarmcategoryEntity ORDER BY update_at DESC LIMIT 1";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (_stmt.step()) {
          final long _result;
          _result = _stmt.getLong(0);
          return _result;
        } else {
          // An empty table gives 0, which callers cannot tell apart from a stored update_at of 0.
          return 0L;
        }
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public alarmTonecategoryEntity getlastfetchedCategoryId() {
    // Picks the row with the greatest category_id in the column's sort order, not the row with the
    // greatest id.
    final String _sql = "SELECT * FROM alarmcategoryEntity ORDER BY category_id DESC LIMIT 1";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfUpdateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_at");
        final alarmTonecategoryEntity _result;
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategory_description;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategory_description = null;
          } else {
            _tmpCategory_description = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          final String _tmpCategory_image;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategory_image = null;
          } else {
            _tmpCategory_image = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final long _tmpUpdate_at;
          _tmpUpdate_at = _stmt.getLong(_columnIndexOfUpdateAt);
          _result = new alarmTonecategoryEntity(_tmpId,_tmpCategory_id,_tmpCategory_name,_tmpCategory_description,_tmpCategory_image,_tmpUpdate_at);
        } else {
          // An empty table returns null, so callers must null-check the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public String getCategoryNameFromcategoryId(final String categoryId) {
    // Binding a null categoryId makes the category_id = ? test never true, so the method then
    // returns null.
    final String _sql = "SELECT category_name FROM alarmcategoryEntity WHERE category_id = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final String _result;
        // Only the first matching row is read. The result is null both when no row matches and
        // when that row's category_name is NULL.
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
  public boolean checkIfTheCategoryIdAvilable(final String categoryId) {
    final String _sql = "SELECT * FROM alarmcategoryEntity WHERE category_id = ?";
    return DBUtil.performBlocking(db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final boolean _result;
        // The result is true only when a row matches and its first column, column 0 of SELECT *,
        // is nonzero. A matching row whose first column is 5 gives true, and no matching row gives
        // false.
        if (_stmt.step()) {
          final boolean _tmp;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _tmp = _tmp_1 != 0;
          _result = _tmp;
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
  public void updatecategory(final String categoryDesc, final String categoryImage,
      final String categoryname, final String categoryid, final long updateat) {
    // Parameters bind in SQL order: description, image, name and update_at in SET, then
    // category_id in WHERE. Every row with that category_id is updated, and an unknown id changes
    // nothing.
    final String _sql = "UPDATE alarmcategoryEntity SET category_description = ? ,category_image = ? , category_name = ? , update_at =? WHERE category_id = ?";
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryDesc == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryDesc);
        }
        // Each index is assigned explicitly, so the bind positions stay tied to the placeholder
        // order in the SQL above.
        _argIndex = 2;
        if (categoryImage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryImage);
        }
        _argIndex = 3;
        if (categoryname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryname);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updateat);
        _argIndex = 5;
        if (categoryid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryid);
        }
        // A single step runs the UPDATE; it returns no rows, so the step result is ignored.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteSelectedAlarm(final List<String> deletedAlarmids) {
    final StringBuilder _sb = new StringBuilder();
    // Same placeholder building as getSelectedCategoryIds. Every row whose category_id is in the
    // list is removed inside one transaction.
    _sb.append("DELETE FROM alarmcategoryEntity WHERE category_id IN (");
    final int _inputSize = deletedAlarmids.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : deletedAlarmids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  /**
   * Returns an empty list because every column maps to a primitive or a String, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
