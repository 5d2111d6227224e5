/*
 * Implements the playlist_details data-access interface on top of a RoomDatabase. Inserts go
 * through one insert adapter, and each query, update and delete method builds its own SQL
 * statement, binds its arguments by position, steps it and maps any rows back into
 * playlist_details objects. All work runs through DBUtil.performBlocking, which blocks the calling
 * thread. Reads pass isReadOnly true with no transaction, while writes pass isReadOnly false and
 * run inside a transaction. Row mapping is the same everywhere: column indexes are looked up by
 * name once, then each row is read with null checks on the four text columns and a plain getLong
 * on updateat.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Room.Entitys.playlist_details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class playlistdetails_dao_Impl implements playlistdetails_dao {
  // The database every method runs against; it is set once in the constructor and shared by all
  // calls.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertplaylist call; it supplies both the
  // INSERT text and the per-entity parameter binding.
  private final EntityInsertAdapter<playlist_details> __insertAdapterOfplaylist_details;

  public playlistdetails_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfplaylist_details = new EntityInsertAdapter<playlist_details>() {
      @Override
      protected @NonNull String createQuery() {
        // INSERT OR REPLACE means that if the new row clashes with an existing one on a unique or
        // primary key, the old row is removed and the new one written. Inserting the same key
        // twice therefore leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `playlist_details` (`category_description`,`category_id`,`category_image`,`category_name`,`updateat`) VALUES (?,?,?,?,?)";
      }

      // Parameter indexes 1 to 5 follow the column order in createQuery, so changing one side
      // without the other would store values in the wrong columns. Each nullable String is checked
      // so that null is stored as SQL NULL rather than passed to bindText.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final playlist_details entity) {
        if (entity.getCategory_description() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategory_description());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory_id());
        }
        if (entity.getCategory_image() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategory_image());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory_name());
        }
        // updateat is a primitive long, so it can never be null and is bound with no null branch.
        statement.bindLong(5, entity.getUpdateat());
      }
    };
  }

  @Override
  public void insertplaylist(final playlist_details data) {
    // The arguments false, true give a writable connection inside a transaction, so the insert is
    // either committed whole or rolled back. The lambda returns null only because it must return a
    // value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfplaylist_details.insert(_connection, data);
      return null;
    });
  }

  @Override
  public List<playlist_details> getAllplaylistDetails() {
    // There is no ORDER BY, so rows come back in whatever order SQLite scans them, and callers
    // cannot rely on any particular order.
    final String _sql = "SELECT * FROM playlist_details";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are resolved by column name rather than position, so SELECT * works whatever the
        // table's column order. If a column is missing, this throws before any row is read.
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfUpdateat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateat");
        final List<playlist_details> _result = new ArrayList<playlist_details>();
        // step returns false once the rows run out, so an empty table yields an empty list, never
        // null.
        while (_stmt.step()) {
          final playlist_details _item;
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
          final long _tmpUpdateat;
          // There is no isNull check here: a NULL updateat would read as 0 through getLong.
          _tmpUpdateat = _stmt.getLong(_columnIndexOfUpdateat);
          _item = new playlist_details(_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpUpdateat);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when reading or mapping throws.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checktheplaylistcategoryId(final String id) {
    // Selecting the constant 1 reads no table column; the query only records whether any row has
    // this category_id.
    final String _sql = "SELECT 1 FROM playlist_details WHERE category_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and category_id = NULL is never true in SQL, so a null id always
        // yields false.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final boolean _result;
        // Only the first row is examined. Any match puts 1 in column 0 and gives true; no row at
        // all gives false.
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
  public playlist_details getSingleCategoryDetails(final String catiId) {
    final String _sql = "SELECT * FROM playlist_details WHERE category_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // As in checktheplaylistcategoryId, a null catiId binds NULL, matches no row, and makes
        // the method return null.
        if (catiId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catiId);
        }
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfUpdateat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateat");
        final playlist_details _result;
        // Only the first matching row is mapped. If several rows share the id, the query does not
        // fix which one comes first, and no match returns null.
        if (_stmt.step()) {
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
          final long _tmpUpdateat;
          _tmpUpdateat = _stmt.getLong(_columnIndexOfUpdateat);
          _result = new playlist_details(_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpUpdateat);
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
  public List<playlist_details> getListofcateidUsingId(final List<String> listofcate) {
    // The SQL text is built outside performBlocking because the placeholder count depends on the
    // list size. For three ids it becomes SELECT * FROM playlist_details WHERE category_id IN
    // (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM playlist_details WHERE category_id IN (");
    // A null list throws NullPointerException here, before any database work starts.
    final int _inputSize = listofcate.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound in list order starting at index 1, one per placeholder. A duplicate id
        // binds twice, but each row is still returned at most once, because IN is a membership
        // test.
        for (String _item : listofcate) {
          // A null entry binds NULL, which never equals any category_id, so it matches nothing.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfUpdateat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateat");
        final List<playlist_details> _result = new ArrayList<playlist_details>();
        // Result order is not fixed by the query and need not follow the order of the input list.
        while (_stmt.step()) {
          final playlist_details _item_1;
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
          final long _tmpUpdateat;
          _tmpUpdateat = _stmt.getLong(_columnIndexOfUpdateat);
          _item_1 = new playlist_details(_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpUpdateat);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public playlist_details getLastFectedCategoryId() {
    // Sorting by category_id descending and keeping one row returns the row with the greatest
    // category_id under the column's comparison rules. An empty table gives null.
    final String _sql = "SELECT * FROM playlist_details ORDER BY category_id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfUpdateat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateat");
        final playlist_details _result;
        if (_stmt.step()) {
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
          final long _tmpUpdateat;
          _tmpUpdateat = _stmt.getLong(_columnIndexOfUpdateat);
          _result = new playlist_details(_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpUpdateat);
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
  public playlist_details getMaxtimestamp_Music() {
    // Returns the row with the largest updateat: for values 5, 9 and 7, the row holding 9 comes
    // back. Ties leave the choice to SQLite, and an empty table gives null.
    final String _sql = "SELECT * FROM playlist_details ORDER BY updateat DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfCategoryDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_description");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfUpdateat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "updateat");
        final playlist_details _result;
        if (_stmt.step()) {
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
          final long _tmpUpdateat;
          _tmpUpdateat = _stmt.getLong(_columnIndexOfUpdateat);
          _result = new playlist_details(_tmpCategory_description,_tmpCategory_id,_tmpCategory_image,_tmpCategory_name,_tmpUpdateat);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Parameters are not in placeholder order. lastfetchedCategoryid is bound last as the WHERE key,
  // while catiId becomes the new category_id. For example, updatecategory("7", img, name, "5",
  // 100) finds the row whose id is "5", changes its id to "7", replaces its image and name, and
  // sets updateat to 100. category_description is left unchanged.
  @Override
  public void updatecategory(final String catiId, final String categoryImage,
      final String updateCategoryname, final String lastfetchedCategoryid, final long updateat) {
    final String _sql = "UPDATE playlist_details SET category_id = ? ,category_image = ? , category_name = ? , updateat =? WHERE category_id = ?";
    // Runs in a write transaction, so the four column changes are applied together or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catiId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catiId);
        }
        // _argIndex is set explicitly before each bind, tying each value to its fixed placeholder
        // position.
        _argIndex = 2;
        if (categoryImage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryImage);
        }
        _argIndex = 3;
        if (updateCategoryname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, updateCategoryname);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, updateat);
        _argIndex = 5;
        if (lastfetchedCategoryid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lastfetchedCategoryid);
        }
        // A single step executes the UPDATE. If no row matches, nothing changes and no error is
        // raised; the method does not report how many rows changed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCategoryId(final List<String> categoryId) {
    // As in getListofcateidUsingId, the placeholder count equals the list size: deleting ids "a"
    // and "b" runs DELETE FROM playlist_details WHERE category_id IN (?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM playlist_details WHERE category_id IN (");
    final int _inputSize = categoryId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : categoryId) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step runs the whole DELETE inside the transaction, and ids with no matching row are
        // simply skipped.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteCategoryIdSingle(final String categoryId) {
    // A null categoryId binds NULL, matches no row, and deletes nothing.
    final String _sql = "DELETE FROM playlist_details WHERE category_id  = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps directly to String or long, so no type
  // converters are needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
