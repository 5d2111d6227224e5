/*
 * Stores and reads banner rows in the local `banner` SQLite table through Room, converting each
 * row to and from a homebannerData object with 22 fields. The constructor builds two adapters: one
 * turns an entity into bound parameters for an insert-or-replace, the other into an update keyed
 * on id, and the two write methods run them on a writable connection inside a transaction. Each
 * read method prepares one SELECT, binds its arguments by position, maps every result row back
 * through the homebannerData constructor, and closes the statement in a finally block. The reads
 * filter by a time window, by excluding two banner_type values, or by banner_id. Every data method
 * runs through DBUtil.performBlocking, so the calling thread waits until the database work has
 * finished.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.model.homebannerData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the bannerDao interface. All state sits in three final fields set once in the
 * constructor, and each method prepares and closes its own statement on a connection lent by the
 * database, so nothing carries over from one call to the next.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class bannerDao_Impl implements bannerDao {
  // Database whose connections every method borrows through DBUtil.performBlocking; it is the only
  // link between this class and storage.
  private final RoomDatabase __db;

  // Binds one homebannerData into the INSERT OR REPLACE statement; only insertBanner uses it.
  private final EntityInsertAdapter<homebannerData> __insertAdapterOfhomebannerData;

  // Binds one homebannerData into the UPDATE statement; only updatebanner uses it, through handle.
  private final EntityDeleteOrUpdateAdapter<homebannerData> __updateAdapterOfhomebannerData;

  // Only assigns fields and creates the two adapter objects; no query runs here, so the database
  // is first touched when a DAO method is called.
  public bannerDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter pairing the insert SQL with a bind method; the slot numbers in bind must
    // follow the column order in the SQL exactly.
    this.__insertAdapterOfhomebannerData = new EntityInsertAdapter<homebannerData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The 22 columns are listed in a fixed order, and placeholders 1 to 22 are filled in that
        // order by bind. nullif turns an id of 0 into NULL, so an entity still holding id 0 never
        // writes the literal 0 into that column. OR REPLACE means a row that clashes on the
        // primary key or a unique constraint is deleted and the new row written in its place:
        // inserting an entity with id 5 twice leaves a single row with the second call's values.
        return "INSERT OR REPLACE INTO `banner` (`id`,`banner_date_is_available`,`banner_end_date`,`banner_id`,`banner_image_url`,`banner_name`,`banner_start_date`,`banner_type`,`banner_type_name`,`book_number`,`chapter_number`,`feature_name`,`festivel_date`,`festivel_name`,`festivel_web_url`,`is_active`,`promotion_name`,`promotion_web_url`,`subscription_type`,`verse_number`,`video_type`,`video_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called once for each inserted entity with a fresh statement; it fills all 22 slots, and
      // any slot it skipped would stay NULL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final homebannerData entity) {
        // Slot 1 carries the id as a long; paired with nullif in the SQL, a value of 0 reaches
        // SQLite as NULL rather than as 0.
        statement.bindLong(1, entity.getId());
        // Every String property follows this pattern: a null getter result is bound as SQL NULL,
        // and any other value is bound as text, so a missing value and an empty string stay
        // distinct in the table.
        if (entity.getBanner_date_is_available() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBanner_date_is_available());
        }
        // The end date, like the start date in slot 7, is bound with bindLong and no null check,
        // so both columns always hold a number; these two values drive the time window in
        // displayAllBaner and displaySingleBaner.
        statement.bindLong(3, entity.getBanner_end_date());
        if (entity.getBanner_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBanner_id());
        }
        if (entity.getBanner_image_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBanner_image_url());
        }
        if (entity.getBanner_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBanner_name());
        }
        statement.bindLong(7, entity.getBanner_start_date());
        if (entity.getBanner_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBanner_type());
        }
        if (entity.getBanner_type_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBanner_type_name());
        }
        if (entity.getBook_number() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBook_number());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getChapter_number());
        }
        if (entity.getFeature_name() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFeature_name());
        }
        if (entity.getFestivel_date() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getFestivel_date());
        }
        if (entity.getFestivel_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getFestivel_name());
        }
        if (entity.getFestivel_web_url() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFestivel_web_url());
        }
        // is_active is stored as text, not as a boolean or integer, so whatever string the entity
        // holds goes into the column as is.
        if (entity.is_active() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.is_active());
        }
        if (entity.getPromotion_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPromotion_name());
        }
        if (entity.getPromotion_web_url() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPromotion_web_url());
        }
        if (entity.getSubscription_type() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSubscription_type());
        }
        if (entity.getVerse_number() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getVerse_number());
        }
        if (entity.getVideo_type() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getVideo_type());
        }
        // Slot 22 is the last placeholder; adding a column means extending the SQL column list,
        // the VALUES list and this sequence together.
        if (entity.getVideo_url() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getVideo_url());
        }
      }
    };
    // Anonymous adapter for the update: it binds the same 22 values as the insert adapter and then
    // the key used in the WHERE clause.
    this.__updateAdapterOfhomebannerData = new EntityDeleteOrUpdateAdapter<homebannerData>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Every column, id included, is overwritten with the entity's values in the row whose id
        // equals placeholder 23. If no row has that id, nothing changes and no error is raised. If
        // the new values break a table constraint, OR ABORT stops this statement with an error and
        // undoes only the changes it made.
        return "UPDATE OR ABORT `banner` SET `id` = ?,`banner_date_is_available` = ?,`banner_end_date` = ?,`banner_id` = ?,`banner_image_url` = ?,`banner_name` = ?,`banner_start_date` = ?,`banner_type` = ?,`banner_type_name` = ?,`book_number` = ?,`chapter_number` = ?,`feature_name` = ?,`festivel_date` = ?,`festivel_name` = ?,`festivel_web_url` = ?,`is_active` = ?,`promotion_name` = ?,`promotion_web_url` = ?,`subscription_type` = ?,`verse_number` = ?,`video_type` = ?,`video_url` = ? WHERE `id` = ?";
      }

      // Fills 23 slots: the first 22 in the SET order, then the WHERE key.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final homebannerData entity) {
        // Slot 1 here is the value assigned to id, not the lookup key, and there is no nullif in
        // this SQL, so an id of 0 is written as 0.
        statement.bindLong(1, entity.getId());
        if (entity.getBanner_date_is_available() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBanner_date_is_available());
        }
        // Dates are bound as plain longs here too, matching the insert path, so an update can move
        // a banner's time window.
        statement.bindLong(3, entity.getBanner_end_date());
        if (entity.getBanner_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBanner_id());
        }
        if (entity.getBanner_image_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getBanner_image_url());
        }
        if (entity.getBanner_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getBanner_name());
        }
        statement.bindLong(7, entity.getBanner_start_date());
        if (entity.getBanner_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getBanner_type());
        }
        if (entity.getBanner_type_name() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getBanner_type_name());
        }
        if (entity.getBook_number() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getBook_number());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getChapter_number());
        }
        if (entity.getFeature_name() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFeature_name());
        }
        if (entity.getFestivel_date() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getFestivel_date());
        }
        if (entity.getFestivel_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getFestivel_name());
        }
        if (entity.getFestivel_web_url() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFestivel_web_url());
        }
        // Same text binding for is_active as on insert; the update keeps the column's text form.
        if (entity.is_active() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.is_active());
        }
        if (entity.getPromotion_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getPromotion_name());
        }
        if (entity.getPromotion_web_url() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getPromotion_web_url());
        }
        if (entity.getSubscription_type() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSubscription_type());
        }
        if (entity.getVerse_number() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getVerse_number());
        }
        if (entity.getVideo_type() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getVideo_type());
        }
        if (entity.getVideo_url() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getVideo_url());
        }
        // Slot 23 is the WHERE key and takes the same id as slot 1, so the row keeps its key: an
        // entity with id 7 runs SET id = 7 ... WHERE id = 7.
        statement.bindLong(23, entity.getId());
      }
    };
  }

  @Override
  public void insertBanner(final homebannerData homebannerDatas) {
    // The flags mean not read-only and wrapped in a transaction, so the insert commits before the
    // call returns; the lambda returns null only because the block must produce a value.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The insert runs on the borrowed connection; any row id SQLite assigns is not passed back
      // to the caller.
      __insertAdapterOfhomebannerData.insert(_connection, homebannerDatas);
      return null;
    });
  }

  @Override
  public void updatebanner(final homebannerData homebannerDatas) {
    // Same write flags as insertBanner, so the update is also committed before this returns.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The number of rows changed is not reported to the caller, so an entity whose id is absent
      // from the table produces no signal.
      __updateAdapterOfhomebannerData.handle(_connection, homebannerDatas);
      return null;
    });
  }

  @Override
  public List<homebannerData> displayAllBaner(final long timeInMillis, final String subcription,
      final String verse) {
    // Both ends of the window are inclusive: for start 1000 and end 2000, a time of 1000 or 2000
    // matches while 999 or 2001 does not. The two != tests drop rows whose banner_type equals
    // subcription or verse. Under SQL comparison rules a NULL argument, or a row whose banner_type
    // is NULL, makes the test unknown, so such rows never appear and a null argument returns an
    // empty list.
    final String _sql = "SELECT * FROM banner WHERE ? >=  banner_start_date AND ? <=  banner_end_date AND banner_type != ? AND banner_type != ?";
    // The flags mean read-only and no transaction; the list the lambda returns becomes the
    // method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared on each call and closed in the finally block below, even if
      // mapping a row throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The SQL uses timeInMillis twice, once per window bound, so the same value fills slots 1
        // and 2.
        _stmt.bindLong(_argIndex, timeInMillis);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, timeInMillis);
        _argIndex = 3;
        // subcription fills slot 3 and verse fills slot 4; both take part in the banner_type
        // exclusions.
        if (subcription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcription);
        }
        _argIndex = 4;
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        // Column positions are looked up by name once before the loop because SELECT * follows the
        // table's own column order. getColumnIndexOrThrow throws when a name is missing, so
        // renaming or dropping a column without matching this code fails at the first read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBannerDateIsAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_date_is_available");
        final int _columnIndexOfBannerEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_end_date");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_id");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_image_url");
        final int _columnIndexOfBannerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_name");
        final int _columnIndexOfBannerStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_start_date");
        final int _columnIndexOfBannerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type");
        final int _columnIndexOfBannerTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfFeatureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feature_name");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_name");
        final int _columnIndexOfFestivelWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_web_url");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
        final int _columnIndexOfPromotionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_name");
        final int _columnIndexOfPromotionWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_web_url");
        final int _columnIndexOfSubscriptionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscription_type");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfVideoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_type");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        // The list starts empty and is returned empty, not null, when no row passes the filters.
        final List<homebannerData> _result = new ArrayList<homebannerData>();
        // Each step moves to the next result row and returns false after the last one, ending the
        // loop.
        while (_stmt.step()) {
          final homebannerData _item;
          final int _tmpId;
          // id is read as a long and cast to int, which keeps only the low 32 bits: a stored value
          // of 4294967297 comes back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBanner_date_is_available;
          // Each nullable text column is tested with isNull before getText, so SQL NULL becomes
          // Java null rather than being read as text.
          if (_stmt.isNull(_columnIndexOfBannerDateIsAvailable)) {
            _tmpBanner_date_is_available = null;
          } else {
            _tmpBanner_date_is_available = _stmt.getText(_columnIndexOfBannerDateIsAvailable);
          }
          final long _tmpBanner_end_date;
          // The end date is read with getLong and no null test; under SQLite's conversion rules a
          // NULL in that column would come back as 0.
          _tmpBanner_end_date = _stmt.getLong(_columnIndexOfBannerEndDate);
          final String _tmpBanner_id;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBanner_id = null;
          } else {
            _tmpBanner_id = _stmt.getText(_columnIndexOfBannerId);
          }
          final String _tmpBanner_image_url;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBanner_image_url = null;
          } else {
            _tmpBanner_image_url = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmpBanner_name;
          if (_stmt.isNull(_columnIndexOfBannerName)) {
            _tmpBanner_name = null;
          } else {
            _tmpBanner_name = _stmt.getText(_columnIndexOfBannerName);
          }
          final long _tmpBanner_start_date;
          _tmpBanner_start_date = _stmt.getLong(_columnIndexOfBannerStartDate);
          final String _tmpBanner_type;
          if (_stmt.isNull(_columnIndexOfBannerType)) {
            _tmpBanner_type = null;
          } else {
            _tmpBanner_type = _stmt.getText(_columnIndexOfBannerType);
          }
          final String _tmpBanner_type_name;
          if (_stmt.isNull(_columnIndexOfBannerTypeName)) {
            _tmpBanner_type_name = null;
          } else {
            _tmpBanner_type_name = _stmt.getText(_columnIndexOfBannerTypeName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpFeature_name;
          if (_stmt.isNull(_columnIndexOfFeatureName)) {
            _tmpFeature_name = null;
          } else {
            _tmpFeature_name = _stmt.getText(_columnIndexOfFeatureName);
          }
          final String _tmpFestivel_date;
          if (_stmt.isNull(_columnIndexOfFestivelDate)) {
            _tmpFestivel_date = null;
          } else {
            _tmpFestivel_date = _stmt.getText(_columnIndexOfFestivelDate);
          }
          final String _tmpFestivel_name;
          if (_stmt.isNull(_columnIndexOfFestivelName)) {
            _tmpFestivel_name = null;
          } else {
            _tmpFestivel_name = _stmt.getText(_columnIndexOfFestivelName);
          }
          final String _tmpFestivel_web_url;
          if (_stmt.isNull(_columnIndexOfFestivelWebUrl)) {
            _tmpFestivel_web_url = null;
          } else {
            _tmpFestivel_web_url = _stmt.getText(_columnIndexOfFestivelWebUrl);
          }
          final String _tmpIs_active;
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmpIs_active = null;
          } else {
            _tmpIs_active = _stmt.getText(_columnIndexOfIsActive);
          }
          final String _tmpPromotion_name;
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotion_name = null;
          } else {
            _tmpPromotion_name = _stmt.getText(_columnIndexOfPromotionName);
          }
          final String _tmpPromotion_web_url;
          if (_stmt.isNull(_columnIndexOfPromotionWebUrl)) {
            _tmpPromotion_web_url = null;
          } else {
            _tmpPromotion_web_url = _stmt.getText(_columnIndexOfPromotionWebUrl);
          }
          final String _tmpSubscription_type;
          if (_stmt.isNull(_columnIndexOfSubscriptionType)) {
            _tmpSubscription_type = null;
          } else {
            _tmpSubscription_type = _stmt.getText(_columnIndexOfSubscriptionType);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpVideo_type;
          if (_stmt.isNull(_columnIndexOfVideoType)) {
            _tmpVideo_type = null;
          } else {
            _tmpVideo_type = _stmt.getText(_columnIndexOfVideoType);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          // The 22 arguments must match the homebannerData constructor's parameter order, from id
          // first to video_url last; since most are Strings, swapping two of them still compiles
          // but puts values in the wrong fields.
          _item = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmpIs_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Releases the prepared statement whether the loop ended normally or threw; the returned
        // objects hold only ints, longs and Strings, so they stay usable afterwards.
        _stmt.close();
      }
    });
  }

  @Override
  public homebannerData displaySingleBaner(final long timeInMillis, final String subcription,
      final String verse, final String bannerId) {
    // banner_id comes first, followed by the same inclusive window and type exclusions as
    // displayAllBaner. A null bannerId matches nothing, because banner_id = NULL is never true.
    final String _sql = "SELECT * FROM banner WHERE banner_id = ? AND ? >=  banner_start_date AND ? <=  banner_end_date AND banner_type != ? AND banner_type != ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Because bannerId takes slot 1, the time moves to slots 2 and 3 and the two type values
        // to slots 4 and 5, one position later than in displayAllBaner.
        if (bannerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bannerId);
        }
        _argIndex = 2;
        // The same timeInMillis fills both window bounds.
        _stmt.bindLong(_argIndex, timeInMillis);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timeInMillis);
        _argIndex = 4;
        if (subcription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcription);
        }
        _argIndex = 5;
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        // Same name-based column lookup as the list query, which keeps the mapping independent of
        // the table's column order.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBannerDateIsAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_date_is_available");
        final int _columnIndexOfBannerEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_end_date");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_id");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_image_url");
        final int _columnIndexOfBannerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_name");
        final int _columnIndexOfBannerStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_start_date");
        final int _columnIndexOfBannerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type");
        final int _columnIndexOfBannerTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfFeatureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feature_name");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_name");
        final int _columnIndexOfFestivelWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_web_url");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
        final int _columnIndexOfPromotionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_name");
        final int _columnIndexOfPromotionWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_web_url");
        final int _columnIndexOfSubscriptionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscription_type");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfVideoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_type");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final homebannerData _result;
        // Only one step is taken, so just the first matching row is mapped; with no ORDER BY, if
        // several rows share the bannerId and pass the filters, which one comes first is not
        // fixed.
        if (_stmt.step()) {
          final int _tmpId;
          // Same int cast as the list queries, applied to the single row.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBanner_date_is_available;
          if (_stmt.isNull(_columnIndexOfBannerDateIsAvailable)) {
            _tmpBanner_date_is_available = null;
          } else {
            _tmpBanner_date_is_available = _stmt.getText(_columnIndexOfBannerDateIsAvailable);
          }
          final long _tmpBanner_end_date;
          _tmpBanner_end_date = _stmt.getLong(_columnIndexOfBannerEndDate);
          final String _tmpBanner_id;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBanner_id = null;
          } else {
            _tmpBanner_id = _stmt.getText(_columnIndexOfBannerId);
          }
          final String _tmpBanner_image_url;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBanner_image_url = null;
          } else {
            _tmpBanner_image_url = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmpBanner_name;
          if (_stmt.isNull(_columnIndexOfBannerName)) {
            _tmpBanner_name = null;
          } else {
            _tmpBanner_name = _stmt.getText(_columnIndexOfBannerName);
          }
          final long _tmpBanner_start_date;
          _tmpBanner_start_date = _stmt.getLong(_columnIndexOfBannerStartDate);
          final String _tmpBanner_type;
          if (_stmt.isNull(_columnIndexOfBannerType)) {
            _tmpBanner_type = null;
          } else {
            _tmpBanner_type = _stmt.getText(_columnIndexOfBannerType);
          }
          final String _tmpBanner_type_name;
          if (_stmt.isNull(_columnIndexOfBannerTypeName)) {
            _tmpBanner_type_name = null;
          } else {
            _tmpBanner_type_name = _stmt.getText(_columnIndexOfBannerTypeName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpFeature_name;
          if (_stmt.isNull(_columnIndexOfFeatureName)) {
            _tmpFeature_name = null;
          } else {
            _tmpFeature_name = _stmt.getText(_columnIndexOfFeatureName);
          }
          final String _tmpFestivel_date;
          if (_stmt.isNull(_columnIndexOfFestivelDate)) {
            _tmpFestivel_date = null;
          } else {
            _tmpFestivel_date = _stmt.getText(_columnIndexOfFestivelDate);
          }
          final String _tmpFestivel_name;
          if (_stmt.isNull(_columnIndexOfFestivelName)) {
            _tmpFestivel_name = null;
          } else {
            _tmpFestivel_name = _stmt.getText(_columnIndexOfFestivelName);
          }
          final String _tmpFestivel_web_url;
          if (_stmt.isNull(_columnIndexOfFestivelWebUrl)) {
            _tmpFestivel_web_url = null;
          } else {
            _tmpFestivel_web_url = _stmt.getText(_columnIndexOfFestivelWebUrl);
          }
          final String _tmpIs_active;
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmpIs_active = null;
          } else {
            _tmpIs_active = _stmt.getText(_columnIndexOfIsActive);
          }
          final String _tmpPromotion_name;
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotion_name = null;
          } else {
            _tmpPromotion_name = _stmt.getText(_columnIndexOfPromotionName);
          }
          final String _tmpPromotion_web_url;
          if (_stmt.isNull(_columnIndexOfPromotionWebUrl)) {
            _tmpPromotion_web_url = null;
          } else {
            _tmpPromotion_web_url = _stmt.getText(_columnIndexOfPromotionWebUrl);
          }
          final String _tmpSubscription_type;
          if (_stmt.isNull(_columnIndexOfSubscriptionType)) {
            _tmpSubscription_type = null;
          } else {
            _tmpSubscription_type = _stmt.getText(_columnIndexOfSubscriptionType);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpVideo_type;
          if (_stmt.isNull(_columnIndexOfVideoType)) {
            _tmpVideo_type = null;
          } else {
            _tmpVideo_type = _stmt.getText(_columnIndexOfVideoType);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          // Builds the entity with the same 22-argument order used by every read method.
          _result = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmpIs_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
        } else {
          // null means no row has this banner_id with a window covering timeInMillis and an
          // allowed type; for example, a banner whose end date is before timeInMillis gives null
          // even though its row exists.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<homebannerData> displayAllBaners(final String subcription, final String verse) {
    // No time window: rows outside their date range are returned as well, and only the two type
    // exclusions apply, with the same rule that a null argument yields an empty list.
    final String _sql = "SELECT * FROM banner WHERE banner_type != ? AND banner_type != ?";
    // Read-only and outside a transaction, like the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Here subcription fills slot 1 and verse slot 2, since no time placeholders come before
        // them.
        if (subcription == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcription);
        }
        _argIndex = 2;
        if (verse == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, verse);
        }
        // Column indices are found by name before any row is read; a missing column throws here,
        // before the loop begins.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBannerDateIsAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_date_is_available");
        final int _columnIndexOfBannerEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_end_date");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_id");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_image_url");
        final int _columnIndexOfBannerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_name");
        final int _columnIndexOfBannerStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_start_date");
        final int _columnIndexOfBannerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type");
        final int _columnIndexOfBannerTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfFeatureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feature_name");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_name");
        final int _columnIndexOfFestivelWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_web_url");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
        final int _columnIndexOfPromotionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_name");
        final int _columnIndexOfPromotionWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_web_url");
        final int _columnIndexOfSubscriptionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscription_type");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfVideoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_type");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        // An empty list is returned when every row is excluded or the table is empty.
        final List<homebannerData> _result = new ArrayList<homebannerData>();
        while (_stmt.step()) {
          final homebannerData _item;
          final int _tmpId;
          // Same low-32-bit cast of id as in the other readers.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBanner_date_is_available;
          if (_stmt.isNull(_columnIndexOfBannerDateIsAvailable)) {
            _tmpBanner_date_is_available = null;
          } else {
            _tmpBanner_date_is_available = _stmt.getText(_columnIndexOfBannerDateIsAvailable);
          }
          final long _tmpBanner_end_date;
          // Dates are copied into the entity even though this query does not filter on them, so
          // callers can test the window themselves.
          _tmpBanner_end_date = _stmt.getLong(_columnIndexOfBannerEndDate);
          final String _tmpBanner_id;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBanner_id = null;
          } else {
            _tmpBanner_id = _stmt.getText(_columnIndexOfBannerId);
          }
          final String _tmpBanner_image_url;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBanner_image_url = null;
          } else {
            _tmpBanner_image_url = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmpBanner_name;
          if (_stmt.isNull(_columnIndexOfBannerName)) {
            _tmpBanner_name = null;
          } else {
            _tmpBanner_name = _stmt.getText(_columnIndexOfBannerName);
          }
          final long _tmpBanner_start_date;
          _tmpBanner_start_date = _stmt.getLong(_columnIndexOfBannerStartDate);
          final String _tmpBanner_type;
          if (_stmt.isNull(_columnIndexOfBannerType)) {
            _tmpBanner_type = null;
          } else {
            _tmpBanner_type = _stmt.getText(_columnIndexOfBannerType);
          }
          final String _tmpBanner_type_name;
          if (_stmt.isNull(_columnIndexOfBannerTypeName)) {
            _tmpBanner_type_name = null;
          } else {
            _tmpBanner_type_name = _stmt.getText(_columnIndexOfBannerTypeName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpFeature_name;
          if (_stmt.isNull(_columnIndexOfFeatureName)) {
            _tmpFeature_name = null;
          } else {
            _tmpFeature_name = _stmt.getText(_columnIndexOfFeatureName);
          }
          final String _tmpFestivel_date;
          if (_stmt.isNull(_columnIndexOfFestivelDate)) {
            _tmpFestivel_date = null;
          } else {
            _tmpFestivel_date = _stmt.getText(_columnIndexOfFestivelDate);
          }
          final String _tmpFestivel_name;
          if (_stmt.isNull(_columnIndexOfFestivelName)) {
            _tmpFestivel_name = null;
          } else {
            _tmpFestivel_name = _stmt.getText(_columnIndexOfFestivelName);
          }
          final String _tmpFestivel_web_url;
          if (_stmt.isNull(_columnIndexOfFestivelWebUrl)) {
            _tmpFestivel_web_url = null;
          } else {
            _tmpFestivel_web_url = _stmt.getText(_columnIndexOfFestivelWebUrl);
          }
          final String _tmpIs_active;
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmpIs_active = null;
          } else {
            _tmpIs_active = _stmt.getText(_columnIndexOfIsActive);
          }
          final String _tmpPromotion_name;
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotion_name = null;
          } else {
            _tmpPromotion_name = _stmt.getText(_columnIndexOfPromotionName);
          }
          final String _tmpPromotion_web_url;
          if (_stmt.isNull(_columnIndexOfPromotionWebUrl)) {
            _tmpPromotion_web_url = null;
          } else {
            _tmpPromotion_web_url = _stmt.getText(_columnIndexOfPromotionWebUrl);
          }
          final String _tmpSubscription_type;
          if (_stmt.isNull(_columnIndexOfSubscriptionType)) {
            _tmpSubscription_type = null;
          } else {
            _tmpSubscription_type = _stmt.getText(_columnIndexOfSubscriptionType);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpVideo_type;
          if (_stmt.isNull(_columnIndexOfVideoType)) {
            _tmpVideo_type = null;
          } else {
            _tmpVideo_type = _stmt.getText(_columnIndexOfVideoType);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          // Each row becomes a new homebannerData, added in the order SQLite returns rows.
          _item = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmpIs_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closed in every case, including when a column lookup throws before the loop.
        _stmt.close();
      }
    });
  }

  @Override
  public boolean checkBannerId(final String bannerid) {
    // Matches on banner_id alone, with no time or type filter.
    final String _sql = "SELECT * FROM banner WHERE banner_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null bannerid binds NULL, which no row equals, so the method returns false.
        if (bannerid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bannerid);
        }
        final boolean _result;
        // Only the first row is inspected; no column is looked up by name here, so the value read
        // is whichever column the table declares first.
        if (_stmt.step()) {
          final int _tmp;
          // Reads that first column as an integer and casts it to int before the test.
          _tmp = (int) (_stmt.getLong(0));
          // The result is true only when a row matched and that value is nonzero.
          _result = _tmp != 0;
        } else {
          // false when no row has this banner_id.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public homebannerData getSingleBannerId(final String bannerid) {
    // Same lookup as checkBannerId, but it maps the whole row instead of one column, with no time
    // or type filter.
    final String _sql = "SELECT * FROM banner WHERE banner_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // bannerid is the only argument; a null binds NULL and therefore matches no row.
        int _argIndex = 1;
        if (bannerid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bannerid);
        }
        // Name-based column indices, looked up the same way as in the filtered queries.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBannerDateIsAvailable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_date_is_available");
        final int _columnIndexOfBannerEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_end_date");
        final int _columnIndexOfBannerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_id");
        final int _columnIndexOfBannerImageUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_image_url");
        final int _columnIndexOfBannerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_name");
        final int _columnIndexOfBannerStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_start_date");
        final int _columnIndexOfBannerType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type");
        final int _columnIndexOfBannerTypeName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "banner_type_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfFeatureName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "feature_name");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_name");
        final int _columnIndexOfFestivelWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_web_url");
        final int _columnIndexOfIsActive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_active");
        final int _columnIndexOfPromotionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_name");
        final int _columnIndexOfPromotionWebUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "promotion_web_url");
        final int _columnIndexOfSubscriptionType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "subscription_type");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfVideoType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_type");
        final int _columnIndexOfVideoUrl = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "video_url");
        final homebannerData _result;
        // Only the first matching row is mapped; with no ORDER BY, the choice among several rows
        // sharing a banner_id is not fixed.
        if (_stmt.step()) {
          final int _tmpId;
          // Same low-32-bit cast of id as elsewhere.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBanner_date_is_available;
          if (_stmt.isNull(_columnIndexOfBannerDateIsAvailable)) {
            _tmpBanner_date_is_available = null;
          } else {
            _tmpBanner_date_is_available = _stmt.getText(_columnIndexOfBannerDateIsAvailable);
          }
          final long _tmpBanner_end_date;
          _tmpBanner_end_date = _stmt.getLong(_columnIndexOfBannerEndDate);
          final String _tmpBanner_id;
          if (_stmt.isNull(_columnIndexOfBannerId)) {
            _tmpBanner_id = null;
          } else {
            _tmpBanner_id = _stmt.getText(_columnIndexOfBannerId);
          }
          final String _tmpBanner_image_url;
          if (_stmt.isNull(_columnIndexOfBannerImageUrl)) {
            _tmpBanner_image_url = null;
          } else {
            _tmpBanner_image_url = _stmt.getText(_columnIndexOfBannerImageUrl);
          }
          final String _tmpBanner_name;
          if (_stmt.isNull(_columnIndexOfBannerName)) {
            _tmpBanner_name = null;
          } else {
            _tmpBanner_name = _stmt.getText(_columnIndexOfBannerName);
          }
          final long _tmpBanner_start_date;
          _tmpBanner_start_date = _stmt.getLong(_columnIndexOfBannerStartDate);
          final String _tmpBanner_type;
          if (_stmt.isNull(_columnIndexOfBannerType)) {
            _tmpBanner_type = null;
          } else {
            _tmpBanner_type = _stmt.getText(_columnIndexOfBannerType);
          }
          final String _tmpBanner_type_name;
          if (_stmt.isNull(_columnIndexOfBannerTypeName)) {
            _tmpBanner_type_name = null;
          } else {
            _tmpBanner_type_name = _stmt.getText(_columnIndexOfBannerTypeName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpFeature_name;
          if (_stmt.isNull(_columnIndexOfFeatureName)) {
            _tmpFeature_name = null;
          } else {
            _tmpFeature_name = _stmt.getText(_columnIndexOfFeatureName);
          }
          final String _tmpFestivel_date;
          if (_stmt.isNull(_columnIndexOfFestivelDate)) {
            _tmpFestivel_date = null;
          } else {
            _tmpFestivel_date = _stmt.getText(_columnIndexOfFestivelDate);
          }
          final String _tmpFestivel_name;
          if (_stmt.isNull(_columnIndexOfFestivelName)) {
            _tmpFestivel_name = null;
          } else {
            _tmpFestivel_name = _stmt.getText(_columnIndexOfFestivelName);
          }
          final String _tmpFestivel_web_url;
          if (_stmt.isNull(_columnIndexOfFestivelWebUrl)) {
            _tmpFestivel_web_url = null;
          } else {
            _tmpFestivel_web_url = _stmt.getText(_columnIndexOfFestivelWebUrl);
          }
          final String _tmpIs_active;
          if (_stmt.isNull(_columnIndexOfIsActive)) {
            _tmpIs_active = null;
          } else {
            _tmpIs_active = _stmt.getText(_columnIndexOfIsActive);
          }
          final String _tmpPromotion_name;
          if (_stmt.isNull(_columnIndexOfPromotionName)) {
            _tmpPromotion_name = null;
          } else {
            _tmpPromotion_name = _stmt.getText(_columnIndexOfPromotionName);
          }
          final String _tmpPromotion_web_url;
          if (_stmt.isNull(_columnIndexOfPromotionWebUrl)) {
            _tmpPromotion_web_url = null;
          } else {
            _tmpPromotion_web_url = _stmt.getText(_columnIndexOfPromotionWebUrl);
          }
          final String _tmpSubscription_type;
          if (_stmt.isNull(_columnIndexOfSubscriptionType)) {
            _tmpSubscription_type = null;
          } else {
            _tmpSubscription_type = _stmt.getText(_columnIndexOfSubscriptionType);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpVideo_type;
          if (_stmt.isNull(_columnIndexOfVideoType)) {
            _tmpVideo_type = null;
          } else {
            _tmpVideo_type = _stmt.getText(_columnIndexOfVideoType);
          }
          final String _tmpVideo_url;
          if (_stmt.isNull(_columnIndexOfVideoUrl)) {
            _tmpVideo_url = null;
          } else {
            _tmpVideo_url = _stmt.getText(_columnIndexOfVideoUrl);
          }
          // Builds the entity with the shared 22-argument order.
          _result = new homebannerData(_tmpId,_tmpBanner_date_is_available,_tmpBanner_end_date,_tmpBanner_id,_tmpBanner_image_url,_tmpBanner_name,_tmpBanner_start_date,_tmpBanner_type,_tmpBanner_type_name,_tmpBook_number,_tmpChapter_number,_tmpFeature_name,_tmpFestivel_date,_tmpFestivel_name,_tmpFestivel_web_url,_tmpIs_active,_tmpPromotion_name,_tmpPromotion_web_url,_tmpSubscription_type,_tmpVerse_number,_tmpVideo_type,_tmpVideo_url);
        } else {
          // null when no row has this banner_id, so callers must check before use.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on both the found and not-found paths.
        _stmt.close();
      }
    });
  }

  // Static, so it can be queried without an instance.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column maps to int, long or String, none of which needs a type
    // converter, so this DAO asks for none.
    return Collections.emptyList();
  }
}
