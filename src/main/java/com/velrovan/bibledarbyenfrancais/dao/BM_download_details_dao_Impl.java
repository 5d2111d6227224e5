/*
 * Turns each BM_download_details call into a SQLite statement on the RoomDatabase passed in,
 * binding arguments by position and mapping result rows to entities by column name. Writes run
 * through DBUtil.performBlocking inside a transaction, and reads run read-only. Both block the
 * calling thread until SQLite returns. The insert reuses one adapter built in the constructor,
 * while every other method prepares and closes its own statement on each call.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for BM_download_details, one row per downloaded music file.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class BM_download_details_dao_Impl implements BM_download_details_dao {
  // The database every statement runs on. The caller owns it, and nothing here closes it.
  private final RoomDatabase __db;

  // Built once and reused for every insert, so the INSERT text and its binding rules live in one
  // place.
  private final EntityInsertAdapter<BM_download_details> __insertAdapterOfBM_download_details;

  public BM_download_details_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfBM_download_details = new EntityInsertAdapter<BM_download_details>() {
      @Override
      protected @NonNull String createQuery() {
        // The nine placeholders follow the column list in order. nullif(?, 0) stores a P_id of 0
        // as NULL, so a new entity left at P_id 0 gets a key chosen by SQLite. A non-zero P_id
        // that already exists makes OR REPLACE overwrite that row.
        return "INSERT OR REPLACE INTO `BM_download_details` (`P_id`,`id`,`language_id`,`musicDuration`,`music_name`,`music_thumbimage`,`music_url`,`local_path`,`music_author`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final BM_download_details entity) {
        // P_id is a plain int, so it can never be null and is bound directly.
        statement.bindLong(1, entity.getP_id());
        // Every string field follows the same pattern: a null value is bound as SQL NULL instead
        // of being passed to bindText. Indexes 2 through 9 must stay in step with the column list
        // in createQuery.
        if (entity.getId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getId());
        }
        if (entity.getLanguage_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getLanguage_id());
        }
        if (entity.getMusicDuration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getMusicDuration());
        }
        if (entity.getMusic_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMusic_name());
        }
        if (entity.getMusic_thumbimage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getMusic_thumbimage());
        }
        if (entity.getMusic_url() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getMusic_url());
        }
        if (entity.getLocal_path() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getLocal_path());
        }
        if (entity.getMusic_author() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getMusic_author());
        }
      }
    };
  }

  @Override
  public void BM_download_insert(final BM_download_details details) {
    // The arguments are the database, read-only false and in-transaction true. A failing insert is
    // rolled back, and its exception reaches the caller.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfBM_download_details.insert(_connection, details);
      return null;
    });
  }

  @Override
  public List<BM_download_details> BM_download_getdetailss() {
    final String _sql = "SELECT * FROM BM_download_details";
    // Read-only and without a transaction, since a single SELECT writes nothing.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the mapping does not
        // depend on the column order of SELECT *. A missing column throws here instead of filling
        // the wrong field.
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "P_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLanguageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_id");
        final int _columnIndexOfMusicDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "musicDuration");
        final int _columnIndexOfMusicName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_name");
        final int _columnIndexOfMusicThumbimage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_thumbimage");
        final int _columnIndexOfMusicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_url");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_path");
        final int _columnIndexOfMusicAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_author");
        // The list starts empty, so an empty table yields an empty list, not null.
        final List<BM_download_details> _result = new ArrayList<BM_download_details>();
        while (_stmt.step()) {
          final BM_download_details _item;
          final int _tmpP_id;
          // SQLite integers come back as long and are narrowed to the entity's int key.
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          final String _tmpId;
          // Each text column is checked for NULL first, so a NULL cell becomes a null field
          // instead of reaching getText.
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLanguage_id;
          if (_stmt.isNull(_columnIndexOfLanguageId)) {
            _tmpLanguage_id = null;
          } else {
            _tmpLanguage_id = _stmt.getText(_columnIndexOfLanguageId);
          }
          final String _tmpMusicDuration;
          if (_stmt.isNull(_columnIndexOfMusicDuration)) {
            _tmpMusicDuration = null;
          } else {
            _tmpMusicDuration = _stmt.getText(_columnIndexOfMusicDuration);
          }
          final String _tmpMusic_name;
          if (_stmt.isNull(_columnIndexOfMusicName)) {
            _tmpMusic_name = null;
          } else {
            _tmpMusic_name = _stmt.getText(_columnIndexOfMusicName);
          }
          final String _tmpMusic_thumbimage;
          if (_stmt.isNull(_columnIndexOfMusicThumbimage)) {
            _tmpMusic_thumbimage = null;
          } else {
            _tmpMusic_thumbimage = _stmt.getText(_columnIndexOfMusicThumbimage);
          }
          final String _tmpMusic_url;
          if (_stmt.isNull(_columnIndexOfMusicUrl)) {
            _tmpMusic_url = null;
          } else {
            _tmpMusic_url = _stmt.getText(_columnIndexOfMusicUrl);
          }
          final String _tmpLocal_path;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null;
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath);
          }
          final String _tmpMusic_author;
          if (_stmt.isNull(_columnIndexOfMusicAuthor)) {
            _tmpMusic_author = null;
          } else {
            _tmpMusic_author = _stmt.getText(_columnIndexOfMusicAuthor);
          }
          // The arguments follow the entity constructor's parameter order. Swapping two of the
          // strings would still compile but would store values in the wrong fields.
          _item = new BM_download_details(_tmpP_id,_tmpId,_tmpLanguage_id,_tmpMusicDuration,_tmpMusic_name,_tmpMusic_thumbimage,_tmpMusic_url,_tmpLocal_path,_tmpMusic_author);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The finally block releases the statement even when reading a row throws.
        _stmt.close();
      }
    });
  }

  @Override
  public BM_download_details BM_download_getdetails(final String id) {
    final String _sql = "SELECT * FROM BM_download_details WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as NULL. Since id = NULL is never true in SQL, the lookup finds no
        // row and the method returns null.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        final int _columnIndexOfPId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "P_id");
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLanguageId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_id");
        final int _columnIndexOfMusicDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "musicDuration");
        final int _columnIndexOfMusicName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_name");
        final int _columnIndexOfMusicThumbimage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_thumbimage");
        final int _columnIndexOfMusicUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_url");
        final int _columnIndexOfLocalPath = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "local_path");
        final int _columnIndexOfMusicAuthor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_author");
        final BM_download_details _result;
        // Only the first row is read. If several rows share an id, SQLite decides which one comes
        // first.
        if (_stmt.step()) {
          final int _tmpP_id;
          _tmpP_id = (int) (_stmt.getLong(_columnIndexOfPId));
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final String _tmpLanguage_id;
          if (_stmt.isNull(_columnIndexOfLanguageId)) {
            _tmpLanguage_id = null;
          } else {
            _tmpLanguage_id = _stmt.getText(_columnIndexOfLanguageId);
          }
          final String _tmpMusicDuration;
          if (_stmt.isNull(_columnIndexOfMusicDuration)) {
            _tmpMusicDuration = null;
          } else {
            _tmpMusicDuration = _stmt.getText(_columnIndexOfMusicDuration);
          }
          final String _tmpMusic_name;
          if (_stmt.isNull(_columnIndexOfMusicName)) {
            _tmpMusic_name = null;
          } else {
            _tmpMusic_name = _stmt.getText(_columnIndexOfMusicName);
          }
          final String _tmpMusic_thumbimage;
          if (_stmt.isNull(_columnIndexOfMusicThumbimage)) {
            _tmpMusic_thumbimage = null;
          } else {
            _tmpMusic_thumbimage = _stmt.getText(_columnIndexOfMusicThumbimage);
          }
          final String _tmpMusic_url;
          if (_stmt.isNull(_columnIndexOfMusicUrl)) {
            _tmpMusic_url = null;
          } else {
            _tmpMusic_url = _stmt.getText(_columnIndexOfMusicUrl);
          }
          final String _tmpLocal_path;
          if (_stmt.isNull(_columnIndexOfLocalPath)) {
            _tmpLocal_path = null;
          } else {
            _tmpLocal_path = _stmt.getText(_columnIndexOfLocalPath);
          }
          final String _tmpMusic_author;
          if (_stmt.isNull(_columnIndexOfMusicAuthor)) {
            _tmpMusic_author = null;
          } else {
            _tmpMusic_author = _stmt.getText(_columnIndexOfMusicAuthor);
          }
          _result = new BM_download_details(_tmpP_id,_tmpId,_tmpLanguage_id,_tmpMusicDuration,_tmpMusic_name,_tmpMusic_thumbimage,_tmpMusic_url,_tmpLocal_path,_tmpMusic_author);
        } else {
          // No matching row gives null, for example an id already removed by BM_download_delete.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void BM_download_delete(final String id) {
    final String _sql = "DELETE FROM BM_download_details WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id binds NULL, which matches no row, so nothing is deleted.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        // A single step runs the DELETE. An id with no row is not an error and changes nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void BM_download_deletebylist(final List<String> local_path) {
    // The SQL is rebuilt on each call because the number of placeholders follows the list size:
    // three paths give IN (?,?,?).
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM BM_download_details WHERE local_path IN ");
    _stringBuilder.append("(");
    // The size is read here, before the lambda binds the values. The list must keep the same
    // length until binding is done, or placeholders and bound values would not match.
    final int _inputSize = local_path.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Values are bound from index 1 in list order. A null path binds NULL, which equals no
        // stored local_path.
        for (String _item : local_path) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step deletes all the listed paths together, inside one transaction.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // No type converters are needed, since every column maps to an int or a String.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
