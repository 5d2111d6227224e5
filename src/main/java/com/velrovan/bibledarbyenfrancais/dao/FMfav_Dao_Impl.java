/*
 * Keeps rows of FM entries (name, image, streaming URL, and location and language ids) in the Room
 * table FMfavTable. The code offers one insert path, lookups by id, a full list sorted by p_id, a
 * live search and a delete by id. The blocking methods run through DBUtil.performBlocking on the
 * shared __db and return only after the SQL finishes, while searchItems returns a Flow that runs
 * its query again whenever FMfavTable changes. Each read prepares a statement, binds its
 * parameters, maps rows into Fm_fav_table (with NULL text read as Java null) and closes the
 * statement in a finally block. Nine columns hold text, and p_id is the only integer column.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FMfav_Dao_Impl implements FMfav_Dao {
  // Database shared by every method; it supplies the connection passed to each lambda and the
  // table-change tracking that the Flow from searchItems relies on.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by each inserFavFM call.
  private final EntityInsertAdapter<Fm_fav_table> __insertAdapterOfFm_fav_table;

  public FMfav_Dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // bind fills placeholders 1 to 10 in the same order as the column list in createQuery; the ten
    // positions must stay aligned, or values land in the wrong columns.
    this.__insertAdapterOfFm_fav_table = new EntityInsertAdapter<Fm_fav_table>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Fm_fav_table entity) {
        // Each nullable text field binds SQL NULL when it is absent, rather than passing null to
        // bindText.
        if (entity.getCity_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCity_id());
        }
        if (entity.getCountry_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCountry_id());
        }
        if (entity.getFm_image() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getFm_image());
        }
        if (entity.getFm_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getFm_name());
        }
        if (entity.getFm_streaming_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getFm_streaming_url());
        }
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
        if (entity.getLanguage_code() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getLanguage_code());
        }
        if (entity.getLanguage_id() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLanguage_id());
        }
        if (entity.getState_id() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getState_id());
        }
        // p_id is bound last, as a long, into the placeholder wrapped in nullif in the query.
        statement.bindLong(10, entity.getP_id());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) stores NULL when p_id is 0 and the value itself otherwise, so 0 becomes
        // NULL and 7 stays 7; if p_id is the table's INTEGER PRIMARY KEY, the NULL lets SQLite
        // assign the next rowid. OR REPLACE overwrites an existing row that clashes on a unique or
        // primary key.
        return "INSERT OR REPLACE INTO `FMfavTable` (`city_id`,`country_id`,`fm_image`,`fm_name`,`fm_streaming_url`,`id`,`language_code`,`language_id`,`state_id`,`p_id`) VALUES (?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }
    };
  }

  @Override
  public void inserFavFM(final Fm_fav_table churchFa) {
    // Uses a writable connection inside a transaction, so the row is stored completely or not at
    // all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfFm_fav_table.insert(_connection, churchFa);
      return null;
    });
  }

  @Override
  public @NonNull List<Fm_fav_table> getAllFMFav() {
    // Highest p_id first: rows with p_id 3, 1 and 2 come back in the order 3, 2, 1.
    final String _sql = "SELECT * FROM FMfavTable ORDER BY p_id DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before reading, so the column order of
        // SELECT * does not matter; a missing column throws here.
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_id");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfFmImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_image");
        final int _columnIndexOfFmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_name");
        final int _columnIndexOfFmStreamingUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_streaming_url");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfLanguageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_id");
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_id");
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p_id");
        final List<Fm_fav_table> _result = new ArrayList<Fm_fav_table>();
        // The loop builds one Fm_fav_table per row, so an empty table yields an empty list, not
        // null.
        while (_stmt.step()) {
          final Fm_fav_table _item;
          final String _tmpCity_id;
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpCity_id = null;
          } else {
            _tmpCity_id = _stmt.getText(_columnIndexOfCityId);
          }
          final String _tmpCountry_id;
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountry_id = null;
          } else {
            _tmpCountry_id = _stmt.getText(_columnIndexOfCountryId);
          }
          final String _tmpFm_image;
          if (_stmt.isNull(_columnIndexOfFmImage)) {
            _tmpFm_image = null;
          } else {
            _tmpFm_image = _stmt.getText(_columnIndexOfFmImage);
          }
          final String _tmpFm_name;
          if (_stmt.isNull(_columnIndexOfFmName)) {
            _tmpFm_name = null;
          } else {
            _tmpFm_name = _stmt.getText(_columnIndexOfFmName);
          }
          final String _tmpFm_streaming_url;
          if (_stmt.isNull(_columnIndexOfFmStreamingUrl)) {
            _tmpFm_streaming_url = null;
          } else {
            _tmpFm_streaming_url = _stmt.getText(_columnIndexOfFmStreamingUrl);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpLanguage_id;
          if (_stmt.isNull(_columnIndexOfLanguageId)) {
            _tmpLanguage_id = null;
          } else {
            _tmpLanguage_id = _stmt.getText(_columnIndexOfLanguageId);
          }
          final String _tmpState_id;
          if (_stmt.isNull(_columnIndexOfStateId)) {
            _tmpState_id = null;
          } else {
            _tmpState_id = _stmt.getText(_columnIndexOfStateId);
          }
          final int _tmpP_id;
          // p_id is read as a long and narrowed to int, so values beyond the int range would wrap.
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          // The constructor arguments follow the column order of the insert: city, country, image,
          // name, streaming URL, id, language code, language id, state, p_id.
          _item = new Fm_fav_table(_tmpCity_id,_tmpCountry_id,_tmpFm_image,_tmpFm_name,_tmpFm_streaming_url,_tmpId,_tmpLanguage_code,_tmpLanguage_id,_tmpState_id,_tmpP_id);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Fm_fav_table getSingleFMFav(final String id) {
    // Matches on id only and has no ORDER BY, so when several rows share an id the first row
    // SQLite returns is used; a null id matches nothing.
    final String _sql = "SELECT * FROM FMfavTable WHERE id = ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_id");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfFmImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_image");
        final int _columnIndexOfFmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_name");
        final int _columnIndexOfFmStreamingUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_streaming_url");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfLanguageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_id");
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_id");
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p_id");
        final Fm_fav_table _result;
        // The statement is stepped once, so at most one row becomes the result.
        if (_stmt.step()) {
          final String _tmpCity_id;
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpCity_id = null;
          } else {
            _tmpCity_id = _stmt.getText(_columnIndexOfCityId);
          }
          final String _tmpCountry_id;
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountry_id = null;
          } else {
            _tmpCountry_id = _stmt.getText(_columnIndexOfCountryId);
          }
          final String _tmpFm_image;
          if (_stmt.isNull(_columnIndexOfFmImage)) {
            _tmpFm_image = null;
          } else {
            _tmpFm_image = _stmt.getText(_columnIndexOfFmImage);
          }
          final String _tmpFm_name;
          if (_stmt.isNull(_columnIndexOfFmName)) {
            _tmpFm_name = null;
          } else {
            _tmpFm_name = _stmt.getText(_columnIndexOfFmName);
          }
          final String _tmpFm_streaming_url;
          if (_stmt.isNull(_columnIndexOfFmStreamingUrl)) {
            _tmpFm_streaming_url = null;
          } else {
            _tmpFm_streaming_url = _stmt.getText(_columnIndexOfFmStreamingUrl);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpLanguage_id;
          if (_stmt.isNull(_columnIndexOfLanguageId)) {
            _tmpLanguage_id = null;
          } else {
            _tmpLanguage_id = _stmt.getText(_columnIndexOfLanguageId);
          }
          final String _tmpState_id;
          if (_stmt.isNull(_columnIndexOfStateId)) {
            _tmpState_id = null;
          } else {
            _tmpState_id = _stmt.getText(_columnIndexOfStateId);
          }
          final int _tmpP_id;
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          _result = new Fm_fav_table(_tmpCity_id,_tmpCountry_id,_tmpFm_image,_tmpFm_name,_tmpFm_streaming_url,_tmpId,_tmpLanguage_code,_tmpLanguage_id,_tmpState_id,_tmpP_id);
        } else {
          // null is returned when no row has this id, so callers must check the result before
          // using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean getSingleFMFavBoolean(final String id) {
    // SELECT 1 yields a row holding 1 for each match, so the result is true exactly when at least
    // one row has this id, and no full row is read.
    final String _sql = "SELECT 1 FROM FMfavTable WHERE id = ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // No matching row, which includes every call with a null id, gives false.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Flow<List<Fm_fav_table>> searchItems(final String query) {
    // The same query fills both placeholders. A non-empty query matches names that contain it
    // anywhere: "jazz" finds "Radio Jazz", because SQLite LIKE ignores ASCII case by default. An
    // empty query makes ? = '' true, so every row is returned. A null query makes both tests NULL,
    // so no rows match, and % or _ inside the query act as wildcards.
    final String _sql = "SELECT * FROM FMfavTable WHERE fm_name LIKE '%' || ? || '%' OR ? = ''";
    // createFlow watches FMfavTable and runs this block again, emitting a fresh list, whenever
    // that table changes; false means the read is not wrapped in a transaction. The query value is
    // captured once, so a different search needs a new call.
    return FlowUtil.createFlow(__db, false, new String[] {"FMfavTable"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is bound twice because the SQL uses two separate placeholders for it.
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, query);
        }
        final int _columnIndexOfCityId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "city_id");
        final int _columnIndexOfCountryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country_id");
        final int _columnIndexOfFmImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_image");
        final int _columnIndexOfFmName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_name");
        final int _columnIndexOfFmStreamingUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fm_streaming_url");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfLanguageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_id");
        final int _columnIndexOfStateId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state_id");
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "p_id");
        // Rows come back in no set order, because the query has no ORDER BY.
        final List<Fm_fav_table> _result = new ArrayList<Fm_fav_table>();
        while (_stmt.step()) {
          final Fm_fav_table _item;
          final String _tmpCity_id;
          if (_stmt.isNull(_columnIndexOfCityId)) {
            _tmpCity_id = null;
          } else {
            _tmpCity_id = _stmt.getText(_columnIndexOfCityId);
          }
          final String _tmpCountry_id;
          if (_stmt.isNull(_columnIndexOfCountryId)) {
            _tmpCountry_id = null;
          } else {
            _tmpCountry_id = _stmt.getText(_columnIndexOfCountryId);
          }
          final String _tmpFm_image;
          if (_stmt.isNull(_columnIndexOfFmImage)) {
            _tmpFm_image = null;
          } else {
            _tmpFm_image = _stmt.getText(_columnIndexOfFmImage);
          }
          final String _tmpFm_name;
          if (_stmt.isNull(_columnIndexOfFmName)) {
            _tmpFm_name = null;
          } else {
            _tmpFm_name = _stmt.getText(_columnIndexOfFmName);
          }
          final String _tmpFm_streaming_url;
          if (_stmt.isNull(_columnIndexOfFmStreamingUrl)) {
            _tmpFm_streaming_url = null;
          } else {
            _tmpFm_streaming_url = _stmt.getText(_columnIndexOfFmStreamingUrl);
          }
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpLanguage_id;
          if (_stmt.isNull(_columnIndexOfLanguageId)) {
            _tmpLanguage_id = null;
          } else {
            _tmpLanguage_id = _stmt.getText(_columnIndexOfLanguageId);
          }
          final String _tmpState_id;
          if (_stmt.isNull(_columnIndexOfStateId)) {
            _tmpState_id = null;
          } else {
            _tmpState_id = _stmt.getText(_columnIndexOfStateId);
          }
          final int _tmpP_id;
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          _item = new Fm_fav_table(_tmpCity_id,_tmpCountry_id,_tmpFm_image,_tmpFm_name,_tmpFm_streaming_url,_tmpId,_tmpLanguage_code,_tmpLanguage_id,_tmpState_id,_tmpP_id);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteFavFM(final String id) {
    // Removes every row with this id; when none matches, which includes every call with a null id,
    // nothing is deleted and no error is raised.
    final String _sql = "DELETE FROM FMfavTable WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step executes the DELETE.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because each field maps straight to TEXT or INTEGER.
    return Collections.emptyList();
  }
}
