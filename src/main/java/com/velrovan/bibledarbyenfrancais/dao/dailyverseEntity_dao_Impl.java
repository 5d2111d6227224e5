/*
 * Stores and reads daily verse rows in the SQLite table dailyverseEntity through a RoomDatabase,
 * converting each row to and from a dailyverseEntity object with 26 columns. Writes go through one
 * insert adapter, built once in the constructor, and run as a suspending call inside a write
 * transaction. Every read runs as a blocking call that follows the same path: prepare the SQL,
 * bind the arguments, find the result columns, step through the rows into new objects, and close
 * the statement in a finally block. One query joins the book table and returns Book records
 * instead of entities. The methods share only the database handle and the adapter, so they need no
 * order of calls once the object is built.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book;
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.dailyverseEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements dailyverseEntity_dao by turning each interface method into SQL against
 * dailyverseEntity. Every read builds its result from scratch on each call and keeps no cache
 * between calls. The unchecked and deprecation warnings are silenced for the whole class, so any
 * new code added here will not show those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class dailyverseEntity_dao_Impl implements dailyverseEntity_dao {
  // The one database handle that every method passes to DBUtil. DBUtil then supplies the
  // connection, so no method here opens or holds a connection of its own beyond the lambda it runs
  // in.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insertDailyverseData for every batch. It pairs the
  // INSERT text from createQuery with the bind method that fills its 26 placeholders from one
  // entity.
  private final EntityInsertAdapter<dailyverseEntity> __insertAdapterOfDailyverseEntity;

  // Keeps the database and creates the insert adapter. No query runs here. Statements are prepared
  // only when a method is called, so building this object does not touch the database.
  public dailyverseEntity_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDailyverseEntity = new EntityInsertAdapter<dailyverseEntity>() {
      @Override
      protected @NonNull String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing one on a unique or primary
        // key replaces it instead of failing. nullif(?, 0) turns an id of 0 into NULL. If id is
        // the table's integer primary key, SQLite then assigns a fresh row id. For example, an
        // entity with id 0 is added as a new row, while one with id 7 replaces row 7. The column
        // list sets the placeholder numbers that bind uses. A column added here needs a matching
        // bind call at the right position.
        return "INSERT OR REPLACE INTO `dailyverseEntity` (`id`,`aft_verse_enable`,`book_number_aft`,`book_number_eve`,`book_number_mrg`,`chapter_number_aft`,`chapter_number_eve`,`chapter_number_mrg`,`created_at`,`date_at`,`end_verse_number_aft`,`end_verse_number_eve`,`end_verse_number_mrg`,`eve_verse_enable`,`s_id`,`mrg_verse_enable`,`start_verse_number_aft`,`start_verse_number_eve`,`start_verse_number_mrg`,`update_version`,`morningverse`,`MorningBookDetails`,`AfterNoonVerse`,`AfterNoonBookDetails`,`EveningVerse`,`EveningBookDetails`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final dailyverseEntity entity) {
        // Placeholder 1 is the id that nullif wraps. It is bound as a long with no null check
        // because getId returns a primitive.
        statement.bindLong(1, entity.getId());
        // The three enable flags (positions 2, 14 and 16) are primitive ints. They are written as
        // integers and can never be NULL in the table through this adapter.
        statement.bindLong(2, entity.getAft_verse_enable());
        // bindText needs a non-null string, so every nullable text field goes through this check
        // and stores SQL NULL when absent. The read methods turn NULL back into null, so a null
        // field survives a store and load unchanged.
        if (entity.getBook_number_aft() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_number_aft());
        }
        if (entity.getBook_number_eve() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBook_number_eve());
        }
        if (entity.getBook_number_mrg() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBook_number_mrg());
        }
        if (entity.getChapter_number_aft() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapter_number_aft());
        }
        if (entity.getChapter_number_eve() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapter_number_eve());
        }
        if (entity.getChapter_number_mrg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getChapter_number_mrg());
        }
        // created_at is a primitive long and is always written. The list ordering, the timestamp
        // lookup and the range query all filter or sort on this value.
        statement.bindLong(9, entity.getCreated_at());
        if (entity.getDate_at() == null) {
          statement.bindNull(10);
        } else {
          // date_at is stored as text. getTodayverse matches it by exact string equality, so the
          // format written here must be the same one later passed to that method.
          statement.bindText(10, entity.getDate_at());
        }
        if (entity.getEnd_verse_number_aft() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getEnd_verse_number_aft());
        }
        if (entity.getEnd_verse_number_eve() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getEnd_verse_number_eve());
        }
        if (entity.getEnd_verse_number_mrg() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getEnd_verse_number_mrg());
        }
        statement.bindLong(14, entity.getEve_verse_enable());
        // The positions follow the column list in createQuery, not the alphabet. s_id sits at 15,
        // between eve_verse_enable at 14 and mrg_verse_enable at 16. Renumbering one bind without
        // the others would shift every later value into the wrong column.
        if (entity.getS_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getS_id());
        }
        statement.bindLong(16, entity.getMrg_verse_enable());
        if (entity.getStart_verse_number_aft() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getStart_verse_number_aft());
        }
        if (entity.getStart_verse_number_eve() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getStart_verse_number_eve());
        }
        if (entity.getStart_verse_number_mrg() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getStart_verse_number_mrg());
        }
        // update_version is bound as text like the verse ranges. Nothing in this class reads or
        // compares it, so its meaning comes only from the callers that set it.
        if (entity.getUpdate_version() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getUpdate_version());
        }
        // Positions 21 to 26 hold the verse text and book details for the morning, afternoon and
        // evening slots, in that order. They are bound the same way as the number fields, so an
        // entity can carry numbers for a slot but no text.
        if (entity.getMorningverse() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getMorningverse());
        }
        if (entity.getMorningBookDetails() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMorningBookDetails());
        }
        if (entity.getAfterNoonVerse() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getAfterNoonVerse());
        }
        if (entity.getAfterNoonBookDetails() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getAfterNoonBookDetails());
        }
        if (entity.getEveningVerse() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getEveningVerse());
        }
        // The last placeholder, 26, matches the 26th column. The count of bind positions must
        // equal the count of columns and question marks, or the statement fails or leaves a
        // placeholder unbound.
        if (entity.getEveningBookDetails() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getEveningBookDetails());
        }
      }
    };
  }

  // Suspending insert of a whole batch. From Java, the Object return value and the Continuation
  // follow Kotlin's calling convention for a suspend function. An empty list runs an empty
  // transaction and changes nothing.
  @Override
  public Object insertDailyverseData(final List<dailyverseEntity> data,
      final Continuation<? super Unit> $completion) {
    // The flags ask for a writable connection inside a transaction. All rows of the list are
    // written together, and if one insert throws, none of the batch is kept.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      // The adapter runs its INSERT OR REPLACE once for each element, in list order. When two
      // elements in the same list share a key, the later one is the row that remains.
      __insertAdapterOfDailyverseEntity.insert(_connection, data);
      // The block must yield a value, so it returns Unit, which becomes the suspend function's
      // result when it completes.
      return Unit.INSTANCE;
    }, $completion);
  }

  // Returns every stored row as a new list. It runs as a blocking call, so a caller on a thread
  // that must not wait on disk needs to move the call off that thread.
  @Override
  public List<dailyverseEntity> getDailyVerseList() {
    // DESC puts the largest created_at first. For example, rows stamped 300, 100 and 200 come back
    // as 300, 200, 100. Rows with equal stamps have no defined order between them.
    final String _sql = "SELECT * FROM dailyverseEntity ORDER BY created_at DESC";
    // The flags ask for a read-only connection without a transaction. That is enough for one
    // SELECT, which sees a consistent view of the table while it runs.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement belongs to this lambda and must be closed before the connection is handed
      // back. The try/finally below guarantees that even when reading a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SELECT * does not fix the column order in code, so each index is looked up by name.
        // getColumnIndexOrThrow fails at once if the table lacks a column the entity needs, before
        // any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAftVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aft_verse_enable");
        final int _columnIndexOfBookNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_aft");
        final int _columnIndexOfBookNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_eve");
        final int _columnIndexOfBookNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_mrg");
        final int _columnIndexOfChapterNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_aft");
        final int _columnIndexOfChapterNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_eve");
        final int _columnIndexOfChapterNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_mrg");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfDateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_at");
        final int _columnIndexOfEndVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_aft");
        final int _columnIndexOfEndVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_eve");
        final int _columnIndexOfEndVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_mrg");
        final int _columnIndexOfEveVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eve_verse_enable");
        final int _columnIndexOfSId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "s_id");
        final int _columnIndexOfMrgVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mrg_verse_enable");
        final int _columnIndexOfStartVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_aft");
        final int _columnIndexOfStartVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_eve");
        final int _columnIndexOfStartVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_mrg");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfMorningverse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "morningverse");
        final int _columnIndexOfMorningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MorningBookDetails");
        final int _columnIndexOfAfterNoonVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonVerse");
        final int _columnIndexOfAfterNoonBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonBookDetails");
        final int _columnIndexOfEveningVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningVerse");
        final int _columnIndexOfEveningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningBookDetails");
        // The list stays empty when the table has no rows. The caller gets an empty list, never
        // null.
        final List<dailyverseEntity> _result = new ArrayList<dailyverseEntity>();
        // step moves to the next row and returns false after the last one. Each pass builds
        // exactly one entity from the row the statement is on.
        while (_stmt.step()) {
          final dailyverseEntity _item;
          final int _tmpId;
          // id is read as a long and narrowed to int. The cast keeps only the low 32 bits, so
          // stored ids are expected to stay within the int range.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpAft_verse_enable;
          _tmpAft_verse_enable = (int) (_stmt.getLong(_columnIndexOfAftVerseEnable));
          final String _tmpBook_number_aft;
          // Text columns are checked for NULL first, so an absent value comes back as null rather
          // than as text. This undoes the bindNull done by the insert adapter.
          if (_stmt.isNull(_columnIndexOfBookNumberAft)) {
            _tmpBook_number_aft = null;
          } else {
            _tmpBook_number_aft = _stmt.getText(_columnIndexOfBookNumberAft);
          }
          final String _tmpBook_number_eve;
          if (_stmt.isNull(_columnIndexOfBookNumberEve)) {
            _tmpBook_number_eve = null;
          } else {
            _tmpBook_number_eve = _stmt.getText(_columnIndexOfBookNumberEve);
          }
          final String _tmpBook_number_mrg;
          if (_stmt.isNull(_columnIndexOfBookNumberMrg)) {
            _tmpBook_number_mrg = null;
          } else {
            _tmpBook_number_mrg = _stmt.getText(_columnIndexOfBookNumberMrg);
          }
          final String _tmpChapter_number_aft;
          if (_stmt.isNull(_columnIndexOfChapterNumberAft)) {
            _tmpChapter_number_aft = null;
          } else {
            _tmpChapter_number_aft = _stmt.getText(_columnIndexOfChapterNumberAft);
          }
          final String _tmpChapter_number_eve;
          if (_stmt.isNull(_columnIndexOfChapterNumberEve)) {
            _tmpChapter_number_eve = null;
          } else {
            _tmpChapter_number_eve = _stmt.getText(_columnIndexOfChapterNumberEve);
          }
          final String _tmpChapter_number_mrg;
          if (_stmt.isNull(_columnIndexOfChapterNumberMrg)) {
            _tmpChapter_number_mrg = null;
          } else {
            _tmpChapter_number_mrg = _stmt.getText(_columnIndexOfChapterNumberMrg);
          }
          final long _tmpCreated_at;
          // created_at is read with no null check. The code expects every row to hold a value
          // here, which matches the adapter always binding a long.
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final String _tmpDate_at;
          if (_stmt.isNull(_columnIndexOfDateAt)) {
            _tmpDate_at = null;
          } else {
            _tmpDate_at = _stmt.getText(_columnIndexOfDateAt);
          }
          final String _tmpEnd_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberAft)) {
            _tmpEnd_verse_number_aft = null;
          } else {
            _tmpEnd_verse_number_aft = _stmt.getText(_columnIndexOfEndVerseNumberAft);
          }
          final String _tmpEnd_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberEve)) {
            _tmpEnd_verse_number_eve = null;
          } else {
            _tmpEnd_verse_number_eve = _stmt.getText(_columnIndexOfEndVerseNumberEve);
          }
          final String _tmpEnd_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberMrg)) {
            _tmpEnd_verse_number_mrg = null;
          } else {
            _tmpEnd_verse_number_mrg = _stmt.getText(_columnIndexOfEndVerseNumberMrg);
          }
          final int _tmpEve_verse_enable;
          // The evening and morning flags are narrowed from long to int like id. Any flag value
          // written by the adapter fits, because it started as an int.
          _tmpEve_verse_enable = (int) (_stmt.getLong(_columnIndexOfEveVerseEnable));
          final String _tmpS_id;
          if (_stmt.isNull(_columnIndexOfSId)) {
            _tmpS_id = null;
          } else {
            _tmpS_id = _stmt.getText(_columnIndexOfSId);
          }
          final int _tmpMrg_verse_enable;
          _tmpMrg_verse_enable = (int) (_stmt.getLong(_columnIndexOfMrgVerseEnable));
          final String _tmpStart_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberAft)) {
            _tmpStart_verse_number_aft = null;
          } else {
            _tmpStart_verse_number_aft = _stmt.getText(_columnIndexOfStartVerseNumberAft);
          }
          final String _tmpStart_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberEve)) {
            _tmpStart_verse_number_eve = null;
          } else {
            _tmpStart_verse_number_eve = _stmt.getText(_columnIndexOfStartVerseNumberEve);
          }
          final String _tmpStart_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberMrg)) {
            _tmpStart_verse_number_mrg = null;
          } else {
            _tmpStart_verse_number_mrg = _stmt.getText(_columnIndexOfStartVerseNumberMrg);
          }
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final String _tmpMorningverse;
          if (_stmt.isNull(_columnIndexOfMorningverse)) {
            _tmpMorningverse = null;
          } else {
            _tmpMorningverse = _stmt.getText(_columnIndexOfMorningverse);
          }
          final String _tmpMorningBookDetails;
          if (_stmt.isNull(_columnIndexOfMorningBookDetails)) {
            _tmpMorningBookDetails = null;
          } else {
            _tmpMorningBookDetails = _stmt.getText(_columnIndexOfMorningBookDetails);
          }
          final String _tmpAfterNoonVerse;
          if (_stmt.isNull(_columnIndexOfAfterNoonVerse)) {
            _tmpAfterNoonVerse = null;
          } else {
            _tmpAfterNoonVerse = _stmt.getText(_columnIndexOfAfterNoonVerse);
          }
          final String _tmpAfterNoonBookDetails;
          if (_stmt.isNull(_columnIndexOfAfterNoonBookDetails)) {
            _tmpAfterNoonBookDetails = null;
          } else {
            _tmpAfterNoonBookDetails = _stmt.getText(_columnIndexOfAfterNoonBookDetails);
          }
          final String _tmpEveningVerse;
          if (_stmt.isNull(_columnIndexOfEveningVerse)) {
            _tmpEveningVerse = null;
          } else {
            _tmpEveningVerse = _stmt.getText(_columnIndexOfEveningVerse);
          }
          final String _tmpEveningBookDetails;
          if (_stmt.isNull(_columnIndexOfEveningBookDetails)) {
            _tmpEveningBookDetails = null;
          } else {
            _tmpEveningBookDetails = _stmt.getText(_columnIndexOfEveningBookDetails);
          }
          // The arguments follow the order of the entity constructor, which also matches the
          // INSERT column order. Every field read from the row goes into the object; none is
          // dropped or computed.
          _item = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
          _result.add(_item);
        }
        // The list keeps the order in which SQLite returned the rows, newest created_at first.
        return _result;
      } finally {
        // Closing here releases the prepared statement on every path, both after a normal return
        // and when a column lookup or getText throws.
        _stmt.close();
      }
    });
  }

  // Finds the row whose created_at equals timeStamp exactly. It returns null when there is none,
  // so callers must check for null. A stamp off by one unit does not match.
  @Override
  public dailyverseEntity getParticuarTimeStamp(final long timeStamp) {
    final String _sql = "SELECT * FROM dailyverseEntity WHERE created_at = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder is filled with timeStamp as a long, to be compared with the
        // integer created_at column.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, timeStamp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAftVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aft_verse_enable");
        final int _columnIndexOfBookNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_aft");
        final int _columnIndexOfBookNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_eve");
        final int _columnIndexOfBookNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_mrg");
        final int _columnIndexOfChapterNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_aft");
        final int _columnIndexOfChapterNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_eve");
        final int _columnIndexOfChapterNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_mrg");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfDateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_at");
        final int _columnIndexOfEndVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_aft");
        final int _columnIndexOfEndVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_eve");
        final int _columnIndexOfEndVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_mrg");
        final int _columnIndexOfEveVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eve_verse_enable");
        final int _columnIndexOfSId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "s_id");
        final int _columnIndexOfMrgVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mrg_verse_enable");
        final int _columnIndexOfStartVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_aft");
        final int _columnIndexOfStartVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_eve");
        final int _columnIndexOfStartVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_mrg");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfMorningverse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "morningverse");
        final int _columnIndexOfMorningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MorningBookDetails");
        final int _columnIndexOfAfterNoonVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonVerse");
        final int _columnIndexOfAfterNoonBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonBookDetails");
        final int _columnIndexOfEveningVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningVerse");
        final int _columnIndexOfEveningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningBookDetails");
        final dailyverseEntity _result;
        // step is called once, so only the first matching row is used. If several rows share the
        // same created_at, which one comes back is not defined, because the query has no ORDER BY.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpAft_verse_enable;
          _tmpAft_verse_enable = (int) (_stmt.getLong(_columnIndexOfAftVerseEnable));
          final String _tmpBook_number_aft;
          if (_stmt.isNull(_columnIndexOfBookNumberAft)) {
            _tmpBook_number_aft = null;
          } else {
            _tmpBook_number_aft = _stmt.getText(_columnIndexOfBookNumberAft);
          }
          final String _tmpBook_number_eve;
          if (_stmt.isNull(_columnIndexOfBookNumberEve)) {
            _tmpBook_number_eve = null;
          } else {
            _tmpBook_number_eve = _stmt.getText(_columnIndexOfBookNumberEve);
          }
          final String _tmpBook_number_mrg;
          if (_stmt.isNull(_columnIndexOfBookNumberMrg)) {
            _tmpBook_number_mrg = null;
          } else {
            _tmpBook_number_mrg = _stmt.getText(_columnIndexOfBookNumberMrg);
          }
          final String _tmpChapter_number_aft;
          if (_stmt.isNull(_columnIndexOfChapterNumberAft)) {
            _tmpChapter_number_aft = null;
          } else {
            _tmpChapter_number_aft = _stmt.getText(_columnIndexOfChapterNumberAft);
          }
          final String _tmpChapter_number_eve;
          if (_stmt.isNull(_columnIndexOfChapterNumberEve)) {
            _tmpChapter_number_eve = null;
          } else {
            _tmpChapter_number_eve = _stmt.getText(_columnIndexOfChapterNumberEve);
          }
          final String _tmpChapter_number_mrg;
          if (_stmt.isNull(_columnIndexOfChapterNumberMrg)) {
            _tmpChapter_number_mrg = null;
          } else {
            _tmpChapter_number_mrg = _stmt.getText(_columnIndexOfChapterNumberMrg);
          }
          final long _tmpCreated_at;
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final String _tmpDate_at;
          if (_stmt.isNull(_columnIndexOfDateAt)) {
            _tmpDate_at = null;
          } else {
            _tmpDate_at = _stmt.getText(_columnIndexOfDateAt);
          }
          final String _tmpEnd_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberAft)) {
            _tmpEnd_verse_number_aft = null;
          } else {
            _tmpEnd_verse_number_aft = _stmt.getText(_columnIndexOfEndVerseNumberAft);
          }
          final String _tmpEnd_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberEve)) {
            _tmpEnd_verse_number_eve = null;
          } else {
            _tmpEnd_verse_number_eve = _stmt.getText(_columnIndexOfEndVerseNumberEve);
          }
          final String _tmpEnd_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberMrg)) {
            _tmpEnd_verse_number_mrg = null;
          } else {
            _tmpEnd_verse_number_mrg = _stmt.getText(_columnIndexOfEndVerseNumberMrg);
          }
          final int _tmpEve_verse_enable;
          _tmpEve_verse_enable = (int) (_stmt.getLong(_columnIndexOfEveVerseEnable));
          final String _tmpS_id;
          if (_stmt.isNull(_columnIndexOfSId)) {
            _tmpS_id = null;
          } else {
            _tmpS_id = _stmt.getText(_columnIndexOfSId);
          }
          final int _tmpMrg_verse_enable;
          _tmpMrg_verse_enable = (int) (_stmt.getLong(_columnIndexOfMrgVerseEnable));
          final String _tmpStart_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberAft)) {
            _tmpStart_verse_number_aft = null;
          } else {
            _tmpStart_verse_number_aft = _stmt.getText(_columnIndexOfStartVerseNumberAft);
          }
          final String _tmpStart_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberEve)) {
            _tmpStart_verse_number_eve = null;
          } else {
            _tmpStart_verse_number_eve = _stmt.getText(_columnIndexOfStartVerseNumberEve);
          }
          final String _tmpStart_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberMrg)) {
            _tmpStart_verse_number_mrg = null;
          } else {
            _tmpStart_verse_number_mrg = _stmt.getText(_columnIndexOfStartVerseNumberMrg);
          }
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final String _tmpMorningverse;
          if (_stmt.isNull(_columnIndexOfMorningverse)) {
            _tmpMorningverse = null;
          } else {
            _tmpMorningverse = _stmt.getText(_columnIndexOfMorningverse);
          }
          final String _tmpMorningBookDetails;
          if (_stmt.isNull(_columnIndexOfMorningBookDetails)) {
            _tmpMorningBookDetails = null;
          } else {
            _tmpMorningBookDetails = _stmt.getText(_columnIndexOfMorningBookDetails);
          }
          final String _tmpAfterNoonVerse;
          if (_stmt.isNull(_columnIndexOfAfterNoonVerse)) {
            _tmpAfterNoonVerse = null;
          } else {
            _tmpAfterNoonVerse = _stmt.getText(_columnIndexOfAfterNoonVerse);
          }
          final String _tmpAfterNoonBookDetails;
          if (_stmt.isNull(_columnIndexOfAfterNoonBookDetails)) {
            _tmpAfterNoonBookDetails = null;
          } else {
            _tmpAfterNoonBookDetails = _stmt.getText(_columnIndexOfAfterNoonBookDetails);
          }
          final String _tmpEveningVerse;
          if (_stmt.isNull(_columnIndexOfEveningVerse)) {
            _tmpEveningVerse = null;
          } else {
            _tmpEveningVerse = _stmt.getText(_columnIndexOfEveningVerse);
          }
          final String _tmpEveningBookDetails;
          if (_stmt.isNull(_columnIndexOfEveningBookDetails)) {
            _tmpEveningBookDetails = null;
          } else {
            _tmpEveningBookDetails = _stmt.getText(_columnIndexOfEveningBookDetails);
          }
          // Builds the single result from the current row in the same field order as the list
          // queries, so all methods produce identical objects for identical rows.
          _result = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
        } else {
          // No matching row leaves step false, and the method returns null instead of throwing.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns all rows whose created_at falls within the given bounds, both ends included. The
  // result is a new list, empty when nothing matches.
  @Override
  public List<dailyverseEntity> NotificationHistoryHandle(final long startTimeStamp,
      final long endTimeStamp) {
    // Both comparisons are inclusive. With startTimeStamp 100 and endTimeStamp 200, rows stamped
    // 100, 150 and 200 are returned and 201 is not. If start is greater than end, no row can
    // satisfy both tests and the list is empty.
    final String _sql = "SELECT * FROM dailyverseEntity WHERE created_at >= ? AND created_at <= ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The bounds must be bound in this order. The first placeholder is the lower bound, the
        // second the upper. Swapping them would return the empty result described above for any
        // real range.
        _stmt.bindLong(_argIndex, startTimeStamp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, endTimeStamp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAftVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aft_verse_enable");
        final int _columnIndexOfBookNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_aft");
        final int _columnIndexOfBookNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_eve");
        final int _columnIndexOfBookNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_mrg");
        final int _columnIndexOfChapterNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_aft");
        final int _columnIndexOfChapterNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_eve");
        final int _columnIndexOfChapterNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_mrg");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfDateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_at");
        final int _columnIndexOfEndVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_aft");
        final int _columnIndexOfEndVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_eve");
        final int _columnIndexOfEndVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_mrg");
        final int _columnIndexOfEveVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eve_verse_enable");
        final int _columnIndexOfSId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "s_id");
        final int _columnIndexOfMrgVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mrg_verse_enable");
        final int _columnIndexOfStartVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_aft");
        final int _columnIndexOfStartVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_eve");
        final int _columnIndexOfStartVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_mrg");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfMorningverse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "morningverse");
        final int _columnIndexOfMorningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MorningBookDetails");
        final int _columnIndexOfAfterNoonVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonVerse");
        final int _columnIndexOfAfterNoonBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonBookDetails");
        final int _columnIndexOfEveningVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningVerse");
        final int _columnIndexOfEveningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningBookDetails");
        final List<dailyverseEntity> _result = new ArrayList<dailyverseEntity>();
        // The rows come back in whatever order SQLite scans them, because this query has no ORDER
        // BY. Callers that need time order must sort the list themselves.
        while (_stmt.step()) {
          final dailyverseEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpAft_verse_enable;
          _tmpAft_verse_enable = (int) (_stmt.getLong(_columnIndexOfAftVerseEnable));
          final String _tmpBook_number_aft;
          if (_stmt.isNull(_columnIndexOfBookNumberAft)) {
            _tmpBook_number_aft = null;
          } else {
            _tmpBook_number_aft = _stmt.getText(_columnIndexOfBookNumberAft);
          }
          final String _tmpBook_number_eve;
          if (_stmt.isNull(_columnIndexOfBookNumberEve)) {
            _tmpBook_number_eve = null;
          } else {
            _tmpBook_number_eve = _stmt.getText(_columnIndexOfBookNumberEve);
          }
          final String _tmpBook_number_mrg;
          if (_stmt.isNull(_columnIndexOfBookNumberMrg)) {
            _tmpBook_number_mrg = null;
          } else {
            _tmpBook_number_mrg = _stmt.getText(_columnIndexOfBookNumberMrg);
          }
          final String _tmpChapter_number_aft;
          if (_stmt.isNull(_columnIndexOfChapterNumberAft)) {
            _tmpChapter_number_aft = null;
          } else {
            _tmpChapter_number_aft = _stmt.getText(_columnIndexOfChapterNumberAft);
          }
          final String _tmpChapter_number_eve;
          if (_stmt.isNull(_columnIndexOfChapterNumberEve)) {
            _tmpChapter_number_eve = null;
          } else {
            _tmpChapter_number_eve = _stmt.getText(_columnIndexOfChapterNumberEve);
          }
          final String _tmpChapter_number_mrg;
          if (_stmt.isNull(_columnIndexOfChapterNumberMrg)) {
            _tmpChapter_number_mrg = null;
          } else {
            _tmpChapter_number_mrg = _stmt.getText(_columnIndexOfChapterNumberMrg);
          }
          final long _tmpCreated_at;
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final String _tmpDate_at;
          if (_stmt.isNull(_columnIndexOfDateAt)) {
            _tmpDate_at = null;
          } else {
            _tmpDate_at = _stmt.getText(_columnIndexOfDateAt);
          }
          final String _tmpEnd_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberAft)) {
            _tmpEnd_verse_number_aft = null;
          } else {
            _tmpEnd_verse_number_aft = _stmt.getText(_columnIndexOfEndVerseNumberAft);
          }
          final String _tmpEnd_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberEve)) {
            _tmpEnd_verse_number_eve = null;
          } else {
            _tmpEnd_verse_number_eve = _stmt.getText(_columnIndexOfEndVerseNumberEve);
          }
          final String _tmpEnd_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberMrg)) {
            _tmpEnd_verse_number_mrg = null;
          } else {
            _tmpEnd_verse_number_mrg = _stmt.getText(_columnIndexOfEndVerseNumberMrg);
          }
          final int _tmpEve_verse_enable;
          _tmpEve_verse_enable = (int) (_stmt.getLong(_columnIndexOfEveVerseEnable));
          final String _tmpS_id;
          if (_stmt.isNull(_columnIndexOfSId)) {
            _tmpS_id = null;
          } else {
            _tmpS_id = _stmt.getText(_columnIndexOfSId);
          }
          final int _tmpMrg_verse_enable;
          _tmpMrg_verse_enable = (int) (_stmt.getLong(_columnIndexOfMrgVerseEnable));
          final String _tmpStart_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberAft)) {
            _tmpStart_verse_number_aft = null;
          } else {
            _tmpStart_verse_number_aft = _stmt.getText(_columnIndexOfStartVerseNumberAft);
          }
          final String _tmpStart_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberEve)) {
            _tmpStart_verse_number_eve = null;
          } else {
            _tmpStart_verse_number_eve = _stmt.getText(_columnIndexOfStartVerseNumberEve);
          }
          final String _tmpStart_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberMrg)) {
            _tmpStart_verse_number_mrg = null;
          } else {
            _tmpStart_verse_number_mrg = _stmt.getText(_columnIndexOfStartVerseNumberMrg);
          }
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final String _tmpMorningverse;
          if (_stmt.isNull(_columnIndexOfMorningverse)) {
            _tmpMorningverse = null;
          } else {
            _tmpMorningverse = _stmt.getText(_columnIndexOfMorningverse);
          }
          final String _tmpMorningBookDetails;
          if (_stmt.isNull(_columnIndexOfMorningBookDetails)) {
            _tmpMorningBookDetails = null;
          } else {
            _tmpMorningBookDetails = _stmt.getText(_columnIndexOfMorningBookDetails);
          }
          final String _tmpAfterNoonVerse;
          if (_stmt.isNull(_columnIndexOfAfterNoonVerse)) {
            _tmpAfterNoonVerse = null;
          } else {
            _tmpAfterNoonVerse = _stmt.getText(_columnIndexOfAfterNoonVerse);
          }
          final String _tmpAfterNoonBookDetails;
          if (_stmt.isNull(_columnIndexOfAfterNoonBookDetails)) {
            _tmpAfterNoonBookDetails = null;
          } else {
            _tmpAfterNoonBookDetails = _stmt.getText(_columnIndexOfAfterNoonBookDetails);
          }
          final String _tmpEveningVerse;
          if (_stmt.isNull(_columnIndexOfEveningVerse)) {
            _tmpEveningVerse = null;
          } else {
            _tmpEveningVerse = _stmt.getText(_columnIndexOfEveningVerse);
          }
          final String _tmpEveningBookDetails;
          if (_stmt.isNull(_columnIndexOfEveningBookDetails)) {
            _tmpEveningBookDetails = null;
          } else {
            _tmpEveningBookDetails = _stmt.getText(_columnIndexOfEveningBookDetails);
          }
          // Each row in the range becomes its own entity and is added to the list in scan order.
          _item = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up the row for one date string by exact match on date_at. It returns null when no row
  // has that date.
  @Override
  public dailyverseEntity getTodayverse(final String date) {
    final String _sql = "SELECT * FROM dailyverseEntity WHERE date_at = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null date binds SQL NULL. Since date_at = NULL is never true in SQL, a null argument
        // always yields null, even if some rows have no date.
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAftVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aft_verse_enable");
        final int _columnIndexOfBookNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_aft");
        final int _columnIndexOfBookNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_eve");
        final int _columnIndexOfBookNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_mrg");
        final int _columnIndexOfChapterNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_aft");
        final int _columnIndexOfChapterNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_eve");
        final int _columnIndexOfChapterNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_mrg");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfDateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_at");
        final int _columnIndexOfEndVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_aft");
        final int _columnIndexOfEndVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_eve");
        final int _columnIndexOfEndVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_mrg");
        final int _columnIndexOfEveVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eve_verse_enable");
        final int _columnIndexOfSId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "s_id");
        final int _columnIndexOfMrgVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mrg_verse_enable");
        final int _columnIndexOfStartVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_aft");
        final int _columnIndexOfStartVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_eve");
        final int _columnIndexOfStartVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_mrg");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfMorningverse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "morningverse");
        final int _columnIndexOfMorningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MorningBookDetails");
        final int _columnIndexOfAfterNoonVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonVerse");
        final int _columnIndexOfAfterNoonBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonBookDetails");
        final int _columnIndexOfEveningVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningVerse");
        final int _columnIndexOfEveningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningBookDetails");
        final dailyverseEntity _result;
        // Like the timestamp lookup, only the first matching row is read. Several rows with the
        // same date_at give one of them, with no defined choice.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpAft_verse_enable;
          _tmpAft_verse_enable = (int) (_stmt.getLong(_columnIndexOfAftVerseEnable));
          final String _tmpBook_number_aft;
          if (_stmt.isNull(_columnIndexOfBookNumberAft)) {
            _tmpBook_number_aft = null;
          } else {
            _tmpBook_number_aft = _stmt.getText(_columnIndexOfBookNumberAft);
          }
          final String _tmpBook_number_eve;
          if (_stmt.isNull(_columnIndexOfBookNumberEve)) {
            _tmpBook_number_eve = null;
          } else {
            _tmpBook_number_eve = _stmt.getText(_columnIndexOfBookNumberEve);
          }
          final String _tmpBook_number_mrg;
          if (_stmt.isNull(_columnIndexOfBookNumberMrg)) {
            _tmpBook_number_mrg = null;
          } else {
            _tmpBook_number_mrg = _stmt.getText(_columnIndexOfBookNumberMrg);
          }
          final String _tmpChapter_number_aft;
          if (_stmt.isNull(_columnIndexOfChapterNumberAft)) {
            _tmpChapter_number_aft = null;
          } else {
            _tmpChapter_number_aft = _stmt.getText(_columnIndexOfChapterNumberAft);
          }
          final String _tmpChapter_number_eve;
          if (_stmt.isNull(_columnIndexOfChapterNumberEve)) {
            _tmpChapter_number_eve = null;
          } else {
            _tmpChapter_number_eve = _stmt.getText(_columnIndexOfChapterNumberEve);
          }
          final String _tmpChapter_number_mrg;
          if (_stmt.isNull(_columnIndexOfChapterNumberMrg)) {
            _tmpChapter_number_mrg = null;
          } else {
            _tmpChapter_number_mrg = _stmt.getText(_columnIndexOfChapterNumberMrg);
          }
          final long _tmpCreated_at;
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final String _tmpDate_at;
          if (_stmt.isNull(_columnIndexOfDateAt)) {
            _tmpDate_at = null;
          } else {
            _tmpDate_at = _stmt.getText(_columnIndexOfDateAt);
          }
          final String _tmpEnd_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberAft)) {
            _tmpEnd_verse_number_aft = null;
          } else {
            _tmpEnd_verse_number_aft = _stmt.getText(_columnIndexOfEndVerseNumberAft);
          }
          final String _tmpEnd_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberEve)) {
            _tmpEnd_verse_number_eve = null;
          } else {
            _tmpEnd_verse_number_eve = _stmt.getText(_columnIndexOfEndVerseNumberEve);
          }
          final String _tmpEnd_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberMrg)) {
            _tmpEnd_verse_number_mrg = null;
          } else {
            _tmpEnd_verse_number_mrg = _stmt.getText(_columnIndexOfEndVerseNumberMrg);
          }
          final int _tmpEve_verse_enable;
          _tmpEve_verse_enable = (int) (_stmt.getLong(_columnIndexOfEveVerseEnable));
          final String _tmpS_id;
          if (_stmt.isNull(_columnIndexOfSId)) {
            _tmpS_id = null;
          } else {
            _tmpS_id = _stmt.getText(_columnIndexOfSId);
          }
          final int _tmpMrg_verse_enable;
          _tmpMrg_verse_enable = (int) (_stmt.getLong(_columnIndexOfMrgVerseEnable));
          final String _tmpStart_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberAft)) {
            _tmpStart_verse_number_aft = null;
          } else {
            _tmpStart_verse_number_aft = _stmt.getText(_columnIndexOfStartVerseNumberAft);
          }
          final String _tmpStart_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberEve)) {
            _tmpStart_verse_number_eve = null;
          } else {
            _tmpStart_verse_number_eve = _stmt.getText(_columnIndexOfStartVerseNumberEve);
          }
          final String _tmpStart_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberMrg)) {
            _tmpStart_verse_number_mrg = null;
          } else {
            _tmpStart_verse_number_mrg = _stmt.getText(_columnIndexOfStartVerseNumberMrg);
          }
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final String _tmpMorningverse;
          if (_stmt.isNull(_columnIndexOfMorningverse)) {
            _tmpMorningverse = null;
          } else {
            _tmpMorningverse = _stmt.getText(_columnIndexOfMorningverse);
          }
          final String _tmpMorningBookDetails;
          if (_stmt.isNull(_columnIndexOfMorningBookDetails)) {
            _tmpMorningBookDetails = null;
          } else {
            _tmpMorningBookDetails = _stmt.getText(_columnIndexOfMorningBookDetails);
          }
          final String _tmpAfterNoonVerse;
          if (_stmt.isNull(_columnIndexOfAfterNoonVerse)) {
            _tmpAfterNoonVerse = null;
          } else {
            _tmpAfterNoonVerse = _stmt.getText(_columnIndexOfAfterNoonVerse);
          }
          final String _tmpAfterNoonBookDetails;
          if (_stmt.isNull(_columnIndexOfAfterNoonBookDetails)) {
            _tmpAfterNoonBookDetails = null;
          } else {
            _tmpAfterNoonBookDetails = _stmt.getText(_columnIndexOfAfterNoonBookDetails);
          }
          final String _tmpEveningVerse;
          if (_stmt.isNull(_columnIndexOfEveningVerse)) {
            _tmpEveningVerse = null;
          } else {
            _tmpEveningVerse = _stmt.getText(_columnIndexOfEveningVerse);
          }
          final String _tmpEveningBookDetails;
          if (_stmt.isNull(_columnIndexOfEveningBookDetails)) {
            _tmpEveningBookDetails = null;
          } else {
            _tmpEveningBookDetails = _stmt.getText(_columnIndexOfEveningBookDetails);
          }
          // The result is built from the matched row with the same constructor order as in the
          // other queries.
          _result = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
        } else {
          // Reached when no row has this date. The caller receives null and must handle it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists the distinct books named by any of the three slot book numbers in stored rows, on one
  // side of maxBookNumber. The WHERE tests t2.book_num, which is NULL for entries with no matching
  // book, so those entries drop out of the result. GROUP BY over all four selected columns returns
  // each book once. For example, a book used in ten daily rows, or in both the morning and evening
  // slot, appears a single time.
  @Override
  public List<Book> getOldtestamentList(final int maxBookNumber, final String type) {
    // type "1" selects books numbered below maxBookNumber, any other type the books from it on
    final String _sql = "\n"
            + "    SELECT \n"
            + "        t2.book_num AS book_num, \n"
            + "        t2.title AS title, \n"
            + "        t2.short_title AS short_title, \n"
            + "        t2.chapter_count AS chapter_count\n"
            + "    FROM dailyverseEntity t1\n"
            + "    LEFT JOIN book t2\n"
            + "    ON t1.book_number_aft = t2.book_num OR t1.book_number_mrg = t2.book_num OR t1.book_number_eve = t2.book_num\n"
            + "    WHERE CASE\n"
            + "    WHEN ? == \"1\" THEN t2.book_num < ?\n"
            + "    ELSE t2.book_num >= ?\n"
            + "    END\n"
            + "    GROUP BY t2.book_num, t2.title, t2.short_title, t2.chapter_count\n"
            + "";
    // The flags ask for a read-only connection inside a transaction. That differs from the other
    // reads, which run without one; the join still only reads.
    return DBUtil.performBlocking(__db, true, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The first placeholder feeds the CASE test. A null type binds NULL, and a CASE whose WHEN
        // test is NULL takes the ELSE branch, so null behaves like any non-"1" value and selects
        // books numbered from maxBookNumber upward.
        int _argIndex = 1;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        _argIndex = 2;
        // maxBookNumber is bound twice because each branch of the CASE has its own placeholder.
        // With maxBookNumber 40, type "1" keeps books 1 to 39, and any other type keeps books 40
        // and up.
        _stmt.bindLong(_argIndex, maxBookNumber);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, maxBookNumber);
        // The SELECT names its four columns in a fixed order, so the indexes are fixed positions
        // (0 to 3) instead of being looked up by name. Reordering the SELECT list would require
        // changing these numbers.
        final int _columnIndexOfBooknum = 0;
        final int _columnIndexOfTitle = 1;
        final int _columnIndexOfShortTitle = 2;
        final int _columnIndexOfChapterCount = 3;
        // An empty list results when no stored row points to a book on the chosen side of the
        // limit.
        final List<Book> _result = new ArrayList<Book>();
        while (_stmt.step()) {
          final Book _item;
          final int _tmpBooknum;
          // book_num is read without a null check. The WHERE keeps only rows where t2.book_num
          // passed a comparison, which a NULL cannot do.
          _tmpBooknum = (int) (_stmt.getLong(_columnIndexOfBooknum));
          final String _tmpTitle;
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle);
          }
          final int _tmpShort_title;
          // short_title and chapter_count are read as integers and narrowed to int to match the
          // Book constructor's parameters. Only title is checked for NULL.
          _tmpShort_title = (int) (_stmt.getLong(_columnIndexOfShortTitle));
          final int _tmpChapter_count;
          _tmpChapter_count = (int) (_stmt.getLong(_columnIndexOfChapterCount));
          // Each grouped row becomes one Book. The order of books follows what SQLite yields after
          // grouping, since the query has no ORDER BY.
          _item = new Book(_tmpBooknum,_tmpTitle,_tmpShort_title,_tmpChapter_count);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose morning, afternoon or evening book number equals booknum. A row
  // matches once even when several of its slots hold that book.
  @Override
  public List<dailyverseEntity> particularBookListData(final String booknum) {
    // The three slot columns are compared as text with the same argument. For example, booknum
    // "19" returns a row whose evening book is "19" and also a row whose morning book is "19".
    final String _sql = "SELECT * FROM dailyverseEntity WHERE book_number_eve = ? OR book_number_aft = ? OR book_number_mrg = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The same value fills all three placeholders, one for each slot column. If booknum is
        // null, each comparison becomes NULL and the method returns an empty list.
        int _argIndex = 1;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 2;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 3;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfAftVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "aft_verse_enable");
        final int _columnIndexOfBookNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_aft");
        final int _columnIndexOfBookNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_eve");
        final int _columnIndexOfBookNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number_mrg");
        final int _columnIndexOfChapterNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_aft");
        final int _columnIndexOfChapterNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_eve");
        final int _columnIndexOfChapterNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number_mrg");
        final int _columnIndexOfCreatedAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "created_at");
        final int _columnIndexOfDateAt = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date_at");
        final int _columnIndexOfEndVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_aft");
        final int _columnIndexOfEndVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_eve");
        final int _columnIndexOfEndVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "end_verse_number_mrg");
        final int _columnIndexOfEveVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eve_verse_enable");
        final int _columnIndexOfSId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "s_id");
        final int _columnIndexOfMrgVerseEnable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "mrg_verse_enable");
        final int _columnIndexOfStartVerseNumberAft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_aft");
        final int _columnIndexOfStartVerseNumberEve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_eve");
        final int _columnIndexOfStartVerseNumberMrg = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "start_verse_number_mrg");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfMorningverse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "morningverse");
        final int _columnIndexOfMorningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "MorningBookDetails");
        final int _columnIndexOfAfterNoonVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonVerse");
        final int _columnIndexOfAfterNoonBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "AfterNoonBookDetails");
        final int _columnIndexOfEveningVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningVerse");
        final int _columnIndexOfEveningBookDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "EveningBookDetails");
        final List<dailyverseEntity> _result = new ArrayList<dailyverseEntity>();
        // All matching rows are read into the list in scan order, using the same column mapping as
        // the other entity queries.
        while (_stmt.step()) {
          final dailyverseEntity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpAft_verse_enable;
          _tmpAft_verse_enable = (int) (_stmt.getLong(_columnIndexOfAftVerseEnable));
          final String _tmpBook_number_aft;
          if (_stmt.isNull(_columnIndexOfBookNumberAft)) {
            _tmpBook_number_aft = null;
          } else {
            _tmpBook_number_aft = _stmt.getText(_columnIndexOfBookNumberAft);
          }
          final String _tmpBook_number_eve;
          if (_stmt.isNull(_columnIndexOfBookNumberEve)) {
            _tmpBook_number_eve = null;
          } else {
            _tmpBook_number_eve = _stmt.getText(_columnIndexOfBookNumberEve);
          }
          final String _tmpBook_number_mrg;
          if (_stmt.isNull(_columnIndexOfBookNumberMrg)) {
            _tmpBook_number_mrg = null;
          } else {
            _tmpBook_number_mrg = _stmt.getText(_columnIndexOfBookNumberMrg);
          }
          final String _tmpChapter_number_aft;
          if (_stmt.isNull(_columnIndexOfChapterNumberAft)) {
            _tmpChapter_number_aft = null;
          } else {
            _tmpChapter_number_aft = _stmt.getText(_columnIndexOfChapterNumberAft);
          }
          final String _tmpChapter_number_eve;
          if (_stmt.isNull(_columnIndexOfChapterNumberEve)) {
            _tmpChapter_number_eve = null;
          } else {
            _tmpChapter_number_eve = _stmt.getText(_columnIndexOfChapterNumberEve);
          }
          final String _tmpChapter_number_mrg;
          if (_stmt.isNull(_columnIndexOfChapterNumberMrg)) {
            _tmpChapter_number_mrg = null;
          } else {
            _tmpChapter_number_mrg = _stmt.getText(_columnIndexOfChapterNumberMrg);
          }
          final long _tmpCreated_at;
          _tmpCreated_at = _stmt.getLong(_columnIndexOfCreatedAt);
          final String _tmpDate_at;
          if (_stmt.isNull(_columnIndexOfDateAt)) {
            _tmpDate_at = null;
          } else {
            _tmpDate_at = _stmt.getText(_columnIndexOfDateAt);
          }
          final String _tmpEnd_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberAft)) {
            _tmpEnd_verse_number_aft = null;
          } else {
            _tmpEnd_verse_number_aft = _stmt.getText(_columnIndexOfEndVerseNumberAft);
          }
          final String _tmpEnd_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberEve)) {
            _tmpEnd_verse_number_eve = null;
          } else {
            _tmpEnd_verse_number_eve = _stmt.getText(_columnIndexOfEndVerseNumberEve);
          }
          final String _tmpEnd_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfEndVerseNumberMrg)) {
            _tmpEnd_verse_number_mrg = null;
          } else {
            _tmpEnd_verse_number_mrg = _stmt.getText(_columnIndexOfEndVerseNumberMrg);
          }
          final int _tmpEve_verse_enable;
          _tmpEve_verse_enable = (int) (_stmt.getLong(_columnIndexOfEveVerseEnable));
          final String _tmpS_id;
          if (_stmt.isNull(_columnIndexOfSId)) {
            _tmpS_id = null;
          } else {
            _tmpS_id = _stmt.getText(_columnIndexOfSId);
          }
          final int _tmpMrg_verse_enable;
          _tmpMrg_verse_enable = (int) (_stmt.getLong(_columnIndexOfMrgVerseEnable));
          final String _tmpStart_verse_number_aft;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberAft)) {
            _tmpStart_verse_number_aft = null;
          } else {
            _tmpStart_verse_number_aft = _stmt.getText(_columnIndexOfStartVerseNumberAft);
          }
          final String _tmpStart_verse_number_eve;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberEve)) {
            _tmpStart_verse_number_eve = null;
          } else {
            _tmpStart_verse_number_eve = _stmt.getText(_columnIndexOfStartVerseNumberEve);
          }
          final String _tmpStart_verse_number_mrg;
          if (_stmt.isNull(_columnIndexOfStartVerseNumberMrg)) {
            _tmpStart_verse_number_mrg = null;
          } else {
            _tmpStart_verse_number_mrg = _stmt.getText(_columnIndexOfStartVerseNumberMrg);
          }
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final String _tmpMorningverse;
          if (_stmt.isNull(_columnIndexOfMorningverse)) {
            _tmpMorningverse = null;
          } else {
            _tmpMorningverse = _stmt.getText(_columnIndexOfMorningverse);
          }
          final String _tmpMorningBookDetails;
          if (_stmt.isNull(_columnIndexOfMorningBookDetails)) {
            _tmpMorningBookDetails = null;
          } else {
            _tmpMorningBookDetails = _stmt.getText(_columnIndexOfMorningBookDetails);
          }
          final String _tmpAfterNoonVerse;
          if (_stmt.isNull(_columnIndexOfAfterNoonVerse)) {
            _tmpAfterNoonVerse = null;
          } else {
            _tmpAfterNoonVerse = _stmt.getText(_columnIndexOfAfterNoonVerse);
          }
          final String _tmpAfterNoonBookDetails;
          if (_stmt.isNull(_columnIndexOfAfterNoonBookDetails)) {
            _tmpAfterNoonBookDetails = null;
          } else {
            _tmpAfterNoonBookDetails = _stmt.getText(_columnIndexOfAfterNoonBookDetails);
          }
          final String _tmpEveningVerse;
          if (_stmt.isNull(_columnIndexOfEveningVerse)) {
            _tmpEveningVerse = null;
          } else {
            _tmpEveningVerse = _stmt.getText(_columnIndexOfEveningVerse);
          }
          final String _tmpEveningBookDetails;
          if (_stmt.isNull(_columnIndexOfEveningBookDetails)) {
            _tmpEveningBookDetails = null;
          } else {
            _tmpEveningBookDetails = _stmt.getText(_columnIndexOfEveningBookDetails);
          }
          // Builds one entity per matching row, with every column kept, including the slots that
          // hold a different book.
          _item = new dailyverseEntity(_tmpId,_tmpAft_verse_enable,_tmpBook_number_aft,_tmpBook_number_eve,_tmpBook_number_mrg,_tmpChapter_number_aft,_tmpChapter_number_eve,_tmpChapter_number_mrg,_tmpCreated_at,_tmpDate_at,_tmpEnd_verse_number_aft,_tmpEnd_verse_number_eve,_tmpEnd_verse_number_mrg,_tmpEve_verse_enable,_tmpS_id,_tmpMrg_verse_enable,_tmpStart_verse_number_aft,_tmpStart_verse_number_eve,_tmpStart_verse_number_mrg,_tmpUpdate_version,_tmpMorningverse,_tmpMorningBookDetails,_tmpAfterNoonVerse,_tmpAfterNoonBookDetails,_tmpEveningVerse,_tmpEveningBookDetails);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row of dailyverseEntity in one statement. The book table used by the join is not
  // touched.
  @Override
  public void clearAll() {
    final String _sql = "DELETE FROM dailyverseEntity";
    // The flags ask for a writable connection inside a transaction, so the delete either removes
    // all rows or, if it fails, none.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A DELETE yields no rows, so one call to step runs it to completion. Its return value
        // carries no data and is ignored.
        _stmt.step();
        // The block must return something. null is returned because clearAll itself returns
        // nothing.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports the type converters this class depends on. The list is empty because every column is
  // bound and read directly as a long or as text.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
