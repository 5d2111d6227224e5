/*
 * Stores and queries quiz categories in the categorytable table through a RoomDatabase,
 * implementing category_dao. Two adapters built in the constructor map a categorytable's six
 * fields onto statement parameters: one for insert-or-replace, one for an update keyed by id. The
 * reads, existence check and delete all filter by api_set, and every one except display also
 * filters by category_id, so they identify a category by the pair (api_set, category_id) rather
 * than by id. Every method blocks the calling thread in DBUtil.performBlocking, with writes in a
 * transaction and reads read-only.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.categorytable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class category_dao_Impl implements category_dao {
  // Source of connections for each method; the adapters below hold no connection of their own and
  // receive one per call.
  private final RoomDatabase __db;

  // Shared by all inserts; the column order in its createQuery must match its bind positions.
  private final EntityInsertAdapter<categorytable> __insertAdapterOfcategorytable;

  // Used only by maincat_update, through handle, which binds one entity and runs the UPDATE.
  private final EntityDeleteOrUpdateAdapter<categorytable> __updateAdapterOfcategorytable;

  public category_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfcategorytable = new EntityInsertAdapter<categorytable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which for an integer primary key lets SQLite
        // assign the id. OR REPLACE deletes any existing row that clashes on a primary or unique
        // key and then inserts, so re-inserting a category with a known id overwrites that row.
        return "INSERT OR REPLACE INTO `categorytable` (`id`,`category_description`,`category_id`,`category_image`,`category_name`,`api_set`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final categorytable entity) {
        // Positions: 1 id, 2 category_description, 3 category_id, 4 category_image, 5
        // category_name, 6 api_set. Null strings are bound as SQL NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getCategory_description() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory_description());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategory_id());
        }
        if (entity.getCategory_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory_image());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_name());
        }
        statement.bindLong(6, entity.getApi_set());
      }
    };
    this.__updateAdapterOfcategorytable = new EntityDeleteOrUpdateAdapter<categorytable>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is overwritten, and the row is found by the entity's id. If
        // no row has that id, nothing changes and no error is raised. OR ABORT makes a constraint
        // violation throw and undo this statement.
        return "UPDATE OR ABORT `categorytable` SET `id` = ?,`category_description` = ?,`category_id` = ?,`category_image` = ?,`category_name` = ?,`api_set` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final categorytable entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCategory_description() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory_description());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategory_id());
        }
        if (entity.getCategory_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory_image());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_name());
        }
        statement.bindLong(6, entity.getApi_set());
        // Parameter 7 feeds the WHERE clause and repeats the id bound to parameter 1, so an update
        // never moves a row to a different id.
        statement.bindLong(7, entity.getId());
      }
    };
  }

  @Override
  public void insert_category(final categorytable category) {
    // Writable connection inside a transaction; the caller waits until the insert finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfcategorytable.insert(_connection, category);
      return null;
    });
  }

  @Override
  public void maincat_update(final categorytable update) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle reports how many rows changed, but that count is dropped, so callers cannot tell
      // whether a row with this id existed.
      __updateAdapterOfcategorytable.handle(_connection, update);
      return null;
    });
  }

  @Override
  public List<categorytable> display(final int apiset) {
    // There is no ORDER BY, so the list order is whatever SQLite produces and should not be relied
    // on. An api_set with no rows yields an empty list, never null.
    final String _sql = "Select * from categorytable where api_set = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        // Columns are located by name after binding; a missing column throws before any row is
        // mapped.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final List<categorytable> _result = new ArrayList<categorytable>();
        while (_stmt.step()) {
          final categorytable _item;
          final int _tmpId;
          // The (int) casts on id and api_set keep only the low 32 bits of the stored integers.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_description;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategory_description = null;
          } else {
            _tmpCategory_description = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_image;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategory_image = null;
          } else {
            _tmpCategory_image = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          _item = new categorytable(_tmpId,_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpApi_set);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public categorytable select_by_catid(final int apiset, final String catid) {
    // With a null catid, category_id = NULL never holds, so the query finds nothing and the method
    // returns null.
    final String _sql = "Select * from categorytable where api_set = ? AND category_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        _argIndex = 2;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final categorytable _result;
        // Only the first matching row is mapped. If several rows share the same api_set and
        // category_id, the rest are ignored; with no match the result is null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_description;
          if (_stmt.isNull(_columnIndexOfCategoryDescription)) {
            _tmpCategory_description = null;
          } else {
            _tmpCategory_description = _stmt.getText(_columnIndexOfCategoryDescription);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_image;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategory_image = null;
          } else {
            _tmpCategory_image = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          _result = new categorytable(_tmpId,_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpApi_set);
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
  public boolean cat_check_db(final int apiset, final String catid) {
    // Same filter as select_by_catid, but only the first column of the first row is examined.
    final String _sql = "select * from categorytable where api_set = ? AND category_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        _argIndex = 2;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        final boolean _result;
        // True only when a row matches and its first column, read as an integer, is non-zero. No
        // match, or a first column holding 0, gives false.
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
  public void maincat_delete(final int apiset, final String catid) {
    // Deletes all rows for this (api_set, category_id) pair; a null catid matches nothing.
    final String _sql = "delete from categorytable where api_set = ? AND category_id = ?";
    // Writable connection inside a transaction; an exception from the statement propagates to the
    // caller and the delete is not committed.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        _argIndex = 2;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        // One step runs the DELETE; how many rows were removed is not returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty list: every column is read and bound as a plain integer or text, so no type converters
    // are declared for this DAO.
    return Collections.emptyList();
  }
}
