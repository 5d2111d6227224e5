/*
 * Carries out calendar_note_dao on Room's connection API. Each method hands a lambda to
 * DBUtil.performBlocking, which blocks the caller until it finishes. Reads pass read-only true and
 * no transaction, while writes pass read-only false and run inside a transaction. Inside the
 * lambda a statement is prepared, its arguments are bound by 1-based position, and it is stepped.
 * The statement is closed in a finally block even when binding or reading throws. Inserts reuse
 * one adapter built in the constructor, while the other methods prepare their SQL on every call.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for calendar_notes. getnote and gettitle read the first note of the day.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class calendar_note_dao_Impl implements calendar_note_dao {
  // Database that every method runs against; supplied by the caller and never replaced.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by every insertdata call.
  private final EntityInsertAdapter<calendar_notes> __insertAdapterOfcalendar_notes;

  public calendar_note_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfcalendar_notes = new EntityInsertAdapter<calendar_notes>() {
      @Override
      protected @NonNull String createQuery() {
        // A bound id of 0 becomes NULL through nullif, leaving the key for the table to fill, so a
        // new note can be passed with id 0. A nonzero id that matches an existing row makes OR
        // REPLACE overwrite that row, as with id 5 rewriting note 5.
        return "INSERT OR REPLACE INTO `calendar_notes` (`id`,`date`,`month`,`year`,`title`,`note`,`timeStamp`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final calendar_notes entity) {
        // Positions 1 to 7 follow the column list in the INSERT text. The primitive fields are
        // bound directly, and each String field is bound as NULL when it is null.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getDate());
        if (entity.getMonth() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getMonth());
        }
        statement.bindLong(4, entity.getYear());
        if (entity.getTitle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getTitle());
        }
        if (entity.getNote() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getNote());
        }
        statement.bindLong(7, entity.getTimeStamp());
      }
    };
  }

  @Override
  public void insertdata(final calendar_notes notes) {
    // Write: not read-only, and inside a transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfcalendar_notes.insert(_connection, notes);
      return null;
    });
  }

  @Override
  public boolean check_note(final int date, final String month, final int year) {
    final String _sql = "SELECT * FROM calendar_notes WHERE date = ? AND month = ? AND year = ?";
    // Read-only and outside a transaction, like the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        // A null month is bound as NULL, and month = NULL is never true in SQL, so a null month
        // matches no row and the method returns false.
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, year);
        final boolean _result;
        // Only the first row is read, and step returns false when none matches. The row's first
        // column is cast to int and compared with zero, so a value of 3 gives true and 0 gives
        // false.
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
  public String getnote(final int date, final String month, final int year) {
    final String _sql = "SELECT note FROM calendar_notes WHERE date = ? AND month = ? AND year = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        // A null month matches no row here either, so the result is null.
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, year);
        final String _result;
        // The first matching row wins; a missing row and a NULL note both come back as null.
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
  public String gettitle(final int date, final String month, final int year) {
    final String _sql = "SELECT title FROM calendar_notes WHERE date = ? AND month = ? AND year = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, year);
        final String _result;
        // Same rules as getnote, applied to the title column.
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
  public calendar_notes get_note_by_noteid(final int id) {
    final String _sql = "SELECT * FROM calendar_notes WHERE id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // Column positions are looked up by name before stepping, and any missing column throws
        // instead of returning a partial note.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "note");
        final int _columnIndexOfTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timeStamp");
        final calendar_notes _result;
        // At most one row is read; an unknown id returns null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpDate;
          _tmpDate = (int) (_stmt.getLong(_columnIndexOfDate));
          final String _tmpMonth;
          // month, title and note may be NULL in the table and then become null fields. The
          // numeric columns are read as long, and id, date and year are narrowed to int.
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final int _tmpYear;
          _tmpYear = (int) (_stmt.getLong(_columnIndexOfYear));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          final long _tmpTimeStamp;
          _tmpTimeStamp = _stmt.getLong(_columnIndexOfTimeStamp);
          // Constructor order is id, date, month, year, title, note, timeStamp.
          _result = new calendar_notes(_tmpId,_tmpDate,_tmpMonth,_tmpYear,_tmpTitle,_tmpNote,_tmpTimeStamp);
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
  public void update_note(final int date, final String month, final int year, final String note, final String title) {
    final String _sql = "UPDATE calendar_notes SET note = ?, title = ? WHERE date = ? AND month = ? AND year = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding follows the order of the placeholders in the SQL, with note and title first, not
        // the parameter order, which starts with date.
        int _argIndex = 1;
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 2;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, title);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 4;
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 5;
        _stmt.bindLong(_argIndex, year);
        // Every row of that day is updated. No count is returned, so a day with no note changes
        // nothing and reports nothing.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void update_note_by_notesId(final int id, final String note, final String title) {
    final String _sql = "UPDATE calendar_notes SET note = ?, title = ? WHERE id = ?";
    // Write in a transaction, same as update_note.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 2;
        if (title == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, title);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
        // Changes at most the row with this id; an unknown id changes nothing without error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete_note(final int date, final String month, final int year) {
    final String _sql = "DELETE FROM calendar_notes WHERE date = ? AND month = ? AND year = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, date);
        _argIndex = 2;
        // As in check_note, a null month matches nothing, so nothing is deleted.
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, year);
        // Removes every note of that day, not only the first one read by getnote.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void delete_note_byId(final int id) {
    final String _sql = "DELETE FROM calendar_notes WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // An id with no row deletes nothing and raises no error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Empty because every column maps to int, long or String, and these need no type converter.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
