/*
 * Reads and writes rows of the verse table through a RoomDatabase, implementing verse_dao. Most
 * reads bind their arguments into a SQL statement, run it through DBUtil.performBlocking on a
 * read-only connection, and map each result row into a new verse object. Writes run on a writable
 * connection inside a transaction. Two reads return observable streams instead: displayall returns
 * LiveData and getVerseDetails returns a Flow, and each is re-run when its listed tables change.
 * overAllListOfverse and getVerse suspend and hand their result to the passed Continuation. The
 * only shared state is the database handle and the insert adapter built once in the constructor.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse;
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verseDetailsCollections;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * The class keeps no per-call state besides its two final fields, so one instance can serve every
 * query. Each method prepares its own statement or cursor and closes it in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class verse_dao_Impl implements verse_dao {
  // Every method runs against this database. It supplies connections, the invalidation tracker
  // used by displayall, and the change tracking behind getVerseDetails.
  private final RoomDatabase __db;

  // Built once and reused by every insertNewVersees call. It supplies the INSERT text and binds
  // one verse per row.
  private final EntityInsertAdapter<verse> __insertAdapterOfverse;

  // The adapter is built up front, so the SQL text and the mapping from fields to parameters are
  // fixed before any insert runs.
  public verse_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfverse = new EntityInsertAdapter<verse>() {
      @Override
      protected @NonNull String createQuery() {
        // INSERT OR REPLACE means a row that breaks a uniqueness constraint, such as a repeated
        // key, is deleted and the new one stored instead of the insert failing. nullif(?, 0) sends
        // an id of 0 as NULL, so a verse built with id 0 does not claim the key value 0.
        return "INSERT OR REPLACE INTO `verse` (`id`,`book_num`,`chapter_num`,`verse_num`,`content`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final verse entity) {
        // Parameters are bound by position in the order of the column list above: 1 id, 2
        // book_num, 3 chapter_num, 4 verse_num, 5 content. Reordering that list requires
        // renumbering these calls.
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getBook_num());
        statement.bindLong(3, entity.getChapter_num());
        statement.bindLong(4, entity.getVerse_num());
        // content is the only nullable field bound here, so a null text is written as SQL NULL
        // rather than passed to bindText.
        if (entity.getContent() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getContent());
        }
      }
    };
  }

  // Inserts the whole list in one writable transaction (third argument true), so a failure partway
  // rolls back the rows already inserted by this call. An empty list inserts nothing.
  @Override
  public void insertNewVersees(@NonNull final List<verse> verse) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfverse.insert(_connection, verse);
      // The block must return a value for performBlocking, so null stands for "no result" in this
      // void method.
      return null;
    });
  }

  // Returns the verses of one chapter whose verse_num lies between start_vers_num and
  // end_vers_num, with both ends included. For example, start 3 and end 5 gives verses 3, 4 and 5
  // where they exist. A start greater than the end matches no row and gives an empty list.
  @Override
  public List<verse> getWithEndVers(final int book_num, final int chapter_num,
      final int start_vers_num, final int end_vers_num) {
    // The arguments true and false request a read-only connection with no transaction, which suits
    // a plain SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The query has no ORDER BY, so it does not fix the order of the rows returned.
      final String _sql = "Select * from verse where book_num=? AND chapter_num=?  AND verse_num >= ? AND verse_num <= ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1 and follow the order of the ? marks in the SQL text.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, book_num);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, start_vers_num);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, end_vers_num);
        // Column positions are looked up once by name before the loop. A missing column throws
        // here instead of a wrong field being read later.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        // step() advances one row and returns false after the last one, so a query with no match
        // yields an empty list, never null.
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          // Integers are read as long and narrowed to int, so a stored value outside the int range
          // would be truncated by the cast.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          // A NULL content is kept as null in the verse instead of being read as text.
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          // Arguments go to the verse constructor in the order id, book, chapter, verse, content,
          // matching the columns read above.
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read
        // throws.
        _stmt.close();
      }
    });
  }

  // Despite the name of the start argument, this matches exactly one verse number: verse_num equal
  // to start_vers_num in the given book and chapter. The list is empty when that verse is absent,
  // and it has several elements only if the table holds several rows for that position.
  @Override
  public List<verse> getWithOutEndVers(final int book_num, final int chapter_num,
      final int start_vers_num) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // In SQLite, == is the same test as =, so this is a plain equality filter.
      final String _sql = "Select * from verse where book_num=? AND chapter_num=?  AND verse_num == ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, book_num);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, start_vers_num);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every verse of one chapter. readAllBook and getparticularChaperversecount run the same
  // SQL and mapping, so changing one of them without the others makes them disagree.
  @Override
  public List<verse> readAllversebylist(final int booknumber, final int chapter_num) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ?";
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
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counts the chapter's rows whose content is not NULL, because COUNT(column) skips NULLs. A
  // chapter with 20 rows, two of them with NULL content, gives 18.
  @Override
  public int versecount(final int booknumber, final int chapter_num) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT COUNT(content) FROM verse WHERE book_num = ? AND chapter_num = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        final int _result;
        // An aggregate query always yields one row, and an unknown book or chapter already gives 0
        // through COUNT. The else branch returning 0 only applies if no row comes back at all.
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

  // Despite its name, this reads a single chapter, using the same filter as readAllversebylist.
  @Override
  public List<verse> readAllBook(final int booknumber, final int chapter_num) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ?";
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
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns LiveData of the whole verse table. The callable runs when the LiveData becomes active
  // and again each time the invalidation tracker reports that the verse table changed.
  @Override
  public LiveData<List<verse>> displayall() {
    final String _sql = "SELECT *FROM verse";
    // acquire takes a pooled query object with zero bind arguments. The object is held for the
    // life of the LiveData and returned to the pool in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list names only verse, so writes to other tables do not trigger a reload. The
    // false argument means the query is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"verse"}, false, new Callable<List<verse>>() {
      @Override
      public List<verse> call() throws Exception {
        // This method uses a Cursor rather than a SQLiteStatement. DBUtil.query runs the acquired
        // statement with no cancellation signal (null).
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBookNum = CursorUtil.getColumnIndexOrThrow(_cursor, "book_num");
          final int _cursorIndexOfChapterNum = CursorUtil.getColumnIndexOrThrow(_cursor, "chapter_num");
          final int _cursorIndexOfVerseNum = CursorUtil.getColumnIndexOrThrow(_cursor, "verse_num");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<verse> _result = new ArrayList<verse>();
          // moveToNext returns false once the rows are used up, so an empty table gives an empty
          // list.
          while (_cursor.moveToNext()) {
            final verse _item;
            final int _tmpId;
            // getInt reads the column directly as an int, matching the narrowing the
            // statement-based methods do with a cast.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpBook_num;
            _tmpBook_num = _cursor.getInt(_cursorIndexOfBookNum);
            final int _tmpChapter_num;
            _tmpChapter_num = _cursor.getInt(_cursorIndexOfChapterNum);
            final int _tmpVerse_num;
            _tmpVerse_num = _cursor.getInt(_cursorIndexOfVerseNum);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            // Each row becomes a fresh verse, so the list handed to observers shares no objects
            // with earlier emissions.
            _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every run, including failed ones, before the next reload can
          // start.
          _cursor.close();
        }
      }

      // Returns the acquired query to the pool only when the callable is garbage collected. The
      // LiveData may run the callable many times, so the query must stay valid across all of those
      // runs.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Despite the name, this returns the chapter's verse rows rather than a number. A caller taking
  // the list size also counts rows with NULL content, which versecount leaves out.
  @Override
  public List<verse> getparticularChaperversecount(final int booknumber, final int chapter_num) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ?";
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
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads every row of the table in one blocking read and builds one verse object per stored row
  // in memory.
  @Override
  public List<verse> displayAllVerse() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspending counterpart of displayAllVerse, with the same SQL and mapping run through
  // performSuspending. The list is delivered through $completion, and the Object return type lets
  // the call either return the result at once or signal that it suspended.
  @Override
  public Object overAllListOfverse(
      final Continuation<? super List<verse>> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  // Searches every book with LIKE, so the caller must supply any wildcards. "%grace%" matches
  // content containing grace anywhere, while "grace" alone matches only content equal to it.
  // SQLite's default LIKE ignores case for ASCII letters only, so accented letters must match in
  // case.
  @Override
  public List<verse> displayALlBook(final String userQuery) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE content LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null query binds SQL NULL, and content LIKE NULL is never true, so the result is
        // empty.
        if (userQuery == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userQuery);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same LIKE search as displayALlBook, limited to one book_num. For example, book 5 with
  // "%lumière%" returns only the matches in book 5.
  @Override
  public List<verse> displayContentByBook(final int booknum, final String userQuery) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num = ? AND content LIKE ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // book_num is bound first and the pattern second, matching the order of the two ? marks in
        // the SQL text.
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        if (userQuery == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userQuery);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the LIKE search only on rows with book_num below 39. Book 38 is included and book 39 is
  // left to displayNEWTestment, so the two methods together cover every book number with no
  // overlap.
  @Override
  public List<verse> displayOldTestment(final String userQuery) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num < 39 AND content LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userQuery == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userQuery);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counterpart of displayOldTestment, covering book_num 39 and above with the same LIKE rules and
  // null handling.
  @Override
  public List<verse> displayNEWTestment(final String userQuery) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num >= 39 AND content LIKE ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (userQuery == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userQuery);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Suspends and delivers the text of one verse through $completion. Null comes back both when no
  // row matches and when the row's content is NULL. Only the first matching row is read.
  @Override
  public Object getVerse(final int booknumber, final int chapter_num, final int versenum,
      final Continuation<? super String> $completion) {
    return DBUtil.performSuspending(__db, true, false, (_connection) -> {
      // Only the content column is selected, so the result is read from index 0 rather than looked
      // up by name.
      final String _sql = "SELECT content FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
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
    }, $completion);
  }

  // Uses the same inclusive range as getWithEndVers, with the upper bound written as ? >=
  // verse_num. Start 1 and end 1 returns only verse 1; start 4 and end 2 returns nothing.
  @Override
  public List<verse> getParticularVerseList(final int booknumber, final int chapter_num,
      final int startverse, final int endverse) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num >= ? AND ? >= verse_num";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, startverse);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, endverse);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBookNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_num");
        final int _columnIndexOfChapterNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_num");
        final int _columnIndexOfVerseNum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_num");
        final int _columnIndexOfContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "content");
        final List<verse> _result = new ArrayList<verse>();
        while (_stmt.step()) {
          final verse _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpBook_num;
          _tmpBook_num = (int) (_stmt.getLong(_columnIndexOfBookNum));
          final int _tmpChapter_num;
          _tmpChapter_num = (int) (_stmt.getLong(_columnIndexOfChapterNum));
          final int _tmpVerse_num;
          _tmpVerse_num = (int) (_stmt.getLong(_columnIndexOfVerseNum));
          final String _tmpContent;
          if (_stmt.isNull(_columnIndexOfContent)) {
            _tmpContent = null;
          } else {
            _tmpContent = _stmt.getText(_columnIndexOfContent);
          }
          _item = new verse(_tmpId,_tmpBook_num,_tmpChapter_num,_tmpVerse_num,_tmpContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns true when the given verse exists with book_num 39 or more and the first column of its
  // first row is nonzero. Any book number below 39 gives false, because the extra condition leaves
  // no row.
  @Override
  public boolean checkversefornewtestament(final int booknumber, final int chapter_num,
      final int versenum) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "SELECT * FROM verse WHERE book_num = ? AND chapter_num = ? AND verse_num = ? AND book_num >= 39";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknumber);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapter_num);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, versenum);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Reads column 0 of the SELECT * result, which is whichever column the table defines
          // first, and treats it as a boolean.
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

  // Returns a Flow of one chapter's verses, each joined with its bookmark, highlight colour and
  // note. The LEFT JOINs keep every verse even when the other tables have no matching row, and the
  // CASE defaults then give isBookmark 0, colour "#000000" and an empty note. A verse matching two
  // rows in one joined table appears once per match.
  @Override
  public Flow<List<verseDetailsCollections>> getVerseDetails(final int booknum,
      final int chapternum) {
    final String _sql = "\n"
            + "    SELECT \n"
            + "        t1.book_num, \n"
            + "        t1.chapter_num, \n"
            + "        t1.verse_num,\n"
            + "        t1.content,\n"
            + "        CASE \n"
            + "            WHEN t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num THEN 1\n"
            + "            ELSE 0 \n"
            + "        END AS isBookmark,\n"
            + "        CASE \n"
            + "            WHEN t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num THEN t3.verseColor\n"
            + "            ELSE \"#000000\" \n"
            + "        END AS  hightLightColor,\n"
            + "        CASE \n"
            + "            WHEN t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num THEN t4.Note\n"
            + "            ELSE \"\" \n"
            + "        END AS  notedContent\n"
            + "    FROM verse t1\n"
            + "    LEFT JOIN Bookmarks t2\n"
            + "    ON t2.booknum == t1.book_num AND t2.chapternum == t1.chapter_num AND t2.versenum == t1.verse_num\n"
            + "    LEFT JOIN versecolorSaver t3\n"
            + "    ON t3.booknum == t1.book_num AND t3.chapternum == t1.chapter_num AND t3.versenum == t1.verse_num\n"
            + "    LEFT JOIN Note t4\n"
            + "    ON t4.booknum == t1.book_num AND t4.chapternum == t1.chapter_num AND t4.versenum == t1.verse_num\n"
            + "    WHERE t1.book_num == ? AND t1.chapter_num = ? \n";
    // All four tables read by the query are listed, so a change to verses, bookmarks, colours or
    // notes re-runs it and emits a new list. The true argument runs the read inside a transaction,
    // so the joined tables are read together.
    return FlowUtil.createFlow(__db, true, new String[] {"verse","Bookmarks","versecolorSaver","Note"}, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, chapternum);
        // A new list is built on each run of the query, so every emission is a separate snapshot.
        final List<verseDetailsCollections> _result = new ArrayList<verseDetailsCollections>();
        while (_stmt.step()) {
          final verseDetailsCollections _item;
          final int _tmpBooknum;
          // Columns are read by their position in the SELECT list: 0 book, 1 chapter, 2 verse, 3
          // content, 4 isBookmark, 5 colour, 6 note. Reordering the SELECT requires changing these
          // indexes too.
          _tmpBooknum = (int) (_stmt.getLong(0));
          final int _tmpChapternum;
          _tmpChapternum = (int) (_stmt.getLong(1));
          final int _tmpVersenum;
          _tmpVersenum = (int) (_stmt.getLong(2));
          final String _tmpVerseContent;
          if (_stmt.isNull(3)) {
            _tmpVerseContent = null;
          } else {
            _tmpVerseContent = _stmt.getText(3);
          }
          final boolean _tmpIsBookmarked;
          final int _tmp;
          // isBookmark is always 1 or 0 from the CASE expression and is turned into a boolean
          // here.
          _tmp = (int) (_stmt.getLong(4));
          _tmpIsBookmarked = _tmp != 0;
          final String _tmpHightLightColor;
          // The colour can still be NULL when the matching colour row stores NULL in verseColor,
          // because the CASE passes that value through unchanged.
          if (_stmt.isNull(5)) {
            _tmpHightLightColor = null;
          } else {
            _tmpHightLightColor = _stmt.getText(5);
          }
          final String _tmpNotedContent;
          if (_stmt.isNull(6)) {
            _tmpNotedContent = null;
          } else {
            _tmpNotedContent = _stmt.getText(6);
          }
          // Arguments go to the verseDetailsCollections constructor in the same order as the
          // SELECT columns.
          _item = new verseDetailsCollections(_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpVerseContent,_tmpIsBookmarked,_tmpHightLightColor,_tmpNotedContent);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every verse row in one writable transaction. Through the invalidation of the verse
  // table, displayall and getVerseDetails then reload.
  @Override
  public void clearOldverse() {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM verse";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE produces no rows, so a single step() runs it to completion.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Replaces the content of the verse at the given position. A null RealContent stores SQL NULL,
  // and if no row matches, nothing changes and no error is raised.
  @Override
  public void UpdateCorrectVerse(final String RealContent, final int booknum, final int chapter_num,
      final int versenum) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The new text is the first parameter and the three position values follow, matching the
      // bind order below.
      final String _sql = "UPDATE verse SET content = ? WHERE book_num = ? AND chapter_num = ? AND verse_num = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (RealContent == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, RealContent);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, booknum);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, chapter_num);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, versenum);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every mapped field is an int or a String, which need no type
  // converter.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
