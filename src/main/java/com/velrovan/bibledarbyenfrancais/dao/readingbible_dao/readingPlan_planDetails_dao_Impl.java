/*
 * Saves, changes and reads reading-plan rows in one SQLite table through Room, turning each row
 * into a readingPlan_planDetails object and back. The constructor builds two statement adapters
 * once, one holding the insert SQL and one the update SQL, and each binds an entity's twelve
 * fields by position. The write methods hand entities to these adapters. The read methods prepare
 * a SELECT, bind its arguments, and copy each result row field by field into a new entity. Every
 * call goes through DBUtil.performBlocking on the shared RoomDatabase, which blocks the caller
 * until the work ends, running writes inside a transaction and marking reads read-only. Every
 * query filters on one value (1, 2 or 3) of the integer type column, while the delete clears rows
 * of every type.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the readingPlan_planDetails_dao interface against a single RoomDatabase. The class is
 * final and keeps no state besides the database and the two adapters, so one instance can serve
 * every caller that shares that database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class readingPlan_planDetails_dao_Impl implements readingPlan_planDetails_dao {
  // Database that every method runs against; performBlocking takes a connection from it for each
  // call and gives it back afterwards.
  private final RoomDatabase db;

  // Insert adapter, built once and reused by both insert methods. Its column list and its bind
  // positions must change together, because bind fills the placeholders by number.
  private final EntityInsertAdapter<readingPlan_planDetails> __insertAdapterOfreadingPlanPlanDetails;

  // Update adapter, shared by the two update methods; it rewrites every column of the row whose id
  // matches the entity's id.
  private final EntityDeleteOrUpdateAdapter<readingPlan_planDetails> __updateAdapterOfreadingPlanPlanDetails;

  // Takes the database that all queries use and builds both adapters right away, so no method has
  // to set anything up before its first call.
  public readingPlan_planDetails_dao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    // The anonymous adapter supplies only the SQL text and the binding; running the statement for
    // one entity or a list is left to EntityInsertAdapter.insert.
    this.__insertAdapterOfreadingPlanPlanDetails = new EntityInsertAdapter<readingPlan_planDetails>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means that a row clashing on the key (or on any unique constraint) is deleted
        // and the new one inserted, so inserting twice does not fail. The nullif(?, 0) turns an
        // entity id of 0 into NULL: an entity with id 0 is stored under a key the database
        // chooses, while an entity with id 5 replaces any existing row 5.
        return "INSERT OR REPLACE INTO `readingPlan_planDetails` (`id`,`categoryId`,`categoryTitle`,`planDaysCount`,`planDescription`,`planId`,`planImage`,`planName`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the twelve placeholders in the order the column list names them: id first, then the
      // ten text fields, then type last.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final readingPlan_planDetails entity) {
        // The id is bound as a plain number, and the nullif in the SQL then decides whether 0
        // becomes a database-chosen key.
        statement.bindLong(1, entity.getId());
        // Each text field is checked first because a null value must go through bindNull rather
        // than bindText; the same pattern repeats for positions 2 through 11.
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
          // planDaysCount is a String and is stored as text; this is why readingPlanDay_count has
          // to cast it before comparing it as a number.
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
        if (entity.getPlanImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlanImage());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlanName());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanPublisherSiteLink());
        }
        // type is bound as a number with no null branch. The queries below compare it against the
        // constants 1, 2 and 3.
        statement.bindLong(12, entity.getType());
      }
    };
    // Update adapter. The handle method runs this statement for one entity inside the caller's
    // connection.
    this.__updateAdapterOfreadingPlanPlanDetails = new EntityDeleteOrUpdateAdapter<readingPlan_planDetails>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Matches the row by id and overwrites every column, including id itself with the same
        // value. When no row has that id, nothing changes and no error is raised. OR ABORT makes a
        // constraint violation cancel this statement's changes and throw.
        return "UPDATE OR ABORT `readingPlan_planDetails` SET `id` = ?,`categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planDescription` = ?,`planId` = ?,`planImage` = ?,`planName` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ?,`type` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final readingPlan_planDetails entity) {
        // Positions 1 to 12 repeat the insert binding exactly, so the SET list and the insert
        // column list must stay in the same order.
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
        if (entity.getPlanImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlanImage());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlanName());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getPlanPublisherSiteLink());
        }
        statement.bindLong(12, entity.getType());
        // Position 13 feeds the WHERE clause with the same id as position 1. For an entity with id
        // 7 this runs SET id = 7, ... WHERE id = 7, so an update never moves a row to another key.
        statement.bindLong(13, entity.getId());
      }
    };
  }

  // Inserts the whole list in one write transaction, so if any row fails, the rows already written
  // in this call are rolled back too. An empty list writes nothing.
  @Override
  public void insertPlans(final List<readingPlan_planDetails> readingPlans) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      // Entities are written in list order. If two entities in the list carry the same nonzero id,
      // the later one replaces the earlier one because of OR REPLACE; for example, two entities
      // with id 4 leave only the second stored.
      __insertAdapterOfreadingPlanPlanDetails.insert(_connection, readingPlans);
      return null;
    });
  }

  // Single-entity form of insertPlans with the same replace-on-conflict rule, run in its own
  // transaction.
  @Override
  public void InsertDataFromCategory(final readingPlan_planDetails readingPlans) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __insertAdapterOfreadingPlanPlanDetails.insert(_connection, readingPlans);
      return null;
    });
  }

  // Overwrites the stored row that has this entity's id. The call blocks until the write
  // transaction commits.
  @Override
  public void updateplanlist(final readingPlan_planDetails readingPlan_planDetailsvalue) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      // handle returns the number of rows it changed, but that number is dropped here, so the
      // caller cannot tell whether a row with that id existed.
      __updateAdapterOfreadingPlanPlanDetails.handle(_connection, readingPlan_planDetailsvalue);
      return null;
    });
  }

  // Runs the same UPDATE as updateplanlist through the same adapter, so the two behave the same
  // for every input.
  @Override
  public void updateAlreadyherePlan(final readingPlan_planDetails readingPlans) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      __updateAdapterOfreadingPlanPlanDetails.handle(_connection, readingPlans);
      return null;
    });
  }

  // Returns every row whose type is 1, in no guaranteed order because the SQL has no ORDER BY. It
  // returns an empty list, never null, when there are none.
  @Override
  public List<readingPlan_planDetails> getAllPlans() {
    // In SQLite, == is the same operator as =; both spellings appear in this class with identical
    // meaning.
    final String _sql = "SELECT * FROM readingPlan_planDetails WHERE type == 1";
    // The second argument marks the work read-only and the third asks for no transaction; the
    // lambda's return value becomes the method's result.
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before stepping, so the mapping does not
        // depend on the order in which the table declares its columns. getColumnIndexOrThrow fails
        // at once if a column is missing from the result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // step moves to the next row and returns false after the last one, which ends the loop;
        // with no matching rows, the loop body never runs.
        while (_stmt.step()) {
          final readingPlan_planDetails _item_1;
          final int _tmpId;
          // The stored integer is read as a long and narrowed to int. A NULL reads as 0, and a
          // value outside the int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategoryId;
          // A NULL column becomes a Java null here instead of being read as text, so callers see
          // exactly what was stored.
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
          final int _tmpType;
          // type is narrowed the same way as id; in this method its value is always 1, because of
          // the WHERE clause.
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // The constructor is positional: the arguments must follow the entity constructor's
          // parameter order, which here matches the column order used in the insert.
          _item_1 = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a row
        // mapping throws.
        _stmt.close();
      }
    });
  }

  // Returns the type-1 rows whose planId is one of the given ids. Each matching row appears once,
  // even if an id is repeated in the list.
  @Override
  public List<readingPlan_planDetails> currentUpdatedPlanfromApi(final List<String> planid) {
    // The SQL is assembled at call time because the number of placeholders depends on the list
    // size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM readingPlan_planDetails WHERE planId IN (");
    final int _inputSize = planid.size();
    // For three ids, this appends ?,?,? so the text reads IN (?,?,?) AND type == 1. An empty list
    // gives IN (), which SQLite accepts and which matches no row. A null list throws at size()
    // before any database work.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type == 1");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Binding starts at 1 and follows the list order. A null element is bound as NULL, which
        // never equals a stored planId, so it adds no rows.
        int _argIndex = 1;
        for (String _item : planid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The column lookup happens after binding but before the first step; a prepared statement
        // already knows its result column names, so no row has to be fetched for it.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // Rows come back in whatever order SQLite scans them, not in the order of the ids passed
        // in.
        while (_stmt.step()) {
          final readingPlan_planDetails _item_1;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // Each row becomes a new entity object; no object is shared between rows or calls.
          _item_1 = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports whether a type-1 row with this planId exists and has a nonzero value in its first
  // result column.
  @Override
  public boolean checkIfPlanIsAvailable(final String planid) {
    final String _sql = "SELECT * FROM readingPlan_planDetails WHERE planId = ? AND type = 1";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null planid is bound as NULL, and planId = NULL is never true, so the method returns
        // false.
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final boolean _result;
        // Only the first matching row is looked at. getLong(0) reads whichever column SELECT *
        // puts first, which is the column the table declares first.
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // A first column holding 12 gives true; a stored 0 or a NULL (read as 0) gives false,
          // the same answer as when no row matches.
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

  // Returns the type-3 rows whose planId is in the list; the placeholder building and binding work
  // as in currentUpdatedPlanfromApi.
  @Override
  public List<readingPlan_planDetails> readingplanDetailsbyPlanId(final List<String> planid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM readingPlan_planDetails WHERE planId IN (");
    final int _inputSize = planid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Uses = where the type-1 queries use ==; both compare the same way.
    _stringBuilder.append(") AND type = 3");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The ids fill placeholders 1 through n in list order; this method has no other argument.
        for (String _item : planid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        // The result list is created before the loop, so a query that matches nothing returns an
        // empty list rather than null.
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // The mapping below is the same row-to-entity copy as in the other list queries; a schema
        // change has to be applied to every copy of it.
        while (_stmt.step()) {
          final readingPlan_planDetails _item_1;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // The type value read here is 3 for every row, because of the WHERE clause.
          _item_1 = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The type-3 counterpart of checkIfPlanIsAvailable: it returns true only when the first column
  // of the first matching row is nonzero.
  @Override
  public boolean plancheckifisthere(final String planid) {
    final String _sql = "SELECT * FROM readingPlan_planDetails WHERE planId = ? AND type = 3";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null planid is bound as NULL, so no row matches and the result is false.
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Only row one is read; any further rows with the same planId and type have no effect on
          // the answer.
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

  // Reports whether a type-2 row exists for this exact category and plan pair, judged by its first
  // column being nonzero, as in the other check methods.
  @Override
  public boolean checkIfPlanCategoryIsAvailable(final String categoryId, final String planid) {
    final String _sql = "SELECT * FROM readingPlan_planDetails WHERE categoryId = ? AND planId = ? AND type = 2";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // categoryId fills placeholder 1 and planid fills placeholder 2, following their order in
        // the SQL text; the index is set explicitly before each bind.
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        _argIndex = 2;
        // If either argument is null, its comparison is never true, so the method returns false.
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          // As in the other checks, a first column reading 0 counts as not available even though a
          // row exists.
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

  // Returns all type-2 rows for one category. A null categoryId matches nothing and gives an empty
  // list.
  @Override
  public List<readingPlan_planDetails> readingPlanListByCategoryId(final String categoryId) {
    final String _sql = "SELECT * FROM readingPlan_planDetails WHERE categoryId = ? AND type = 2";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        // The lookups by name keep the mapping correct even if the table's column order differs
        // from the insert's column order.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // Here the loop variable is named _item because this method has no list argument whose
        // iteration would need that name.
        while (_stmt.step()) {
          final readingPlan_planDetails _item;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // Category and type are the same for every row returned here; the other fields come from
          // each row.
          _item = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the type-1 rows among the given planIds whose planDaysCount, read as an integer, is at
  // most dayplanCount.
  @Override
  public List<readingPlan_planDetails> readingPlanDay_count(final String dayplanCount,
      final List<String> planid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The CAST makes the comparison numeric. Plain text ordering would rank "100" below "60",
    // while the cast ranks 100 above 60. SQLite's cast reads a leading number from the text, so
    // "30 days" counts as 30 and text with no leading digits counts as 0.
    _stringBuilder.append("SELECT * FROM readingPlan_planDetails WHERE   CAST(planDaysCount AS INT) <= ? AND planId IN (");
    final int _inputSize = planid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type == 1");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // dayplanCount is bound as text. Because the CAST gives the left side integer affinity,
        // SQLite converts a numeric string such as "60" to 60 before comparing. A null
        // dayplanCount makes every comparison unknown, so no row is returned.
        if (dayplanCount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, dayplanCount);
        }
        // The ids start at placeholder 2 because the day limit takes placeholder 1; with two ids,
        // they go to 2 and 3.
        _argIndex = 2;
        for (String _item : planid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // Rows pass only when all three conditions hold, so an id in the list whose plan is longer
        // than the limit is left out without any notice.
        while (_stmt.step()) {
          final readingPlan_planDetails _item_1;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // planDaysCount is handed back as the stored text, not as the cast number used in the
          // filter.
          _item_1 = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the type-2 rows of one category whose planId is in the list; the list placeholders
  // come before the category placeholder in the SQL.
  @Override
  public List<readingPlan_planDetails> currentdatasFromApi(final List<String> planid,
      final String categoryId) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM readingPlan_planDetails WHERE planId IN (");
    final int _inputSize = planid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The category placeholder is appended after the IN list has closed, so its position depends
    // on the list size.
    _stringBuilder.append(") AND categoryId = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" AND type = 2");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The ids take placeholders 1 through n in list order, with null elements bound as NULL
        // and matching nothing.
        for (String _item : planid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // The category goes to the placeholder right after the list: with three ids, it lands on
        // 4. With an empty list it lands on 1, and the empty IN () already makes the result empty.
        _argIndex = 1 + _inputSize;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // Each row that passes both the id test and the category test is mapped in the same way as
        // in the other queries.
        while (_stmt.step()) {
          final readingPlan_planDetails _item_1;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // Every entity built here carries the categoryId that was passed in, because of the
          // WHERE clause.
          _item_1 = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same SQL and mapping as readingPlanListByCategoryId, so both return the same rows for
  // the same category.
  @Override
  public List<readingPlan_planDetails> offlineplanbyCategoryplans(final String categoryId) {
    final String _sql = "SELECT * FROM readingPlan_planDetails WHERE categoryId = ? AND type = 2";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // A null category is bound as NULL, and the method then returns an empty list.
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // The loop reads only rows that are already stored; it makes no other call while stepping.
        while (_stmt.step()) {
          final readingPlan_planDetails _item;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // The new entity holds copies of the row values, so changing it does not change the
          // table until it is passed to an update or insert method.
          _item = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the type-2 rows whose planId is in the list, from any category, unlike
  // currentdatasFromApi.
  @Override
  public List<readingPlan_planDetails> relatedplancurrentplans(final List<String> planid) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM readingPlan_planDetails WHERE planId IN (");
    // An empty list produces IN () and an empty result; a null list throws here before any
    // database work.
    final int _inputSize = planid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND type = 2");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The ids bind to placeholders 1 through n; no other argument follows them.
        for (String _item : planid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfCategoryTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryTitle");
        final int _columnIndexOfPlanDaysCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDaysCount");
        final int _columnIndexOfPlanDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planDescription");
        final int _columnIndexOfPlanId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planId");
        final int _columnIndexOfPlanImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planImage");
        final int _columnIndexOfPlanName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planName");
        final int _columnIndexOfPlanPublisherDetails = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherDetails");
        final int _columnIndexOfPlanPublisherName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherName");
        final int _columnIndexOfPlanPublisherSiteLink = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "planPublisherSiteLink");
        final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
        final List<readingPlan_planDetails> _result = new ArrayList<readingPlan_planDetails>();
        // A plan stored under several categories with type 2 yields one entity per category row.
        while (_stmt.step()) {
          final readingPlan_planDetails _item_1;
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
          final int _tmpType;
          _tmpType = (int) (_stmt.getLong(_columnIndexOfType));
          // Type is 2 for every entity built here, because of the WHERE clause.
          _item_1 = new readingPlan_planDetails(_tmpId,_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpType);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the id of the first type-2 row matching both planid and categoryId, or 0 when none
  // matches. Without ORDER BY, which row counts as first among several matches is not fixed.
  @Override
  public int getoneall(final String planid, final String categoryId) {
    // Only the id column is selected, so getLong(0) below reads the id itself.
    final String _sql = "SELECT id FROM readingPlan_planDetails WHERE planId = ? AND categoryId = ? AND type = 2";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // planid fills placeholder 1 and categoryId fills placeholder 2, the reverse of the
        // parameter order in checkIfPlanCategoryIsAvailable.
        if (planid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planid);
        }
        _argIndex = 2;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final int _result;
        if (_stmt.step()) {
          final int _tmp;
          // The id is narrowed to int, matching the method's return type.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp;
        } else {
          // The no-row case returns 0, the same value that the insert adapter turns into a
          // database-chosen key.
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row in the table, whatever its type, inside a write transaction; later reads
  // return empty lists until something is inserted again.
  @Override
  public void clearReadingplans() {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final String _sql = "DELETE  FROM readingPlan_planDetails";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the DELETE to completion; it yields no rows, so the result is not
        // read.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every field here is stored as text or integer, so no type
  // converter is needed to read or write it.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
