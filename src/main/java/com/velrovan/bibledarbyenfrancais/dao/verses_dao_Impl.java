/*
 * Reads Bible verse rows from the eng_verse table and only queries it, never writing to it.
 * readAllverse and readAllBook run the same query for one book and chapter; readAllverse takes a
 * Kotlin Continuation and runs through DBUtil.performSuspending, while readAllBook blocks the
 * caller. getVerse returns only the content text of a single verse. Each method runs read-only and
 * outside a transaction, binds its numbers in SQL placeholder order and closes the statement in
 * finally.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.eng_verse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class verses_dao_Impl implements verses_dao {
  // The only state this class holds, shared by all three queries.
  private final RoomDatabase __db;

  public verses_dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
  }

  @Override
  public Object readAllverse(final int booknumber, final int chapter_num,
      final Continuation<? super List<eng_verse>> $completion) {
    // There is no ORDER BY, so verses come back in whatever order SQLite returns rather than
    // sorted by verse_num.
    final String _sql = "SELECT * FROM eng_verse WHERE book_num = ? AND chapter_num = ?";
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        // Columns are resolved by name after binding; a missing column throws before any row is
        // read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        // A book or chapter with no rows gives an empty list, not null.
        final List<eng_verse> _result = new ArrayList<eng_verse>();
        while (_stmt.step()) {
          final eng_verse _item;
          final int _tmpId;
          // Each INTEGER column is read as a long and narrowed to int.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBookNum;
          _tmpBookNum = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapterNum;
          _tmpChapterNum = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerseNum;
          _tmpVerseNum = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // content may be null when the stored value is NULL.
          _item = new eng_verse(_tmpId,_tmpBookNum,_tmpChapterNum,_tmpVerseNum,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  @Override
  public List<eng_verse> readAllBook(final int booknumber, final int chapter_num) {
    // Same SQL and row mapping as readAllverse, but the calling thread waits for the result
    // instead of suspending.
    final String _sql = "SELECT * FROM eng_verse WHERE book_num = ? AND chapter_num = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<eng_verse> _result = new ArrayList<eng_verse>();
        while (_stmt.step()) {
          final eng_verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBookNum;
          _tmpBookNum = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapterNum;
          _tmpChapterNum = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerseNum;
          _tmpVerseNum = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new eng_verse(_tmpId,_tmpBookNum,_tmpChapterNum,_tmpVerseNum,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Nullable
  @Override
  public String getVerse(final int booknumber, final int chapter_num, final int versenum) {
    // Returns null both when the verse does not exist and when its content is NULL. If rows are
    // duplicated, only the first one is read.
    final String _sql = "SELECT content FROM eng_verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final String _result;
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every column maps directly to int or String.
    return Collections.emptyList();
  }
}
