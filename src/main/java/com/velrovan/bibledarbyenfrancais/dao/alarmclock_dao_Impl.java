/*
 * Stores, finds, switches and deletes alarm rows in the SQLite table alarmclockentity through
 * Room's connection API, turning each alarmclockentity into 20 bound column values and back again.
 * Two adapters built in the constructor hold the insert-or-replace statement and the update-by-id
 * statement. The query methods each prepare their own SQL inside DBUtil.performBlocking, bind
 * arguments in placeholder order, step the statement and close it in a finally block. Reads ask
 * for a read-only connection with no transaction and copy each row into a new entity, with flags
 * stored as 1 and 0; writes ask for a writable connection inside a transaction. Bulk deletes and
 * updates expand an IN clause to one placeholder per list element before the connection is taken.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmclockentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data-access implementation for the alarmclockentity table, where each interface method is
 * answered by one SQL statement run on a connection obtained through __db. Apart from its three
 * final fields, set once in the constructor, the class keeps no state, so one instance can serve
 * every call. The suppressed warnings cover unchecked and deprecated usages and do not change
 * behaviour.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class alarmclock_dao_Impl implements alarmclock_dao {
  // Database handle passed to every DBUtil.performBlocking call; together with the two flags given
  // there, it decides which connection a call receives and whether the work runs inside a
  // transaction. It is never reassigned after construction.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by addNewAlarm. Its createQuery text and its bind
  // order must stay in step, because the nth ? in the INSERT receives the nth bound value and a
  // mismatch would store values in the wrong columns without any error.
  private final EntityInsertAdapter<alarmclockentity> __insertAdapterOfalarmclockentity;

  // Used only by updateAlarm. It binds all 20 columns and then the id again for the WHERE clause,
  // so its bind method fills 21 slots against the 21 placeholders in its UPDATE text.
  private final EntityDeleteOrUpdateAdapter<alarmclockentity> __updateAdapterOfalarmclockentity;

  // Builds both adapters up front so later calls only bind values. No database work runs here; the
  // first query happens when one of the DAO methods is called.
  public alarmclock_dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    this.__insertAdapterOfalarmclockentity = new EntityInsertAdapter<alarmclockentity>() {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `alarmclockentity` (`id`,`timestamp`,`hour`,`minite`,`isAlarmActive`,`alarmTitle`,`isSnoozeEnable`,`snoozeTime`,`isRepeatEnable`,`mon`,`tue`,`wed`,`thu`,`fri`,`sat`,`sun`,`empojiIndex`,`setBeforeNotification`,`alarmSound`,`isVibrationEnable`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 20 placeholders in the same order as the column list: slot 1 is id, slot 2
      // timestamp, and so on through slot 20 for isVibrationEnable. Adding or moving a column
      // means changing the SQL list, these indexes, the update adapter and every reader together,
      // otherwise values land in the wrong columns silently.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final alarmclockentity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getHour());
        statement.bindLong(4, entity.getMinite());
        // SQLite has no boolean type, so each flag is written as 1 for true and 0 for false; every
        // reader in this class turns it back with != 0, and every write in this class stores only
        // 0 or 1 in flag columns.
        final int _tmp = entity.isAlarmActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        // A null title is stored as NULL rather than as some placeholder text; readers check
        // isNull before calling getText and hand back null, so a null title round-trips as null.
        if (entity.getAlarmTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAlarmTitle());
        }
        final int _tmp_1 = entity.isSnoozeEnable() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getSnoozeTime());
        final int _tmp_2 = entity.isRepeatEnable() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        // The seven day flags go to slots 10 to 16, Monday first and Sunday last. For an alarm set
        // only on Monday and Friday, slots 10 to 16 hold 1, 0, 0, 0, 1, 0, 0.
        final int _tmp_3 = entity.getMon() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.getTue() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.getWed() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.getThu() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.getFri() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getSat() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.getSun() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        // empojiIndex and setBeforeNotification are ints widened to long for binding; the readers
        // cast them back with (int), so any int value written here reads back unchanged.
        statement.bindLong(17, entity.getEmpojiIndex());
        statement.bindLong(18, entity.getSetBeforeNotification());
        // Same NULL handling as the title: a null sound is stored as NULL and comes back as null
        // from every reader.
        if (entity.getAlarmSound() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getAlarmSound());
        }
        final int _tmp_10 = entity.isVibrationEnable() ? 1 : 0;
        statement.bindLong(20, _tmp_10);
      }
    };
    this.__updateAdapterOfalarmclockentity = new EntityDeleteOrUpdateAdapter<alarmclockentity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT finds the row by the entity's id and rewrites all 20 columns, including
        // id itself with the same value. If the new values break a constraint, the statement is
        // aborted and the error leaves updateAlarm as an exception; if no row has that id, nothing
        // changes and no error is raised.
        return "UPDATE OR ABORT `alarmclockentity` SET `id` = ?,`timestamp` = ?,`hour` = ?,`minite` = ?,`isAlarmActive` = ?,`alarmTitle` = ?,`isSnoozeEnable` = ?,`snoozeTime` = ?,`isRepeatEnable` = ?,`mon` = ?,`tue` = ?,`wed` = ?,`thu` = ?,`fri` = ?,`sat` = ?,`sun` = ?,`empojiIndex` = ?,`setBeforeNotification` = ?,`alarmSound` = ?,`isVibrationEnable` = ? WHERE `id` = ?";
      }

      // Slots 1 to 20 mirror the insert adapter's bind exactly, so any change to the column layout
      // has to be made in both adapters at once.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final alarmclockentity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getTimestamp());
        statement.bindLong(3, entity.getHour());
        statement.bindLong(4, entity.getMinite());
        final int _tmp = entity.isAlarmActive() ? 1 : 0;
        statement.bindLong(5, _tmp);
        if (entity.getAlarmTitle() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getAlarmTitle());
        }
        final int _tmp_1 = entity.isSnoozeEnable() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        statement.bindLong(8, entity.getSnoozeTime());
        final int _tmp_2 = entity.isRepeatEnable() ? 1 : 0;
        statement.bindLong(9, _tmp_2);
        final int _tmp_3 = entity.getMon() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = entity.getTue() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        final int _tmp_5 = entity.getWed() ? 1 : 0;
        statement.bindLong(12, _tmp_5);
        final int _tmp_6 = entity.getThu() ? 1 : 0;
        statement.bindLong(13, _tmp_6);
        final int _tmp_7 = entity.getFri() ? 1 : 0;
        statement.bindLong(14, _tmp_7);
        final int _tmp_8 = entity.getSat() ? 1 : 0;
        statement.bindLong(15, _tmp_8);
        final int _tmp_9 = entity.getSun() ? 1 : 0;
        statement.bindLong(16, _tmp_9);
        statement.bindLong(17, entity.getEmpojiIndex());
        statement.bindLong(18, entity.getSetBeforeNotification());
        if (entity.getAlarmSound() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getAlarmSound());
        }
        final int _tmp_10 = entity.isVibrationEnable() ? 1 : 0;
        statement.bindLong(20, _tmp_10);
        // Slot 21 feeds WHERE `id` = ?. With id 12, slot 1 and slot 21 both hold 12, so the row
        // keeps its key while every other column is replaced by the entity's values.
        statement.bindLong(21, entity.getId());
      }
    };
  }

  // Saves one alarm through the insert adapter. Because of INSERT OR REPLACE, calling it twice
  // with the same non-zero id leaves a single row holding the second entity's values, while
  // calling it twice with id 0 adds two rows with two new keys. Nothing is returned, so a caller
  // that needs the assigned key has to read it back, for example with getPrimaryId.
  @Override
  public void addNewAlarm(final alarmclockentity alarmclockentity) {
    // The flags request a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true), so a failed insert is rolled back and the exception reaches the
    // caller. The call blocks the current thread until the work finishes; the lambda returns null
    // only because performBlocking needs a result value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfalarmclockentity.insert(_connection, alarmclockentity);
      return null;
    });
  }

  // Rewrites the stored alarm whose id equals the entity's id. The id is the only thing used to
  // find the row, so an entity still carrying id 0 after being created updates nothing, because
  // addNewAlarm never stores a row with id 0. The method returns nothing, so callers cannot tell
  // whether a row matched.
  @Override
  public void updateAlarm(final alarmclockentity alarmclockentity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE for this single entity on the connection supplied by
      // performBlocking, inside the transaction requested above.
      __updateAdapterOfalarmclockentity.handle(_connection, alarmclockentity);
      return null;
    });
  }

  // Returns every stored alarm as new entity objects, in whatever order SQLite yields them because
  // the query has no ORDER BY. An empty table gives an empty list, never null. Each call runs its
  // own read, so the list is a snapshot that later inserts or updates do not change.
  @Override
  public List<alarmclockentity> showAllAlarms() {
    final String _sql = "SELECT * FROM alarmclockentity";
    // isReadOnly true and inTransaction false: the read may use a read-only connection and is not
    // wrapped in a transaction of its own. The same flag pair is used by every query method in
    // this class.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement belongs to this connection and is closed in the finally block, so it never
      // outlives the performBlocking call.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Columns are looked up by name rather than by position, so SELECT * keeps working if the
        // table's column order changes; if a named column is absent from the result,
        // getColumnIndexOrThrow throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        // One entity is added per row; for a table with no rows the loop never runs and this empty
        // list is returned.
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        // step moves to the next row and returns false after the last one, which ends the loop;
        // every column of the current row is read before the next step.
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          // SQLite integers come back as long. The cast keeps the low 32 bits, so values written
          // from int fields round-trip exactly, while a stored 4294967297 written by some other
          // means would read back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          // timestamp is the only numeric column kept as long, so its full 64-bit value survives;
          // cutting it to int would lose any value above 2147483647.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          // Any non-zero stored value decodes as true, so 1 and 2 both read as true and only 0
          // reads as false.
          _tmpIsAlarmActive = _tmp != 0;
          final String _tmpAlarmTitle;
          // Only the two text columns are checked for NULL; checking first maps a stored NULL to
          // Java null instead of calling getText on it.
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_1 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_2 != 0;
          final boolean _tmpMon;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_3 != 0;
          final boolean _tmpTue;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_4 != 0;
          final boolean _tmpWed;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_5 != 0;
          final boolean _tmpThu;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_6 != 0;
          final boolean _tmpFri;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_7 != 0;
          final boolean _tmpSat;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_8 != 0;
          final boolean _tmpSun;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_9 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_10 != 0;
          // Arguments are passed by position in the entity constructor's order, which matches the
          // bind order used when writing: id, timestamp, hour, minite, active flag, title, snooze
          // flag, snooze time, repeat flag, the seven days from Monday to Sunday, empojiIndex,
          // setBeforeNotification, sound, vibration. Swapping two arguments of the same type would
          // still compile and would mix up fields.
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup throws or
        // the row mapping fails, so an error never leaves the statement open on the connection.
        _stmt.close();
      }
    });
  }

  // Looks up one alarm by its primary key and returns it, or null when no row has that id. For id
  // 3 with no such row the result is null rather than an exception, so callers must check before
  // use.
  @Override
  public alarmclockentity getDetailsById(final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The single ? is slot 1; the int id is widened to long for binding, so id 3 matches a
        // stored 3 exactly.
        _stmt.bindLong(_argIndex, id);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final alarmclockentity _result;
        // Only one step is taken, so only the first row is mapped. Because id is the key the
        // UPDATE adapter matches on, at most one row can share a given id.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_1 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_2 != 0;
          final boolean _tmpMon;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_3 != 0;
          final boolean _tmpTue;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_4 != 0;
          final boolean _tmpWed;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_5 != 0;
          final boolean _tmpThu;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_6 != 0;
          final boolean _tmpFri;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_7 != 0;
          final boolean _tmpSat;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_8 != 0;
          final boolean _tmpSun;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_9 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_10 != 0;
          _result = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        } else {
          // No row for this id: null is returned rather than a default entity.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the alarms whose isAlarmActive equals the flag: true gives the enabled alarms and
  // false the disabled ones. It runs the same SQL as getActiveAlarmList, so both return the same
  // rows for the same flag.
  @Override
  public List<alarmclockentity> getActiveAlarms(final boolean isactive) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag becomes 1 or 0 to compare with the stored value; since this class writes only 0
        // or 1 to flag columns, passing true matches exactly the rows that read back as active.
        final int _tmp = isactive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          // _tmp already holds the bound argument, so the per-row temporaries here start at
          // _tmp_1; these are local names only and decode each row exactly as in showAllAlarms.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_1 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_2 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_3 != 0;
          final boolean _tmpMon;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_4 != 0;
          final boolean _tmpTue;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_5 != 0;
          final boolean _tmpWed;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_6 != 0;
          final boolean _tmpThu;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_7 != 0;
          final boolean _tmpFri;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_8 != 0;
          final boolean _tmpSat;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_9 != 0;
          final boolean _tmpSun;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_10 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_11 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every alarm whose timestamp equals the given value exactly; no range or rounding is
  // applied, so 1000 and 1001 are different keys. Several rows may share one timestamp, and all of
  // them are returned in no fixed order, or an empty list when none match.
  @Override
  public List<alarmclockentity> getAllReapeatTimeStamp(final long timestamp) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE timestamp = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // timestamp is bound as a long, keeping all 64 bits for the equality test.
        _stmt.bindLong(_argIndex, timestamp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_1 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_2 != 0;
          final boolean _tmpMon;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_3 != 0;
          final boolean _tmpTue;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_4 != 0;
          final boolean _tmpWed;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_5 != 0;
          final boolean _tmpThu;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_6 != 0;
          final boolean _tmpFri;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_7 != 0;
          final boolean _tmpSat;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_8 != 0;
          final boolean _tmpSun;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_9 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_10 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same timestamp lookup as getAllReapeatTimeStamp but reads only column 0 of the first
  // matching row. It returns false when no row has this timestamp and also false when a row exists
  // but its first column holds 0; it returns true only for a match whose first column is non-zero.
  @Override
  public boolean checkIsUpdateOrInsert(final long timestamp) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE timestamp = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        final boolean _result;
        // Only the first matching row counts; with two rows at the same timestamp the second is
        // never looked at.
        if (_stmt.step()) {
          final int _tmp;
          // Index 0 is the first column of the SELECT * result, that is, the table's first column.
          // Its long value is cut to int before the test, so a stored 4294967296 would become 0
          // and count as false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // No row at all gives false, the same answer as a matching row whose first column is 0.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the id of an alarm stored with this exact timestamp, or 0 when there is none.
  // addNewAlarm never stores id 0, since a 0 becomes NULL and receives a fresh key, so a result of
  // 0 means that no row written through this class matched.
  @Override
  public int getPrimaryId(final long timestamp) {
    // Only the id column is selected, so index 0 below is the id.
    final String _sql = "SELECT id FROM alarmclockentity WHERE timestamp = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timestamp);
        final int _result;
        // With several rows at this timestamp, only the first one SQLite returns is reported; the
        // query has no ORDER BY, so which of them that is, is not fixed.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one alarm set for the given hour and minite, or null when there is none. Several
  // alarms can share a time, as getSameTypeData shows; this method keeps only the first row SQLite
  // yields, and with no ORDER BY which row that is, is not defined.
  @Override
  public alarmclockentity getalarmdetails(final int hour, final int minite) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE hour = ? AND minite = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        // Placeholders are filled in the order they appear in the SQL, slot 1 for hour and slot 2
        // for minite; for hour 7 and minite 30 the query becomes hour = 7 AND minite = 30.
        _stmt.bindLong(_argIndex, minite);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final alarmclockentity _result;
        // The first row found is mapped in full; a time with no alarm skips straight to the null
        // result.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_1 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_2 != 0;
          final boolean _tmpMon;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_3 != 0;
          final boolean _tmpTue;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_4 != 0;
          final boolean _tmpWed;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_5 != 0;
          final boolean _tmpThu;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_6 != 0;
          final boolean _tmpFri;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_7 != 0;
          final boolean _tmpSat;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_8 != 0;
          final boolean _tmpSun;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_9 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_10 != 0;
          _result = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same query and mapping as getActiveAlarms; either returns a new list of every alarm whose
  // active flag equals isActive, empty when none match.
  @Override
  public List<alarmclockentity> getActiveAlarmList(final boolean isActive) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_1 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_2 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_3 != 0;
          final boolean _tmpMon;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_4 != 0;
          final boolean _tmpTue;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_5 != 0;
          final boolean _tmpWed;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_6 != 0;
          final boolean _tmpThu;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_7 != 0;
          final boolean _tmpFri;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_8 != 0;
          final boolean _tmpSat;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_9 != 0;
          final boolean _tmpSun;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_10 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_11 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the alarms sharing both the active state and the exact time. For isActive true, hour 6
  // and minite 0 it returns every enabled alarm at 6:00, including one the caller may currently be
  // editing, since no id is excluded; getSameTypeData1 is the variant that leaves one id out.
  @Override
  public List<alarmclockentity> getSameTypeData(final boolean isActive, final int hour,
      final int minite) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND hour = ? AND minite = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 3;
        // Bind slots follow the SQL text: 1 for the active flag, 2 for hour, 3 for minite.
        // Reordering the WHERE clause requires renumbering these slots to match.
        _stmt.bindLong(_argIndex, minite);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_1 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_2 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_3 != 0;
          final boolean _tmpMon;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_4 != 0;
          final boolean _tmpTue;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_5 != 0;
          final boolean _tmpWed;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_6 != 0;
          final boolean _tmpThu;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_7 != 0;
          final boolean _tmpFri;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_8 != 0;
          final boolean _tmpSat;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_9 != 0;
          final boolean _tmpSun;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_10 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_11 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Like getSameTypeData but drops the row whose id equals notificationid, so it answers whether
  // any other alarm has the same state and time. For id 4 at 6:00 with alarms 4 and 9 both enabled
  // at 6:00, only alarm 9 is returned; an id that matches no row excludes nothing.
  @Override
  public List<alarmclockentity> getSameTypeData1(final boolean isActive, final int hour,
      final int minite, final int notificationid) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND hour = ? AND minite = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 4;
        // Slot 4 feeds id != ?; passing 0 excludes nothing, because no row written through this
        // class holds id 0.
        _stmt.bindLong(_argIndex, notificationid);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_1 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_2 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_3 != 0;
          final boolean _tmpMon;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_4 != 0;
          final boolean _tmpTue;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_5 != 0;
          final boolean _tmpWed;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_6 != 0;
          final boolean _tmpThu;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_7 != 0;
          final boolean _tmpFri;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_8 != 0;
          final boolean _tmpSat;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_9 != 0;
          final boolean _tmpSun;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_10 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_11 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells whether some alarm other than notifiyId has this active state, this time and this repeat
  // setting. The SQL selects every column but only column 0 of the first match is read, so the
  // answer is true only when a match exists and its first column is non-zero, and false when
  // nothing matches.
  @Override
  public boolean isAnyRepeatAlarmisAvilableOntime(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final int notifiyId) {
    // Five conditions joined by AND; their ? marks are bound in the same left-to-right order just
    // after this.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND hour = ? AND minite = ? AND isRepeatEnable = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // Slot 5 excludes the caller's own alarm; without it, an alarm checked against its own
        // stored state would match itself.
        _stmt.bindLong(_argIndex, notifiyId);
        final boolean _result;
        // A single step is enough because the question is only about the first matching row; later
        // rows are never read.
        if (_stmt.step()) {
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(0));
          _result = _tmp_2 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Checks whether a repeating alarm other than id, at this hour and minite and with the given
  // active state, has its Sunday flag equal to enable. Passing enable true asks whether Sunday is
  // already taken at this time by another alarm. The answer comes from column 0 of the first
  // match, and is false when nothing matches.
  @Override
  public boolean isSundayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sun = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Here hour comes first in the SQL, unlike the methods above where the active flag leads;
        // the bind order follows the SQL text, not the Java parameter order, so isActive goes to
        // slot 3.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        // enable is compared with the sun column, so passing false instead looks for matching
        // alarms whose Sunday flag is off.
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        // Slot 6 is the id to skip; with id 5, the alarm being edited is left out of its own
        // check.
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        // Only the first row is examined and only its first column decides the answer, as in
        // checkIsUpdateOrInsert.
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same check as isSundayEnableForthisTime but on the mon column: true means another repeating
  // alarm, not this id, is set for Monday at this time and state, subject to the first-column test
  // on the first match.
  @Override
  public boolean isMondayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    // Only the day column differs from the Sunday SQL; the six placeholders and their bind slots
    // are the same.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND mon = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tuesday version of the check, comparing enable with the tue column; parameters and bind slots
  // match the Sunday method.
  @Override
  public boolean isTuedayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND tue = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Wednesday version, comparing enable with the wed column; hour, minite, active flag, repeat
  // flag, day flag and id fill slots 1 to 6.
  @Override
  public boolean isWeddayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    // The extra spaces inside this SQL string do not change what SQLite runs; there are still six
    // placeholders.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND wed = ?  AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Thursday version, comparing enable with the thu column; the bind order is hour, minite,
  // active, repeat, day flag, id.
  @Override
  public boolean isThusdayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND thu = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Friday version, comparing enable with the fri column. Each day method is a separate read, so
  // checking all seven days costs seven queries.
  @Override
  public boolean isFridayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND fri = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Saturday version, comparing enable with the sat column; like the others it returns false when
  // no row matches and otherwise depends on the first column of the first row.
  @Override
  public boolean issatdayEnableForthisTime(final boolean isActive, final int hour, final int minite,
      final boolean isrepeat, final boolean enable, final int id) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sat = ? AND id != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        _argIndex = 6;
        _stmt.bindLong(_argIndex, id);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sunday check with no id excluded, so it considers every alarm. For an alarm not yet stored it
  // asks whether any repeating alarm at this time already has Sunday equal to enable; for an alarm
  // already saved, that alarm itself can be the match.
  @Override
  public boolean isSundayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    // Five placeholders, one fewer than in the id-excluding version, so the bind code stops at
    // slot 5.
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sun = ? ";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        // Result handling is unchanged: first row only, its column 0 cast to int and compared with
        // 0, and false when no row exists.
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Monday check over all alarms with no id excluded; otherwise the same as
  // isMondayEnableForthisTime.
  @Override
  public boolean isMondayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND mon = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tuesday check over all alarms; slots 1 to 5 take hour, minite, active flag, repeat flag and
  // the tue flag.
  @Override
  public boolean isTuedayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND tue = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Wednesday check over all alarms, comparing enable with the wed column.
  @Override
  public boolean isWeddayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND wed = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Thursday check over all alarms, comparing enable with the thu column.
  @Override
  public boolean isThusdayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND thu = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Friday check over all alarms, comparing enable with the fri column.
  @Override
  public boolean isFridayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND fri = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Saturday check over all alarms, comparing enable with the sat column.
  @Override
  public boolean issatdayEnableForthisTimewithoutId(final boolean isActive, final int hour,
      final int minite, final boolean isrepeat, final boolean enable) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE  hour = ? AND minite = ? AND isAlarmActive = ? AND isRepeatEnable = ? AND sat = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, hour);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, minite);
        _argIndex = 3;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 5;
        final int _tmp_2 = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_2);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(0));
          _result = _tmp_3 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns full alarm rows whose active flag equals isActive and whose Sunday flag equals
  // enableday. With true, true it lists every enabled alarm set for Sunday, whether or not repeat
  // is on, because isRepeatEnable is not part of this filter.
  @Override
  public List<alarmclockentity> getSundayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    // Two placeholders: slot 1 for isAlarmActive, slot 2 for sun.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND sun = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // enableday becomes 1 or 0 to compare with the stored Sunday flag.
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          // _tmp and _tmp_1 already hold the two bound flags, so the per-row temporaries start at
          // _tmp_2; they are local names only and decode exactly as in showAllAlarms.
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Monday list: rows whose active flag equals isActive and whose mon flag equals enableday; an
  // empty list means no alarm matches, never null.
  @Override
  public List<alarmclockentity> getMondayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    // Only the day column changes between the seven day-list queries; the row mapping that follows
    // is the same full copy.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND mon = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tuesday list, filtering on the tue column with the same two bound flags.
  @Override
  public List<alarmclockentity> getTuedayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND tue = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Wednesday list, filtering on the wed column with the same two bound flags.
  @Override
  public List<alarmclockentity> getWeddayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND wed = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Thursday list, filtering on the thu column with the same two bound flags.
  @Override
  public List<alarmclockentity> getthusdayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND thu = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Friday list, filtering on the fri column with the same two bound flags.
  @Override
  public List<alarmclockentity> getfridayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND fri = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Saturday list, filtering on the sat column; with isActive false and enableday true it lists
  // disabled alarms that still have Saturday set.
  @Override
  public List<alarmclockentity> getsatdayActiveAlarmList(final boolean isActive,
      final boolean enableday) {
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND sat = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = enableday ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns alarms with the given active state and repeat setting whose timestamp is strictly
  // greater than now. With isRepeatEnable_N false, now 1000 and two active rows at 1000 and 1001,
  // only the 1001 row is returned, because an equal timestamp does not count.
  @Override
  public List<alarmclockentity> getNonRepeatingObjects(final boolean isRepeatEnable_N,
      final long now, final boolean isActive) {
    // The SQL starts with isAlarmActive, so the last Java parameter, isActive, goes to slot 1 and
    // isRepeatEnable_N to slot 2.
    final String _sql = "SELECT * FROM alarmclockentity WHERE isAlarmActive = ? AND isRepeatEnable = ? AND timestamp > ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // isRepeatEnable_N is bound as 1 or 0; passing true would instead return repeating alarms
        // with a later timestamp.
        final int _tmp_1 = isRepeatEnable_N ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        _argIndex = 3;
        // now is compared as a long against the stored long timestamp, so it has to use the same
        // unit and origin as the timestamps saved through addNewAlarm.
        _stmt.bindLong(_argIndex, now);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfHour = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "hour");
        final int _columnIndexOfMinite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minite");
        final int _columnIndexOfIsAlarmActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAlarmActive");
        final int _columnIndexOfAlarmTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmTitle");
        final int _columnIndexOfIsSnoozeEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSnoozeEnable");
        final int _columnIndexOfSnoozeTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "snoozeTime");
        final int _columnIndexOfIsRepeatEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isRepeatEnable");
        final int _columnIndexOfMon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mon");
        final int _columnIndexOfTue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "tue");
        final int _columnIndexOfWed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wed");
        final int _columnIndexOfThu = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "thu");
        final int _columnIndexOfFri = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fri");
        final int _columnIndexOfSat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sat");
        final int _columnIndexOfSun = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sun");
        final int _columnIndexOfEmpojiIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "empojiIndex");
        final int _columnIndexOfSetBeforeNotification = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "setBeforeNotification");
        final int _columnIndexOfAlarmSound = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "alarmSound");
        final int _columnIndexOfIsVibrationEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isVibrationEnable");
        final List<alarmclockentity> _result = new ArrayList<alarmclockentity>();
        while (_stmt.step()) {
          final alarmclockentity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpHour;
          _tmpHour = (int) (_stmt.getLong(_columnIndexOfHour));
          final int _tmpMinite;
          _tmpMinite = (int) (_stmt.getLong(_columnIndexOfMinite));
          final boolean _tmpIsAlarmActive;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfIsAlarmActive));
          _tmpIsAlarmActive = _tmp_2 != 0;
          final String _tmpAlarmTitle;
          if (_stmt.isNull(_columnIndexOfAlarmTitle)) {
            _tmpAlarmTitle = null;
          } else {
            _tmpAlarmTitle = _stmt.getText(_columnIndexOfAlarmTitle);
          }
          final boolean _tmpIsSnoozeEnable;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfIsSnoozeEnable));
          _tmpIsSnoozeEnable = _tmp_3 != 0;
          final int _tmpSnoozeTime;
          _tmpSnoozeTime = (int) (_stmt.getLong(_columnIndexOfSnoozeTime));
          final boolean _tmpIsRepeatEnable;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfIsRepeatEnable));
          _tmpIsRepeatEnable = _tmp_4 != 0;
          final boolean _tmpMon;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfMon));
          _tmpMon = _tmp_5 != 0;
          final boolean _tmpTue;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfTue));
          _tmpTue = _tmp_6 != 0;
          final boolean _tmpWed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfWed));
          _tmpWed = _tmp_7 != 0;
          final boolean _tmpThu;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfThu));
          _tmpThu = _tmp_8 != 0;
          final boolean _tmpFri;
          final int _tmp_9;
          _tmp_9 = (int) (_stmt.getLong(_columnIndexOfFri));
          _tmpFri = _tmp_9 != 0;
          final boolean _tmpSat;
          final int _tmp_10;
          _tmp_10 = (int) (_stmt.getLong(_columnIndexOfSat));
          _tmpSat = _tmp_10 != 0;
          final boolean _tmpSun;
          final int _tmp_11;
          _tmp_11 = (int) (_stmt.getLong(_columnIndexOfSun));
          _tmpSun = _tmp_11 != 0;
          final int _tmpEmpojiIndex;
          _tmpEmpojiIndex = (int) (_stmt.getLong(_columnIndexOfEmpojiIndex));
          final int _tmpSetBeforeNotification;
          _tmpSetBeforeNotification = (int) (_stmt.getLong(_columnIndexOfSetBeforeNotification));
          final String _tmpAlarmSound;
          if (_stmt.isNull(_columnIndexOfAlarmSound)) {
            _tmpAlarmSound = null;
          } else {
            _tmpAlarmSound = _stmt.getText(_columnIndexOfAlarmSound);
          }
          final boolean _tmpIsVibrationEnable;
          final int _tmp_12;
          _tmp_12 = (int) (_stmt.getLong(_columnIndexOfIsVibrationEnable));
          _tmpIsVibrationEnable = _tmp_12 != 0;
          _item = new alarmclockentity(_tmpId,_tmpTimestamp,_tmpHour,_tmpMinite,_tmpIsAlarmActive,_tmpAlarmTitle,_tmpIsSnoozeEnable,_tmpSnoozeTime,_tmpIsRepeatEnable,_tmpMon,_tmpTue,_tmpWed,_tmpThu,_tmpFri,_tmpSat,_tmpSun,_tmpEmpojiIndex,_tmpSetBeforeNotification,_tmpAlarmSound,_tmpIsVibrationEnable);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isAlarmActive to the first flag on every row whose flag equals the second. Called with
  // (false, true) it switches every enabled alarm off; with (true, false) it switches every
  // disabled one on; passing the same value twice leaves the data unchanged.
  @Override
  public void disableAllActivieAlarm(final boolean isActive_disable,
      final boolean isActive_enable) {
    final String _sql = "UPDATE alarmclockentity SET isAlarmActive = ? WHERE isAlarmActive = ?";
    // Runs on a writable connection inside a transaction, so the table-wide update either
    // completes or is rolled back as a whole.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isActive_disable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        final int _tmp_1 = isActive_enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        // A single step executes the UPDATE; the statement produces no rows, so the step result is
        // not needed.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Deletes every alarm whose timestamp is in the list. The IN clause gets one ? per element
  // before the connection is taken, so the list must keep the same size until the call returns; a
  // null list fails at size() before any database work.
  @Override
  public void deleteSelectedAlarm(final List<Long> listOfSelectedTimeStamp) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM alarmclockentity WHERE timestamp IN (");
    final int _inputSize = listOfSelectedTimeStamp.size();
    // appendPlaceholders writes the given number of question marks separated by commas: for three
    // timestamps the SQL ends with IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    // The finished SQL is captured by the lambda; only binding and execution happen inside the
    // connection block.
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Elements are bound in list order starting at slot 1, one slot each; a duplicate just
        // repeats a value in the IN list and deletes nothing extra.
        for (Long _item : listOfSelectedTimeStamp) {
          // A null element is bound as NULL; timestamp IN (NULL) is never true in SQL, so a null
          // entry deletes no row but still uses up its slot.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // For an empty list the SQL becomes IN (), which SQLite accepts and which matches no row,
        // so nothing is deleted.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Deletes every alarm whose id is in the list, with the same placeholder building, null handling
  // and list-size rule as deleteSelectedAlarm. For ids [3, 8] it runs DELETE with IN (?,?) and
  // binds 3 and 8 to slots 1 and 2; ids with no row are simply not found.
  @Override
  public void deleteAlreadyUsingIds(final List<Integer> idList) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM alarmclockentity WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        for (Integer _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            // The Integer is unboxed and widened to long for binding; the null check just before
            // keeps this unboxing from throwing.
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

  // Sets isAlarmActive to enable on every row whose timestamp is in the list. Slot 1 holds the
  // flag, so the list fills slots 2 onward: for enable true and timestamps [10, 20], slots 1 to 3
  // receive 1, 10 and 20 against SET isAlarmActive = ? WHERE timestamp IN (?,?).
  @Override
  public void enableListOfSelectAlarm(final boolean enable,
      final List<Long> listOfSelectedTimeStamp) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("UPDATE alarmclockentity SET isAlarmActive = ? WHERE timestamp IN (");
    final int _inputSize = listOfSelectedTimeStamp.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = enable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Starting the list at slot 2 is required because the flag's ? comes first in the SQL;
        // starting at 1 would overwrite the flag and leave the last placeholder unbound, which
        // SQLite treats as NULL.
        _argIndex = 2;
        for (Long _item : listOfSelectedTimeStamp) {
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

  // Sets the active flag of the single alarm whose id is alarmid; an id with no row updates
  // nothing and raises no error. For alarmid 12 and isenable false, row 12 reads back with
  // isAlarmActive false on the next query.
  @Override
  public void whenNotificationTrigger(final int alarmid, final boolean isenable) {
    final String _sql = "UPDATE alarmclockentity SET isAlarmActive = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isenable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // Slot 2 takes the id; the flag has to stay in slot 1 because its ? appears first in the
        // SQL.
        _stmt.bindLong(_argIndex, alarmid);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets isAlarmActive to isenable for every id in the list, in one statement and one transaction.
  // Slot 1 is the flag and ids fill slots 2 onward; an empty list gives IN () and updates nothing,
  // and null ids bind as NULL and match no row.
  @Override
  public void disableListOfAlarms(final List<Integer> idList, final boolean isenable) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The SQL is completed with one ? per id before the connection is taken, so idList must not
    // change size during the call.
    _stringBuilder.append("UPDATE alarmclockentity SET isAlarmActive =? WHERE id IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isenable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Ids begin at slot 2 because slot 1 already holds the flag; with three ids the last one
        // lands in slot 4.
        _argIndex = 2;
        for (Integer _item : idList) {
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

  // Sets the active flag to isenable on every other alarm at the same hour and minite whose repeat
  // flag differs from isrepeat. With isenable false, hours 7, minites 30, id 4 and isrepeat true,
  // it turns off the non-repeating alarms at 7:30 other than alarm 4; repeating ones and alarm 4
  // keep their state.
  @Override
  public void disableSameTimeAlarm(final boolean isenable, final int hours, final int minites,
      final int notfication_id, final boolean isrepeat) {
    // isRepeatEnable != ? selects the opposite repeat setting from the one passed; since flags are
    // stored as 0 or 1, passing true selects rows holding 0.
    final String _sql = "UPDATE alarmclockentity SET isAlarmActive =? WHERE hour = ? AND minite = ? AND id != ? AND isRepeatEnable != ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = isenable ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, hours);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, minites);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, notfication_id);
        _argIndex = 5;
        final int _tmp_1 = isrepeat ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp_1);
        // One step performs the update; the number of rows it changed is not read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every field maps straight to an SQLite integer or text column
  // through the bind and get calls in this class, so no type converter class is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
