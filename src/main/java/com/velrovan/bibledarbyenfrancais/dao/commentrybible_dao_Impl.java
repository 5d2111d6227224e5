/*
 * Stores verse-level commentary rows in the commentrybibleEntity table, each addressed by book,
 * chapter and verse numbers plus a text id. The insert methods take one entity or a whole list and
 * replace clashing rows, and updateAlreadyheredatas rewrites the row found by its id. Reads return
 * every row, the rows of one chapter, or whether a given verse already has a row, and
 * clearAllComentryDatas removes a whole chapter. Writes run inside a transaction and reads on a
 * read-only connection, each blocking the caller through the Room database given to the
 * constructor.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class commentrybible_dao_Impl implements commentrybible_dao {
  // Database every method runs against, fixed at construction.
  private final RoomDatabase __db;

  // Shared by both insert methods; the same adapter handles a single entity and a list.
  private final EntityInsertAdapter<commentrybibleEntity> __insertAdapterOfCommentrybibleEntity;

  // Used only by updateAlreadyheredatas; it finds the row to change by its id.
  private final EntityDeleteOrUpdateAdapter<commentrybibleEntity> __updateAdapterOfCommentrybibleEntity;

  public commentrybible_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfCommentrybibleEntity = new EntityInsertAdapter<commentrybibleEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE replaces any row whose primary or unique key clashes with the new one
        // instead of raising an error.
        return "INSERT OR REPLACE INTO `commentrybibleEntity` (`id`,`booknum`,`chapternum`,`versenum`,`verse_details`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final commentrybibleEntity entity) {
        // Placeholders 1 to 5 follow the column order id, booknum, chapternum, versenum,
        // verse_details.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        if (entity.getVerse_details() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerse_details());
        }
      }
    };
    this.__updateAdapterOfCommentrybibleEntity = new EntityDeleteOrUpdateAdapter<commentrybibleEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is both set and matched, so it never changes, and an entity whose id is in no row
        // updates nothing. OR ABORT makes a constraint violation undo this statement and raise an
        // error.
        return "UPDATE OR ABORT `commentrybibleEntity` SET `id` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`verse_details` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final commentrybibleEntity entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getId());
        }
        statement.bindLong(2, entity.getBooknum());
        statement.bindLong(3, entity.getChapternum());
        statement.bindLong(4, entity.getVersenum());
        if (entity.getVerse_details() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getVerse_details());
        }
        // Placeholder 6 is the id in the WHERE clause; a null id binds NULL, which matches no row.
        if (entity.getId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getId());
        }
      }
    };
  }

  @Override
  public void InsertListOfCommentrys(final List<commentrybibleEntity> commentrybibleEntity) {
    // The whole list is inserted in one transaction, so an exception partway through rolls back
    // the rows this call already inserted.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommentrybibleEntity.insert(_connection, commentrybibleEntity);
      return null;
    });
  }

  @Override
  public void insertcommentrydatas(final commentrybibleEntity commentrybibleEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfCommentrybibleEntity.insert(_connection, commentrybibleEntity);
      return null;
    });
  }

  @Override
  public void updateAlreadyheredatas(final commentrybibleEntity commentrybibleEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The count of changed rows from handle is dropped, so a missing row goes unnoticed by the
      // caller.
      __updateAdapterOfCommentrybibleEntity.handle(_connection, commentrybibleEntity);
      return null;
    });
  }

  @Override
  public List<commentrybibleEntity> getAllbookdetails() {
    // No ORDER BY, so rows come back in whatever order SQLite returns them; an empty table gives
    // an empty list.
    final String _sql = "SELECT * FROM commentrybibleEntity";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfVerseDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_details");
        final List<commentrybibleEntity> _result = new ArrayList<commentrybibleEntity>();
        while (_stmt.step()) {
          final commentrybibleEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpBooknum;
          // Numbers are read as long and narrowed to int for the entity constructor.
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpVerse_details;
          if (_stmt.isNull(_columnIndexOfVerseDetails)) {
            _tmpVerse_details = null;
          } else {
            _tmpVerse_details = _stmt.getText(_columnIndexOfVerseDetails);
          }
          _item = new commentrybibleEntity(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerse_details);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns false when no row has this book, chapter and verse; otherwise returns true.
  @Override
  public boolean checkisAlreadyhere(final int booknum, final int chapternum, final int versenum) {
    final String _sql = "SELECT * FROM commentrybibleEntity WHERE booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final boolean _result;
        // One step decides the result and no column is read, so several rows for the same verse
        // still give true.
        if (_stmt.step()) {
          _result = true;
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
  public List<commentrybibleEntity> getAllcommentryparticularchapter(final int booknum,
      final int chapternum) {
    // With no ORDER BY the verses of the chapter need not come back in verse order.
    final String _sql = "SELECT * FROM commentrybibleEntity WHERE booknum = ? AND chapternum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        // Column positions are resolved after binding, once per query, then reused for each row.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfVerseDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_details");
        final List<commentrybibleEntity> _result = new ArrayList<commentrybibleEntity>();
        while (_stmt.step()) {
          final commentrybibleEntity _item;
          final String _tmpId;
          if (_stmt.isNull(_columnIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _stmt.getText(_columnIndexOfId);
          }
          final int _tmpBooknum;
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(_columnIndexOfChapternum));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(_columnIndexOfVersenum));
          final String _tmpVerse_details;
          if (_stmt.isNull(_columnIndexOfVerseDetails)) {
            _tmpVerse_details = null;
          } else {
            _tmpVerse_details = _stmt.getText(_columnIndexOfVerseDetails);
          }
          _item = new commentrybibleEntity(_tmpId,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerse_details);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void clearAllComentryDatas(final int booknum, final int chapternum) {
    // Removes every verse row of one book and chapter at once; a chapter with no rows is not an
    // error.
    final String _sql = "DELETE FROM commentrybibleEntity WHERE booknum = ? AND chapternum = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Empty because every field is an int or String column, so no type converter class is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
