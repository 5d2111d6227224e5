/*
 * Keeps a list of recently viewed reading plans in the reading_bible_recent_search_plan table,
 * each row a readingplan_recent_view with ten text columns and a long timestamp. Reads return
 * plans newest first, and the same timestamp drives trimming, since deleteMintimestamp drops the
 * oldest entries. A caller can check by plan name whether a plan is already listed, then either
 * refresh its timestamp with UpdatealreadyherePlans or insert a new row. Those steps are separate
 * calls, each in its own transaction, so nothing ties the check to the write. Every data method
 * blocks the calling thread through DBUtil.performBlocking, with writes in a transaction and reads
 * on a read-only connection.
 */
package com.velrovan.bibledarbyenfrancais.dao.readingbible_dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class readingBiblerectlyView_dao_Impl implements readingBiblerectlyView_dao {
  // Database whose connections every data method borrows.
  private final RoomDatabase db;

  // Used only by InsertRecentSearch.
  private final EntityInsertAdapter<readingplan_recent_view> insertAdapter;

  // Used only by update, which matches rows on planId.
  private final EntityDeleteOrUpdateAdapter<readingplan_recent_view> updateAdapter;

  public readingBiblerectlyView_dao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.insertAdapter = new EntityInsertAdapter<readingplan_recent_view>() {
      @Override
      protected String createQuery() {
        // A new row that clashes with an existing one on a key or unique constraint replaces it,
        // so re-inserting a plan overwrites the stored entry rather than failing.
        return "INSERT OR REPLACE INTO `reading_bible_recent_search_plan` (`categoryId`,`categoryTitle`,`planDaysCount`,`planDescription`,`planId`,`planImage`,`planName`,`planPublisherDetails`,`planPublisherName`,`planPublisherSiteLink`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SQLiteStatement statement, final readingplan_recent_view entity) {
        // The ten text fields bind as SQL NULL when their getters return null; positions follow
        // the column list, from categoryId at 1 to planPublisherSiteLink at 10.
        if (entity.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryTitle());
        }
        if (entity.getPlanDaysCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlanDaysCount());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanDescription());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanId());
        }
        if (entity.getPlanImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlanImage());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlanName());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlanPublisherSiteLink());
        }
        // timestamp is a primitive long and always bound; it is the value getAllRecentSearch sorts
        // by and deleteMintimestamp deletes by.
        statement.bindLong(11, entity.getTimestamp());
      }
    };
    this.updateAdapter = new EntityDeleteOrUpdateAdapter<readingplan_recent_view>() {
      @Override
      protected String createQuery() {
        // Rows are matched on planId while the rest of the row, planId included, is overwritten;
        // OR ABORT undoes the statement if a constraint fails.
        return "UPDATE OR ABORT `reading_bible_recent_search_plan` SET `categoryId` = ?,`categoryTitle` = ?,`planDaysCount` = ?,`planDescription` = ?,`planId` = ?,`planImage` = ?,`planName` = ?,`planPublisherDetails` = ?,`planPublisherName` = ?,`planPublisherSiteLink` = ?,`timestamp` = ? WHERE `planId` = ?";
      }

      @Override
      protected void bind(final SQLiteStatement statement,
          final readingplan_recent_view entity) {
        if (entity.getCategoryId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindText(1, entity.getCategoryId());
        }
        if (entity.getCategoryTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategoryTitle());
        }
        if (entity.getPlanDaysCount() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getPlanDaysCount());
        }
        if (entity.getPlanDescription() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getPlanDescription());
        }
        if (entity.getPlanId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getPlanId());
        }
        if (entity.getPlanImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getPlanImage());
        }
        if (entity.getPlanName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getPlanName());
        }
        if (entity.getPlanPublisherDetails() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getPlanPublisherDetails());
        }
        if (entity.getPlanPublisherName() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getPlanPublisherName());
        }
        if (entity.getPlanPublisherSiteLink() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getPlanPublisherSiteLink());
        }
        statement.bindLong(11, entity.getTimestamp());
        // Parameter 12 repeats planId for the WHERE clause; a null planId binds NULL, which
        // matches no row, so nothing is updated.
        if (entity.getPlanId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getPlanId());
        }
      }
    };
  }

  @Override
  public void InsertRecentSearch(final readingplan_recent_view readingPlan_plans) {
    // Writable connection inside a transaction.
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      insertAdapter.insert(_connection, readingPlan_plans);
      return null;
    });
  }

  @Override
  public void update(final readingplan_recent_view readingPlan_plans) {
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      // If no stored row has this planId, the call changes nothing and does not insert one.
      updateAdapter.handle(_connection, readingPlan_plans);
      return null;
    });
  }

  @Override
  public List<readingplan_recent_view> getAllRecentSearch() {
    // DESC puts the largest timestamp first, so rows stamped 300, 100 and 200 come back as 300,
    // 200, 100.
    final String _sql = "SELECT * FROM reading_bible_recent_search_plan ORDER BY timestamp DESC";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are looked up once by name; a missing column throws rather than mapping
        // the wrong data.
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
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final List<readingplan_recent_view> _result = new ArrayList<readingplan_recent_view>();
        // With no rows the loop never runs and an empty list is returned, not null.
        while (_stmt.step()) {
          final readingplan_recent_view _item;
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
          final long _tmpTimestamp;
          // Read straight as a long, matching the constructor, with no narrowing.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          _item = new readingplan_recent_view(_tmpCategoryId,_tmpCategoryTitle,_tmpPlanDaysCount,_tmpPlanDescription,_tmpPlanId,_tmpPlanImage,_tmpPlanName,_tmpPlanPublisherDetails,_tmpPlanPublisherName,_tmpPlanPublisherSiteLink,_tmpTimestamp);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public boolean getSelectedRecentSearch(final String planName) {
    // Matches on planName, not planId, so two plans that share a name count as one here.
    final String _sql = "SELECT * FROM reading_bible_recent_search_plan Where planName =?";
    return DBUtil.performBlocking(this.db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (planName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planName);
        }
        final boolean _result;
        // Only whether a first row exists matters, and its columns are never read. A null name
        // binds NULL and finds nothing.
        if (_stmt.step()) {
          // At least one row matches the name
          _result = true;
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
  public void UpdatealreadyherePlans(final long timestamp, final String planName) {
    // Sets the same timestamp on every row with this name, which moves them to the front of
    // getAllRecentSearch. Rows are matched by name here but by planId in update and deletesearch.
    final String _sql = "UPDATE reading_bible_recent_search_plan SET timestamp = ? WHERE planName = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The timestamp fills parameter 1 and the name fills parameter 2, in the order the
        // placeholders appear in the query.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (planName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, planName);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deletesearch(final String planid) {
    // Deletes by planId; an unknown id removes nothing.
    final String _sql = "DELETE FROM reading_bible_recent_search_plan WHERE planId = ?";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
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

  @Override
  public void deleteAllPlanWhenChangeBible() {
    // No WHERE clause, so every recent entry is removed.
    final String _sql = "DELETE FROM reading_bible_recent_search_plan";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void deleteMintimestamp() {
    // Deletes every row holding the smallest timestamp, so with stamps 100, 100 and 250 both rows
    // stamped 100 go. On an empty table MIN gives NULL, the comparison matches nothing, and
    // nothing is deleted.
    final String _sql = "DELETE FROM reading_bible_recent_search_plan WHERE timestamp = (SELECT MIN(timestamp) FROM reading_bible_recent_search_plan)";
    DBUtil.performBlocking(this.db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // One step executes the statement; nothing is read back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
