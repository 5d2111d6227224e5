/*
 * Stores questionpage objects in the questionpage table and reads them back, using Room's SQLite
 * driver API with one statement per call. Each public method runs its work through
 * DBUtil.performBlocking on the shared RoomDatabase, so the calling thread waits for the result;
 * writes get a writable connection inside a transaction, reads a read-only one without. Whole-row
 * writes go through the two adapters built once in the constructor. Every other method prepares
 * its own statement, binds arguments by position, steps through the rows and closes the statement
 * in a finally block. Booleans are stored as 1 and 0, and a null text argument is bound as SQL
 * NULL, which no = comparison ever matches.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblestory_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class dao_question_Impl implements dao_question {
  // Shared by every method: each call borrows a connection from it for the length of one
  // performBlocking block, so no connection or statement is held between calls.
  private final RoomDatabase __db;

  // Created once in the constructor and used only by insert_question. It carries the INSERT OR
  // REPLACE text and the binding of all sixteen columns.
  private final EntityInsertAdapter<questionpage> __insertAdapterOfquestionpage;

  // Used only by update. It finds the target row by id, so the entity's id must already be in the
  // table for anything to change.
  private final EntityDeleteOrUpdateAdapter<questionpage> __updateAdapterOfquestionpage;

  // Only keeps the database and builds both adapters. Nothing is prepared or opened here; the
  // first SQL runs when a public method is called.
  public dao_question_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The anonymous subclass supplies just two things: the SQL text and the mapping from entity
    // getters to placeholder positions. The update adapter below follows the same pattern.
    this.__insertAdapterOfquestionpage = new EntityInsertAdapter<questionpage>() {
      @Override
      protected @NonNull String createQuery() {
        // OR REPLACE means a row that collides on the primary key or another unique constraint is
        // deleted and written again, so every column takes the entity's values, including flags
        // and timestamps. nullif(?, 0) turns an id of 0 into NULL. With an integer primary key,
        // SQLite then assigns the next rowid instead of storing 0; for example, an entity with id
        // 0 inserted into an empty table gets id 1.
        return "INSERT OR REPLACE INTO `questionpage` (`id`,`questionId`,`questionName`,`questionImage`,`questionDescription`,`questionShotDescription`,`favorite`,`markasread`,`favoriteCreatedat`,`markasreadCreatedat`,`questionCreatedat`,`notificationFilled`,`history`,`historyCreatedat`,`subcatid`,`questionVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final questionpage entity) {
        // Placeholder positions follow the column list in the query: 1 is id, 2 to 6 the text
        // fields, 7 to 14 the flags and timestamps, 15 subcatid and 16 questionVersion. Reordering
        // one side without the other puts values into the wrong columns.
        statement.bindLong(1, entity.getId());
        // Each nullable text field binds SQL NULL when its getter returns null, instead of passing
        // null to bindText. A missing value is therefore stored as NULL.
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestionId());
        }
        if (entity.getQuestionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getQuestionName());
        }
        if (entity.getQuestionImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getQuestionImage());
        }
        if (entity.getQuestionDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getQuestionDescription());
        }
        if (entity.getQuestionShotDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getQuestionShotDescription());
        }
        // Booleans become integers: true is bound as 1 and false as 0. Every reader in this class
        // treats any non-zero value as true, so the round trip keeps the value.
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getMarkasread() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        // Timestamps are bound as raw long values with no conversion, so the stored number is
        // exactly what the entity holds. Reading them back with getLong returns the same number.
        statement.bindLong(9, entity.getFavoriteCreatedat());
        statement.bindLong(10, entity.getMarkasreadCreatedat());
        statement.bindLong(11, entity.getQuestionCreatedat());
        // notificationFilled and history follow the same 1/0 rule. That lets
        // checknotificationupdate find rows with a plain integer comparison against its bound
        // flag.
        final int _tmp_2 = entity.getNotificationFilled() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getHistory() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindLong(14, entity.getHistoryCreatedat());
        // A row stored with a NULL subcatid can never be returned by the subcatid queries below,
        // even when those queries are called with null.
        if (entity.getSubcatid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSubcatid());
        }
        if (entity.getQuestionVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getQuestionVersion());
        }
      }
    };
    // Same structure as the insert adapter, plus one extra placeholder for the WHERE key. The
    // binding code must stay in step with the query text.
    this.__updateAdapterOfquestionpage = new EntityDeleteOrUpdateAdapter<questionpage>() {
      @Override
      protected @NonNull String createQuery() {
        // OR ABORT makes a constraint violation undo this statement's changes, and the error is
        // raised out of update. Every column is rewritten, including id itself; because the WHERE
        // uses the same id value, the key does not change. If no row has that id, nothing is
        // written and no error is raised.
        return "UPDATE OR ABORT `questionpage` SET `id` = ?,`questionId` = ?,`questionName` = ?,`questionImage` = ?,`questionDescription` = ?,`questionShotDescription` = ?,`favorite` = ?,`markasread` = ?,`favoriteCreatedat` = ?,`markasreadCreatedat` = ?,`questionCreatedat` = ?,`notificationFilled` = ?,`history` = ?,`historyCreatedat` = ?,`subcatid` = ?,`questionVersion` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement, final questionpage entity) {
        // Positions 1 to 16 mirror the insert binding exactly. A column added to one adapter must
        // be added to the other at the same position.
        statement.bindLong(1, entity.getId());
        if (entity.getQuestionId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getQuestionId());
        }
        if (entity.getQuestionName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getQuestionName());
        }
        if (entity.getQuestionImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getQuestionImage());
        }
        if (entity.getQuestionDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getQuestionDescription());
        }
        if (entity.getQuestionShotDescription() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getQuestionShotDescription());
        }
        // Boolean encoding here must match the insert adapter, so a row written by either path
        // reads back the same through the queries below.
        final int _tmp = entity.getFavorite() ? 1 : 0;
        statement.bindLong(7, _tmp);
        final int _tmp_1 = entity.getMarkasread() ? 1 : 0;
        statement.bindLong(8, _tmp_1);
        statement.bindLong(9, entity.getFavoriteCreatedat());
        statement.bindLong(10, entity.getMarkasreadCreatedat());
        statement.bindLong(11, entity.getQuestionCreatedat());
        final int _tmp_2 = entity.getNotificationFilled() ? 1 : 0;
        statement.bindLong(12, _tmp_2);
        final int _tmp_3 = entity.getHistory() ? 1 : 0;
        statement.bindLong(13, _tmp_3);
        statement.bindLong(14, entity.getHistoryCreatedat());
        if (entity.getSubcatid() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getSubcatid());
        }
        if (entity.getQuestionVersion() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getQuestionVersion());
        }
        // The seventeenth placeholder feeds WHERE `id` = ? and repeats the value bound at position
        // 1. For example, an entity with id 7 sets id to 7 on the row whose id is 7.
        statement.bindLong(17, entity.getId());
      }
    };
  }

  // Adds one question row, or overwrites the row it collides with, through the insert adapter.
  @Override
  public void insert_question(final questionpage questionitem) {
    // The arguments false, true request a writable connection inside a transaction. The call
    // returns once the insert commits, or it throws if the write fails.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares, binds and executes its statement on this connection. The lambda
      // returns null, so the new row id is not passed back to the caller.
      __insertAdapterOfquestionpage.insert(_connection, questionitem);
      return null;
    });
  }

  // Rewrites a whole row identified by the entity's id. Use this rather than the single-column
  // updates when timestamps must change together with their flags.
  @Override
  public void update(final questionpage questionpage) {
    // Same connection mode as insert_question: writable and transactional, blocking until done.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle runs the UPDATE OR ABORT for this one entity. The count of changed rows is not
      // returned, so a caller cannot tell whether any row matched.
      __updateAdapterOfquestionpage.handle(_connection, questionpage);
      return null;
    });
  }

  // Reports whether some row has the given subcatid, by reading one column of the first matching
  // row.
  @Override
  public boolean categoryIdIsHere(final String categoryId) {
    // true, false selects a read-only connection with no transaction. Every query method below
    // uses this mode.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SELECT * returns columns in table order, so column 0 read below is the table's first
      // column.
      final String _sql = "SELECT * FROM questionpage WHERE subcatid = ?";
      // The statement is compiled on each call and belongs to this lambda only. The finally block
      // closes it even when binding or stepping throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding NULL makes the WHERE clause compare subcatid = NULL, which SQL never counts as
        // true, so a null categoryId always yields false.
        if (categoryId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, categoryId);
        }
        // True when the first matching row has a non-zero value in its first column (id)
        final boolean _result;
        // Example: two rows with the same subcatid and ids 3 and 9 give true from whichever row
        // SQLite returns first. Any row after the first is never read.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        // Closing here releases the prepared statement before the connection goes back to the
        // pool, on both the normal and the exception path.
        _stmt.close();
      }
    });
  }

  // Returns every row in the table as a new list. An empty table gives an empty list, never null.
  @Override
  public List<questionpage> Display() {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // There is no ORDER BY, so rows come back in whatever order SQLite scans them. Callers that
      // need a stable order must sort the list themselves.
      final String _sql = "SELECT * FROM questionpage ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow
        // throws if a name is absent from the result, so renaming a table column breaks this
        // method at run time rather than at build time.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        // A fresh ArrayList is filled on each call; the caller owns it and can modify it without
        // touching the database.
        final List<questionpage> _result = new ArrayList<questionpage>();
        // step() returns true while a row is available; each pass of the loop maps exactly one row
        // into one entity.
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          // id is read as a long and narrowed to int. A stored value above Integer.MAX_VALUE would
          // wrap; for example, 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          // Each text column is checked with isNull first, so a stored NULL reaches the entity as
          // null rather than going through getText.
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          final int _tmp;
          // A flag reads back as true for any non-zero integer, which matches the 1 written by the
          // adapters and by the single-flag updates.
          _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp != 0;
          final boolean _tmpMarkasread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_1 != 0;
          final long _tmpFavoriteCreatedat;
          // Timestamps are copied unchanged as long values; a column that was never set holds
          // whatever number was last bound to it.
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_2 != 0;
          final boolean _tmpHistory;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_3 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          // Constructor arguments follow the same sixteen-column order used when binding. The
          // entity is built only after every column of the current row has been read, and then
          // step() moves to the next row.
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        // The list is returned after the loop finishes; the finally block then closes the
        // statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose subcatid equals term, mapped exactly as in Display. A null term
  // matches no rows and yields an empty list.
  @Override
  public List<questionpage> dispaly_Questionsby_Id(final String term) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The query text is the same as in categoryIdIsHere. This method returns the full rows,
      // while that one reduces the result to a single boolean.
      final String _sql = "SELECT * FROM questionpage WHERE subcatid = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null term is bound as NULL, so the WHERE clause is never true and the loop below never
        // runs.
        if (term == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, term);
        }
        // The column lookups run again on every call because the statement is new each time. Their
        // positions depend on the table's column order.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        final List<questionpage> _result = new ArrayList<questionpage>();
        // With no ORDER BY, rows in the same subcatid come back in an order SQLite does not
        // guarantee.
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          // The same int narrowing as in Display applies to id here.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp != 0;
          final boolean _tmpMarkasread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_1 != 0;
          final long _tmpFavoriteCreatedat;
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_2 != 0;
          final boolean _tmpHistory;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_3 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          // Each row becomes its own entity; two rows with identical values still produce two
          // separate objects in the list.
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row whose questionId equals the argument. Nothing in the query limits it to one
  // row, so duplicates of a questionId all come back, and no match gives an empty list.
  @Override
  public List<questionpage> get_question_id(final String questionid) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SQL keywords are case-insensitive, so the lowercase spelling behaves the same as the
      // uppercase queries elsewhere.
      final String _sql = "Select * from questionpage where questionId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (questionid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, questionid);
        }
        // Lookups by name make the mapping independent of where each column sits in SELECT *, as
        // long as the names exist.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        final List<questionpage> _result = new ArrayList<questionpage>();
        // Usually at most one pass when questionId values are unique in the data; the loop still
        // handles any number of rows.
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp != 0;
          final boolean _tmpMarkasread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_1 != 0;
          final long _tmpFavoriteCreatedat;
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_2 != 0;
          final boolean _tmpHistory;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_3 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          // The entity is built from the current row only; the result list keeps the rows in the
          // order SQLite produced them.
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reads the favorite flag for one questionId. A missing row and a stored 0 both give false, so
  // callers cannot tell them apart.
  @Override
  public boolean getFavoriteStatus(final String questionId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only the favorite column is selected, so index 0 below is that flag rather than id.
      final String _sql = "SELECT favorite FROM questionpage WHERE questionId = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null questionId matches nothing, so the method returns false without reading any row.
        if (questionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, questionId);
        }
        final boolean _result;
        // If several rows share the questionId, only the first one SQLite returns decides the
        // answer. For example, flags 1 and 0 on two duplicate rows can give either true or false.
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

  // Reads the markasread flag for one questionId, with the same first-row and missing-row rules as
  // getFavoriteStatus.
  @Override
  public boolean getMarkasReadStatus(final String questionId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Only markasread is selected, so index 0 is that flag. The trailing space in the text has
      // no effect.
      final String _sql = "select markasread from questionpage where questionId = ? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (questionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, questionId);
        }
        final boolean _result;
        // No match yields false, the same value as an unread row.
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

  // Returns the rows whose id column equals the given string, mapped as in Display.
  @Override
  public List<questionpage> getrandamid(final String id) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The id column is compared with a value bound as text. If id has integer affinity, SQLite
      // converts a numeric string before comparing, so "12" matches the row with id 12, while a
      // non-numeric string matches nothing.
      final String _sql = "select * from questionpage where id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null argument binds NULL, so id = NULL is never true and the list comes back empty.
        if (id == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, id);
        }
        // The column mapping is the same as in the other list queries. Its lookups throw if any
        // expected column is missing.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        final List<questionpage> _result = new ArrayList<questionpage>();
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          // With id as the key, at most one row can match, so the list holds zero or one entity.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp != 0;
          final boolean _tmpMarkasread;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_1 != 0;
          final long _tmpFavoriteCreatedat;
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_2 != 0;
          final boolean _tmpHistory;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_3 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose notificationFilled equals the given flag. Since every write path stores
  // only 0 or 1, false returns every row not flagged and true every flagged row.
  @Override
  public List<questionpage> checknotificationupdate(final boolean notificationfilled) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from questionpage where notificationFilled=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The boolean is bound as 1 or 0 to match how the flag is stored.
        final int _tmp = notificationfilled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Column indexes are resolved after binding; the order does not matter because binding
        // does not change the result columns.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        final List<questionpage> _result = new ArrayList<questionpage>();
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          // The numbered temporaries start at _tmp_1 here because _tmp already holds the bound
          // flag. Each temporary is independent.
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp_1 != 0;
          final boolean _tmpMarkasread;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_2 != 0;
          final long _tmpFavoriteCreatedat;
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_3;
          // Because of the WHERE clause, every entity in this list has notificationFilled equal to
          // the argument.
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_3 != 0;
          final boolean _tmpHistory;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_4 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          // The resulting entities can be passed to update, or their ids to notificationupdate, to
          // change the flag afterwards.
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose favorite flag equals the argument, newest favoriteCreatedat first.
  @Override
  public List<questionpage> selectedfavorite(final boolean favorite) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The sort uses favoriteCreatedat, which update_favorite does not change. The order
      // therefore reflects the timestamps last written through insert_question or update. Equal
      // timestamps come back in an unspecified order.
      final String _sql = "select * from questionpage where favorite=? order by favoriteCreatedat DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // true is bound as 1 and false as 0, so selectedfavorite(false) lists every row not marked
        // favorite.
        final int _tmp = favorite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        final List<questionpage> _result = new ArrayList<questionpage>();
        // Rows arrive already sorted by the ORDER BY, and the list keeps that order.
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp_1 != 0;
          final boolean _tmpMarkasread;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_2 != 0;
          final long _tmpFavoriteCreatedat;
          // favoriteCreatedat is read back only as data here; the sorting already happened in SQL.
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_3 != 0;
          final boolean _tmpHistory;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_4 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the rows whose markasread flag equals the argument, sorted by markasreadCreatedat with
  // the largest value first.
  @Override
  public List<questionpage> selectmarkasread(final boolean markasread) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // update_markasread leaves markasreadCreatedat alone, so only insert_question and update
      // move a row within this order.
      final String _sql = "select * from questionpage where markasread=? order by markasreadCreatedat DESC";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The flag is bound as 1 or 0, matching the stored encoding.
        final int _tmp = markasread ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionId");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionName");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionImage");
        final int _columnIndexOfQuestionDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionDescription");
        final int _columnIndexOfQuestionShotDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionShotDescription");
        final int _columnIndexOfFavorite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favorite");
        final int _columnIndexOfMarkasread = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasread");
        final int _columnIndexOfFavoriteCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favoriteCreatedat");
        final int _columnIndexOfMarkasreadCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "markasreadCreatedat");
        final int _columnIndexOfQuestionCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionCreatedat");
        final int _columnIndexOfNotificationFilled = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notificationFilled");
        final int _columnIndexOfHistory = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "history");
        final int _columnIndexOfHistoryCreatedat = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "historyCreatedat");
        final int _columnIndexOfSubcatid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subcatid");
        final int _columnIndexOfQuestionVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "questionVersion");
        final List<questionpage> _result = new ArrayList<questionpage>();
        // Each pass maps one row in descending timestamp order, and the list preserves that order.
        while (_stmt.step()) {
          final questionpage _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionDescription;
          if (_stmt.isNull(_columnIndexOfQuestionDescription)) {
            _tmpQuestionDescription = null;
          } else {
            _tmpQuestionDescription = _stmt.getText(_columnIndexOfQuestionDescription);
          }
          final String _tmpQuestionShotDescription;
          if (_stmt.isNull(_columnIndexOfQuestionShotDescription)) {
            _tmpQuestionShotDescription = null;
          } else {
            _tmpQuestionShotDescription = _stmt.getText(_columnIndexOfQuestionShotDescription);
          }
          final boolean _tmpFavorite;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfFavorite));
          _tmpFavorite = _tmp_1 != 0;
          final boolean _tmpMarkasread;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfMarkasread));
          _tmpMarkasread = _tmp_2 != 0;
          final long _tmpFavoriteCreatedat;
          _tmpFavoriteCreatedat = _stmt.getLong(_columnIndexOfFavoriteCreatedat);
          final long _tmpMarkasreadCreatedat;
          // The timestamp that drove the sort is also copied into the entity for callers that
          // display it.
          _tmpMarkasreadCreatedat = _stmt.getLong(_columnIndexOfMarkasreadCreatedat);
          final long _tmpQuestionCreatedat;
          _tmpQuestionCreatedat = _stmt.getLong(_columnIndexOfQuestionCreatedat);
          final boolean _tmpNotificationFilled;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfNotificationFilled));
          _tmpNotificationFilled = _tmp_3 != 0;
          final boolean _tmpHistory;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfHistory));
          _tmpHistory = _tmp_4 != 0;
          final long _tmpHistoryCreatedat;
          _tmpHistoryCreatedat = _stmt.getLong(_columnIndexOfHistoryCreatedat);
          final String _tmpSubcatid;
          if (_stmt.isNull(_columnIndexOfSubcatid)) {
            _tmpSubcatid = null;
          } else {
            _tmpSubcatid = _stmt.getText(_columnIndexOfSubcatid);
          }
          final String _tmpQuestionVersion;
          if (_stmt.isNull(_columnIndexOfQuestionVersion)) {
            _tmpQuestionVersion = null;
          } else {
            _tmpQuestionVersion = _stmt.getText(_columnIndexOfQuestionVersion);
          }
          _item = new questionpage(_tmpId,_tmpQuestionId,_tmpQuestionName,_tmpQuestionImage,_tmpQuestionDescription,_tmpQuestionShotDescription,_tmpFavorite,_tmpMarkasread,_tmpFavoriteCreatedat,_tmpMarkasreadCreatedat,_tmpQuestionCreatedat,_tmpNotificationFilled,_tmpHistory,_tmpHistoryCreatedat,_tmpSubcatid,_tmpQuestionVersion);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether some row has this questionId. It reads the first column of the first match,
  // not the favorite column; getFavoriteStatus reads that flag.
  @Override
  public boolean checkfav(final String questionId) {
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Same query as get_question_id, but at most one row is ever stepped.
      final String _sql = "select * from questionpage where questionId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (questionId == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, questionId);
        }
        // True when the first matching row has a non-zero value in its first column (id)
        final boolean _result;
        // No matching row, or a null questionId, gives false.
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

  // Rewrites four text columns on every row whose questionId matches. Flags, timestamps, subcatid
  // and questionVersion keep their values. A null argument stores NULL instead of keeping the old
  // value, and a questionId with no row changes nothing and raises no error.
  @Override
  public void update_question(final String questionId, final String questionName,
      final String questionImage, final String questionDescription,
      final String questionShortDescription) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The placeholder order is the four SET values followed by the WHERE key; the _argIndex
      // assignments below must follow that order.
      final String _sql = "update questionpage set questionName=?,questionImage=?,questionDescription=?,questionShotDescription=? where questionId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes start at 1, as SQLite parameters do.
        int _argIndex = 1;
        if (questionName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionName);
        }
        _argIndex = 2;
        if (questionImage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionImage);
        }
        _argIndex = 3;
        if (questionDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionDescription);
        }
        _argIndex = 4;
        if (questionShortDescription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionShortDescription);
        }
        // Position 5 is the WHERE key. Binding it to a SET column instead would update the wrong
        // rows.
        _argIndex = 5;
        if (questionId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionId);
        }
        // For an UPDATE, a single step() runs the whole statement, because no rows come back. The
        // number of rows changed is not read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets the favorite flag on every row with the given questionId. favoriteCreatedat is not
  // touched, so the ordering used by selectedfavorite does not change.
  @Override
  public void update_favorite(final boolean favorite, final String questionid) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // A null questionid matches no row, so nothing is updated and no error is raised.
      final String _sql = "update questionpage set favorite=? where questionId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = favorite ? 1 : 0;
        // The flag is bound as 1 or 0, which is the encoding every reader in this class expects.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (questionid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionid);
        }
        // Runs the update once inside the transaction opened by performBlocking; it commits when
        // the lambda returns.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets the markasread flag on every row with the given questionId and leaves markasreadCreatedat
  // unchanged.
  @Override
  public void update_markasread(final boolean markasread, final String questionid) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The flag goes in position 1 and the questionId key in position 2.
      final String _sql = "update questionpage set markasread=? where questionId=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = markasread ? 1 : 0;
        // true is stored as 1 and false as 0.
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (questionid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, questionid);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Sets notificationFilled on the row whose id matches. This method matches on id rather than
  // questionId, and the id is bound as text.
  @Override
  public void notificationupdate(final boolean notificationfilled, final String id) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The id comparison works as in getrandamid: under integer affinity, a numeric string such
      // as "12" matches the row with id 12.
      final String _sql = "update questionpage set notificationFilled=? where id=?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _tmp = notificationfilled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // A null id matches no row, so the statement changes nothing.
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, id);
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  // Returns an empty list because every column maps directly to an int, long, boolean or String in
  // the code above, so no type converter classes are required.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
