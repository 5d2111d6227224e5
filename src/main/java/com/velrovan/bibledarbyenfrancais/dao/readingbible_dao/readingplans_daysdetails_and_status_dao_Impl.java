/*
 * Stores and queries reading-plan rows in one SQLite table through Room. Each row pairs a plan's
 * descriptive fields with one day's passage (book, chapter and verse as text) and the status
 * columns isMark, active_plan, plan_completed and timestamp. Rows enter through an INSERT OR
 * REPLACE adapter and are rewritten whole by an UPDATE keyed on id. The other methods run fixed
 * SQL that maps rows back into entities, answers yes/no checks from the first matching row, or
 * changes flags on many rows at once. updatetoCompleteReading gives all of a plan's unfinished
 * rows plan_completed = 1, active_plan = 0 and one shared end timestamp, and that timestamp then
 * serves as the key that groups, lists and deletes a finished run. Every instance method blocks
 * its caller until the database work ends, and the only shared state is the database handle and
 * the two adapters built once in the constructor.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every instance method hands its work to DBUtil.performBlocking and returns only after the
 * statement has run, so a call made on a thread that must stay responsive waits on disk I/O. Read
 * methods find each column by name rather than by position, so reordering the table's columns does
 * not shift values, while a renamed or dropped column makes getColumnIndexOrThrow fail at call
 * time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class readingplans_daysdetails_and_status_dao_Impl implements readingplans_daysdetails_and_status_dao {
  // Database handle used by every method. Each statement is prepared on a connection that
  // performBlocking lends for that one call, so the class keeps no open connection or statement
  // between calls.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insertplandatas call; its SQL text and bind
  // order stay fixed for the life of this object.
  private final EntityInsertAdapter<readingplans_daysdetails_and_status> __insertAdapterOfreadingplans_daysdetails_and_status;

  // Used by updateTaskStatus. It writes every column of the one row located by the entity's id, so
  // an entity with unset fields overwrites the stored values with its nulls and zeros.
  private final EntityDeleteOrUpdateAdapter<readingplans_daysdetails_and_status> __updateAdapterOfreadingplans_daysdetails_and_status;

  // The constructor only keeps the handle and builds the two adapters, and no statement runs here,
  // so creating the object reads or writes no data.
  public readingplans_daysdetails_and_status_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Both adapters are anonymous subclasses that supply only the SQL text and a bind routine; the
    // adapter base classes prepare, step and close the statement when insert or handle is called.
    this.__insertAdapterOfreadingplans_daysdetails_and_status = new EntityInsertAdapter<readingplans_daysdetails_and_status>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE makes a row whose key collides with an existing row replace that row
        // rather than raise an error. The first placeholder is wrapped in nullif(?, 0), so an
        // entity whose id is 0 reaches the table with a NULL id and the key is left to the table,
        // while a nonzero id such as 7 replaces whatever row already holds 7. The twenty
        // placeholders match the twenty listed columns one to one.
        return "INSERT OR REPLACE INTO `readingplans_daysdetails_and_status` (`id`,`categoryId`,`categoryTitle`,`planDaysCount`,`planDescription`,`planId`,`startplanid`,`planImage`,`planName`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`,`planday`,`booknum`,`chapternum`,`versenum`,`isMark`,`timestamp`,`active_plan`,`plan_completed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers here must follow the column list in createQuery exactly: 1 is id, 7 is
      // startplanid, 13 is planday, and 17 to 20 are isMark, timestamp, active_plan and
      // plan_completed. Adding or moving a column means renumbering every later bind, or values
      // land in the wrong columns with no error raised.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final readingplans_daysdetails_and_status entity) {
        // The raw id is bound even when it is 0; it is the nullif in the SQL, not this code, that
        // turns a zero into NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable String field takes the same branch: a null field is bound explicitly as
        // SQL NULL instead of being passed to bindText, and any non-null value, including an empty
        // string, is stored as text.
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryTitle());
        }
        if (entity.getPlanDaysCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanDaysCount());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanDescription());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlanId());
        }
        // startplanid, planday and the four status values come from primitive getters, so they
        // have no null branch and are always written as integers.
        statement.bindLong(7, entity.getStartplanid());
        if (entity.getPlanImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlanImage());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlanName());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPlanPublisherSiteLink());
        }
        // planday is the one per-day value stored as an integer; booknum, chapternum and versenum
        // that follow are stored as text, which decides how the verse and day filters later
        // compare them.
        statement.bindLong(13, entity.getPlanday());
        if (entity.getBooknum() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getBooknum());
        }
        if (entity.getChapternum() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getChapternum());
        }
        if (entity.getVersenum() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getVersenum());
        }
        // These four columns are the ones the query methods filter on; timestamp is the only one
        // written from a long, so its full 64-bit value is kept.
        statement.bindLong(17, entity.isMark());
        statement.bindLong(18, entity.getTimestamp());
        statement.bindLong(19, entity.getActive_plan());
        statement.bindLong(20, entity.getPlan_completed());
      }
    };
    // Despite the type name, this adapter performs only the UPDATE defined below; handle binds the
    // given entity and runs the statement once for it.
    this.__updateAdapterOfreadingplans_daysdetails_and_status = new EntityDeleteOrUpdateAdapter<readingplans_daysdetails_and_status>() {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint violation and rolls back that
        // statement's changes. The SET list rewrites all twenty columns, id included, and WHERE
        // `id` = ? picks the row, so an entity whose id matches no row changes nothing and raises
        // no error.
        return "UPDATE OR ABORT `readingplans_daysdetails_and_status` SET `id` = ?,`categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planDescription` = ?,`planId` = ?,`startplanid` = ?,`planImage` = ?,`planName` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ?,`planday` = ?,`booknum` = ?,`chapternum` = ?,`versenum` = ?,`isMark` = ?,`timestamp` = ?,`active_plan` = ?,`plan_completed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final readingplans_daysdetails_and_status entity) {
        // Positions 1 to 20 repeat the insert bind exactly, so the two bind routines have to be
        // changed together whenever a column changes.
        statement.bindLong(1, entity.getId());
        if (entity.getCategoryId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategoryTitle());
        }
        if (entity.getPlanDaysCount() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanDaysCount());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanDescription());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlanId());
        }
        statement.bindLong(7, entity.getStartplanid());
        if (entity.getPlanImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlanImage());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlanName());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPlanPublisherSiteLink());
        }
        statement.bindLong(13, entity.getPlanday());
        if (entity.getBooknum() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getBooknum());
        }
        if (entity.getChapternum() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getChapternum());
        }
        if (entity.getVersenum() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getVersenum());
        }
        statement.bindLong(17, entity.isMark());
        statement.bindLong(18, entity.getTimestamp());
        statement.bindLong(19, entity.getActive_plan());
        statement.bindLong(20, entity.getPlan_completed());
        // Position 21 is the WHERE key. Binding the same id as position 1 means the SET leaves the
        // id as it was, so this update never moves a row to another key.
        statement.bindLong(21, entity.getId());
      }
    };
  }

  // Writes one entity. Because of INSERT OR REPLACE, calling this again with the same nonzero id
  // overwrites the earlier row instead of adding a second one, whereas an id of 0 leaves the
  // choice of key to the table.
  @Override
  public void insertplandatas(
      final readingplans_daysdetails_and_status readingplans_daysdetails_and_status_obj) {
    // The flags ask for a writable connection (isReadOnly false) inside a transaction
    // (inTransaction true), so the insert is applied whole or not at all; the lambda returns null
    // only because performBlocking expects a result value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfreadingplans_daysdetails_and_status.insert(_connection, readingplans_daysdetails_and_status_obj);
      return null;
    });
  }

  // Rewrites one stored row with the entity's values, matched by id. The changed-row count that
  // handle returns is dropped, so a caller cannot tell a real update from a no-op on an unknown
  // id.
  @Override
  public void updateTaskStatus(final readingplans_daysdetails_and_status reminder) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfreadingplans_daysdetails_and_status.handle(_connection, reminder);
      return null;
    });
  }

  // Returns every row in the table. There is no ORDER BY, so rows come in whatever order SQLite
  // produces, and an empty table gives an empty list, never null.
  @Override
  public List<readingplans_daysdetails_and_status> getAllplans() {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status";
    // Read methods pass isReadOnly true and inTransaction false, so each query runs on a read
    // connection outside a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Each column position is looked up by name once per call, before the first step, and
        // reused for every row; a column absent from the result throws here, before any row is
        // read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        // The list exists before the loop starts, so a query with no matching rows returns it
        // empty.
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          // Integer columns are read with getLong and narrowed to int, so a stored value beyond
          // the int range wraps: 4294967297 becomes 1. SQLite also returns 0 for a NULL integer
          // cell, so NULL and 0 read the same here.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          // Text columns are checked with isNull first, so a SQL NULL becomes a Java null rather
          // than going through getText.
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          // timestamp is kept as a long with no cast, matching the long written by the adapters
          // and by the update methods.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          // Arguments follow the same order as the insert column list. The entity constructor has
          // to keep this order, since two neighbouring String parameters swapped there would be
          // filled with each other's values without any error.
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a step
        // throws, before performBlocking releases the connection.
        _stmt.close();
      }
    });
  }

  // Returns a planday taken from the plan's active rows that are not yet marked, or 0 when there
  // is no such row.
  @Override
  public int findLastWorkingPlan(final String planid) {
    // Because of group by planday, each group holds a single day, so MIN(planday) in a group
    // equals that group's own day. With unmarked active rows on days 2 and 5, the query yields two
    // result rows, 2 and 5, and the method returns only the first one it steps to. A null planid
    // binds NULL, and planId = NULL is never true, so the result is then 0.
    final String _sql = "SELECT MIN(planday) FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan = 1 AND isMark = 0 group by planday";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final int _result;
        // Only the first result row is read. No row gives 0, which cannot be told apart from a
        // stored day numbered 0.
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

  // Answers whether the plan has a row with a non-zero active_plan by reading the first column of
  // the first matching row.
  @Override
  public boolean checkIfThePlanIsAlreadyStarted(final String planid) {
    // This filter uses != 0, so any non-zero value counts, whereas most other queries here test
    // active_plan = 1; a stored 2 passes this check but not those.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE active_plan != 0 AND planId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final boolean _result;
        // Column 0 of SELECT * is read as a number: a matching row gives true unless that first
        // column holds 0 (NULL also reads as 0), and no matching row gives false. The answer
        // therefore depends on the value in that column, not only on whether a row exists.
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

  // Lists active rows, one per distinct timestamp, newest timestamp first; with nothing active it
  // returns an empty list.
  @Override
  public List<readingplans_daysdetails_and_status> getActiviePlanDetails() {
    // GROUP BY timestamp collapses all rows sharing a timestamp into one result row, and SQLite
    // fills the other bare columns from one row of that group without a defined choice. For a plan
    // whose twenty rows all carry timestamp 1000, this gives one entity with timestamp 1000 whose
    // planday and passage fields come from any one of those twenty rows.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 group by timestamp ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        // Each grouped row becomes one entity. The plan-level fields such as name and image are
        // the ones to rely on, since the per-day fields of a grouped row are not pinned to a
        // particular day.
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists completed runs, one per distinct timestamp, newest first. updatetoCompleteReading gives
  // every row it completes the same end timestamp, so one completion of a plan appears here as one
  // entry.
  @Override
  public List<readingplans_daysdetails_and_status> getCompletedPlanDetails() {
    // As in the active list, the bare columns of each group come from an unspecified row of that
    // group; only timestamp, and the columns whose values are equal across the group, can be
    // relied on.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE plan_completed == 1 group by timestamp ORDER BY timestamp DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells whether one exact passage on one day of an active plan is already marked, requiring
  // plan, day, book, chapter and verse to match together.
  @Override
  public boolean checkIftheVerseisRead(final String planid, final int planday, final String booknum,
      final String chapternum, final String versenum) {
    // Book, chapter and verse are compared as the stored strings, so "1" and "01" do not match. A
    // null argument binds NULL, and column = NULL is never true, so any null argument makes the
    // method return false.
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = ? AND isMark = 1 AND planday = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Parameters are bound in the order the placeholders appear: planId at 1, planday at 2 as
        // an integer, then booknum, chapternum and versenum at 3, 4 and 5 as text.
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, planday);
        _argIndex = 3;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 4;
        if (chapternum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapternum);
        }
        _argIndex = 5;
        if (versenum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenum);
        }
        final boolean _result;
        // As in the other yes/no checks, the answer is whether the first column of the first
        // matching row is non-zero, so a matching row whose first column holds 0 still gives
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

  // Returns the days of the plan's active run that still have at least one unmarked row, one
  // entity per day.
  @Override
  public List<readingplans_daysdetails_and_status> find_filleddays(final String planids) {
    // GROUP BY planday keeps one row per day even when a day has several unmarked passages. With
    // two unmarked passages on day 3 and one on day 4, the list has two entities, and the passage
    // fields of the day-3 entity come from either of its rows. There is no ORDER BY, so the order
    // of days is not fixed by the query.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE isMark = 0 AND planId = ? AND active_plan = 1 GROUP BY planday";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planids == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planids);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells whether the plan has at least one row with active_plan = 1, using the same first-column
  // reading as the other checks.
  @Override
  public boolean iftheplanisActive(final String planid) {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final boolean _result;
        // No row gives false; a matching row gives true unless its first column reads as 0.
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

  // Returns every row stored with exactly the given timestamp, across all plans and flag values,
  // which recovers the full set of rows behind one grouped entry from the active or completed
  // lists.
  @Override
  public List<readingplans_daysdetails_and_status> getAlldetailsAboutTimestamps(
      final long timestamp) {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE timestamp = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is bound as a long, the same way the adapters and the update methods store
        // timestamps. Equality is exact, so a value off by one unit matches no row and gives an
        // empty list.
        _stmt.bindLong(_argIndex, timestamp);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same condition as iftheplanisActive, since == and = are the same test in SQLite. It
  // therefore returns true when the plan has an active row whose first column is non-zero and
  // false when the plan has no active row.
  @Override
  public boolean ifThePlanisInActive(final String planid) {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan == 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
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

  // Returns the marked rows of the plan's active run as a list, not a boolean; its size counts the
  // marked passages, and an empty list means none are marked or the plan has no active rows.
  @Override
  public List<readingplans_daysdetails_and_status> checkiftheAllplansAreCompleted(
      final String planid) {
    // Unlike the grouped queries, this has no GROUP BY, so each marked passage of each day is
    // returned as its own entity.
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND active_plan == 1 AND isMark = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the marked rows for one day of the plan's active run; this method does not compare
  // their number with the day's total row count.
  @Override
  public List<readingplans_daysdetails_and_status> checkifThedayAllActivitysAreMarked(
      final String planid, final String daycount) {
    final String _sql = "SELECT * FROM readingplans_daysdetails_and_status WHERE planId = ? AND planday = ? AND active_plan == 1 AND isMark = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 2;
        // The day arrives as a String and is bound as text, while the adapters write planday as an
        // integer, so whether "3" equals a stored 3 depends on the column's declared affinity. A
        // null day binds NULL and matches no row.
        if (daycount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, daycount);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final List<readingplans_daysdetails_and_status> _result = new ArrayList<readingplans_daysdetails_and_status>();
        while (_stmt.step()) {
          final readingplans_daysdetails_and_status _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _item = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns a single active row of the plan, or null when the plan has no active row.
  @Override
  public readingplans_daysdetails_and_status getActiviePlanDetails_particular(
      final String planid) {
    final String _sql = "Select * from readingplans_daysdetails_and_status WHERE active_plan == 1 AND planId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfStartplanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "startplanid");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfBooknum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "booknum");
        final int _columnIndexOfChapternum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapternum");
        final int _columnIndexOfVersenum = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "versenum");
        final int _columnIndexOfIsMark = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isMark");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfActivePlan = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "active_plan");
        final int _columnIndexOfPlanCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "plan_completed");
        final readingplans_daysdetails_and_status _result;
        // step is called once, so when the plan has many active rows only the first one SQLite
        // yields is mapped; with no ORDER BY, the query does not fix which row that is.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryTitle;
          if (_stmt.isNull(_columnIndexOfCategoryTitle)) {
            _tmpCategoryTitle = null;
          } else {
            _tmpCategoryTitle = _stmt.getText(_columnIndexOfCategoryTitle);
          }
          final String _tmpPlanDaysCount;
          if (_stmt.isNull(_columnIndexOfPlanDaysCount)) {
            _tmpPlanDaysCount = null;
          } else {
            _tmpPlanDaysCount = _stmt.getText(_columnIndexOfPlanDaysCount);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanId;
          if (_stmt.isNull(_columnIndexOfPlanId)) {
            _tmpPlanId = null;
          } else {
            _tmpPlanId = _stmt.getText(_columnIndexOfPlanId);
          }
          final int _tmpStartplanid;
          _tmpStartplanid = (int) (_stmt.getLong(_columnIndexOfStartplanid));
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanPublisherDetails;
          if (_stmt.isNull(_columnIndexOfPlanPublisherDetails)) {
            _tmpPlanPublisherDetails = null;
          } else {
            _tmpPlanPublisherDetails = _stmt.getText(_columnIndexOfPlanPublisherDetails);
          }
          final String _tmpPlanPublisherName;
          if (_stmt.isNull(_columnIndexOfPlanPublisherName)) {
            _tmpPlanPublisherName = null;
          } else {
            _tmpPlanPublisherName = _stmt.getText(_columnIndexOfPlanPublisherName);
          }
          final String _tmpPlanPublisherSiteLink;
          if (_stmt.isNull(_columnIndexOfPlanPublisherSiteLink)) {
            _tmpPlanPublisherSiteLink = null;
          } else {
            _tmpPlanPublisherSiteLink = _stmt.getText(_columnIndexOfPlanPublisherSiteLink);
          }
          final int _tmpPlanday;
          _tmpPlanday = (int) (_stmt.getLong(_columnIndexOfPlanday));
          final String _tmpBooknum;
          if (_stmt.isNull(_columnIndexOfBooknum)) {
            _tmpBooknum = null;
          } else {
            _tmpBooknum = _stmt.getText(_columnIndexOfBooknum);
          }
          final String _tmpChapternum;
          if (_stmt.isNull(_columnIndexOfChapternum)) {
            _tmpChapternum = null;
          } else {
            _tmpChapternum = _stmt.getText(_columnIndexOfChapternum);
          }
          final String _tmpVersenum;
          if (_stmt.isNull(_columnIndexOfVersenum)) {
            _tmpVersenum = null;
          } else {
            _tmpVersenum = _stmt.getText(_columnIndexOfVersenum);
          }
          final int _tmpIsMark;
          _tmpIsMark = (int) (_stmt.getLong(_columnIndexOfIsMark));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpActive_plan;
          _tmpActive_plan = (int) (_stmt.getLong(_columnIndexOfActivePlan));
          final int _tmpPlan_completed;
          _tmpPlan_completed = (int) (_stmt.getLong(_columnIndexOfPlanCompleted));
          _result = new readingplans_daysdetails_and_status(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpStartplanid,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpPlanday,_tmpBooknum,_tmpChapternum,_tmpVersenum,_tmpIsMark,_tmpTimestamp,_tmpActive_plan,_tmpPlan_completed);
        } else {
          // No matching row produces a null return rather than an exception, so callers have to
          // check for null before using the result.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Marks the plan's unfinished rows as completed and no longer active, and stamps all of them
  // with one end timestamp.
  @Override
  public void updatetoCompleteReading(final String planid, final long endtimestamp) {
    // WHERE plan_completed == 0 keeps rows finished in an earlier run out of this update, so their
    // old timestamps stay as they are. Afterwards the updated rows share endtimestamp, which is
    // what lets getCompletedPlanDetails show them as one entry and deleteCompletedReadingPlans
    // remove them together.
    final String _sql = "UPDATE readingplans_daysdetails_and_status SET plan_completed = 1,active_plan = 0,timestamp = ? WHERE  plan_completed == 0 AND planId = ? ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The timestamp takes position 1 because its placeholder in SET comes before the planId
        // placeholder in WHERE.
        _stmt.bindLong(_argIndex, endtimestamp);
        _argIndex = 2;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        // One step runs the whole update. The number of changed rows is not read, so an unknown or
        // null planid completes nothing and nothing reports it.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the active rows of every plan at once, inside a write transaction. Completed rows had
  // active_plan set to 0 when they were completed, so they remain.
  @Override
  public void deleteActivePlans() {
    final String _sql = "DELETE FROM readingplans_daysdetails_and_status WHERE active_plan == 1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes the completed rows of every plan at once; rows whose plan_completed is still 0,
  // including all rows of a running plan, remain.
  @Override
  public void deleteCompletedPlans() {
    final String _sql = "DELETE FROM readingplans_daysdetails_and_status WHERE plan_completed == 1";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isMark to 1 on the rows matching plan, day, book, chapter and verse. It does not test
  // active_plan, so matching rows of a run that is already completed are marked as well.
  @Override
  public void updateReadActivity(final String planid, final int planday, final String booknum,
      final String chapternum, final String versenum) {
    // All five values must match. A null argument binds NULL and matches no row, so the update
    // then changes nothing, and several rows with identical keys are all marked together.
    final String _sql = "UPDATE readingplans_daysdetails_and_status SET isMark = 1 WHERE  planId = ? AND planday = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, planday);
        _argIndex = 3;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 4;
        if (chapternum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapternum);
        }
        _argIndex = 5;
        if (versenum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenum);
        }
        // The changed-row count is not read, so a passage that does not exist is passed over with
        // no signal to the caller.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Counterpart of updateReadActivity: the same five-key match and the same null and no-match
  // behaviour, but isMark is set back to 0, so calling both in turn leaves the row unmarked.
  @Override
  public void updateUnReadActivity(final String planid, final int planday, final String booknum,
      final String chapternum, final String versenum) {
    final String _sql = "UPDATE readingplans_daysdetails_and_status SET isMark = 0 WHERE  planId = ? AND planday = ? AND booknum = ? AND chapternum = ? AND versenum = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, planday);
        _argIndex = 3;
        if (booknum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknum);
        }
        _argIndex = 4;
        if (chapternum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapternum);
        }
        _argIndex = 5;
        if (versenum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, versenum);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes every row stored with the given timestamp, whatever its plan or flags. Completion
  // stamps a whole run with one timestamp, so passing the timestamp of a completed entry removes
  // that whole run.
  @Override
  public void deleteCompletedReadingPlans(final long timestamp) {
    final String _sql = "DELETE FROM readingplans_daysdetails_and_status WHERE timestamp = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // An exact match is required; a timestamp that no row carries deletes nothing, and the
        // method does not report it.
        _stmt.bindLong(_argIndex, timestamp);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Clears every mark on the plan's active rows and gives them the new timestamp, so the run
  // starts over while its rows and their day and passage values stay in place.
  @Override
  public void restart_plan(final String planid, final long timestamp) {
    // The new timestamp replaces the old one, so the active list groups the restarted rows under
    // it. Completed rows of the same plan have active_plan 0 and are left untouched.
    final String _sql = "UPDATE readingplans_daysdetails_and_status SET isMark = 0, timestamp = ? WHERE planId = ? AND active_plan == 1 ";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding follows the placeholder order: the timestamp in SET first, planId in WHERE
        // second.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because no field of this entity needs a type converter; every value is
  // bound and read directly as text or as an integer.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
