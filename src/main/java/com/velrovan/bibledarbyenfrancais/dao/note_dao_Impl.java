/*
 * Implements note_dao on a RoomDatabase by preparing SQL statements on a connection. Each method
 * runs through DBUtil.performBlocking, which blocks the calling thread: reads run read-only
 * without a transaction, and writes run inside one. Both insert methods share one
 * EntityInsertAdapter built in the constructor, which binds a NoteEntity's seven fields. The
 * reading methods map result rows back into NoteEntity objects by looking up column indexes by
 * name. Every prepared statement is closed in a finally block, so an exception while binding or
 * stepping still releases it.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room access for the Note table. NoteChecker is true when a row exists for the verse.
 */
@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class note_dao_Impl implements note_dao {
  // The database whose connections every method uses.
  private final RoomDatabase __db;

  // Built once per instance and reused by both the single insert and the list insert.
  private final EntityInsertAdapter<NoteEntity> __insertAdapterOfNoteEntity;

  public note_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfNoteEntity = new EntityInsertAdapter<NoteEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL and any other id as given. OR REPLACE deletes a
        // row that violates a key or unique constraint before inserting. For example, a note with
        // id 5 overwrites an existing row 5.
        return "INSERT OR REPLACE INTO `Note` (`id`,`booknum`,`chapternum`,`versenum`,`Note`,`timestamp`,`isOnline`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final NoteEntity entity) {
        // Bind positions are 1-based and follow the column list in createQuery: id, booknum,
        // chapternum, versenum, Note, timestamp, isOnline.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        // A null note text is stored as SQL NULL instead of failing the bind.
        if (entity.getNote() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getNote());
        }
        statement.bindLong(6, entity.getTimestamp());
        // SQLite has no boolean type, so isOnline is stored as 1 for true and 0 for false.
        final int _tmp_7 = entity.isOnline() ? 1 : 0;
        statement.bindLong(7, _tmp_7);
      }
    };
  }

  @Override
  public void InsertNote(final NoteEntity note) {
    // The arguments false, true mark a write run in a transaction, so the row is committed or
    // rolled back as a unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfNoteEntity.insert(_connection, note);
      return null;
    });
  }

  @Override
  public void insertNoteasList(final List<NoteEntity> notes) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The whole list is inserted in one transaction. If any row throws, the rows already written
      // from the list are rolled back too.
      __insertAdapterOfNoteEntity.insert(_connection, notes);
      return null;
    });
  }

  @Override
  public List<NoteEntity> getAllData() {
    final String _sql = "SELECT * FROM Note ORDER BY timestamp DESC";
    // The arguments true, false mark a read-only call with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by name, so the column order of SELECT * does not matter here; a
        // missing column throws.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Note");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final List<NoteEntity> _result = new ArrayList<NoteEntity>();
        // step moves forward one row at a time. An empty table gives an empty list, never null.
        while (_stmt.step()) {
          final NoteEntity _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int, which keeps the low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpNote;
          // A NULL note comes back as null, not as an empty string.
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmpIsOnline_int;
          _tmpIsOnline_int = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          // Any non-zero stored value reads as true, whether 1 or 2; only 0 reads as false.
          _tmpIsOnline = _tmpIsOnline_int != 0;
          _item = new NoteEntity(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpNote,_tmpTimestamp,_tmpIsOnline);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean NoteChecker(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "SELECT * FROM Note WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    // This runs as a read-only call with no transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The three placeholders take book, chapter and verse in the order they appear in the
        // WHERE clause.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final boolean _result;
        // Only the first row is looked at: its column 0, the table's first column, is read as a
        // number. A value of 7 gives true, 0 gives false, and no row gives false.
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
  public NoteEntity getNoteDetails(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "SELECT * FROM Note WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        // Column indexes are resolved after binding, which works because they depend only on the
        // statement, not on its arguments.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfNote = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "Note");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfIsOnline = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isOnline");
        final NoteEntity _result;
        // Only the first matching row is mapped; any further rows for the same verse are ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpNote;
          if (_stmt.isNull(_columnIndexOfNote)) {
            _tmpNote = null;
          } else {
            _tmpNote = _stmt.getText(_columnIndexOfNote);
          }
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final boolean _tmpIsOnline;
          final int _tmpIsOnline_int;
          _tmpIsOnline_int = (int) (_stmt.getLong(_columnIndexOfIsOnline));
          _tmpIsOnline = _tmpIsOnline_int != 0;
          _result = new NoteEntity(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpNote,_tmpTimestamp,_tmpIsOnline);
        } else {
          // A verse with no note gives null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void updateNote(final int booknum, final int chapternum, final int versenum, final String note, final long timestamp) {
    final String _sql = "UPDATE Note SET Note = ?, timestamp = ? WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The placeholders bind in SQL order: the new note text, then the timestamp, then book,
        // chapter and verse.
        int _argIndex = 1;
        // A null note clears the stored text to SQL NULL.
        if (note == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, note);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 5;
        _stmt.bindLong(_argIndex, versenum);
        // One step runs the UPDATE. Matching no rows is not an error, and the row count is not
        // returned.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteNote(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "DELETE FROM Note WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Book, chapter and verse fill the three placeholders in order, so only that verse's rows
        // are deleted.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        // Deleting a verse that has no note changes nothing and raises no error.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void deleteAllNoteData() {
    final String _sql = "DELETE FROM Note";
    // Empties the table in one statement inside a transaction; the table itself remains.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // The queries here need no type converters, so the list of converter classes is empty.
  public static @NonNull List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
