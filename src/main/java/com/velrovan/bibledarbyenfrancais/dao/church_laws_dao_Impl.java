/*
 * Stores and reads rows of the church_laws table through the Room database handed to the
 * constructor. Inserts, updates, favourite changes and deletes run through DBUtil.performBlocking
 * on a writable connection inside a transaction, while the queries run read-only, and every call
 * blocks the caller until it finishes. Rows are keyed two ways: the integer p_id, used by the
 * update and favourite methods, and the text id, used to delete and to look up a p_id. The
 * favourite flag lives in is_fav as 1 or 0, and getPrimaryid lets a caller turn an id into the
 * p_id the other methods take.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class church_laws_dao_Impl implements church_laws_dao {
  // Database every method runs against; set once in the constructor and shared by all calls.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by InsertChurchLaws; it holds the insert SQL and the
  // mapping from entity getters to its seven placeholders.
  private final EntityInsertAdapter<church_law_entity> __insertAdapterOfChurch_law_entity;

  public church_laws_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfChurch_law_entity = new EntityInsertAdapter<church_law_entity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row that clashes with an existing primary or unique key
        // replace that row instead of failing. nullif(?, 0) sends a p_id of 0 as NULL and any
        // other value unchanged, e.g. 0 becomes NULL while 12 stays 12.
        return "INSERT OR REPLACE INTO `church_laws` (`p_id`,`id`,`law_description`,`law_detail_image`,`law_name`,`law_thumb_image`,`is_fav`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final church_law_entity entity) {
        // Placeholder positions follow the column list in the INSERT, 1 for p_id through 7 for
        // is_fav; reordering one side without the other stores values in the wrong columns.
        statement.bindLong(1, entity.getP_id());
        // Each nullable text field is bound as SQL NULL when absent rather than being passed to
        // bindText.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getLaw_description() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLaw_description());
        }
        if (entity.getLaw_detail_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getLaw_detail_image());
        }
        if (entity.getLaw_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getLaw_name());
        }
        if (entity.getLaw_thumb_image() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getLaw_thumb_image());
        }
        // The boolean is stored as 1 for true and 0 for false; the readers below treat any nonzero
        // value as true.
        final int _tmp = entity.is_fav() ? 1 : 0;
        statement.bindLong(7, _tmp);
      }
    };
  }

  @Override
  public void InsertChurchLaws(final church_law_entity bookList) {
    // The arguments false, true ask for a writable connection inside a transaction, so the insert
    // is committed or rolled back as a whole.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfChurch_law_entity.insert(_connection, bookList);
      return null;
    });
  }

  @Override
  public List<church_law_entity> getChurchLaws() {
    // Highest p_id comes first, e.g. stored p_ids 1, 3 and 7 come back as 7, 3, 1.
    final String _sql = "SELECT * FROM church_laws ORDER BY p_id DESC";
    // The arguments true, false ask for a read-only connection without a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, and reused for every row;
        // a missing column throws here before any row is read.
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLawDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_description");
        final int _columnIndexOfLawDetailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_detail_image");
        final int _columnIndexOfLawName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_name");
        final int _columnIndexOfLawThumbImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_thumb_image");
        final int _columnIndexOfIsFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fav");
        // An empty table gives an empty list, never null.
        final List<church_law_entity> _result = new ArrayList<church_law_entity>();
        while (_stmt.step()) {
          final church_law_entity _item;
          final int _tmpP_id;
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLaw_description;
          if (_stmt.isNull(_columnIndexOfLawDescription)) {
            _tmpLaw_description = null;
          } else {
            _tmpLaw_description = _stmt.getText(_columnIndexOfLawDescription);
          }
          final String _tmpLaw_detail_image;
          if (_stmt.isNull(_columnIndexOfLawDetailImage)) {
            _tmpLaw_detail_image = null;
          } else {
            _tmpLaw_detail_image = _stmt.getText(_columnIndexOfLawDetailImage);
          }
          final String _tmpLaw_name;
          if (_stmt.isNull(_columnIndexOfLawName)) {
            _tmpLaw_name = null;
          } else {
            _tmpLaw_name = _stmt.getText(_columnIndexOfLawName);
          }
          final String _tmpLaw_thumb_image;
          if (_stmt.isNull(_columnIndexOfLawThumbImage)) {
            _tmpLaw_thumb_image = null;
          } else {
            _tmpLaw_thumb_image = _stmt.getText(_columnIndexOfLawThumbImage);
          }
          final boolean _tmpIs_fav;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsFav));
          // Any nonzero is_fav reads as true, so a stored 2 also counts as favourite.
          _tmpIs_fav = _tmp_6 != 0;
          _item = new church_law_entity(_tmpP_id,_tmpId,_tmpLaw_description,_tmpLaw_detail_image,_tmpLaw_name,_tmpLaw_thumb_image,_tmpIs_fav);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read or the entity constructor
        // throws.
        _stmt.close();
      }
    });
  }

  @Override
  public int getPrimaryid(final String id) {
    final String _sql = "SELECT p_id FROM church_laws WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, and in SQL id = NULL matches no row, so a null id always yields 0.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _result;
        // Only the first row is read: with no match the result is 0, and with several matching
        // rows one of their p_ids is returned with no defined order.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else  {
          // 0 is also the not-found value, so a caller cannot tell it apart from a row whose p_id
          // is 0.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean get_favourite_ChurchLaws(final int p_id) {
    final String _sql = "SELECT is_fav FROM church_laws WHERE p_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, p_id);
        final boolean _result;
        // The result is false both when no row has this p_id and when its is_fav is 0, so it
        // cannot confirm that the row exists.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else  {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<church_law_entity> getFavouriteChurchLaws(final boolean is_fav) {
    // No ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM church_laws WHERE is_fav = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // true binds 1 and false binds 0; with false this lists non-favourites, and a stored value
        // such as 2 matches neither call.
        final int _tmp = is_fav ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLawDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_description");
        final int _columnIndexOfLawDetailImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_detail_image");
        final int _columnIndexOfLawName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_name");
        final int _columnIndexOfLawThumbImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "law_thumb_image");
        final int _columnIndexOfIsFav = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_fav");
        final List<church_law_entity> _result = new ArrayList<church_law_entity>();
        while (_stmt.step()) {
          final church_law_entity _item;
          final int _tmpP_id;
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLaw_description;
          if (_stmt.isNull(_columnIndexOfLawDescription)) {
            _tmpLaw_description = null;
          } else {
            _tmpLaw_description = _stmt.getText(_columnIndexOfLawDescription);
          }
          final String _tmpLaw_detail_image;
          if (_stmt.isNull(_columnIndexOfLawDetailImage)) {
            _tmpLaw_detail_image = null;
          } else {
            _tmpLaw_detail_image = _stmt.getText(_columnIndexOfLawDetailImage);
          }
          final String _tmpLaw_name;
          if (_stmt.isNull(_columnIndexOfLawName)) {
            _tmpLaw_name = null;
          } else {
            _tmpLaw_name = _stmt.getText(_columnIndexOfLawName);
          }
          final String _tmpLaw_thumb_image;
          if (_stmt.isNull(_columnIndexOfLawThumbImage)) {
            _tmpLaw_thumb_image = null;
          } else {
            _tmpLaw_thumb_image = _stmt.getText(_columnIndexOfLawThumbImage);
          }
          final boolean _tmpIs_fav;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsFav));
          _tmpIs_fav = _tmp_1 != 0;
          _item = new church_law_entity(_tmpP_id,_tmpId,_tmpLaw_description,_tmpLaw_detail_image,_tmpLaw_name,_tmpLaw_thumb_image,_tmpIs_fav);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteChurchLaws(final String id) {
    // Removes every row with this id; a null id matches nothing, and an unknown id is not an
    // error.
    final String _sql = "DELETE FROM church_laws WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step runs the DELETE; there is no result row to read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateChurchLaws(final int p_id, final String law_name, final String law_thumb_image,
      final String law_description, final String law_detail_image) {
    // Rewrites the four text columns of the row with this p_id; id and is_fav keep their values,
    // and an unknown p_id updates nothing without error.
    final String _sql = "UPDATE church_laws SET law_name = ?,law_thumb_image = ?,law_description = ?,law_detail_image = ? WHERE p_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument sets that column to NULL rather than keeping its old value.
        if (law_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, law_name);
        }
        _argIndex = 2;
        if (law_thumb_image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, law_thumb_image);
        }
        _argIndex = 3;
        if (law_description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, law_description);
        }
        _argIndex = 4;
        if (law_detail_image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, law_detail_image);
        }
        // p_id is the last placeholder because it belongs to the WHERE clause that follows the
        // four SET values.
        _argIndex = 5;
        _stmt.bindLong(_argIndex, p_id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void update_favourite_ChurchLaws(final int p_id, final boolean flag) {
    // Only is_fav changes: flag true stores 1 and false stores 0, matching what the insert writes.
    final String _sql = "UPDATE church_laws SET is_fav = ? WHERE p_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = flag ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, p_id);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every field maps to an int, String or boolean column, so no type converter class
  // is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
