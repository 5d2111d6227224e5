/*
 * Implements popupimage_dao against a RoomDatabase by running each query through
 * DBUtil.performBlocking, which holds the calling thread until the connection work finishes.
 * Writes pass (false, true), asking for a writable connection inside a transaction, and reads pass
 * (true, false) for a read-only connection with no transaction. The query methods each prepare
 * their own SQLiteStatement, bind arguments by 1-based index, step it and close it in a finally
 * block. The single insert instead goes through an EntityInsertAdapter built in the constructor,
 * and the list reads map rows back to popupimageentity by column name.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for popupimageentity.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class popupimage_dao_Impl implements popupimage_dao {
  // Database whose connections every method borrows; supplied once through the constructor and
  // never replaced.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE text and binds one entity into it; created once so that each
  // Single_insertImages call reuses it.
  private final EntityInsertAdapter<popupimageentity> __insertAdapterOfpopupimageentity;

  public popupimage_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfpopupimageentity = new EntityInsertAdapter<popupimageentity>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity built with id 0 is inserted
        // without a fixed key and SQLite can pick one if id is the integer primary key; id 5 is
        // written as 5 and, under OR REPLACE, displaces any row already holding that key.
        return "INSERT OR REPLACE INTO `popupimageentity` (`id`,`copyright`,`image`,`image_id`,`image_name`,`isLoaded`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final popupimageentity entity) {
        statement.bindLong(1, entity.getId());
        if (entity.getCopyright() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCopyright());
        }
        if (entity.getImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getImage());
        }
        if (entity.getImage_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getImage_id());
        }
        if (entity.getImage_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getImage_name());
        }
        // isLoaded is stored as 1 or 0, the same encoding getNonLoadedANDLoadedImage binds when
        // filtering.
        final int _tmp_6 = entity.isLoaded() ? 1 : 0;
        statement.bindLong(6, _tmp_6);
      }
    };
  }

  @Override
  public void Single_insertImages(final popupimageentity image) {
    // Arguments (false, true) request a writable connection inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfpopupimageentity.insert(_connection, image);
      return null;
    });
  }

  @Override
  public List<popupimageentity> getAllImages() {
    final String _sql = "SELECT * FROM popupimageentity";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the row loop; a missing column throws
        // instead of reading the wrong field.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCopyright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyright");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfImageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_id");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_name");
        final int _columnIndexOfIsLoaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoaded");
        final List<popupimageentity> _result = new ArrayList<popupimageentity>();
        // Rows come back in whatever order SQLite yields, since the query has no ORDER BY.
        while (_stmt.step()) {
          final popupimageentity _item;
          final int _tmpId;
          // The stored integer is narrowed from long to int; values beyond the int range would
          // wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCopyright;
          if (_stmt.isNull(_columnIndexOfCopyright)) {
            _tmpCopyright = null;
          } else {
            _tmpCopyright = _stmt.getText(_columnIndexOfCopyright);
          }
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          final String _tmpImage_id;
          if (_stmt.isNull(_columnIndexOfImageId)) {
            _tmpImage_id = null;
          } else {
            _tmpImage_id = _stmt.getText(_columnIndexOfImageId);
          }
          final String _tmpImage_name;
          if (_stmt.isNull(_columnIndexOfImageName)) {
            _tmpImage_name = null;
          } else {
            _tmpImage_name = _stmt.getText(_columnIndexOfImageName);
          }
          final boolean _tmpIsLoaded;
          final int _tmpIsLoaded_int;
          _tmpIsLoaded_int = (int) (_stmt.getLong(_columnIndexOfIsLoaded));
          // Any nonzero stored value reads as true, so the 1 written by the insert adapter comes
          // back as true.
          _tmpIsLoaded = _tmpIsLoaded_int != 0;
          _item = new popupimageentity(_tmpId,_tmpCopyright,_tmpImage,_tmpImage_id,_tmpImage_name,_tmpIsLoaded);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkIfTheImageIsHere() {
    final String _sql = "SELECT * FROM popupimageentity";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final boolean _result;
        // Only the first row is stepped and its column 0 decides the answer, nonzero giving true;
        // an empty table gives false without reading any column.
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
  public boolean ifTheImageIsThere(final String image_id) {
    final String _sql = "SELECT * FROM popupimageentity WHERE image_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null image_id is bound as SQL NULL; since image_id = NULL is never true in SQL, no row
        // is found and the method returns false.
        if (image_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, image_id);
        }
        final boolean _result;
        // As in checkIfTheImageIsHere, the answer comes from column 0 of the first matching row.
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
  public List<popupimageentity> getNonLoadedANDLoadedImage(final boolean isLoaded) {
    final String _sql = "SELECT * FROM popupimageentity WHERE isLoaded = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The Boolean argument is converted to the same 1/0 encoding the insert writes, so true
        // selects rows stored with 1.
        final int _tmp_isLoaded = isLoaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_isLoaded);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCopyright = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "copyright");
        final int _columnIndexOfImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image");
        final int _columnIndexOfImageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_id");
        final int _columnIndexOfImageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "image_name");
        final int _columnIndexOfIsLoaded = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isLoaded");
        final List<popupimageentity> _result = new ArrayList<popupimageentity>();
        while (_stmt.step()) {
          final popupimageentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCopyright;
          if (_stmt.isNull(_columnIndexOfCopyright)) {
            _tmpCopyright = null;
          } else {
            _tmpCopyright = _stmt.getText(_columnIndexOfCopyright);
          }
          final String _tmpImage;
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmpImage = null;
          } else {
            _tmpImage = _stmt.getText(_columnIndexOfImage);
          }
          final String _tmpImage_id;
          if (_stmt.isNull(_columnIndexOfImageId)) {
            _tmpImage_id = null;
          } else {
            _tmpImage_id = _stmt.getText(_columnIndexOfImageId);
          }
          final String _tmpImage_name;
          if (_stmt.isNull(_columnIndexOfImageName)) {
            _tmpImage_name = null;
          } else {
            _tmpImage_name = _stmt.getText(_columnIndexOfImageName);
          }
          final boolean _tmpIsLoaded;
          final int _tmpIsLoaded_int;
          _tmpIsLoaded_int = (int) (_stmt.getLong(_columnIndexOfIsLoaded));
          _tmpIsLoaded = _tmpIsLoaded_int != 0;
          _item = new popupimageentity(_tmpId,_tmpCopyright,_tmpImage,_tmpImage_id,_tmpImage_name,_tmpIsLoaded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateLoadedImage(final boolean isLoaded, final int id) {
    final String _sql = "UPDATE popupimageentity SET isLoaded = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp_isLoaded = isLoaded ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_isLoaded);
        _argIndex = 2;
        // The id is bound as the second parameter; an id with no row makes the UPDATE change
        // nothing and raises no error.
        _stmt.bindLong(_argIndex, id);
        // One step executes the UPDATE; it yields no rows to read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteDifferent(final List<String> image_ids) {
    // The SQL is built on each call because the placeholder count depends on the list size: two
    // ids give NOT IN (?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM popupimageentity WHERE image_id NOT IN ");
    _stringBuilder.append("(");
    final int _inputSize = image_ids.size();
    // With an empty list this produces NOT IN (), which SQLite treats as true for every row, so
    // all images are deleted.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : image_ids) {
          // A null element is bound as NULL; NOT IN then yields unknown rather than true for every
          // row not equal to another listed id, so none of those rows is deleted.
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

  // Returns an empty list because the id, text and isLoaded columns all map without a
  // TypeConverter.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
