/*
 * Stores and reads quiz categories in the quizCategory table through Room. Every method runs its
 * SQL inside DBUtil.performBlocking on the one RoomDatabase held in __db: writes use a read-write
 * connection inside a transaction, and reads use a read-only connection without one. Inserts go
 * through a single adapter built in the constructor, whose bind step fills the five columns in the
 * order its INSERT lists them. Callers can read the newest stored timestamp with getLastTimestamp,
 * then replace, update or remove categories by categoryId.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizCategory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class quizcategoryDao_Impl implements quizcategoryDao {
  // Database whose connection every query borrows; the class keeps no other state.
  private final RoomDatabase __db;

  // Built once and shared by both insert methods, so single and bulk inserts bind rows the same
  // way.
  private final EntityInsertAdapter<quizCategory> __insertAdapterOfquizCategory;

  public quizcategoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfquizCategory = new EntityInsertAdapter<quizCategory>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final quizCategory entity) {
        // Indices 1 to 5 must follow the column list in createQuery. The id is bound as given, so
        // an id of 0 is stored as 0 rather than left for the database to choose.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getCategoryId());
        // A null name or image is written as SQL NULL instead of passing null to bindText.
        if (entity.getCategoryName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryName());
        }
        if (entity.getCategoryImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategoryImage());
        }
        statement.bindLong(5, entity.getTimeStamp());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes a row that collides on a unique key and inserts the new one, so
        // re-inserting a known category overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `quizCategory` (`id`,`categoryId`,`categoryName`,`categoryImage`,`timeStamp`) VALUES (?,?,?,?,?)";
      }
    };
  }

  @Override
  public void bulkInsertQuizCategory(final List<quizCategory> quizCategory) {
    // The flags false, true give a writable connection inside one transaction, so the whole list
    // is inserted, or none of it if a row fails.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfquizCategory.insert(_connection, quizCategory);
      return null;
    });
  }

  @Override
  public void insertQuizCategory(final quizCategory quizCategory) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfquizCategory.insert(_connection, quizCategory);
      return null;
    });
  }

  @Override
  public String getCategoryName(final String categoryId) {
    final String _sql = "SELECT categoryName FROM quizCategory WHERE categoryId = ?";
    // Read-only connection with no transaction; the calling thread blocks until the query
    // finishes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null categoryId binds NULL, and categoryId = NULL matches no row, so the method then
        // returns null.
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final String _result;
        // Only the first matching row is read. A null result means either no matching row or a
        // stored NULL name, and callers cannot tell these apart.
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
  public List<quizCategory> getAllCategory() {
    final String _sql = "SELECT * FROM quizCategory";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once before the loop, so the mapping does not
        // depend on the table's column order; a missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfCategoryImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryImage");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final List<quizCategory> _result = new ArrayList<quizCategory>();
        // Each step moves to the next row; an empty table gives an empty list, never null.
        while (_stmt.step()) {
          final quizCategory _item;
          final int _tmpId;
          // id and categoryId are read as 64-bit values and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpCategoryImage;
          if (_stmt.isNull(_columnIndexOfCategoryImage)) {
            _tmpCategoryImage = null;
          } else {
            _tmpCategoryImage = _stmt.getText(_columnIndexOfCategoryImage);
          }
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          _item = new quizCategory(_tmpId,_tmpCategoryId,_tmpCategoryName,_tmpCategoryImage,_tmpTimeStamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long getLastTimestamp() {
    // MAX over an empty table still returns one row holding NULL, which getLong reads as 0, so an
    // empty table yields 0. The else branch covers a statement that returns no row at all.
    final String _sql = "SELECT MAX(timeStamp) FROM quizCategory";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void bulkDeleteCategory(final List<Integer> categoryIdCollection) {
    // Placeholders are generated to match the list size: for [3, 7] the SQL becomes DELETE FROM
    // quizCategory WHERE categoryId IN (?,?). The string is built before any connection is taken.
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM quizCategory WHERE categoryId IN (");
    final int _inputSize = categoryIdCollection.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binds in the list's iteration order, one index per placeholder; a null element binds
        // NULL, which matches no row.
        for (Integer _item : categoryIdCollection) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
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

  @Override
  public void UpdateCategoryData(final String categoryId, final long timeStamp,
      final String categoryName, final String categoryImage) {
    // Changes the name, image and timestamp of rows with the given categoryId while id and
    // categoryId stay as they are; if no row matches, nothing changes.
    final String _sql = "UPDATE quizCategory SET categoryName = ?,categoryImage = ?,timeStamp = ? WHERE categoryId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryName);
        }
        // Fixed indices mirror the placeholder order: the three SET values come first, then the
        // WHERE key as 4.
        _argIndex = 2;
        if (categoryImage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryImage);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timeStamp);
        _argIndex = 4;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because no type converters are needed for this entity's columns.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
