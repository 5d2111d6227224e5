/*
 * Stores and looks up Church_event_notify rows in a Room database, and every query names a row by
 * the pair of id and flag. Each method runs its SQL synchronously through DBUtil.performBlocking
 * on the shared __db, so callers wait until the work has finished. put_notification writes through
 * one insert adapter built in the constructor. The read methods prepare a statement, bind id and
 * flag, step it and close it in a finally block, and remove_notification deletes the matching rows
 * the same way. A null id binds SQL NULL, which SQL equality never matches, so calls with a null
 * id find nothing and delete nothing.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Church_event_notify_dao_Impl implements Church_event_notify_dao {
  // Database that every query and write runs against, and the source of the connection handed to
  // each lambda.
  private final RoomDatabase __db;

  // Created once in the constructor and reused by each put_notification call.
  private final EntityInsertAdapter<Church_event_notify> __insertAdapterOfChurch_event_notify;

  public Church_event_notify_dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // bind fills placeholders 1 to 7 in the same order as the column list in createQuery; if one
    // is reordered without the other, values land in the wrong columns.
    this.__insertAdapterOfChurch_event_notify = new EntityInsertAdapter<Church_event_notify>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final Church_event_notify entity) {
        // The nullable text fields (id, title, subtitle) bind SQL NULL rather than passing null to
        // bindText, while the numeric fields are bound directly as longs, so the int timeIndex and
        // flag widen without loss.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getNotify_id());
        statement.bindLong(3, entity.getTimestamp());
        statement.bindLong(4, entity.getTimeIndex());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getSubtitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSubtitle());
        }
        statement.bindLong(7, entity.getFlag());
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that when the new row clashes with an existing one on a unique or
        // primary key, SQLite deletes the old row and inserts this one, so writing the same
        // notification again overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `Church_event_notify` (`id`,`notify_id`,`timestamp`,`timeIndex`,`title`,`subtitle`,`flag`) VALUES (?,?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void put_notification(final Church_event_notify church_event_notify) {
    // The arguments false, true ask for a writable connection inside a transaction, so the row is
    // stored completely or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfChurch_event_notify.insert(_connection, church_event_notify);
      return null;
    });
  }

  @Override
  public boolean is_notification_present(final String id, final int flag) {
    // EXISTS always yields exactly one row, holding 1 when a row with this id and flag exists and
    // 0 otherwise, so the first step normally succeeds and the false branch is only a fallback.
    final String _sql = "SELECT EXISTS(SELECT 1 FROM Church_event_notify WHERE id = ? AND flag = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flag);
        final boolean _result;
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
  public int get_timeIndex(final String id, final int flag) {
    // The query has no ORDER BY, so if several rows share id and flag, the value comes from the
    // first row SQLite returns.
    final String _sql = "SELECT timeIndex FROM Church_event_notify WHERE id = ? AND flag = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flag);
        final int _result;
        if (_stmt.step()) {
          // The column is read as a long and narrowed to int, so values outside the int range
          // would wrap.
          _result = (int) (_stmt.getLong(0));
        } else {
          // 0 is returned both when no row matches and when the stored timeIndex is 0; to tell the
          // two apart, check is_notification_present first.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public @NonNull List<Church_event_notify> get_all_active_notification() {
    // Reads every row, with no filter on flag or on anything else and no ORDER BY, so the rows
    // come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM Church_event_notify";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop, so the column order of
        // SELECT * does not matter; a missing column throws here instead of producing wrong data.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNotifyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notify_id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeIndex");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final List<Church_event_notify> _result = new ArrayList<Church_event_notify>();
        // Each step moves to the next row, so an empty table leaves the loop at once and returns
        // an empty list, never null.
        while (_stmt.step()) {
          final Church_event_notify _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final long _tmpNotify_id;
          _tmpNotify_id = _stmt.getLong(_columnIndexOfNotifyId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpTimeIndex;
          _tmpTimeIndex = (int) (_stmt.getLong(_columnIndexOfTimeIndex));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final int _tmpFlag;
          _tmpFlag = (int) (_stmt.getLong(_columnIndexOfFlag));
          _item = new Church_event_notify(_tmpId,_tmpNotify_id,_tmpTimestamp,_tmpTimeIndex,_tmpTitle,_tmpSubtitle,_tmpFlag);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public long get_set_notification_timestamp(final String id, final int flag) {
    final String _sql = "SELECT timestamp FROM Church_event_notify WHERE id = ? AND flag = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flag);
        final long _result;
        if (_stmt.step()) {
          _result = _stmt.getLong(0);
        } else {
          // 0L is returned when no row matches, which includes every call with a null id.
          _result = 0L;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Church_event_notify get_notification_details(final String id, final int flag) {
    final String _sql = "SELECT * FROM Church_event_notify WHERE id = ? AND flag = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flag);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfNotifyId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notify_id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfTimeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeIndex");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfSubtitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subtitle");
        final int _columnIndexOfFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "flag");
        final Church_event_notify _result;
        // The statement is stepped once, so at most one row is mapped even if several rows share
        // id and flag.
        if (_stmt.step()) {
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final long _tmpNotify_id;
          _tmpNotify_id = _stmt.getLong(_columnIndexOfNotifyId);
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpTimeIndex;
          _tmpTimeIndex = (int) (_stmt.getLong(_columnIndexOfTimeIndex));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpSubtitle;
          if (_stmt.isNull(_columnIndexOfSubtitle)) {
            _tmpSubtitle = null;
          } else {
            _tmpSubtitle = _stmt.getText(_columnIndexOfSubtitle);
          }
          final int _tmpFlag;
          _tmpFlag = (int) (_stmt.getLong(_columnIndexOfFlag));
          _result = new Church_event_notify(_tmpId,_tmpNotify_id,_tmpTimestamp,_tmpTimeIndex,_tmpTitle,_tmpSubtitle,_tmpFlag);
        } else {
          // null is returned when no row matches, so callers must check the result before using
          // it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void remove_notification(final String id, final int flag) {
    final String _sql = "DELETE FROM Church_event_notify WHERE id = ? AND flag = ?";
    // Runs in a write transaction; deleting zero rows is not an error, so removing a notification
    // that is absent changes nothing.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, flag);
        // A single step executes the DELETE, which returns no rows.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed, because every field is bound and read as plain text or
    // integer.
    return Collections.emptyList();
  }
}
