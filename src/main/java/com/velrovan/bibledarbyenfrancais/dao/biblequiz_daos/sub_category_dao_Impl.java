/*
 * Maps rows of the subcategorytable SQLite table to and from subcategorytable objects for the
 * sub_category_dao interface, using Room's connection helpers. The constructor builds one insert
 * adapter and one update adapter, which bind an entity's eight fields to statement parameters in a
 * fixed order. Each public method wraps its work in DBUtil.performBlocking on the shared
 * RoomDatabase, so every call blocks the calling thread until the statement finishes. The read
 * methods prepare a statement, bind the filter values, step through the result rows and rebuild
 * entities field by field, then close the statement in a finally block. The write methods take a
 * writable connection inside a transaction, and the reads take a read-only connection without one.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class sub_category_dao_Impl implements sub_category_dao {
  // Database handle shared by every method; each one obtains its connection through it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused for every insert_subcategory call.
  private final EntityInsertAdapter<subcategorytable> __insertAdapterOfSubcategorytable;

  // Built once in the constructor and reused for every grp_update call.
  private final EntityDeleteOrUpdateAdapter<subcategorytable> __updateAdapterOfSubcategorytable;

  public sub_category_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Parameter positions 1 to 8 follow the column list in createQuery, so adding or reordering a
    // column means changing both together.
    this.__insertAdapterOfSubcategorytable = new EntityInsertAdapter<subcategorytable>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final subcategorytable entity) {
        // The id is bound as a plain long here, and the nullif in the SQL turns a value of 0 into
        // NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is bound as SQL NULL when it is null, because bindText needs a
        // real string.
        if (entity.getSub_category_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSub_category_id());
        }
        if (entity.getCat_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCat_name());
        }
        if (entity.getSub_category_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSub_category_name());
        }
        if (entity.getSub_category_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSub_category_image());
        }
        if (entity.getSub_category_description() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSub_category_description());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCategory_id());
        }
        // api_set is a primitive, so it is bound directly with no null check.
        statement.bindLong(8, entity.getApi_set());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that a row hitting a uniqueness conflict is deleted and this one is
        // written in its place, instead of the insert failing. nullif(?, 0) sends an id of 0 as
        // NULL, so the stored value for id 0 is not the literal 0.
        return "INSERT OR REPLACE INTO `subcategorytable` (`id`,`sub_category_id`,`cat_name`,`sub_category_name`,`sub_category_image`,`sub_category_description`,`category_id`,`api_set`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }
    };
    // Uses the same binding order as the insert adapter for positions 1 to 8, plus a ninth
    // parameter for the WHERE clause.
    this.__updateAdapterOfSubcategorytable = new EntityDeleteOrUpdateAdapter<subcategorytable>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final subcategorytable entity) {
        // Parameter 1 writes the id back into the id column. Parameter 9 below selects the row by
        // that same id, so the key stays unchanged.
        statement.bindLong(1, entity.getId());
        if (entity.getSub_category_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSub_category_id());
        }
        if (entity.getCat_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCat_name());
        }
        if (entity.getSub_category_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSub_category_name());
        }
        if (entity.getSub_category_image() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSub_category_image());
        }
        if (entity.getSub_category_description() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSub_category_description());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCategory_id());
        }
        statement.bindLong(8, entity.getApi_set());
        // Parameter 9 fills WHERE `id` = ?, so the row that gets updated is chosen only by the
        // entity's id. If no row has that id, nothing changes.
        statement.bindLong(9, entity.getId());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT stops this statement and undoes its change if a constraint is broken, so the
        // update then fails rather than replacing another row.
        return "UPDATE OR ABORT `subcategorytable` SET `id` = ?,`sub_category_id` = ?,`cat_name` = ?,`sub_category_name` = ?,`sub_category_image` = ?,`sub_category_description` = ?,`category_id` = ?,`api_set` = ? WHERE `id` = ?";
      }
    };
  }

  @Override
  public void insert_subcategory(final subcategorytable subcategorytable) {
    // The flags ask for a writable connection and run the insert in a transaction. The lambda
    // returns null because it produces no value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfSubcategorytable.insert(_connection, subcategorytable);
      return null;
    });
  }

  @Override
  public void grp_update(final subcategorytable data) {
    // The row is found through the entity's id. Any other field of data can be changed, and all
    // eight columns are overwritten.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfSubcategorytable.handle(_connection, data);
      return null;
    });
  }

  @Override
  public List<subcategorytable> display() {
    final String _sql = "select * from subcategorytable";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name instead of position, so the SQL column order does not
        // matter. A column that has gone missing makes the lookup throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_image");
        final int _columnIndexOfSubCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final List<subcategorytable> _result = new ArrayList<subcategorytable>();
        while (_stmt.step()) {
          final subcategorytable _item;
          final int _tmpId;
          // The 64-bit column value is narrowed to int, keeping only its low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpSub_category_id;
          // Checking isNull first lets a SQL NULL come back as a Java null instead of being read
          // as text.
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpCat_name;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCat_name = null;
          } else {
            _tmpCat_name = _stmt.getText(_columnIndexOfCatName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_image;
          if (_stmt.isNull(_columnIndexOfSubCategoryImage)) {
            _tmpSub_category_image = null;
          } else {
            _tmpSub_category_image = _stmt.getText(_columnIndexOfSubCategoryImage);
          }
          final String _tmpSub_category_description;
          if (_stmt.isNull(_columnIndexOfSubCategoryDescription)) {
            _tmpSub_category_description = null;
          } else {
            _tmpSub_category_description = _stmt.getText(_columnIndexOfSubCategoryDescription);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          // The constructor arguments follow the entity's field order: id, sub_category_id,
          // cat_name, name, image, description, category_id, api_set.
          _item = new subcategorytable(_tmpId,_tmpSub_category_id,_tmpCat_name,_tmpSub_category_name,_tmpSub_category_image,_tmpSub_category_description,_tmpCategory_id,_tmpApi_set);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even if a column lookup or read throws, so the prepared
        // statement never outlives the connection block.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean grp_check_db(final int api_set, final String sub_category_id) {
    // In SQL, `sub_category_id = NULL` is never true, so a null sub_category_id argument matches
    // no row and the method returns false.
    final String _sql = "select * from subcategorytable where api_set =? AND sub_category_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, api_set);
        _argIndex = 2;
        if (sub_category_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sub_category_id);
        }
        final boolean _result;
        // Only the first matching row is looked at, and only its column 0. For example, if that
        // value is 5 the result is true, if it is 0 the result is false, and if no row matches the
        // result is also false.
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
  public List<subcategorytable> display_subcategory(final String category_id, final int api_set) {
    final String _sql = "select * from subcategorytable where category_id=? AND api_set = ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null category_id is bound as NULL, and `category_id = NULL` never matches, so the
        // result is then an empty list.
        if (category_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category_id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, api_set);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_image");
        final int _columnIndexOfSubCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final List<subcategorytable> _result = new ArrayList<subcategorytable>();
        while (_stmt.step()) {
          final subcategorytable _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpCat_name;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCat_name = null;
          } else {
            _tmpCat_name = _stmt.getText(_columnIndexOfCatName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_image;
          if (_stmt.isNull(_columnIndexOfSubCategoryImage)) {
            _tmpSub_category_image = null;
          } else {
            _tmpSub_category_image = _stmt.getText(_columnIndexOfSubCategoryImage);
          }
          final String _tmpSub_category_description;
          if (_stmt.isNull(_columnIndexOfSubCategoryDescription)) {
            _tmpSub_category_description = null;
          } else {
            _tmpSub_category_description = _stmt.getText(_columnIndexOfSubCategoryDescription);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          _item = new subcategorytable(_tmpId,_tmpSub_category_id,_tmpCat_name,_tmpSub_category_name,_tmpSub_category_image,_tmpSub_category_description,_tmpCategory_id,_tmpApi_set);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public subcategorytable grp_selectby_subcatid(final int api_set, final String subcategory_id) {
    final String _sql = "select * from subcategorytable where api_set =? AND sub_category_id=?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, api_set);
        _argIndex = 2;
        if (subcategory_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcategory_id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfCatName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "cat_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_image");
        final int _columnIndexOfSubCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final subcategorytable _result;
        // Only the first row SQLite returns is mapped. If several rows share this api_set and
        // sub_category_id, the rest are ignored, and the query sets no order among them.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpCat_name;
          if (_stmt.isNull(_columnIndexOfCatName)) {
            _tmpCat_name = null;
          } else {
            _tmpCat_name = _stmt.getText(_columnIndexOfCatName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_image;
          if (_stmt.isNull(_columnIndexOfSubCategoryImage)) {
            _tmpSub_category_image = null;
          } else {
            _tmpSub_category_image = _stmt.getText(_columnIndexOfSubCategoryImage);
          }
          final String _tmpSub_category_description;
          if (_stmt.isNull(_columnIndexOfSubCategoryDescription)) {
            _tmpSub_category_description = null;
          } else {
            _tmpSub_category_description = _stmt.getText(_columnIndexOfSubCategoryDescription);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          _result = new subcategorytable(_tmpId,_tmpSub_category_id,_tmpCat_name,_tmpSub_category_name,_tmpSub_category_image,_tmpSub_category_description,_tmpCategory_id,_tmpApi_set);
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
  public String cat_name_select(final String cat_id) {
    final String _sql = "select cat_name from subcategorytable where category_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cat_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cat_id);
        }
        final String _result;
        if (_stmt.step()) {
          // Column 0 is the only selected column, cat_name.
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          // A null result can mean either that no row matched or that the matching row's cat_name
          // is NULL. Callers cannot tell these cases apart.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<String> subcat_name_select(final String cat_id) {
    final String _sql = "select sub_category_name from subcategorytable where category_id =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (cat_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, cat_id);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // A NULL name is added to the list as a null element, so the list can contain nulls even
          // when it is not empty.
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

  @Override
  public void subat_delete(final int api_set, final String sub_category_id) {
    final String _sql = "delete from subcategorytable where api_set = ? AND sub_category_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, api_set);
        _argIndex = 2;
        // A null sub_category_id binds NULL, which matches no row, so the call then deletes
        // nothing.
        if (sub_category_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sub_category_id);
        }
        // One step runs the DELETE to completion. The number of rows removed is not read, so
        // deleting zero rows is not reported.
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
