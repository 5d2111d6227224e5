/*
 * Stores and reads story subcategories in subcategory_table through Room, running each statement
 * via DBUtil.performBlocking on the RoomDatabase in __db. insert_subcat writes one entity through
 * an adapter built in the constructor, inside a transaction. display_subcategory and subcatishere
 * run read-only queries filtered by the parent categoryId text; the first maps every matching row
 * to an entity, and the second tests only the first row.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblestory_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.subcategory_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class dao_subcategory_Impl implements dao_subcategory {
  private final RoomDatabase __db;

  // Built once; it binds the six columns in createQuery's order for every insert.
  private final EntityInsertAdapter<subcategory_table> __insertAdapterOfsubcategory_table;

  public dao_subcategory_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfsubcategory_table = new EntityInsertAdapter<subcategory_table>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final subcategory_table entity) {
        // Index 1 is the id; nullif in the query maps 0 to NULL.
        statement.bindLong(1, entity.getId());
        // Each text column is bound as NULL when its getter returns null, so bindText only ever
        // receives non-null strings.
        if (entity.getSub_category_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSub_category_id());
        }
        if (entity.getCategoryId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryId());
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
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so for an integer primary key the database picks the
        // id. OR REPLACE replaces any row that collides on a unique key.
        return "INSERT OR REPLACE INTO `subcategory_table` (`id`,`sub_category_id`,`categoryId`,`sub_category_name`,`sub_category_image`,`sub_category_description`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insert_subcat(final subcategory_table subcategory) {
    // Writable connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfsubcategory_table.insert(_connection, subcategory);
      return null;
    });
  }

  @Override
  public List<subcategory_table> display_subcategory(final String catid) {
    final String _sql = "select * from subcategory_table where categoryId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is bound before the column lookup. A null catid binds NULL, and categoryId
        // = NULL matches nothing, so an empty list comes back.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        // Column positions are resolved by name from the prepared statement, so the mapping holds
        // whatever the column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_image");
        final int _columnIndexOfSubCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_description");
        final List<subcategory_table> _result = new ArrayList<subcategory_table>();
        while (_stmt.step()) {
          final subcategory_table _item;
          final int _tmpId;
          // id is read as a 64-bit value and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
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
          // Argument order must match the subcategory_table constructor: id, sub_category_id,
          // categoryId, name, image, description.
          _item = new subcategory_table(_tmpId,_tmpSub_category_id,_tmpCategoryId,_tmpSub_category_name,_tmpSub_category_image,_tmpSub_category_description);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean subcatishere(final String catid) {
    // Because this is select *, column 0 below is the table's first declared column.
    final String _sql = "SELECT * FROM subcategory_table WHERE categoryId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        final boolean _result;
        // Only the first matching row is read: the result is true when its first column is
        // non-zero, and false when that column is zero or no subcategory has this categoryId.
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

  // Empty because no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
