/*
 * Stores and reads artist rows in the artistDetails table, mapping each row to an artistdetails
 * object built from five text columns. Every method runs its SQL through DBUtil.performBlocking,
 * which blocks the caller until the work finishes. Reads ask for a read-only connection without a
 * transaction; writes ask for a writable connection inside a transaction. Inserts go through the
 * adapter built in the constructor, which fixes which column each field goes to. The query methods
 * instead map result columns back to fields by name. removeoldsinger prunes the table by keeping
 * only the ids it is given.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Room.Entitys.artistdetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class artist_dao_Impl implements artist_dao {
  // Database whose connections every method borrows; apart from the insert adapter, the class
  // keeps no other state.
  private final RoomDatabase __db;

  // Built once and reused for every insert; it supplies the INSERT OR REPLACE text and binds an
  // entity's fields to it.
  private final EntityInsertAdapter<artistdetails> __insertAdapterOfartistdetails;

  public artist_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfartistdetails = new EntityInsertAdapter<artistdetails>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means a new row that conflicts on a unique or primary key is not rejected:
        // the old row is deleted and the new one is inserted in its place. The column order here
        // must match the bind indexes below.
        return "INSERT OR REPLACE INTO `artistDetails` (`most_count`,`singer_id`,`singer_image`,`description`,`singer_name`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final artistdetails entity) {
        if (entity.getMost_count() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getMost_count());
        }
        if (entity.getSinger_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSinger_id());
        }
        if (entity.getSinger_image() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSinger_image());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getDescription());
        }
        if (entity.getSinger_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSinger_name());
        }
      }
    };
  }

  @Override
  public void insertartistdetails(final artistdetails artistdetails) {
    // The arguments false, true ask for a writable connection inside a transaction, so the insert
    // either commits or rolls back as a whole.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfartistdetails.insert(_connection, artistdetails);
      return null;
    });
  }

  @Override
  public List<artistdetails> getAllartistDetails() {
    // Read-only and no transaction, as for every query here.
    final String _sql = "SELECT * FROM artistDetails";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indices are looked up by name once, before the loop, so the mapping does not
        // depend on the table's column order. getColumnIndexOrThrow fails at once if a column is
        // missing.
        final int _columnIndexOfMostCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "most_count");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSingerImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_image");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final List<artistdetails> _result = new ArrayList<artistdetails>();
        // Each step moves to the next row. An empty table yields an empty list, never null.
        while (_stmt.step()) {
          final artistdetails _item;
          final String _tmpMost_count;
          if (_stmt.isNull(_columnIndexOfMostCount)) {
            _tmpMost_count = null;
          } else {
            _tmpMost_count = _stmt.getText(_columnIndexOfMostCount);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSinger_image;
          if (_stmt.isNull(_columnIndexOfSingerImage)) {
            _tmpSinger_image = null;
          } else {
            _tmpSinger_image = _stmt.getText(_columnIndexOfSingerImage);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          _item = new artistdetails(_tmpMost_count,_tmpSinger_id,_tmpSinger_image,_tmpDescription,_tmpSinger_name);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a lookup or read throws.
        _stmt.close();
      }
    });
  }

  @Override
  public artistdetails getSingerDetails(final String id) {
    // Only the first matching row is mapped, and null is returned if no row matches. A null id
    // binds NULL, and singer_id = NULL is never true in SQL, so that case also returns null.
    final String _sql = "SELECT * FROM artistDetails WHERE singer_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfMostCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "most_count");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSingerImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_image");
        final int _columnIndexOfDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "description");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final artistdetails _result;
        if (_stmt.step()) {
          final String _tmpMost_count;
          if (_stmt.isNull(_columnIndexOfMostCount)) {
            _tmpMost_count = null;
          } else {
            _tmpMost_count = _stmt.getText(_columnIndexOfMostCount);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSinger_image;
          if (_stmt.isNull(_columnIndexOfSingerImage)) {
            _tmpSinger_image = null;
          } else {
            _tmpSinger_image = _stmt.getText(_columnIndexOfSingerImage);
          }
          final String _tmpDescription;
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null;
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          _result = new artistdetails(_tmpMost_count,_tmpSinger_id,_tmpSinger_image,_tmpDescription,_tmpSinger_name);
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
  public boolean checkIftheartistisAvilabele(final String singer_id) {
    final String _sql = "SELECT * FROM artistDetails WHERE singer_id = ?";
    return (Boolean) DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (singer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_id);
        }
        final boolean _result;
        // Existence check: the result is true as soon as step finds one row, and no column is
        // read. For a null singer_id the result is false, because = NULL matches nothing.
        if (_stmt.step()) {
          _result = true;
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
  public void removeoldsinger(final List<String> singerid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The placeholder count comes from the list at call time. For example, three ids give NOT IN
    // (?,?,?), and the loop binds them at indices 1 to 3 in list order. An empty list gives NOT IN
    // (), which SQLite treats as true for every row, so every row is deleted. A null element makes
    // NOT IN unknown for any row that matches no other id, so such rows are kept.
    _stringBuilder.append("DELETE FROM artistDetails WHERE singer_id NOT IN (");
    final int _inputSize = singerid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (String _item : singerid) {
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

  @Override
  public void updateartistDetails(final String most_count, final String singer_id,
      final String singer_image, final String description, final String singer_name) {
    // Binding follows the SQL order, not the parameter order: singer_id is bound last, at index 5,
    // as the WHERE key. If no row has that id, nothing changes and no row is inserted.
    final String _sql = "UPDATE artistDetails SET most_count = ?,singer_image = ?,description = ?,singer_name = ? WHERE singer_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (most_count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, most_count);
        }
        _argIndex = 2;
        if (singer_image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_image);
        }
        _argIndex = 3;
        if (description == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, description);
        }
        _argIndex = 4;
        if (singer_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_name);
        }
        _argIndex = 5;
        if (singer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every column is written and read as plain text.
    return Collections.emptyList();
  }
}
