/*
 * Stores and reads reading-plan reminder rows in an SQLite table through Room, turning each row
 * into a readingplan_reminder_Entity with fifteen fields and back again. The constructor builds
 * two statement adapters that bind values in the same order, positions 1 to 15. Because of that,
 * inserts and whole-row updates write the same columns. The read methods prepare a SELECT, look up
 * each column index by name, then rebuild entities one field at a time. Writes go through
 * DBUtil.performBlocking on a writable connection inside a transaction, reads on a read-only one
 * without a transaction, and every call blocks its thread until the work is done.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_reminder_Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements readingplan_reminder_dao over the database given to the constructor. All fields are
 * final and set once, so one instance serves repeated calls, and each method gets its connection
 * through DBUtil rather than keeping one.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class readingplan_reminder_dao_Impl implements readingplan_reminder_dao {
  // Database handed to every DBUtil.performBlocking call; it supplies the connection that each
  // lambda receives.
  private final RoomDatabase __db;

  // Writes a whole entity with INSERT OR REPLACE; insertReadingplanreminder_datas is the only
  // method that uses it.
  private final EntityInsertAdapter<readingplan_reminder_Entity> __insertAdapterOfreadingplan_reminder_Entity;

  // Rewrites a whole row found by id; updatestaus is the only method that uses it.
  private final EntityDeleteOrUpdateAdapter<readingplan_reminder_Entity> __updateAdapterOfreadingplan_reminder_Entity;

  // Builds both adapters once. Their SQL strings are fixed, and each bind call fills the
  // placeholders of one statement for one entity, so the adapters can be reused for every insert
  // or update.
  public readingplan_reminder_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter's bind order must follow the column list in its SQL exactly: position 1
    // is id, 2 is planid, and so on up to 15 for planPublisherSiteLink. Reordering either side
    // alone would store values in the wrong columns.
    this.__insertAdapterOfreadingplan_reminder_Entity = new EntityInsertAdapter<readingplan_reminder_Entity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // With OR REPLACE, a row that would break a uniqueness constraint on the table is removed
        // and this one stored in its place, so the insert does not fail on a duplicate key.
        return "INSERT OR REPLACE INTO `readingplan_reminder_Entity` (`id`,`planid`,`planName`,`planDescription`,`planday`,`totalplanday`,`remindertimestamp`,`status`,`categoryId`,`categoryTitle`,`planDaysCount`,`planImage`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final readingplan_reminder_Entity entity) {
        // id is bound as a number with no null check, unlike the text columns that follow.
        statement.bindLong(1, entity.getId());
        // Each text column gets bindNull when its getter returns null, so a missing value is
        // stored as SQL NULL rather than as text.
        if (entity.getPlanid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanid());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlanName());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanDescription());
        }
        if (entity.getPlanday() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanday());
        }
        if (entity.getTotalplanday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTotalplanday());
        }
        // The timestamp is bound as a plain long, which lets getActiveAlarms compare it
        // numerically against a time the caller passes in.
        statement.bindLong(7, entity.getRemindertimestamp());
        // SQLite has no boolean type, so status is stored as 1 for true and 0 for false.
        // getActiveAlarms filters on status = 0, so this encoding and that query have to change
        // together.
        final int _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCategoryTitle());
        }
        if (entity.getPlanDaysCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanDaysCount());
        }
        if (entity.getPlanImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPlanImage());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPlanPublisherSiteLink());
        }
      }
    };
    // The update adapter binds the same fifteen values in the same order as the insert adapter,
    // then binds the id a second time for the WHERE clause.
    this.__updateAdapterOfreadingplan_reminder_Entity = new EntityDeleteOrUpdateAdapter<readingplan_reminder_Entity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint failure undo this statement and raise an error. If no row
        // has the entity's id, the statement changes nothing and raises no error.
        return "UPDATE OR ABORT `readingplan_reminder_Entity` SET `id` = ?,`planid` = ?,`planName` = ?,`planDescription` = ?,`planday` = ?,`totalplanday` = ?,`remindertimestamp` = ?,`status` = ?,`categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planImage` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final readingplan_reminder_Entity entity) {
        // Position 1 sets id to the entity's own id, the same value bound at 16 to find the row,
        // so the row keeps its key.
        statement.bindLong(1, entity.getId());
        if (entity.getPlanid() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getPlanid());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlanName());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanDescription());
        }
        if (entity.getPlanday() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanday());
        }
        if (entity.getTotalplanday() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getTotalplanday());
        }
        statement.bindLong(7, entity.getRemindertimestamp());
        // Same 1/0 encoding as the insert adapter, so rows written by either adapter read back the
        // same way.
        final int _tmp = entity.getStatus() ? 1 : 0;
        statement.bindLong(8, _tmp);
        if (entity.getCategoryId() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getCategoryTitle());
        }
        if (entity.getPlanDaysCount() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanDaysCount());
        }
        if (entity.getPlanImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPlanImage());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getPlanPublisherSiteLink());
        }
        // Position 16 fills the WHERE id = ? placeholder. An unbound parameter counts as NULL in
        // SQLite, and id = NULL matches nothing, so leaving this out would make every update a
        // no-op.
        statement.bindLong(16, entity.getId());
      }
    };
  }

  // Adds one reminder. A row that clashes on a unique constraint is replaced, not rejected.
  @Override
  public void insertReadingplanreminder_datas(final readingplan_reminder_Entity readingplanReminderEntity) {
    // The flags ask for a writable connection inside a transaction, so the insert either commits
    // whole or not at all, and the call returns only after it finishes.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfreadingplan_reminder_Entity.insert(_connection, readingplanReminderEntity);
      // The block must return a value, but an insert here reports nothing back, so it returns
      // null.
      return null;
    });
  }

  // Writes every column of the stored row from the entity, matched by the entity's id. A field
  // left null on the entity becomes NULL in the table, so the entity passed in should be complete,
  // for example one fetched with getplanbyplanid. To change only the status, use updatestatus.
  @Override
  public void updatestaus(final readingplan_reminder_Entity readingplanReminderEntity) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfreadingplan_reminder_Entity.handle(_connection, readingplanReminderEntity);
      return null;
    });
  }

  // Returns every stored reminder as a list of full entities.
  @Override
  public List<readingplan_reminder_Entity> getAllreminderdatas() {
    // There is no WHERE or ORDER BY, so every reminder comes back in whatever order SQLite gives.
    // An empty table yields an empty list, not null.
    final String _sql = "SELECT * FROM readingplan_reminder_Entity";
    // Reads ask for a read-only connection without a transaction; the lambda's result becomes the
    // method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared on the connection DBUtil passes in and closed in the finally
      // block below.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are looked up by name once, before any row is read. The lookup throws if a
        // column is missing, so a table without one of the fifteen columns fails at once instead
        // of filling fields from the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planid");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfTotalplanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalplanday");
        final int _columnIndexOfRemindertimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindertimestamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        // Rows are added in the order step yields them; no matching rows leave this list empty.
        final List<readingplan_reminder_Entity> _result = new ArrayList<readingplan_reminder_Entity>();
        // Each call to step moves to the next row and returns false after the last one, which ends
        // the loop.
        while (_stmt.step()) {
          final readingplan_reminder_Entity _item;
          final int _tmpId;
          // The stored integer is read as a long and narrowed to int. A value outside the int
          // range would keep only its low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanid;
          // isNull is checked before getText so that a NULL cell becomes a Java null on the
          // entity.
          if (_stmt.isNull(_columnIndexOfPlanid)) {
            _tmpPlanid = null;
          } else {
            _tmpPlanid = _stmt.getText(_columnIndexOfPlanid);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanday;
          if (_stmt.isNull(_columnIndexOfPlanday)) {
            _tmpPlanday = null;
          } else {
            _tmpPlanday = _stmt.getText(_columnIndexOfPlanday);
          }
          final String _tmpTotalplanday;
          if (_stmt.isNull(_columnIndexOfTotalplanday)) {
            _tmpTotalplanday = null;
          } else {
            _tmpTotalplanday = _stmt.getText(_columnIndexOfTotalplanday);
          }
          final long _tmpRemindertimestamp;
          // The timestamp is read without a null check. In SQLite, reading a NULL cell as an
          // integer gives 0, so a NULL time would come back as 0.
          _tmpRemindertimestamp = _stmt.getLong(_columnIndexOfRemindertimestamp);
          final boolean _tmpStatus;
          final int _tmp;
          // Status is read as a long, narrowed, and compared with zero. Any non-zero value reads
          // as true: 1 and 2 both give true, and only 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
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
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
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
          // The constructor arguments follow the same column order the adapters use when binding.
          _item = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even if a column lookup or a read throws
        // partway through.
        _stmt.close();
      }
    });
  }

  // Returns the reminder stored under planid, or null when there is none.
  @Override
  public readingplan_reminder_Entity getplanbyplanid(final String planid) {
    // A null planid is bound as NULL, and planid = NULL is never true in SQL, so a null argument
    // matches no row and the method returns null.
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE planid = ?";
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
        final int _columnIndexOfPlanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planid");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfTotalplanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalplanday");
        final int _columnIndexOfRemindertimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindertimestamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final readingplan_reminder_Entity _result;
        // Only the first row is read. If several reminders share a planid, which one comes back is
        // not fixed, because the query has no ORDER BY.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanid;
          if (_stmt.isNull(_columnIndexOfPlanid)) {
            _tmpPlanid = null;
          } else {
            _tmpPlanid = _stmt.getText(_columnIndexOfPlanid);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanday;
          if (_stmt.isNull(_columnIndexOfPlanday)) {
            _tmpPlanday = null;
          } else {
            _tmpPlanday = _stmt.getText(_columnIndexOfPlanday);
          }
          final String _tmpTotalplanday;
          if (_stmt.isNull(_columnIndexOfTotalplanday)) {
            _tmpTotalplanday = null;
          } else {
            _tmpTotalplanday = _stmt.getText(_columnIndexOfTotalplanday);
          }
          final long _tmpRemindertimestamp;
          _tmpRemindertimestamp = _stmt.getLong(_columnIndexOfRemindertimestamp);
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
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
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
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
          _result = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
        } else {
          // No matching row gives null, so callers must check the result before using it.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Lists reminders that are still pending relative to a time the caller supplies.
  @Override
  public List<readingplan_reminder_Entity> getActiveAlarms(final long currentTime) {
    // Selects rows whose status is stored as 0 (false) and whose time is strictly after
    // currentTime. With currentTime 1000, a row at 1001 is returned but a row at exactly 1000 is
    // not, and neither is any row whose status is true.
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE status = 0 AND remindertimestamp > ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // currentTime must use the same unit and starting point as the stored remindertimestamp
        // values, or the comparison means nothing.
        _stmt.bindLong(_argIndex, currentTime);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfPlanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planid");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfTotalplanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalplanday");
        final int _columnIndexOfRemindertimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindertimestamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        // Matches are collected in step order; no match gives an empty list, never null.
        final List<readingplan_reminder_Entity> _result = new ArrayList<readingplan_reminder_Entity>();
        while (_stmt.step()) {
          final readingplan_reminder_Entity _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanid;
          if (_stmt.isNull(_columnIndexOfPlanid)) {
            _tmpPlanid = null;
          } else {
            _tmpPlanid = _stmt.getText(_columnIndexOfPlanid);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanday;
          if (_stmt.isNull(_columnIndexOfPlanday)) {
            _tmpPlanday = null;
          } else {
            _tmpPlanday = _stmt.getText(_columnIndexOfPlanday);
          }
          final String _tmpTotalplanday;
          if (_stmt.isNull(_columnIndexOfTotalplanday)) {
            _tmpTotalplanday = null;
          } else {
            _tmpTotalplanday = _stmt.getText(_columnIndexOfTotalplanday);
          }
          final long _tmpRemindertimestamp;
          _tmpRemindertimestamp = _stmt.getLong(_columnIndexOfRemindertimestamp);
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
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
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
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
          _item = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the id of every reminder stored under planid, in the order SQLite yields them.
  @Override
  public List<Integer> getidsfortheplans(final String planid) {
    // Only the id column is selected, so column 0 of each result row holds that id.
    final String _sql = "SELECT id FROM readingplan_reminder_Entity WHERE planid = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null planid matches no row, so the list comes back empty.
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final List<Integer> _result = new ArrayList<Integer>();
        while (_stmt.step()) {
          final Integer _item;
          // A NULL id is added as a null element rather than skipped, so the list size always
          // equals the number of matching rows.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            final long _tmp;
            _tmp = _stmt.getLong(0);
            // The long is narrowed to int and then boxed into the Integer list; values outside the
            // int range keep only their low 32 bits.
            _item = (int) _tmp;
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether some reminder is stored under planid, judged from the first matching row only.
  @Override
  public boolean checkiftheplanidisThere(final String planid) {
    // Whole rows are selected, but only column 0 of the first row is ever read.
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE planid = ?";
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
        // With no matching row, or with a null planid (which matches nothing), the result is false
        // without reading any column.
        if (_stmt.step()) {
          // Column 0 is the id of the first matching row; a non-zero id counts as present
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            final long _tmp_1;
            _tmp_1 = _stmt.getLong(0);
            _tmp = (int) _tmp_1;
          }
          // A first column of 7 gives true. A value of 0 or NULL gives false even though a row was
          // found.
          _result = _tmp != null && _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks up the reminder for planid exactly as getplanbyplanid does and returns the whole entity,
  // from which the caller reads the fields it needs.
  @Override
  public readingplan_reminder_Entity getplantime(final String planid) {
    // A null planid matches no row here as well, and the method returns null.
    final String _sql = "SELECT * FROM readingplan_reminder_Entity WHERE planid = ?";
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
        final int _columnIndexOfPlanid = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planid");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planday");
        final int _columnIndexOfTotalplanday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "totalplanday");
        final int _columnIndexOfRemindertimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "remindertimestamp");
        final int _columnIndexOfStatus = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "status");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final readingplan_reminder_Entity _result;
        // Only the first matching row is turned into an entity; later rows are ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpPlanid;
          if (_stmt.isNull(_columnIndexOfPlanid)) {
            _tmpPlanid = null;
          } else {
            _tmpPlanid = _stmt.getText(_columnIndexOfPlanid);
          }
          final String _tmpPlanName;
          if (_stmt.isNull(_columnIndexOfPlanName)) {
            _tmpPlanName = null;
          } else {
            _tmpPlanName = _stmt.getText(_columnIndexOfPlanName);
          }
          final String _tmpPlanDescription;
          if (_stmt.isNull(_columnIndexOfPlanDescription)) {
            _tmpPlanDescription = null;
          } else {
            _tmpPlanDescription = _stmt.getText(_columnIndexOfPlanDescription);
          }
          final String _tmpPlanday;
          if (_stmt.isNull(_columnIndexOfPlanday)) {
            _tmpPlanday = null;
          } else {
            _tmpPlanday = _stmt.getText(_columnIndexOfPlanday);
          }
          final String _tmpTotalplanday;
          if (_stmt.isNull(_columnIndexOfTotalplanday)) {
            _tmpTotalplanday = null;
          } else {
            _tmpTotalplanday = _stmt.getText(_columnIndexOfTotalplanday);
          }
          final long _tmpRemindertimestamp;
          _tmpRemindertimestamp = _stmt.getLong(_columnIndexOfRemindertimestamp);
          final boolean _tmpStatus;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfStatus));
          _tmpStatus = _tmp != 0;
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
          final String _tmpPlanImage;
          if (_stmt.isNull(_columnIndexOfPlanImage)) {
            _tmpPlanImage = null;
          } else {
            _tmpPlanImage = _stmt.getText(_columnIndexOfPlanImage);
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
          _result = new readingplan_reminder_Entity(_tmpId,_tmpPlanid,_tmpPlanName,_tmpPlanDescription,_tmpPlanday,_tmpTotalplanday,_tmpRemindertimestamp,_tmpStatus,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanImage,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink);
        } else {
          // No matching row gives null, so callers must check before reading the time or any other
          // field.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Removes the reminder with the given id. An id with no row deletes nothing and raises no error.
  @Override
  public void deletereadingplandata(final int id) {
    final String _sql = "DELETE FROM readingplan_reminder_Entity WHERE id = ?";
    // Runs on a writable connection inside a transaction, like the other writes, so the delete is
    // complete when the call returns.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A single step runs the DELETE. It yields no rows, so the value step returns is not used.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets only the status of the row with the given id and leaves the other fourteen columns as
  // they are. updatestaus, by contrast, rewrites the whole row.
  @Override
  public void updatestatus(final boolean status, final int id) {
    // The statement has two placeholders: status at 1 and id at 2.
    final String _sql = "UPDATE readingplan_reminder_Entity SET status = ? WHERE id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Uses the same 1/0 encoding as the adapters, so a status set to false here becomes
        // visible to getActiveAlarms as 0.
        final int _tmp = status ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Index 2 is the id in the WHERE clause; an id with no row updates nothing.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        // One step runs the update; no result rows are expected.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every column maps to an int, long, boolean or String, which the
  // statements bind and read directly, so no type converter is needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
