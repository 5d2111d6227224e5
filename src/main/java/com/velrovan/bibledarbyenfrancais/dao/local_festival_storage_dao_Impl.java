/*
 * Stores and reads newFestivalStorageClass rows in the table of the same name through a Room
 * database, implementing local_festival_storage_dao. Writes go through two adapters built once in
 * the constructor. One inserts or replaces whole lists, and the other updates a single entity
 * matched by its id; both bind the entity's 27 fields to numbered placeholders in one fixed column
 * order. Reads prepare SQL, bind the filter arguments as text or NULL, look up each column's
 * position by name, then step through the rows and rebuild entities with the 27-argument
 * constructor. The boolean checks look only at the first column of the first matching row. Every
 * operation runs through DBUtil.performBlocking: writes run inside a transaction on a writable
 * connection, reads run on a read-only one, and each prepared statement is closed in a finally
 * block.
 */
package com.velrovan.bibledarbyenfrancais.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no mutable state beyond the database handle and the two adapters, all final and set in the
 * constructor. Each public method therefore builds its own statement, and calls from different
 * threads share only the adapters and whatever connection handling RoomDatabase provides. The
 * class is final, so behaviour changes belong in the interface contract or in this body, not in a
 * subclass.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class local_festival_storage_dao_Impl implements local_festival_storage_dao {
  // Database handle passed in by the caller. Every method hands it to DBUtil.performBlocking,
  // which obtains the connection and, for writes, wraps the work in a transaction.
  private final RoomDatabase __db;

  // Insert adapter shared by both list-insert methods. It holds only the SQL text and the binding
  // logic, and each insert call supplies the connection, so the adapter can be reused across
  // calls.
  private final EntityInsertAdapter<newFestivalStorageClass> __insertAdapterOfnewFestivalStorageClass;

  // Update adapter used by updateFestivalData. Its binding fills 28 slots: the 27 SET values plus
  // the id again for the WHERE clause.
  private final EntityDeleteOrUpdateAdapter<newFestivalStorageClass> __updateAdapterOfnewFestivalStorageClass;

  // Builds both adapters eagerly so that no write method has to create SQL or binding code per
  // call. The database reference must be the Room database that owns the newFestivalStorageClass
  // table, because the adapters and queries name that table and its columns directly.
  public local_festival_storage_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter pairs the SQL below with a bind method that writes one entity into one
    // statement. The adapter repeats that bind for each element of a list it is given.
    this.__insertAdapterOfnewFestivalStorageClass = new EntityInsertAdapter<newFestivalStorageClass>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The column list and the bind slots must stay in the same order: slot 1 is id, slot 21 is
        // year, slot 27 is is_important_flag. nullif(?, 0) turns an id of 0 into NULL, so a new
        // entity with id 0 is inserted without an explicit key, while any other id is written as
        // given. With OR REPLACE, a row that clashes on a unique constraint such as the key is
        // deleted and replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `newFestivalStorageClass` (`id`,`background_image`,`book_number`,`calendar_id`,`category_id`,`chapter_number`,`country`,`district`,`fasting_end_date`,`fasting_start_date`,`festivel_date`,`festivel_description`,`festivel_image`,`festivel_short_description`,`festivel_title`,`festivel_type`,`last_fetched_year`,`state`,`theme_color`,`verse_number`,`year`,`month`,`date`,`version`,`is_holiday`,`is_popup_showed`,`is_important_flag`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 27 placeholders from one entity. Adding or moving a column means changing the
      // SQL text and these slot numbers together; otherwise values land in the wrong columns
      // without any error.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final newFestivalStorageClass entity) {
        // The id is bound as a number even when it is 0. The nullif in the SQL, not this line,
        // decides that 0 means "no key yet".
        statement.bindLong(1, entity.getId());
        // Every String field follows this pattern: a null getter result becomes SQL NULL, and
        // anything else is bound as text. An empty string is therefore stored as an empty text
        // value, not as NULL.
        if (entity.getBackground_image() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBackground_image());
        }
        if (entity.getBook_number() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_number());
        }
        if (entity.getCalendar_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCalendar_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_id());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapter_number());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCountry());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDistrict());
        }
        // These three fields come from getters that are bound straight with bindLong and never
        // checked for null, so these columns always receive a number. Reads turn a stored NULL
        // into 0, so a round trip gives back 0 rather than a missing value.
        statement.bindLong(9, entity.getFasting_end_date());
        statement.bindLong(10, entity.getFasting_start_date());
        statement.bindLong(11, entity.getFestivel_date());
        if (entity.getFestivel_description() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFestivel_description());
        }
        if (entity.getFestivel_image() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getFestivel_image());
        }
        if (entity.getFestivel_short_description() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getFestivel_short_description());
        }
        if (entity.getFestivel_title() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFestivel_title());
        }
        if (entity.getFestivel_type() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFestivel_type());
        }
        if (entity.getLast_fetched_year() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getLast_fetched_year());
        }
        if (entity.getState() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getState());
        }
        if (entity.getTheme_color() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getTheme_color());
        }
        if (entity.getVerse_number() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getVerse_number());
        }
        if (entity.getYear() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getYear());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMonth());
        }
        if (entity.getDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getDate());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getVersion());
        }
        // is_holiday is handled like every other String field: text when present, NULL when
        // absent. It is not turned into an integer flag, unlike is_popup_showed two slots later.
        if (entity.is_holiday() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.is_holiday());
        }
        // is_popup_showed is bound as an integer with no null check, so each inserted row carries
        // a number in this column. The read side narrows that number back to int.
        statement.bindLong(26, entity.is_popup_showed());
        if (entity.is_important_flag() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.is_important_flag());
        }
      }
    };
    // The update adapter changes exactly one existing row, chosen by the entity's id. Room's
    // handle call returns how many rows changed, and updateFestivalData ignores that count.
    this.__updateAdapterOfnewFestivalStorageClass = new EntityDeleteOrUpdateAdapter<newFestivalStorageClass>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation, for example setting a value that clashes with a
        // unique column, cancel this statement's changes and raise an error. An id that matches no
        // row changes nothing and raises no error. Unlike the insert, id is not passed through
        // nullif, so an entity with id 0 can update only a row stored with id 0.
        return "UPDATE OR ABORT `newFestivalStorageClass` SET `id` = ?,`background_image` = ?,`book_number` = ?,`calendar_id` = ?,`category_id` = ?,`chapter_number` = ?,`country` = ?,`district` = ?,`fasting_end_date` = ?,`fasting_start_date` = ?,`festivel_date` = ?,`festivel_description` = ?,`festivel_image` = ?,`festivel_short_description` = ?,`festivel_title` = ?,`festivel_type` = ?,`last_fetched_year` = ?,`state` = ?,`theme_color` = ?,`verse_number` = ?,`year` = ?,`month` = ?,`date` = ?,`version` = ?,`is_holiday` = ?,`is_popup_showed` = ?,`is_important_flag` = ? WHERE `id` = ?";
      }

      // Binds slots 1 to 27 exactly like the insert adapter, then adds slot 28 for the WHERE
      // clause. The two bind bodies must stay in step with their own SQL strings whenever a column
      // is added or reordered.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final newFestivalStorageClass entity) {
        // Slot 1 sets id to the value it already has, because slot 28 selects the row by that same
        // id. For an entity with id 5 the statement becomes SET id = 5, … WHERE id = 5.
        statement.bindLong(1, entity.getId());
        if (entity.getBackground_image() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getBackground_image());
        }
        if (entity.getBook_number() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_number());
        }
        if (entity.getCalendar_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCalendar_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_id());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapter_number());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getCountry());
        }
        if (entity.getDistrict() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDistrict());
        }
        statement.bindLong(9, entity.getFasting_end_date());
        statement.bindLong(10, entity.getFasting_start_date());
        statement.bindLong(11, entity.getFestivel_date());
        if (entity.getFestivel_description() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getFestivel_description());
        }
        if (entity.getFestivel_image() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getFestivel_image());
        }
        if (entity.getFestivel_short_description() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getFestivel_short_description());
        }
        if (entity.getFestivel_title() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getFestivel_title());
        }
        if (entity.getFestivel_type() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getFestivel_type());
        }
        if (entity.getLast_fetched_year() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getLast_fetched_year());
        }
        if (entity.getState() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getState());
        }
        if (entity.getTheme_color() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getTheme_color());
        }
        if (entity.getVerse_number() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getVerse_number());
        }
        if (entity.getYear() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getYear());
        }
        if (entity.getMonth() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getMonth());
        }
        if (entity.getDate() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getDate());
        }
        if (entity.getVersion() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getVersion());
        }
        if (entity.is_holiday() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.is_holiday());
        }
        statement.bindLong(26, entity.is_popup_showed());
        if (entity.is_important_flag() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.is_important_flag());
        }
        // Slot 28 is the WHERE id = ? placeholder. Reading the id again here means the row that is
        // matched is the one whose id the entity carries, not one chosen by any other field.
        statement.bindLong(28, entity.getId());
      }
    };
  }

  // Inserts or replaces every entity in the list within one write transaction, so either all rows
  // are stored or, if any insert throws, none of them are. An empty list still opens and commits a
  // transaction but writes nothing.
  @Override
  public void insertdata(final List<newFestivalStorageClass> data) {
    // The two booleans passed to performBlocking are isReadOnly = false and inTransaction = true.
    // The call blocks the calling thread until the transaction has committed or rolled back, and
    // the lambda must return a value, hence the return null.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter prepares the insert statement, then binds and executes it once per element in
      // list order. If two elements share a non-zero id, OR REPLACE means the later one is the row
      // that remains.
      __insertAdapterOfnewFestivalStorageClass.insert(_connection, data);
      return null;
    });
  }

  // Uses exactly the same adapter, SQL and transaction settings as insertdata, so the two methods
  // have the same effect for the same list. A change to one should be checked against the other to
  // keep that true.
  @Override
  public void insertdatafestival_List(final List<newFestivalStorageClass> data) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfnewFestivalStorageClass.insert(_connection, data);
      return null;
    });
  }

  // Writes every column of the given entity over the stored row that has the same id, inside its
  // own write transaction. Fields that are null in the entity overwrite stored text with NULL, and
  // the three date longs and is_popup_showed overwrite stored numbers, so callers should pass a
  // fully populated entity, such as one read back from this DAO, and not a partial one.
  @Override
  public void updateFestivalData(final newFestivalStorageClass newUpdatedDatas) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // handle binds the single entity and runs the UPDATE once. The affected-row count it returns
      // is discarded, so a missing row is not reported to the caller.
      __updateAdapterOfnewFestivalStorageClass.handle(_connection, newUpdatedDatas);
      return null;
    });
  }

  // Returns the first row whose calendar_id equals the argument, or null when there is none. With
  // no ORDER BY in the query, which of several matching rows comes first is up to SQLite, so
  // callers should not depend on a particular one when calendar_id values repeat.
  @Override
  public newFestivalStorageClass getIdFormtheCalendarId(final String calendarId) {
    // The query selects every column, which is why the body below looks up all 27 column positions
    // by name rather than relying on a fixed column order.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE calendar_id = ?";
    // The two booleans are isReadOnly = true and inTransaction = false, so this read runs on a
    // read-only connection without a transaction and blocks until the entity has been built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null calendarId is bound as SQL NULL. In SQL, calendar_id = NULL is never true, so a
        // null argument finds no row and the method returns null even if rows with a NULL
        // calendar_id exist.
        if (calendarId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, calendarId);
        }
        // getColumnIndexOrThrow resolves each name to its position in the result set and throws if
        // a column is missing. This makes a mismatch between this code and the table schema fail
        // loudly on the first query, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_image");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfCalendarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfFastingEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_end_date");
        final int _columnIndexOfFastingStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_start_date");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_description");
        final int _columnIndexOfFestivelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_image");
        final int _columnIndexOfFestivelShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_short_description");
        final int _columnIndexOfFestivelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_title");
        final int _columnIndexOfFestivelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_type");
        final int _columnIndexOfLastFetchedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_fetched_year");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfThemeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "theme_color");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfIsHoliday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_holiday");
        final int _columnIndexOfIsPopupShowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popup_showed");
        final int _columnIndexOfIsImportantFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_important_flag");
        final newFestivalStorageClass _result;
        // step() moves to the first result row and returns false when there is none. It is called
        // only once here, so any further matching rows are ignored.
        if (_stmt.step()) {
          final int _tmpId;
          // SQLite integers are 64-bit and are narrowed to int for the entity, keeping only the
          // low 32 bits. For example, a stored 4294967297 would come back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackground_image;
          // Checking isNull before getText keeps SQL NULL distinct from text. A stored NULL
          // becomes a Java null, while a stored empty string comes back as "".
          if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
            _tmpBackground_image = null;
          } else {
            _tmpBackground_image = _stmt.getText(_columnIndexOfBackgroundImage);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpCalendar_id;
          if (_stmt.isNull(_columnIndexOfCalendarId)) {
            _tmpCalendar_id = null;
          } else {
            _tmpCalendar_id = _stmt.getText(_columnIndexOfCalendarId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          // The three date columns are read with getLong and no null check. A NULL stored in one
          // of them reads as 0, which matches how the write side always binds a number here.
          final long _tmpFasting_end_date;
          _tmpFasting_end_date = _stmt.getLong(_columnIndexOfFastingEndDate);
          final long _tmpFasting_start_date;
          _tmpFasting_start_date = _stmt.getLong(_columnIndexOfFastingStartDate);
          final long _tmpFestivel_date;
          _tmpFestivel_date = _stmt.getLong(_columnIndexOfFestivelDate);
          final String _tmpFestivel_description;
          if (_stmt.isNull(_columnIndexOfFestivelDescription)) {
            _tmpFestivel_description = null;
          } else {
            _tmpFestivel_description = _stmt.getText(_columnIndexOfFestivelDescription);
          }
          final String _tmpFestivel_image;
          if (_stmt.isNull(_columnIndexOfFestivelImage)) {
            _tmpFestivel_image = null;
          } else {
            _tmpFestivel_image = _stmt.getText(_columnIndexOfFestivelImage);
          }
          final String _tmpFestivel_short_description;
          if (_stmt.isNull(_columnIndexOfFestivelShortDescription)) {
            _tmpFestivel_short_description = null;
          } else {
            _tmpFestivel_short_description = _stmt.getText(_columnIndexOfFestivelShortDescription);
          }
          final String _tmpFestivel_title;
          if (_stmt.isNull(_columnIndexOfFestivelTitle)) {
            _tmpFestivel_title = null;
          } else {
            _tmpFestivel_title = _stmt.getText(_columnIndexOfFestivelTitle);
          }
          final String _tmpFestivel_type;
          if (_stmt.isNull(_columnIndexOfFestivelType)) {
            _tmpFestivel_type = null;
          } else {
            _tmpFestivel_type = _stmt.getText(_columnIndexOfFestivelType);
          }
          final String _tmpLast_fetched_year;
          if (_stmt.isNull(_columnIndexOfLastFetchedYear)) {
            _tmpLast_fetched_year = null;
          } else {
            _tmpLast_fetched_year = _stmt.getText(_columnIndexOfLastFetchedYear);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpTheme_color;
          if (_stmt.isNull(_columnIndexOfThemeColor)) {
            _tmpTheme_color = null;
          } else {
            _tmpTheme_color = _stmt.getText(_columnIndexOfThemeColor);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpIs_holiday;
          if (_stmt.isNull(_columnIndexOfIsHoliday)) {
            _tmpIs_holiday = null;
          } else {
            _tmpIs_holiday = _stmt.getText(_columnIndexOfIsHoliday);
          }
          final int _tmpIs_popup_showed;
          // is_popup_showed is read as a 64-bit integer and narrowed to int, mirroring the
          // bindLong on the write side, and a stored NULL reads as 0.
          _tmpIs_popup_showed = (int) (_stmt.getLong(_columnIndexOfIsPopupShowed));
          final String _tmpIs_important_flag;
          if (_stmt.isNull(_columnIndexOfIsImportantFlag)) {
            _tmpIs_important_flag = null;
          } else {
            _tmpIs_important_flag = _stmt.getText(_columnIndexOfIsImportantFlag);
          }
          // The constructor arguments follow the same column order as the insert SQL, from id
          // first to is_important_flag last. Every argument except the five numeric ones is a
          // String that may be null.
          _result = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
        } else {
          // An empty result yields null rather than throwing, so callers must check the return
          // value before using it.
          _result = null;
        }
        return _result;
      } finally {
        // Closing the statement in finally releases it even when a column lookup throws or a
        // constructor call fails, so a failed read does not leave the statement open.
        _stmt.close();
      }
    });
  }

  // Answers whether a row exists for the given year and festivel_type, both compared as bound
  // text. It reads only the first column of the first matching row and returns true when that
  // value, as an integer, is non-zero. A row whose first column holds 0 or NULL therefore gives
  // false even though it matched.
  @Override
  public boolean isavaiable(final String year, final String type) {
    // SELECT * returns all columns, but only position 0 is examined below. The meaning of that
    // column follows from the table's column order, which this query does not fix.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE year = ? AND festivel_type = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        // Placeholders are numbered from 1 in the order they appear in the SQL: 1 is year and 2 is
        // festivel_type. A null argument makes that comparison never true, so the method returns
        // false.
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final boolean _result;
        // Only the first row is stepped to, and more matches do not change the answer, so the
        // method reports presence rather than a count.
        if (_stmt.step()) {
          final int _tmp;
          // getLong(0) returns 0 for a NULL or a non-numeric text value, and the long is narrowed
          // to int before the test. Example: a first column of 7 gives 7 != 0, so true; a first
          // column of 0 gives false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // No matching row means false, the same answer as a matching row whose first column is
          // zero.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Checks for a row with festivel_type = 1 whose festivel_date equals the given number exactly.
  // The answer comes from the first column of the first such row, as in isavaiable, so it is false
  // when nothing matches or when that value reads as 0.
  @Override
  public boolean isavaiableFestivalDate(final long festiveldate) {
    // The type filter is fixed in the SQL, so only one placeholder is bound. Matching on
    // festivel_date is exact, so the caller must pass the same long value that was stored in the
    // row; a nearby value does not match.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND festivel_date = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The argument is a primitive long, so there is no null case and the value is bound
        // directly as an integer.
        _stmt.bindLong(_argIndex, festiveldate);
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

  // Checks for a festivel_type = 1 row on a given day, with date, month and year each compared as
  // text. Because the comparison is on text, the caller must use the same formatting that was
  // stored: for example "5" does not equal "05". The boolean comes from the first column of the
  // first match, as in the other checks.
  @Override
  public boolean checkisthere(final String date, final String month, final String year) {
    // All three parts must match at once, and the fixed festivel_type = 1 narrows the search
    // further than getTodayFestivals, which uses the same day filter without it.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE festivel_type = 1 AND date = ? AND month = ? AND year = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        final boolean _result;
        // A single step decides the answer, so any number of matches above one gives the same
        // result as exactly one.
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

  // Returns every row matching the same year and festivel_type filter that isavaiable uses, as
  // full entities, in SQLite's unspecified order since there is no ORDER BY. An empty list, not
  // null, means nothing matched.
  @Override
  public List<newFestivalStorageClass> samplewuery(final String year, final String type) {
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE year = ? AND festivel_type = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        _argIndex = 2;
        if (type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, type);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_image");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfCalendarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfFastingEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_end_date");
        final int _columnIndexOfFastingStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_start_date");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_description");
        final int _columnIndexOfFestivelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_image");
        final int _columnIndexOfFestivelShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_short_description");
        final int _columnIndexOfFestivelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_title");
        final int _columnIndexOfFestivelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_type");
        final int _columnIndexOfLastFetchedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_fetched_year");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfThemeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "theme_color");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfIsHoliday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_holiday");
        final int _columnIndexOfIsPopupShowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popup_showed");
        final int _columnIndexOfIsImportantFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_important_flag");
        // The list is created before stepping, so a query with no rows returns it empty. It is a
        // fresh ArrayList that the caller may change freely.
        final List<newFestivalStorageClass> _result = new ArrayList<newFestivalStorageClass>();
        // step() is called until it returns false, building one entity per row, so the method
        // reads the whole result set into memory before returning.
        while (_stmt.step()) {
          final newFestivalStorageClass _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackground_image;
          if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
            _tmpBackground_image = null;
          } else {
            _tmpBackground_image = _stmt.getText(_columnIndexOfBackgroundImage);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpCalendar_id;
          if (_stmt.isNull(_columnIndexOfCalendarId)) {
            _tmpCalendar_id = null;
          } else {
            _tmpCalendar_id = _stmt.getText(_columnIndexOfCalendarId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final long _tmpFasting_end_date;
          _tmpFasting_end_date = _stmt.getLong(_columnIndexOfFastingEndDate);
          final long _tmpFasting_start_date;
          _tmpFasting_start_date = _stmt.getLong(_columnIndexOfFastingStartDate);
          final long _tmpFestivel_date;
          _tmpFestivel_date = _stmt.getLong(_columnIndexOfFestivelDate);
          final String _tmpFestivel_description;
          if (_stmt.isNull(_columnIndexOfFestivelDescription)) {
            _tmpFestivel_description = null;
          } else {
            _tmpFestivel_description = _stmt.getText(_columnIndexOfFestivelDescription);
          }
          final String _tmpFestivel_image;
          if (_stmt.isNull(_columnIndexOfFestivelImage)) {
            _tmpFestivel_image = null;
          } else {
            _tmpFestivel_image = _stmt.getText(_columnIndexOfFestivelImage);
          }
          final String _tmpFestivel_short_description;
          if (_stmt.isNull(_columnIndexOfFestivelShortDescription)) {
            _tmpFestivel_short_description = null;
          } else {
            _tmpFestivel_short_description = _stmt.getText(_columnIndexOfFestivelShortDescription);
          }
          final String _tmpFestivel_title;
          if (_stmt.isNull(_columnIndexOfFestivelTitle)) {
            _tmpFestivel_title = null;
          } else {
            _tmpFestivel_title = _stmt.getText(_columnIndexOfFestivelTitle);
          }
          final String _tmpFestivel_type;
          if (_stmt.isNull(_columnIndexOfFestivelType)) {
            _tmpFestivel_type = null;
          } else {
            _tmpFestivel_type = _stmt.getText(_columnIndexOfFestivelType);
          }
          final String _tmpLast_fetched_year;
          if (_stmt.isNull(_columnIndexOfLastFetchedYear)) {
            _tmpLast_fetched_year = null;
          } else {
            _tmpLast_fetched_year = _stmt.getText(_columnIndexOfLastFetchedYear);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpTheme_color;
          if (_stmt.isNull(_columnIndexOfThemeColor)) {
            _tmpTheme_color = null;
          } else {
            _tmpTheme_color = _stmt.getText(_columnIndexOfThemeColor);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpIs_holiday;
          if (_stmt.isNull(_columnIndexOfIsHoliday)) {
            _tmpIs_holiday = null;
          } else {
            _tmpIs_holiday = _stmt.getText(_columnIndexOfIsHoliday);
          }
          final int _tmpIs_popup_showed;
          _tmpIs_popup_showed = (int) (_stmt.getLong(_columnIndexOfIsPopupShowed));
          final String _tmpIs_important_flag;
          if (_stmt.isNull(_columnIndexOfIsImportantFlag)) {
            _tmpIs_important_flag = null;
          } else {
            _tmpIs_important_flag = _stmt.getText(_columnIndexOfIsImportantFlag);
          }
          _item = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
          // Rows are appended in the order the statement yields them, and no duplicates are
          // removed: two stored rows with equal fields produce two entities.
          _result.add(_item);
        }
        // The list returns from inside the lambda through performBlocking to the caller, after the
        // finally block below has closed the statement.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Loads every stored row as an entity with no filter or order. The whole table is read into one
  // list on the calling thread, so the time and memory used grow with the table size.
  @Override
  public List<newFestivalStorageClass> getAllfestivaldatas() {
    // No placeholders are bound. Column lookup and row conversion below follow the same steps as
    // in samplewuery.
    final String _sql = "SELECT * FROM newFestivalStorageClass";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_image");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfCalendarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfFastingEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_end_date");
        final int _columnIndexOfFastingStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_start_date");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_description");
        final int _columnIndexOfFestivelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_image");
        final int _columnIndexOfFestivelShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_short_description");
        final int _columnIndexOfFestivelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_title");
        final int _columnIndexOfFestivelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_type");
        final int _columnIndexOfLastFetchedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_fetched_year");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfThemeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "theme_color");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfIsHoliday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_holiday");
        final int _columnIndexOfIsPopupShowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popup_showed");
        final int _columnIndexOfIsImportantFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_important_flag");
        final List<newFestivalStorageClass> _result = new ArrayList<newFestivalStorageClass>();
        // Each loop pass reads one row through the column positions resolved before the loop, so
        // each name is looked up once per call, not once per row.
        while (_stmt.step()) {
          final newFestivalStorageClass _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackground_image;
          if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
            _tmpBackground_image = null;
          } else {
            _tmpBackground_image = _stmt.getText(_columnIndexOfBackgroundImage);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpCalendar_id;
          if (_stmt.isNull(_columnIndexOfCalendarId)) {
            _tmpCalendar_id = null;
          } else {
            _tmpCalendar_id = _stmt.getText(_columnIndexOfCalendarId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final long _tmpFasting_end_date;
          _tmpFasting_end_date = _stmt.getLong(_columnIndexOfFastingEndDate);
          final long _tmpFasting_start_date;
          _tmpFasting_start_date = _stmt.getLong(_columnIndexOfFastingStartDate);
          final long _tmpFestivel_date;
          _tmpFestivel_date = _stmt.getLong(_columnIndexOfFestivelDate);
          final String _tmpFestivel_description;
          if (_stmt.isNull(_columnIndexOfFestivelDescription)) {
            _tmpFestivel_description = null;
          } else {
            _tmpFestivel_description = _stmt.getText(_columnIndexOfFestivelDescription);
          }
          final String _tmpFestivel_image;
          if (_stmt.isNull(_columnIndexOfFestivelImage)) {
            _tmpFestivel_image = null;
          } else {
            _tmpFestivel_image = _stmt.getText(_columnIndexOfFestivelImage);
          }
          final String _tmpFestivel_short_description;
          if (_stmt.isNull(_columnIndexOfFestivelShortDescription)) {
            _tmpFestivel_short_description = null;
          } else {
            _tmpFestivel_short_description = _stmt.getText(_columnIndexOfFestivelShortDescription);
          }
          final String _tmpFestivel_title;
          if (_stmt.isNull(_columnIndexOfFestivelTitle)) {
            _tmpFestivel_title = null;
          } else {
            _tmpFestivel_title = _stmt.getText(_columnIndexOfFestivelTitle);
          }
          final String _tmpFestivel_type;
          if (_stmt.isNull(_columnIndexOfFestivelType)) {
            _tmpFestivel_type = null;
          } else {
            _tmpFestivel_type = _stmt.getText(_columnIndexOfFestivelType);
          }
          final String _tmpLast_fetched_year;
          if (_stmt.isNull(_columnIndexOfLastFetchedYear)) {
            _tmpLast_fetched_year = null;
          } else {
            _tmpLast_fetched_year = _stmt.getText(_columnIndexOfLastFetchedYear);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpTheme_color;
          if (_stmt.isNull(_columnIndexOfThemeColor)) {
            _tmpTheme_color = null;
          } else {
            _tmpTheme_color = _stmt.getText(_columnIndexOfThemeColor);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpIs_holiday;
          if (_stmt.isNull(_columnIndexOfIsHoliday)) {
            _tmpIs_holiday = null;
          } else {
            _tmpIs_holiday = _stmt.getText(_columnIndexOfIsHoliday);
          }
          final int _tmpIs_popup_showed;
          _tmpIs_popup_showed = (int) (_stmt.getLong(_columnIndexOfIsPopupShowed));
          final String _tmpIs_important_flag;
          if (_stmt.isNull(_columnIndexOfIsImportantFlag)) {
            _tmpIs_important_flag = null;
          } else {
            _tmpIs_important_flag = _stmt.getText(_columnIndexOfIsImportantFlag);
          }
          _item = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
          _result.add(_item);
        }
        // An empty table yields an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns every row for the given day regardless of festivel_type, matching date, month and year
  // as text. A null argument, or text formatted differently from what was stored, produces an
  // empty list.
  @Override
  public List<newFestivalStorageClass> getTodayFestivals(final String date, final String month,
      final String year) {
    // Unlike checkisthere, this query has no festivel_type condition, so rows of every type for
    // the day are included. There is no ORDER BY either, so the order of the list is not fixed.
    final String _sql = "SELECT * FROM newFestivalStorageClass WHERE date = ? AND month = ? AND year = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholder 1 is date, 2 is month and 3 is year, matching the order of the conditions in
        // the SQL; swapping arguments at the call site silently compares the wrong columns.
        int _argIndex = 1;
        if (date == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, date);
        }
        _argIndex = 2;
        if (month == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, month);
        }
        _argIndex = 3;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfBackgroundImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "background_image");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfCalendarId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "calendar_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfCountry = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "country");
        final int _columnIndexOfDistrict = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "district");
        final int _columnIndexOfFastingEndDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_end_date");
        final int _columnIndexOfFastingStartDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fasting_start_date");
        final int _columnIndexOfFestivelDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_date");
        final int _columnIndexOfFestivelDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_description");
        final int _columnIndexOfFestivelImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_image");
        final int _columnIndexOfFestivelShortDescription = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_short_description");
        final int _columnIndexOfFestivelTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_title");
        final int _columnIndexOfFestivelType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "festivel_type");
        final int _columnIndexOfLastFetchedYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "last_fetched_year");
        final int _columnIndexOfState = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "state");
        final int _columnIndexOfThemeColor = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "theme_color");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfMonth = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "month");
        final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "date");
        final int _columnIndexOfVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "version");
        final int _columnIndexOfIsHoliday = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_holiday");
        final int _columnIndexOfIsPopupShowed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_popup_showed");
        final int _columnIndexOfIsImportantFlag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_important_flag");
        final List<newFestivalStorageClass> _result = new ArrayList<newFestivalStorageClass>();
        while (_stmt.step()) {
          final newFestivalStorageClass _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpBackground_image;
          if (_stmt.isNull(_columnIndexOfBackgroundImage)) {
            _tmpBackground_image = null;
          } else {
            _tmpBackground_image = _stmt.getText(_columnIndexOfBackgroundImage);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpCalendar_id;
          if (_stmt.isNull(_columnIndexOfCalendarId)) {
            _tmpCalendar_id = null;
          } else {
            _tmpCalendar_id = _stmt.getText(_columnIndexOfCalendarId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCountry;
          if (_stmt.isNull(_columnIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _stmt.getText(_columnIndexOfCountry);
          }
          final String _tmpDistrict;
          if (_stmt.isNull(_columnIndexOfDistrict)) {
            _tmpDistrict = null;
          } else {
            _tmpDistrict = _stmt.getText(_columnIndexOfDistrict);
          }
          final long _tmpFasting_end_date;
          _tmpFasting_end_date = _stmt.getLong(_columnIndexOfFastingEndDate);
          final long _tmpFasting_start_date;
          _tmpFasting_start_date = _stmt.getLong(_columnIndexOfFastingStartDate);
          final long _tmpFestivel_date;
          _tmpFestivel_date = _stmt.getLong(_columnIndexOfFestivelDate);
          final String _tmpFestivel_description;
          if (_stmt.isNull(_columnIndexOfFestivelDescription)) {
            _tmpFestivel_description = null;
          } else {
            _tmpFestivel_description = _stmt.getText(_columnIndexOfFestivelDescription);
          }
          final String _tmpFestivel_image;
          if (_stmt.isNull(_columnIndexOfFestivelImage)) {
            _tmpFestivel_image = null;
          } else {
            _tmpFestivel_image = _stmt.getText(_columnIndexOfFestivelImage);
          }
          final String _tmpFestivel_short_description;
          if (_stmt.isNull(_columnIndexOfFestivelShortDescription)) {
            _tmpFestivel_short_description = null;
          } else {
            _tmpFestivel_short_description = _stmt.getText(_columnIndexOfFestivelShortDescription);
          }
          final String _tmpFestivel_title;
          if (_stmt.isNull(_columnIndexOfFestivelTitle)) {
            _tmpFestivel_title = null;
          } else {
            _tmpFestivel_title = _stmt.getText(_columnIndexOfFestivelTitle);
          }
          final String _tmpFestivel_type;
          if (_stmt.isNull(_columnIndexOfFestivelType)) {
            _tmpFestivel_type = null;
          } else {
            _tmpFestivel_type = _stmt.getText(_columnIndexOfFestivelType);
          }
          final String _tmpLast_fetched_year;
          if (_stmt.isNull(_columnIndexOfLastFetchedYear)) {
            _tmpLast_fetched_year = null;
          } else {
            _tmpLast_fetched_year = _stmt.getText(_columnIndexOfLastFetchedYear);
          }
          final String _tmpState;
          if (_stmt.isNull(_columnIndexOfState)) {
            _tmpState = null;
          } else {
            _tmpState = _stmt.getText(_columnIndexOfState);
          }
          final String _tmpTheme_color;
          if (_stmt.isNull(_columnIndexOfThemeColor)) {
            _tmpTheme_color = null;
          } else {
            _tmpTheme_color = _stmt.getText(_columnIndexOfThemeColor);
          }
          final String _tmpVerse_number;
          if (_stmt.isNull(_columnIndexOfVerseNumber)) {
            _tmpVerse_number = null;
          } else {
            _tmpVerse_number = _stmt.getText(_columnIndexOfVerseNumber);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpMonth;
          if (_stmt.isNull(_columnIndexOfMonth)) {
            _tmpMonth = null;
          } else {
            _tmpMonth = _stmt.getText(_columnIndexOfMonth);
          }
          final String _tmpDate;
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null;
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate);
          }
          final String _tmpVersion;
          if (_stmt.isNull(_columnIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _stmt.getText(_columnIndexOfVersion);
          }
          final String _tmpIs_holiday;
          if (_stmt.isNull(_columnIndexOfIsHoliday)) {
            _tmpIs_holiday = null;
          } else {
            _tmpIs_holiday = _stmt.getText(_columnIndexOfIsHoliday);
          }
          final int _tmpIs_popup_showed;
          _tmpIs_popup_showed = (int) (_stmt.getLong(_columnIndexOfIsPopupShowed));
          final String _tmpIs_important_flag;
          if (_stmt.isNull(_columnIndexOfIsImportantFlag)) {
            _tmpIs_important_flag = null;
          } else {
            _tmpIs_important_flag = _stmt.getText(_columnIndexOfIsImportantFlag);
          }
          // The entity is built with the same 27-argument order used by every read method, so a
          // change to the constructor must be mirrored in each method's construction line.
          _item = new newFestivalStorageClass(_tmpId,_tmpBackground_image,_tmpBook_number,_tmpCalendar_id,_tmpCategory_id,_tmpChapter_number,_tmpCountry,_tmpDistrict,_tmpFasting_end_date,_tmpFasting_start_date,_tmpFestivel_date,_tmpFestivel_description,_tmpFestivel_image,_tmpFestivel_short_description,_tmpFestivel_title,_tmpFestivel_type,_tmpLast_fetched_year,_tmpState,_tmpTheme_color,_tmpVerse_number,_tmpYear,_tmpMonth,_tmpDate,_tmpVersion,_tmpIs_holiday,_tmpIs_popup_showed,_tmpIs_important_flag);
          _result.add(_item);
        }
        // The list may be empty but is never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Tells Room that this DAO needs no type converters: every entity field is stored directly as
  // text or an integer by the bind and read code above. The returned list is empty and cannot be
  // modified.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
