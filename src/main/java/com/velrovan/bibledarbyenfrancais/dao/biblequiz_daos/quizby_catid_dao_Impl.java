package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;
import androidx.room.util.SQLiteStatementUtil;
import java.util.ArrayList;
import java.util.List;
import androidx.annotation.Nullable;
import java.util.Collections;

/**
 * Maps quizidby_catid_table rows to SQL. There is one adapter for inserts and one for updates by
 * id, and each public method runs a single statement in a write transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  // Database that every query in this class runs against. Each method prepares its own statement
  // on it and closes that statement before returning.
  private final RoomDatabase __db;

  private final EntityInsertAdapter<quizidby_catid_table> __insertAdapterOfquizidby_catid_table;

  private final EntityDeleteOrUpdateAdapter<quizidby_catid_table> __updateAdapterOfquizidby_catid_table;

  // Both adapters keep their query text and bind their parameters by 1-based position. Adding or
  // reordering a column means changing the string and every bind index in both adapters together.
  public quizby_catid_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfquizidby_catid_table = new EntityInsertAdapter<quizidby_catid_table>() {
      @Override
      protected @NonNull String createQuery() {
        // An id of 0 is sent as NULL through nullif, so a fresh entity is not stored under key 0.
        // Any other id goes in as given. OR REPLACE then deletes a row that clashes on a unique
        // key and writes this one whole, so every counter, flag and time in it is overwritten by
        // the entity's values. The 43 column names must stay in the same order as the bind indexes
        // below.
        return "INSERT OR REPLACE INTO `quizidby_catid_table` (`id`,`level_id`,`category_id`,`category_name`,`sub_category_name`,`sub_category_id`,`option_1`,`option_2`,`option_3`,`option_4`,`option_5`,`option_6`,`option_count`,`question_name`,`quiz_answer`,`quiz_answer_value`,`quiz_content`,`quiz_explanation`,`quiz_format_type`,`option_format_type`,`quiz_hint`,`quiz_id`,`quiz_image`,`quiz_name`,`api_set`,`user_answered`,`correct_count`,`wrong_count`,`skipped_count`,`pinned`,`pinned_time`,`recent_viewed`,`recent_time`,`pinned_last_read`,`pinned_last_read_time`,`search_last_read`,`search_last_read_time`,`level_completed`,`level_unlock`,`notification_recieve`,`notification_recieve_time`,`notification_recieve_date`,`notification_viewed`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final quizidby_catid_table entity) {
        // The id is a primitive, so it is always bound and never NULL. A value of 0 is turned into
        // NULL by the insert query.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is bound as SQL NULL when absent and as text otherwise. Passing
        // a null through bindText would not store NULL.
        if (entity.getLevel_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLevel_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory_name());
        }
        if (entity.getSub_category_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSub_category_name());
        }
        if (entity.getSub_category_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSub_category_id());
        }
        if (entity.getOption_1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOption_1());
        }
        if (entity.getOption_2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOption_2());
        }
        if (entity.getOption_3() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getOption_3());
        }
        if (entity.getOption_4() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getOption_4());
        }
        if (entity.getOption_5() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOption_5());
        }
        if (entity.getOption_6() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOption_6());
        }
        if (entity.getOption_count() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getOption_count());
        }
        if (entity.getQuestion_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getQuestion_name());
        }
        if (entity.getQuiz_answer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getQuiz_answer());
        }
        if (entity.getQuiz_answer_value() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getQuiz_answer_value());
        }
        if (entity.getQuiz_content() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getQuiz_content());
        }
        if (entity.getQuiz_explanation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getQuiz_explanation());
        }
        if (entity.getQuiz_format_type() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getQuiz_format_type());
        }
        if (entity.getOption_format_type() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getOption_format_type());
        }
        if (entity.getQuiz_hint() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getQuiz_hint());
        }
        if (entity.getQuiz_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getQuiz_id());
        }
        if (entity.getQuiz_image() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getQuiz_image());
        }
        if (entity.getQuiz_name() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getQuiz_name());
        }
        // The counters and times here are primitives and always have a value, so they are bound
        // without a null check.
        statement.bindLong(25, entity.getApi_set());
        if (entity.getUser_answered() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getUser_answered());
        }
        statement.bindLong(27, entity.getCorrect_count());
        statement.bindLong(28, entity.getWrong_count());
        statement.bindLong(29, entity.getSkipped_count());
        // Booleans are stored as 1 or 0 because SQLite has no boolean type. Readers must treat any
        // nonzero value as true.
        final int _tmp = entity.getPinned() ? 1 : 0;
        statement.bindLong(30, _tmp);
        statement.bindLong(31, entity.getPinned_time());
        final int _tmp_1 = entity.getRecent_viewed() ? 1 : 0;
        statement.bindLong(32, _tmp_1);
        statement.bindLong(33, entity.getRecent_time());
        final int _tmp_2 = entity.getPinned_last_read() ? 1 : 0;
        statement.bindLong(34, _tmp_2);
        statement.bindLong(35, entity.getPinned_last_read_time());
        final int _tmp_3 = entity.getSearch_last_read() ? 1 : 0;
        statement.bindLong(36, _tmp_3);
        statement.bindLong(37, entity.getSearch_last_read_time());
        final int _tmp_4 = entity.getLevel_completed() ? 1 : 0;
        statement.bindLong(38, _tmp_4);
        final int _tmp_5 = entity.getLevel_unlock() ? 1 : 0;
        statement.bindLong(39, _tmp_5);
        final int _tmp_6 = entity.getNotification_recieve() ? 1 : 0;
        statement.bindLong(40, _tmp_6);
        statement.bindLong(41, entity.getNotification_recieve_time());
        // The notification date is kept as text and may be NULL, unlike the numeric notification
        // time beside it.
        if (entity.getNotification_recieve_date() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getNotification_recieve_date());
        }
        final int _tmp_7 = entity.getNotification_viewed() ? 1 : 0;
        // This is the last of the 43 insert parameters and must match the final column in the
        // query.
        statement.bindLong(43, _tmp_7);
      }
    };
    this.__updateAdapterOfquizidby_catid_table = new EntityDeleteOrUpdateAdapter<quizidby_catid_table>() {
      @Override
      protected @NonNull String createQuery() {
        // Every column, the key included, is set from the entity, and the row is matched by the
        // 44th placeholder. If no row has that id, nothing changes and no error is raised. OR
        // ABORT makes a constraint failure undo only this statement and throw.
        return "UPDATE OR ABORT `quizidby_catid_table` SET `id` = ?,`level_id` = ?,`category_id` = ?,`category_name` = ?,`sub_category_name` = ?,`sub_category_id` = ?,`option_1` = ?,`option_2` = ?,`option_3` = ?,`option_4` = ?,`option_5` = ?,`option_6` = ?,`option_count` = ?,`question_name` = ?,`quiz_answer` = ?,`quiz_answer_value` = ?,`quiz_content` = ?,`quiz_explanation` = ?,`quiz_format_type` = ?,`option_format_type` = ?,`quiz_hint` = ?,`quiz_id` = ?,`quiz_image` = ?,`quiz_name` = ?,`api_set` = ?,`user_answered` = ?,`correct_count` = ?,`wrong_count` = ?,`skipped_count` = ?,`pinned` = ?,`pinned_time` = ?,`recent_viewed` = ?,`recent_time` = ?,`pinned_last_read` = ?,`pinned_last_read_time` = ?,`search_last_read` = ?,`search_last_read_time` = ?,`level_completed` = ?,`level_unlock` = ?,`notification_recieve` = ?,`notification_recieve_time` = ?,`notification_recieve_date` = ?,`notification_viewed` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final quizidby_catid_table entity) {
        // This binding mirrors the insert adapter index for index. Only the extra WHERE parameter
        // at 44 differs.
        statement.bindLong(1, entity.getId());
        if (entity.getLevel_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getLevel_id());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getCategory_name());
        }
        if (entity.getSub_category_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getSub_category_name());
        }
        if (entity.getSub_category_id() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSub_category_id());
        }
        if (entity.getOption_1() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOption_1());
        }
        if (entity.getOption_2() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOption_2());
        }
        if (entity.getOption_3() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getOption_3());
        }
        if (entity.getOption_4() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getOption_4());
        }
        if (entity.getOption_5() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getOption_5());
        }
        if (entity.getOption_6() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getOption_6());
        }
        if (entity.getOption_count() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getOption_count());
        }
        if (entity.getQuestion_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getQuestion_name());
        }
        if (entity.getQuiz_answer() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getQuiz_answer());
        }
        if (entity.getQuiz_answer_value() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getQuiz_answer_value());
        }
        if (entity.getQuiz_content() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getQuiz_content());
        }
        if (entity.getQuiz_explanation() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getQuiz_explanation());
        }
        if (entity.getQuiz_format_type() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getQuiz_format_type());
        }
        if (entity.getOption_format_type() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getOption_format_type());
        }
        if (entity.getQuiz_hint() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getQuiz_hint());
        }
        if (entity.getQuiz_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getQuiz_id());
        }
        if (entity.getQuiz_image() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getQuiz_image());
        }
        if (entity.getQuiz_name() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getQuiz_name());
        }
        statement.bindLong(25, entity.getApi_set());
        if (entity.getUser_answered() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getUser_answered());
        }
        statement.bindLong(27, entity.getCorrect_count());
        statement.bindLong(28, entity.getWrong_count());
        statement.bindLong(29, entity.getSkipped_count());
        final int _tmp = entity.getPinned() ? 1 : 0;
        statement.bindLong(30, _tmp);
        statement.bindLong(31, entity.getPinned_time());
        final int _tmp_1 = entity.getRecent_viewed() ? 1 : 0;
        statement.bindLong(32, _tmp_1);
        statement.bindLong(33, entity.getRecent_time());
        final int _tmp_2 = entity.getPinned_last_read() ? 1 : 0;
        statement.bindLong(34, _tmp_2);
        statement.bindLong(35, entity.getPinned_last_read_time());
        final int _tmp_3 = entity.getSearch_last_read() ? 1 : 0;
        statement.bindLong(36, _tmp_3);
        statement.bindLong(37, entity.getSearch_last_read_time());
        final int _tmp_4 = entity.getLevel_completed() ? 1 : 0;
        statement.bindLong(38, _tmp_4);
        final int _tmp_5 = entity.getLevel_unlock() ? 1 : 0;
        statement.bindLong(39, _tmp_5);
        final int _tmp_6 = entity.getNotification_recieve() ? 1 : 0;
        statement.bindLong(40, _tmp_6);
        statement.bindLong(41, entity.getNotification_recieve_time());
        if (entity.getNotification_recieve_date() == null) {
          statement.bindNull(42);
        } else {
          statement.bindText(42, entity.getNotification_recieve_date());
        }
        final int _tmp_7 = entity.getNotification_viewed() ? 1 : 0;
        statement.bindLong(43, _tmp_7);
        // The WHERE key is bound from the same getter as the first SET value, so the update never
        // moves a row to a different id.
        statement.bindLong(44, entity.getId());
      }
    };
  }

  @Override
  public void insertquizby_catid(final quizidby_catid_table quizidbyCatidTable) {
    // The call blocks the caller until the write is done. The first flag marks it as not read-only
    // and the second wraps it in a transaction.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfquizidby_catid_table.insert(_connection, quizidbyCatidTable);
      return null;
    });
  }

  @Override
  public void insertdummydata(final quizidby_catid_table quizidbyCatidTable) {
    // This does exactly the same as insertquizby_catid: same adapter, same replace on conflict. A
    // row with an existing id is overwritten, not skipped.
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      __insertAdapterOfquizidby_catid_table.insert(_connection, quizidbyCatidTable);
      return null;
    });
  }

  @Override
  public void quiz_db_update(final quizidby_catid_table quiz) {
    DBUtil.performBlocking(this.__db, false, true, (_connection) -> {
      // The number of rows changed is dropped, so callers cannot tell whether the id matched
      // anything.
      __updateAdapterOfquizidby_catid_table.handle(_connection, quiz);
      return null;
    });
  }

  /**
   * Returns every row whose api_set equals apiset, in whatever order the table yields since the
   * query has no ORDER BY.
   */
  @Override
  public List<quizidby_catid_table> display_quizzid_bycatid(final int apiset) {
    // Selecting every column ties this query to the entity's full schema. Adding a column to the
    // table and entity needs a matching lookup and constructor argument below.
    final String _sql = "select * from quizidby_catid_table where api_set = ?";
    // The two flags ask for a read-only connection with no enclosing transaction. The call blocks
    // the calling thread until every row has been read, so callers should not invoke this on the
    // main thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQLite bind positions start at 1. Only one parameter is bound, matching the single "?"
        // in the query.
        _stmt.bindLong(_argIndex, apiset);
        // Indexes are resolved by name once, before the loop, because "select *" follows the
        // table's column order. A renamed or dropped column throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // The result is built fresh per call and holds one entity per matching row, duplicates
        // included if several rows share identical values.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step() returns false once rows run out. With no matching api_set the loop never runs and
        // an empty list is returned, never null.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The primary key is read without a null check and narrowed to int. Stored values beyond
          // the int range would wrap.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are null-checked first, so a SQL NULL becomes a Java null rather than
          // going through getText.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and read as text, not as a number. Code counting options must
          // parse it and handle null.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set is read without a null check. A NULL here reads back as 0, and a value outside
          // the int range wraps on the cast.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          // The counters follow the same rule as api_set: NULL reads as 0, with no distinction
          // from a real zero count.
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers, and any non-zero value counts as true. A NULL column
          // reads as 0 and so becomes false rather than failing.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Times are kept as full longs with no cast, so millisecond-sized values are not
          // truncated. NULL reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // The notification date is text while the matching time is a long. The two are read
          // independently, and either can be absent or zero without affecting the other.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Adjacent values of the same type, such as the many Strings or the long
          // timestamps, would compile in the wrong order and silently land in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<quizidby_catid_table> selct_noti(final boolean noti, final int apiset) {
    // A row is returned only when both conditions hold. The column names in the SQL must match the
    // table exactly as spelled.
    final String _sql = "select * from quizidby_catid_table where notification_recieve =? AND api_set = ?";
    // Runs the block on the calling thread and returns only when it finishes, so this must not be
    // called from the main thread. The two flags ask for a read-only connection with no
    // transaction around the query.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and follow the order of the "?" marks in the SQL. Index 1 is
        // the notification flag and index 2 is the API set.
        int _argIndex = 1;
        // SQLite has no boolean type, so the flag is bound as 1 or 0. A stored flag of, say, 2
        // would read back as true below, yet this query with noti=true would not match it, because
        // only 1 is compared.
        final int _tmp = noti ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Column positions are looked up by name once, before any row is read. With "select *" the
        // table's column order does not matter, but a missing column throws here even when the
        // query would return no rows.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _cursorIndexOfCorrectcount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _cursorIndexOfWrongcount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _cursorIndexOfSkippedcount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step moves to the next row and returns false once the rows are exhausted. With no
        // matching rows, the loop body never runs.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The integer is read as a long and narrowed to int, so values outside the int range
          // wrap. Non-null columns skip the null check, and a NULL here would come back as 0.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpLevel_id;
          // Nullable text columns are checked first, so SQL NULL stays a Java null instead of
          // becoming a string.
          if (_stmt.isNull(_cursorIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_cursorIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_cursorIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_cursorIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_cursorIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_cursorIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_cursorIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_cursorIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_cursorIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_cursorIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_cursorIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_cursorIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_cursorIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_cursorIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_cursorIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_cursorIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_cursorIndexOfOption6);
          }
          // The option count is stored and read as text, not as a number. Callers must parse it
          // themselves.
          final String _tmpOption_count;
          if (_stmt.isNull(_cursorIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_cursorIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_cursorIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_cursorIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_cursorIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_cursorIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_cursorIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_cursorIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_cursorIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_cursorIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_cursorIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_cursorIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_cursorIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_cursorIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_cursorIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_cursorIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_cursorIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_cursorIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_cursorIndexOfQuizName);
          }
          final int _tmpApi_set;
          // api_set is narrowed to int in the same way as id. It is the same column that the query
          // filters on.
          _tmpApi_set = (int) (_stmt.getLong(_cursorIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_cursorIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_cursorIndexOfCorrectcount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_cursorIndexOfWrongcount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_cursorIndexOfSkippedcount));
          final boolean _tmpPinned;
          final int _tmp_1;
          // Flags are read as integers and any nonzero value counts as true. For example, 1 and 5
          // both give true, and only 0 gives false.
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPinned));
          _tmpPinned = _tmp_1 != 0;
          final long _tmpPinned_time;
          // Time columns stay full longs with no narrowing, so large millisecond-style values
          // survive intact.
          _tmpPinned_time = _stmt.getLong(_cursorIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_2 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_cursorIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_3 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_4 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_5 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_6 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_7 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
          // The notification date is kept as text, and NULL stays null. The notification time
          // beside it is a long.
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_8 != 0;
          // Arguments go by position, so this order must match the entity constructor's parameter
          // order exactly. Many neighbouring arguments are Strings, so swapping two of them still
          // compiles but silently puts values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
          _result.add(_item);
        }
        // The result is never null. If nothing matches, the caller gets an empty list, and each
        // call builds a new list.
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws
        // partway through.
        _stmt.close();
      }
    });
  }

  // Reads the quiz rows for a category, subcategory and API set, and maps each row to an entity.
  @Override
  public List<quizidby_catid_table> quiz_select_catid(final String catid, final String subcatid,
      final int apiset) {
    // The three placeholders are positional and are bound as 1, 2 and 3 below. Reordering the
    // WHERE clause without renumbering the binds would compare columns against the wrong values.
    final String _sql = "select * from quizidby_catid_table where category_id = ? AND sub_category_id =? AND api_set =?";
    // Runs the block synchronously on the calling thread and returns its result. The two flags ask
    // for a read-only connection and no transaction, so this method must not be changed to write.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null catid is bound as SQL NULL. Because "category_id = NULL" is never true in SQL, a
        // null category always yields an empty list rather than matching rows whose category_id is
        // NULL.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        // Same rule as catid: a null subcatid makes the query match nothing.
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 3;
        // The int widens to long with no loss, so any int apiset is matched exactly.
        _stmt.bindLong(_argIndex, apiset);
        // Every column index is looked up once, before the first row, because "select *" ties the
        // result to the table's current columns. If any named column is missing or renamed, this
        // throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // If no row matches, the method returns this empty list, so callers never receive null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step advances one row per call and returns false after the last row, which ends the
        // loop. Rows are added in the order SQLite returns them, since the query has no ORDER BY.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The long is narrowed to int, so a stored value outside the int range wraps. SQLite
          // also returns 0 from getLong on NULL, so a NULL id reads as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          // Text columns may be NULL. The isNull check comes first so the entity gets null instead
          // of whatever getText would return for a NULL cell.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApi_set;
          // Like id, a NULL api_set reads as 0 and a value beyond the int range wraps.
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          // The three counters follow the same rule: NULL becomes 0 and they are narrowed to int.
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Any non-zero value reads as true and only 0 reads as false. For example, 1 or 2 gives
          // true, while 0 or NULL gives false. The other flag columns below use the same rule.
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Time columns stay long, so they are never truncated. A NULL time reads as 0.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotification_recieve_date;
          // This date is kept as text and may be null. It is the only nullable value among the
          // notification fields; the other three fall back to false or 0.
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are passed by position, so their order must match the entity constructor
          // exactly. Swapping two of the String values would still compile but would put data in
          // the wrong field.
          _item = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when binding, an index lookup
        // or row mapping throws.
        _stmt.close();
      }
    });
  }


  // Returns every matching row mapped to an entity. An empty table or no matching row gives an
  // empty list, never null.
  @Override
  public List<quizidby_catid_table> displayalldata() {
    // Only rows whose api_set equals 2 are returned. With no ORDER BY, rows come back in whatever
    // order SQLite produces, and that order may differ between calls.
    final String _sql = "SELECT * FROM quizidby_catid_table where api_set = 2";
    // Runs the query on the calling thread, marked read-only and outside a transaction. It returns
    // only after every row has been mapped, so the caller is blocked for the whole read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indices are resolved by name once, before stepping, because SELECT * does not fix the
        // column order. If any named column is absent from the table, the lookup throws and no
        // rows are returned.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // A new list is built on every call, so each caller gets its own list.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read without a null check, so a NULL cell yields 0. The cast to
          // int keeps only the low 32 bits, so 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are checked for NULL first so that a missing value reaches the entity as
          // null rather than as an empty string. Every String column below follows the same
          // pattern.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            // option_count is read as text, so the entity receives a String even when the stored
            // value is a number.
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            // quiz_id is a separate text column, distinct from the integer id read at the start of
            // the row.
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Any non-zero value counts as true, so 1, 2 and -1 all give true. The value is first
          // narrowed to int, so a stored 4294967296 becomes 0 and reads as false. The same rule
          // applies to every boolean column below.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay long, so no narrowing happens here, but a NULL cell still reads as
          // 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            // The receive date is kept as text, while the receive time next to it is read as a
            // long.
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are passed by position, so their order must match the entity constructor
          // exactly. Swapping two String or two boolean arguments still compiles but puts values
          // into the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a lookup or a mapping step throws.
        _stmt.close();
      }
    });
  }

  @Override
  public quizidby_catid_table quiz_select_single(final String catid, final String levelid,
      final int apiset) {
    final String _sql = "select * from quizidby_catid_table where category_id =? AND level_id =? AND api_set =?";
    // The first flag opens a read-only connection and the second runs the block outside a
    // transaction. The call blocks the calling thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indices are 1-based and follow the order of the ? marks in _sql. Reordering the
        // WHERE clause means renumbering these.
        int _argIndex = 1;
        // A null catid binds SQL NULL, and "category_id = NULL" never matches in SQL, so a null
        // argument always yields no row and a null result. This is not a lookup of rows whose
        // category is NULL.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        // The int is widened to long, so any int value binds exactly.
        _stmt.bindLong(_argIndex, apiset);
        // All column positions are resolved once, before stepping. Because the query is "select
        // *", renaming or dropping any of these columns in the table makes the lookup throw
        // instead of reading a wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final quizidby_catid_table _result;
        // Only the first matching row is read. With no ORDER BY, which row comes first among
        // duplicates of the same category, level and api set is up to SQLite.
        if (_stmt.step()) {
          final int _tmpId;
          // A non-null int column is read with getLong and cast, so a stored value outside int
          // range keeps only its low 32 bits. SQL NULL in such a column reads as 0 in SQLite.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns map SQL NULL to Java null and never to an empty string.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is carried as text, not a number, and passes through unparsed.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          // api_set matched the bound apiset, so this equals the argument unless the stored value
          // exceeds int range.
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          // Boolean columns are stored as integers, and any non-zero value counts as true. For
          // example 1 and 2 both give true, while 0 or NULL gives false.
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          // Time columns stay long with no cast, so values past int range, such as millisecond
          // counts, keep full precision.
          final long _tmpPinnedTime;
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is text, unlike the long *_time columns, so it is not
          // converted or validated here.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Several neighbours share a type (String, boolean, long), so a swap compiles
          // and silently puts values in the wrong fields.
          _result = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
        } else {
          // No matching row, or a null catid or levelid, gives null, so callers must handle a null
          // return.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or read
        // throws.
        _stmt.close();
      }
    });
  }

  // Returns the first row whose sub-category, level and API set all equal the arguments, or null
  // when none does or when either string argument is null.
  @Override
  public quizidby_catid_table select_cat_sub_level_single(final String subcatid, final String levelid,
      final int apiset) {
    // All three conditions are joined with AND, so a row must match every key; the placeholders
    // are filled by position 1 to 3 below.
    final String _sql = "select * from quizidby_catid_table where sub_category_id =?  AND level_id =? AND api_set =?";
    // Runs the query read-only and outside a transaction, blocking the calling thread until the
    // row is read, so callers must not be on a thread that cannot wait.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null id is bound as SQL NULL, and "sub_category_id = NULL" is never true, so a null
        // argument always yields no row and a null result rather than matching rows with a NULL
        // id.
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 2;
        // Same NULL rule as for the sub-category id: a null level id can never match.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        // The int is widened to a long for binding; api_set is compared as an integer, so 3
        // matches a stored 3 but not text such as "3.0".
        _stmt.bindLong(_argIndex, apiset);
        // The query selects "*", so every column named below must exist in quizidby_catid_table or
        // this lookup throws before any row is read; adding a column to the entity needs a
        // matching read here.
        final int _columnIndexOfRowId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final quizidby_catid_table _result;
        // Only the first matching row is read. With no ORDER BY, which row comes first when
        // several rows share the three keys is up to SQLite, and the rest are ignored.
        if (_stmt.step()) {
          final int _tmpRowId;
          // The stored id is a 64-bit value cast to int, so ids above Integer.MAX_VALUE would
          // wrap, for example 2147483648 becomes -2147483648.
          _tmpRowId = (int) (_stmt.getLong(_columnIndexOfRowId));
          final String _tmpLevel_id;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, not as a number, so callers must parse it; a NULL stays
          // null.
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          // api_set, the counts, the flags and the times are read with getLong and no NULL check,
          // so a NULL in those columns comes back as 0 (false for the flags) instead of failing.
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers and any nonzero value counts as true, so 1 and 2 both
          // give true and only 0 gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Time columns keep the full long with no cast, unlike the counts, which are cut to int.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are passed by position and must follow the entity constructor's parameter
          // order exactly; swapping two String fields such as option_1 and option_2 would still
          // compile but store values in the wrong fields.
          _result = new quizidby_catid_table(_tmpRowId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
        } else {
          // No matching row yields null rather than an exception, so callers must check the
          // result.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether a row was found, none
        // matched, or a column lookup threw.
        _stmt.close();
      }
    });
  }

  @Override
  public quizidby_catid_table select_level_single(final String level_id, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where level_id =? AND api_set =?";
    // The two flags open the connection read-only and outside a transaction. The call blocks the
    // calling thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null level_id is bound as SQL NULL. "level_id = NULL" is never true in SQL, so a null
        // argument always yields no row and the method returns null.
        if (level_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, level_id);
        }
        // Placeholders are numbered from 1 in the order they appear in _sql. These indexes must
        // change together with the query text.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Columns are looked up by name, so their order in the table does not matter. A column
        // missing from the "select *" result throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final quizidby_catid_table _result;
        // step() is called only once, so at most one row is read.
        if (_stmt.step()) {
          final int _tmpId;
          // Integer columns are read without an isNull check. SQLite returns 0 for a NULL read as
          // a long, so a NULL id or count arrives as 0 rather than failing.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and read as text, not as a number. Callers must parse it before
          // using it as a count.
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApi_set;
          // The narrowing cast keeps only the low 32 bits. A stored value outside the int range
          // would come back with a different value and possibly a different sign.
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers. Any non-zero value, not just 1, reads as true, and NULL
          // reads as false through the 0 default.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Time columns stay long with no cast, so values past the int range survive intact.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are passed by position. Their order must match the quizidby_catid_table
          // constructor exactly, and two adjacent String or boolean fields swapped here would
          // compile but store values in the wrong fields.
          _result = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
        } else {
          // Having no matching row is reported as null, not as an exception, so callers must check
          // for null.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when a column lookup throws. This keeps
        // the prepared statement from staying open on the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every stored quiz row whose category_id equals catid and whose api_set equals apiset.
   * The query has no ORDER BY, so row order is not guaranteed.
   */
  @Override
  public List<quizidby_catid_table> quiz_catid_select(final String catid, final int apiset) {
    // The two flags ask for a read-only connection with no enclosing transaction. The call blocks
    // the calling thread until every matching row has been mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from quizidby_catid_table where category_id =? AND api_set =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null category binds SQL NULL, and "category_id = NULL" is never true, so a null catid
        // always yields an empty list. It does not match rows whose category is NULL.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        // The int apiset is widened to a long for binding, so every int value is bound exactly.
        _stmt.bindLong(_argIndex, apiset);
        // Columns are looked up by name once, before any row is read, so the mapping does not
        // depend on the column order that select * returns. If any of these columns is renamed or
        // dropped, this throws before the first row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // When nothing matches, this empty list is returned, never null. Each call builds a new
        // list, so the caller gets a separate list every time.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The id is read as a long and narrowed to int, so values outside the int range wrap:
          // 2147483648 becomes -2147483648. A NULL id reads as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are checked for NULL first so that SQL NULL reaches the object as Java
          // null. Every String field below follows the same pattern.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is kept as text, so callers must parse it themselves. A NULL stays null
          // here rather than becoming 0.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set, the three counts and the flags are read into primitives, so a NULL in any of
          // them looks the same as a stored 0.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers and narrowed to int before the test, so any value whose
          // low 32 bits are nonzero reads as true, while 4294967296 (2^32) narrows to 0 and reads
          // as false. A NULL reads as 0, which also gives false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Times are read as full longs with no narrowing, unlike the int columns. A NULL time
          // reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          // The receive date is kept as text alongside the numeric receive time, and no conversion
          // between the two is made here.
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the constructor's parameter order. Swapping
          // two String values, for example option_5 and option_6, still compiles but puts each
          // value in the other field.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement when a column lookup throws or a row
        // fails to map, not only after a full read.
        _stmt.close();
      }
    });
  }

  /**
   * Selects the quiz rows of a category and API set, grouped by level, and maps each row
   * into a quizidby_catid_table entity.
   */
  @Override
  public List<quizidby_catid_table> quiz_catid_select_grpby_levelid(final String catId, final int apiSet) {
    // SELECT * with GROUP BY level_id yields one row per distinct level_id. SQLite does not
    // specify which row of each group supplies the other columns. All rows with a NULL level_id
    // fall into a single group.
    final String _sql = "select * from quizidby_catid_table where category_id =? AND api_set =? Group by level_id";
    // The query runs as a read-only call outside a transaction and blocks the calling thread until
    // the list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL gives "category_id = NULL", which is never true in SQL, so a null catId
        // always returns an empty list.
        if (catId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catId);
        }
        // Bind indexes are 1-based and follow the order of the placeholders: 1 is category_id and
        // 2 is api_set.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiSet);
        // Each lookup throws if the column is missing from the result. Renaming or dropping a
        // column in the table therefore fails here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // With no matching rows the loop never runs, so callers get an empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // A NULL id reads as 0. A stored value outside the int range is truncated by the cast.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are tested for NULL first so that a NULL in the database reaches the
          // entity as a Java null.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and passed on as text, so a caller must parse it to count
          // options.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set is read as an int even though the query already filters on it. A NULL here
          // would read as 0.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          // NULL counts read as 0, so the entity cannot tell an unset count from a real zero.
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers, and any non-zero value means true. For example, 1 or 2
          // gives true, while 0 or NULL gives false. The value is cast to int before the test, so
          // a stored value such as 4294967296 (2^32) would truncate to 0 and give false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full 64-bit value with no cast. A NULL reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is text, unlike the other time columns, which are numeric.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must match the order of the entity constructor's
          // parameters. Several adjacent ones share a type (String, int, long, boolean), so a
          // reordering in the entity would compile but put values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when binding or mapping throws, so a failed call does not
        // leave it open on the connection.
        _stmt.close();
      }
    });
  }

  // Returns one row per distinct level_id for the given category, sub-category and api_set.
  // Returns an empty list, never null, when nothing matches.
  @Override
  public List<quizidby_catid_table> quiz_subcat_select_grpby_levelid(final String catid, final String subcatid,
      final int apiset) {
    // With SELECT * and GROUP BY, SQLite fills the non-grouped columns of each result row from one
    // row of that level's group, not a chosen one. Without ORDER BY, the order of the levels is
    // not fixed. Rows whose level_id is NULL collapse into a single group.
    final String _sql = "select * from quizidby_catid_table where  category_id =? AND sub_category_id =? AND api_set =? Group by level_id";
    // Runs read-only and outside a transaction, blocking the calling thread until the whole list
    // is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indices are 1-based and follow the order of the ? marks in the SQL, so reordering
        // the WHERE clause means renumbering these.
        int _argIndex = 1;
        // A null catid binds SQL NULL, and "category_id = NULL" is never true, so a null argument
        // yields an empty list rather than matching rows with a NULL category. The same holds for
        // subcatid.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 3;
        // The int is widened to long. It must equal the stored api_set value exactly for a row to
        // match.
        _stmt.bindLong(_argIndex, apiset);
        // Each lookup throws if the column is absent from the result, so any column in this list
        // that the table lacks fails the whole call before a row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step() returns false after the last row, so an empty result leaves the list empty.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Non-nullable columns are read without an isNull check, and SQLite returns 0 for NULL
          // here, so a NULL id reads as 0. The cast to int truncates values outside the int range.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and read as text, not as a number.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set, the counts and the flags below share the same rule: a NULL in the row becomes
          // 0 or false instead of failing.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Any non-zero value counts as true, so a stored 2 or -1 gives true, and only 0 gives
          // false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay as long with no narrowing, unlike the int fields above.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must match the entity constructor's parameter order. Many
          // neighbours are Strings, so swapping two of them still compiles but puts data in the
          // wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row read throws
        // partway through.
        _stmt.close();
      }
    });
  }

  // Returns one row per distinct level_id among rows with the given api_set. With no match the
  // result is an empty list, never null.
  @Override
  public List<quizidby_catid_table> quiz_grpby_levelid(final int apiset) {
    // The flags ask for a read-only connection outside a transaction. The call blocks the calling
    // thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // SQLite allows bare columns with GROUP BY, so every column except level_id comes from some
      // row of its group, with no promise which one. All rows whose level_id is NULL fall into a
      // single group. With no ORDER BY, list order is whatever SQLite produces.
      final String _sql = "select * from quizidby_catid_table where   api_set =? Group by level_id";
      // The statement must be closed on every path; the finally block below does this.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameters are numbered from 1.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        // Indexes are looked up by name once, before the loop. A renamed or dropped column makes
        // the query throw here instead of reading the wrong column.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Stays empty when no row matches, so callers get an empty list.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // A NULL id reads as 0. Values outside the int range are cut down by the cast.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are tested for NULL first so a NULL column stays null in the entity.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // As with id, a NULL api_set becomes 0 and the cast narrows the long to int.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          // The counters follow the same rule: NULL reads as 0 and the value is narrowed to int.
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers. Any non-zero value is true, and NULL reads as 0, which
          // makes it false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full long, and NULL reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Swapping two values of the same type, such as two Strings or two longs, still
          // compiles but fills the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even when mapping throws, so the statement is always released.
        _stmt.close();
      }
    });
  }
  // Looks up rows by quiz_id and api_set. It reports true only when the first matching row's first
  // column is non-zero. It is false when nothing matches and also when that column is 0 or NULL.
  @Override
  public boolean quiz_id_check(final String quizid, final int apiset) {
    // Read-only and not in a transaction, like the query above. It blocks until done.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // With select *, column 0 below is whatever column the table lists first, not a count of
      // matching rows.
      final String _sql = "select * from quizidby_catid_table where  quiz_id=? AND api_set = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null quizid binds SQL NULL. Because "quiz_id = NULL" is never true in SQL, a null id
        // always gives false.
        if (quizid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        final boolean _result;
        // Only the first row returned is looked at. Any further matches are ignored.
        if (_stmt.step()) {
          final int _tmp;
          // A NULL in column 0 reads as 0 and so gives false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        // Closes the statement whether the lookup found a row, found none, or threw.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row that matches all three filters at once: sub-category, level and api_set.
   * Rows come back in whatever order the database yields them, because the SQL has no ORDER BY.
   */
  @Override
  public List<quizidby_catid_table> quiz_subcat_level_select(final String sub_category_id,
      final String level_id, final int api_set) {
    // Uses select *, so the column set comes from the table itself. The getColumnIndexOrThrow
    // calls below are what tie this query to the entity's fields.
    final String _sql = "select * from quizidby_catid_table where sub_category_id =? AND level_id = ? AND api_set = ?";
    // Runs the query on the calling thread and blocks until the list is built, so it must not be
    // called from the main thread. The flags mark the work as read-only and not wrapped in a
    // transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions are 1-based and follow the order of the placeholders in the SQL:
        // sub_category_id, then level_id, then api_set.
        int _argIndex = 1;
        // SQL equality never matches NULL, so a null sub_category_id or level_id gives an empty
        // list rather than rows whose column is NULL.
        if (sub_category_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, sub_category_id);
        }
        _argIndex = 2;
        if (level_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, level_id);
        }
        _argIndex = 3;
        // api_set is an int, widened to a long for binding. It is never null, so this placeholder
        // always takes part in the match.
        _stmt.bindLong(_argIndex, api_set);
        // Column positions are resolved once, before any row is read, and then reused for every
        // row. A column missing from the table throws here, before anything is returned, so the
        // table schema must contain every name listed.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // The query always returns a list, never null. It is empty when no row matches.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step advances to the next matching row. The loop ends when the statement reports no
        // more rows.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read as 64-bit and narrowed to int. A stored NULL reads as 0 here,
          // because only the text columns are checked with isNull.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, not as a number, so callers get the stored string and
          // must parse it themselves.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set is read back as an int to match the int used for binding, so the value that
          // was filtered on comes back unchanged.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          // The counters are ints with no null check. An unset counter comes back as 0 rather than
          // null.
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          // Booleans are stored as integers, and any nonzero value reads as true. For example, 1
          // or 2 gives true, while 0 or NULL gives false. The same rule applies to every flag
          // below.
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns are kept as full longs with no narrowing, so epoch-millisecond values
          // fit. NULL reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments are positional and must follow the entity constructor's parameter order
          // exactly. Adding, removing or reordering a column means changing both this call and the
          // index lookups above.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs on both success and exception, so the prepared statement is always released before
        // the connection is handed back.
        _stmt.close();
      }
    });
  }

  // Returns every row that matches all three values. The query has no ORDER BY, so the list
  // follows whatever order SQLite yields.
  @Override
  public List<quizidby_catid_table> quiz_cat_level_select(final String catid, final String levelid,
      final int apiset) {
    // A null catid or levelid is bound as SQL NULL, and "= NULL" is never true in SQL. So a null
    // argument always gives an empty list, even for rows whose column is NULL.
    final String _sql = "select * from quizidby_catid_table where category_id =? AND level_id = ? AND api_set = ?";
    // The call blocks until the query finishes. The flags ask for a read-only connection without a
    // transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1 and follow the placeholder order: category, level, then api set.
        int _argIndex = 1;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        // apiset is an int and is never null, so it is always bound as a number.
        _stmt.bindLong(_argIndex, apiset);
        // Columns are looked up by name, so the column order of select * does not matter. A
        // missing or renamed column throws here, before any row is read, even when no rows would
        // match.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubcateogryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubcategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        // The column question_name fills _tmpQuizName, while quiz_name fills _tmpQuestion further
        // down. Keep this cross mapping in step with the entity's column names when renaming
        // either side.
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // When no rows match, the loop never runs and an empty list is returned, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read as 64-bit and cast to int, so a stored value above 2147483647
          // wraps to a negative number. A NULL reads as 0 because there is no null check.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubcateogryName;
          if (_stmt.isNull(_columnIndexOfSubcateogryName)) {
            _tmpSubcateogryName = null;
          } else {
            _tmpSubcateogryName = _stmt.getText(_columnIndexOfSubcateogryName);
          }
          final String _tmpSubcategoryId;
          if (_stmt.isNull(_columnIndexOfSubcategoryId)) {
            _tmpSubcategoryId = null;
          } else {
            _tmpSubcategoryId = _stmt.getText(_columnIndexOfSubcategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, not a number, so callers must parse it before doing
          // arithmetic.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          // The counters are not null-checked, so a NULL count becomes 0 rather than null.
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Booleans are stored as integers, and any nonzero value counts as true, so a stored 2
          // or -1 reads as true. There is no null check, and SQLite reads NULL as 0, so NULL gives
          // false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full long with no cast, and NULL reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          // The notification date is text, unlike the other time fields, which are longs.
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Most are String, so a swap still compiles and quietly puts values in the
          // wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubcateogryName,_tmpSubcategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuizName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuestion,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or a row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  // Runs a parameterised query on the quiz table and maps each returned row to a quiz entity.
  @Override
  public List<quizidby_catid_table> select_cat_sub_level(final String catid, final String subcatid,
      final String levelid, final int apiset) {
    // All four filters are joined with AND, so a row is returned only when every one of them
    // matches. There is no ORDER BY, so the list follows whatever order SQLite yields.
    final String _sql = "select * from quizidby_catid_table where category_id =? AND sub_category_id =? AND level_id = ? AND api_set = ?";
    // The flags open a read-only connection with no transaction around it. The calling thread
    // blocks until the whole list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter positions start at 1. Positions 1 to 4 follow the order of the ? marks
        // in _sql, so reordering the WHERE clause means renumbering these binds.
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Because "column = NULL" is never true in SQL, a null
        // catid, subcatid or levelid matches no rows and the result is an empty list, not rows
        // with a NULL column.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 3;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 4;
        // api_set is compared as an integer. The int is widened to long, so every int value binds
        // exactly.
        _stmt.bindLong(_argIndex, apiset);
        // Column positions are looked up by name once, before the row loop. A column missing from
        // the table makes this throw before any row is read, so the entity's columns and the table
        // schema must stay in step.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // A query with no matching rows leaves this list empty. The method never returns null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // id is read without a NULL check, so a NULL would read as 0. The cast to int keeps only
          // the low 32 bits, so for example 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          // Text columns are null-checked first so that SQL NULL reaches the entity as Java null.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, not as a number. Callers have to parse it themselves.
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApi_set;
          // The count columns read here and just below use getLong without a NULL check, so a NULL
          // count reads as 0.
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers. Any non-zero value maps to true, so 1 and 2 both give
          // true and only 0 gives false. A NULL also reads as 0 and therefore as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // The time columns are read as raw longs with no NULL check, so a missing time reads as
          // 0.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is stored as text, unlike the other time fields, which are
          // longs.
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are passed by position, so this order has to match the entity constructor's
          // parameter order exactly. A swap between two String or two long fields would still
          // compile and would silently put values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when binding, a column lookup or
        // row mapping throws.
        _stmt.close();
      }
    });
  }

  // Reads the quiz rows for a given level and API set and maps each row onto a quizidby_catid_table.
  @Override
  public List<quizidby_catid_table> select_level(final String levelid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where  level_id = ? AND api_set = ?";
    // The two flags run the block read-only and outside a transaction. The call blocks the calling
    // thread until the block returns the list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions are 1-based and follow the order of the ? placeholders, with 1 for
        // level_id and 2 for api_set. Reordering the WHERE clause means renumbering these.
        int _argIndex = 1;
        // A null levelid is bound as SQL NULL, and "level_id = NULL" is never true in SQLite. A
        // null argument therefore returns an empty list, not the rows whose level_id is NULL.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Indexes are looked up by name once per query, so the column order that "select *"
        // returns does not matter. A renamed or dropped column throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // When no rows match, the loop never runs and the caller gets an empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int, so a stored 2147483648 arrives
          // as -2147483648. A NULL reads as 0.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Each text column is checked for NULL first, so a missing value reaches the entity as
          // null rather than as an empty string.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Flags are stored as integers, so any nonzero value such as 1 or 2 becomes true and 0
          // becomes false. A NULL in these columns reads as 0 and so also becomes false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay long with no narrowing, so they keep their full range. A NULL reads
          // as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the constructor's parameter order exactly.
          // Swapping two adjacent String values here would still compile but would store each
          // value in the wrong field.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs on every exit path, including a throw from a column lookup or from the entity
        // constructor, so the prepared statement is always closed.
        _stmt.close();
      }
    });
  }

  // Returns every quiz row whose level_id equals levelid and whose api_set equals api_set, one
  // entity per row. Text columns keep NULL as null, while numeric and flag columns turn NULL into
  // 0 or false.
  @Override
  public List<quizidby_catid_table> quiz_level_select_set4(final String levelid, final int api_set) {
    final String _sql = "select * from quizidby_catid_table where level_id = ? AND api_set = ?";
    // The two flags ask DBUtil for a read-only connection with no wrapping transaction. The call
    // blocks the calling thread until all rows are mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null levelid binds SQL NULL, and "level_id = NULL" is never true in SQLite, so a null
        // level yields an empty list rather than rows whose level_id is NULL.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        // Parameter indices are 1-based and follow the order of the "?" marks in _sql. Reordering
        // the WHERE clause means these indices must change with it.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, api_set);
        // Column indices are resolved once before stepping through rows, so the loop does no name
        // lookups. A renamed or dropped column throws here before any row is read, instead of
        // returning partly filled entities.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // When no rows match, this list is returned empty, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // The query has no ORDER BY, so callers must not rely on the order of the returned rows.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Narrowing the 64-bit column to int keeps only the low 32 bits, so a stored value of
          // 4294967297 comes back as 1. The same applies to api_set and the three counters.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          // Each text column is checked for NULL before reading, so a NULL column becomes a null
          // field and never an empty string.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            // option_count is read as text, not as a number, so callers get a string and must
            // parse it themselves.
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          // The counters have no null check. If the column holds NULL, SQLite's integer read gives
          // 0, so a missing count cannot be told apart from a real zero.
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers, and any non-zero value counts as true, so 1 and 2 both
          // give true and only 0 gives false. The value is narrowed to int first, so 4294967296
          // becomes 0 and reads as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // The time columns are kept as full longs with no narrowing, unlike the int fields
          // above. A NULL still reads as 0.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is nullable text, while the paired notification_recieve_time
          // is a long that reads NULL as 0.
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // The constructor is positional, so this argument order must match the entity's
          // constructor exactly. Swapping two arguments of the same type, such as two option
          // strings or two long times, still compiles but silently puts the values in the wrong
          // fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reads a single quiz row by quiz id and api set, mapping its columns onto a
   * quizidby_catid_table entity, or returns null when no row matches.
   */
  @Override
  public quizidby_catid_table quiz_select_quizid(final String quiz_id, final int apiset) {
    // The two placeholders are bound by position: index 1 is quiz_id and index 2 is api_set.
    // Reordering the WHERE clause means changing the bind indices below as well.
    final String _sql = "select * from quizidby_catid_table where quiz_id = ? AND api_set =?";
    // Runs on the calling thread and blocks until the read finishes. The flags ask for a read-only
    // connection with no transaction, so nothing in this block may write.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null quiz_id is bound as SQL NULL. Because "quiz_id = NULL" is never true in SQL, a
        // null id always matches no row and the method returns null.
        if (quiz_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_id);
        }
        _argIndex = 2;
        // The int is widened to a 64-bit value, so every int apiset binds unchanged.
        _stmt.bindLong(_argIndex, apiset);
        // Indexes are resolved by column name because the query uses "select *". If a column is
        // renamed or dropped in the table, this lookup throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Assigned exactly once, either to a mapped entity or to null.
        final quizidby_catid_table _result;
        // Only the first matching row is read. If several rows share the same quiz_id and api_set,
        // the rest are ignored, and which one comes first is not fixed by the query.
        if (_stmt.step()) {
          final int _tmpId;
          // Read without a NULL check, so a NULL id comes back as 0. The cast keeps only the low
          // 32 bits of a value outside the int range.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          // Every text column is checked for NULL first, so the entity receives Java null rather
          // than some placeholder text.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and returned as text, not as a number. Callers must parse it
          // themselves.
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApi_set;
          // api_set and the three counters that follow are non-null ints. A NULL in the database
          // reads as 0, and the cast keeps only the low 32 bits.
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers and any nonzero value means true. For example, 1 or 2
          // both give true, and 0 or NULL give false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Timestamps are kept as full 64-bit values with no narrowing. A NULL reads as 0.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // This date is the only text field among the notification columns; the time beside it is
          // read as a long.
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are passed by position. Their order must match the constructor's parameter
          // list exactly, or values of the same type, such as two Strings, land in the wrong
          // fields without any error.
          _result = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
        } else {
          // No matching row yields null rather than an exception. Callers must handle the null.
          _result = null;
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup throws or the
        // mapping fails partway through.
        _stmt.close();
      }
    });
  }

  /**
   * Looks up a single quiz row by sub-category, level, quiz id and api set, and returns null when
   * none matches.
   */
  @Override
  public quizidby_catid_table quiz_select_byallid(final String subcatid, final String levelid,
      final String quiz_id, final int apiset) {
    // Each of the four filters uses "=", and in SQL a comparison with NULL is never true, so a
    // null subcatid, levelid or quiz_id matches no row and the method returns null instead of
    // matching rows whose column is NULL.
    final String _sql = "select * from quizidby_catid_table where sub_category_id = ? AND level_id =? AND quiz_id = ? AND api_set =?";
    // This runs as a read-only call outside a transaction and blocks the calling thread until the
    // row is mapped, so it should not be called where blocking is not allowed.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes are 1-based and follow the order of the "?" placeholders in the query.
        // Reordering the filters in the SQL means renumbering these bindings too.
        int _argIndex = 1;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        if (quiz_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_id);
        }
        _argIndex = 4;
        // apiset is a primitive int, so it can never be null and is widened to a long for binding.
        // This filter therefore always takes part in the match.
        _stmt.bindLong(_argIndex, apiset);
        // Column positions are looked up by name because the query uses "select *". Renaming or
        // dropping any of these columns makes this throw before any row is read, even when no row
        // would match.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _cursorIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _cursorIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _cursorIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final quizidby_catid_table _result;
        // The statement is stepped once, so only one row is read even if several match. With no
        // ORDER BY, which of those rows comes back is not fixed by the query. No match at all
        // gives null.
        if (_stmt.step()) {
          final int _tmpId;
          // Narrowing the long to int keeps only the low 32 bits. For example, a stored 4294967297
          // becomes 1, so values outside the int range come back wrong rather than failing.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_cursorIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_cursorIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_cursorIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_cursorIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_cursorIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_cursorIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_cursorIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_cursorIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_cursorIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_cursorIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_cursorIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_cursorIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_cursorIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_cursorIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_cursorIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_cursorIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_cursorIndexOfOption6);
          }
          // option_count is read as text, not as a number, so any numeric use of it is left to the
          // caller.
          final String _tmpOptionCount;
          if (_stmt.isNull(_cursorIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_cursorIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_cursorIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_cursorIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_cursorIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_cursorIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_cursorIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_cursorIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_cursorIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_cursorIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_cursorIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_cursorIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_cursorIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_cursorIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_cursorIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_cursorIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_cursorIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_cursorIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_cursorIndexOfQuizName);
          }
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_cursorIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_cursorIndexOfUserAnswered);
          }
          // These counters are read with no null check, unlike the text columns, so the entity
          // always gets a plain int here and cannot show a missing value. The same 32-bit
          // narrowing as the id applies.
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_cursorIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_cursorIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_cursorIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_cursorIndexOfPinned));
          // Any non-zero stored value reads as true. For example, 2 and -1 both give true, and
          // only 0 gives false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // The timestamps are kept as full longs with no int cast, so values beyond the int range
          // survive intact.
          _tmpPinnedTime = _stmt.getLong(_cursorIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_cursorIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Several neighbours share a type, such as the option strings and the count
          // ints, so a swap would compile and silently misplace values.
          _result = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
        } else {
          // Callers must handle null here. It covers both "no such quiz" and the null-argument
          // case described at the query.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed on every path, including when a column lookup throws. No cursor
        // outlives this call.
        _stmt.close();
      }
    });
  }

  // Returns the first row matching all four keys, or null when none match. Blocks the calling
  // thread until the read completes.
  @Override
  public quizidby_catid_table quiz_select_byallid_set1(final String catid, final String levelid,
      final String quiz_id, final int apiset) {
    // The four placeholders are numbered 1 to 4 in the order they appear here: category_id,
    // level_id, quiz_id, api_set. Any reordering of this text must be matched by the bind indexes
    // below.
    final String _sql = "select * from quizidby_catid_table where category_id = ? AND level_id =? AND quiz_id = ? AND api_set =?";
    // Opens a read-only connection (true) and runs outside a transaction (false), since this is a
    // single SELECT with no writes.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indexes start at 1, not 0.
        int _argIndex = 1;
        // A null argument binds SQL NULL, and "category_id = NULL" is never true. A null catid
        // therefore always gives no row and a null result, even if rows with a NULL category_id
        // exist. The same holds for levelid and quiz_id.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        if (quiz_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_id);
        }
        _argIndex = 4;
        // The int is widened to a 64-bit integer, so every int value binds exactly.
        _stmt.bindLong(_argIndex, apiset);
        // Indexes are looked up by column name rather than fixed position because the query uses
        // "select *". A missing column makes the lookup throw before any row is read, so the table
        // must contain every column named below.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final quizidby_catid_table _result;
        // Only the first result row is read. If several rows share the same four keys, the others
        // are ignored. Which row comes first is unspecified, because there is no ORDER BY.
        if (_stmt.step()) {
          final int _tmpId;
          // Narrowing cast: a stored id above Integer.MAX_VALUE wraps. For example, 2147483648
          // becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are checked for NULL first so that a NULL in the database stays null in
          // the object.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read and kept as text, not as a number.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // Integer columns are read without a NULL check. A NULL value therefore comes back as 0
          // instead of failing.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          // Flags are stored as integers. Any nonzero value maps to true, and 0 or NULL maps to
          // false. For example, a stored 2 reads as true.
          final boolean _tmpPinned;
          final int _tmp;
          // The value is cast to int before the comparison. A stored value such as 4294967296
          // truncates to 0 and reads as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Timestamps are kept as long with no cast, so the full 64-bit stored value is
          // preserved. NULL reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments are positional and must follow the entity constructor's parameter order
          // exactly. Many of them share a type (String, boolean, long), so a swap would still
          // compile and silently misplace values.
          _result = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
        } else {
          // No matching row gives null rather than an exception, so callers must handle a null
          // result.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed even when binding, the column lookup or the mapping throws, so
        // the connection is always released.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every stored quiz row that matches all four values exactly: correct count, level,
   * sub-category and api set. The result keeps the order in which SQLite returns the rows, since
   * no ORDER BY is given.
   */
  @Override
  public List<quizidby_catid_table> ques_ans_correct_score(final int correct, final String levelId,
      final String subCatId, final int api_set) {
    // The placeholders are bound by position: correct_count first, then level_id, sub_category_id
    // and api_set. Reordering the WHERE clause means reordering the binds below to match.
    final String _sql = "select * from quizidby_catid_table where correct_count = ? AND level_id = ? AND sub_category_id = ? AND api_set = ?";
    // The two flags ask for a read-only connection outside a transaction, so this lookup must stay
    // a pure select. The call blocks the calling thread until the list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter indices start at 1, not 0.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, correct);
        _argIndex = 2;
        // A null levelId is bound as SQL NULL, and "level_id = NULL" is never true in SQLite, so a
        // null argument makes the query return an empty list rather than matching rows whose level
        // is missing. The same holds for subCatId.
        if (levelId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelId);
        }
        _argIndex = 3;
        if (subCatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subCatId);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, api_set);
        // Indices are resolved once per query, before the row loop, and each lookup throws if the
        // column is absent from the result. Because the query uses select *, renaming or dropping
        // any of these columns in the table makes every call fail here instead of returning
        // partial rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // The list is created before stepping, so a query that matches nothing returns an empty
        // list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step() advances to the next matching row. The loop ends when step() returns false
        // after the last row.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpQuiz_catid_id;
          // The cast keeps only the low 32 bits of the stored integer. This is exact while id,
          // api_set and the three counts stay within int range; larger stored values wrap around.
          _tmpQuiz_catid_id = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and read as text rather than as a number, so callers must
          // convert it themselves before using it as a count.
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flag columns are stored as integers, and any non-zero value reads as true. A NULL in a
          // flag column comes back from getLong as 0 and therefore reads as false, not as an
          // error.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Time columns are read as longs with no null check, so a NULL stored here arrives in
          // the entity as 0.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are passed by position, so this order must match the entity constructor
          // parameter for parameter. Swapping two String columns would still compile and silently
          // mix up fields, for example option texts or the quiz id and quiz name.
          _item = new quizidby_catid_table(_tmpQuiz_catid_id,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        // The list is returned from inside the block, so it is fully built before the connection
        // is handed back and the statement is closed.
        return _result;
      } finally {
        // The statement is closed even when binding, a column lookup or row mapping throws, so a
        // failed call does not leave it open on the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every quiz row whose correct count, level, category and API set all equal the
   * arguments, as a new list. Rows come in whatever order SQLite yields, since the query has no
   * ORDER BY.
   */
  @Override
  public List<quizidby_catid_table> ques_ans_correct_score_set1(final int correct, final String levelid,
      final String catid, final int apiset) {
    // Equality with a bound NULL is never true in SQL, so a null levelid or catid makes the query
    // match no rows, not the rows whose column is NULL.
    final String _sql = "select * from quizidby_catid_table where correct_count = ? AND level_id = ? AND category_id = ? AND api_set = ?";
    // Runs as a read-only operation outside a transaction and blocks the calling thread until the
    // list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite parameter indexes start at 1. Each index must follow the order of the question
        // marks in _sql: correct, level, category, then API set.
        int _argIndex = 1;
        // The int widens to a 64-bit integer for binding, so every int value binds unchanged.
        _stmt.bindLong(_argIndex, correct);
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, apiset);
        // Column positions are looked up by name once, before stepping, so the loop does no name
        // lookups. A column missing from the result throws here, before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Filled one entry per stepped row; when nothing matches, the empty list is returned,
        // never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read as 64-bit values and narrowed to int. A stored value outside
          // the int range keeps only its low 32 bits, so 4294967297 becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns keep NULL as a Java null, not an empty string.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, so it is handed over as a String and never parsed as a
          // number.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // This and the other integer reads skip the isNull check. SQLite yields 0 for a NULL
          // read as an integer, so a NULL flag arrives as false and a NULL count or time as 0.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // The value is narrowed to int before the non-zero test, so only its low 32 bits count.
          // For example, 4294967296 (2^32) has all-zero low bits and reads as false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full 64-bit value with no narrowing, unlike the count and flag
          // columns.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments are positional and must follow the entity constructor's parameter order.
          // Swapping two of the same type, such as two option strings or two time values, would
          // still compile but put the data in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup or row read throws.
        _stmt.close();
      }
    });
  }

  /**
   * Returns every row whose correct_count, level_id and api_set all equal the arguments exactly;
   * there is no ordering, so row order is whatever SQLite returns.
   */
  @Override
  public List<quizidby_catid_table> ques_ans_correct_score_set4(final int correct,
      final String levelid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where correct_count = ? AND level_id = ? AND api_set = ?";
    // Runs on a read-only connection without a transaction and blocks the calling thread until the
    // lambda returns, so callers must stay off the main thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind indices are 1-based and follow the order of the ? placeholders:
        // correct_count, then level_id, then api_set.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, correct);
        _argIndex = 2;
        // A null levelid binds SQL NULL, and "level_id = NULL" is never true, so a null argument
        // always yields an empty list rather than rows with a null level.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
        // Indices are resolved by name once, before the loop, because "select *" fixes no column
        // order; any column missing from the table throws here, before a row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        // The misspelled "recieve" column names must stay exactly as they are in the table, or the
        // lookup throws.
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // With no matching rows the result is an empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step() advances one row per call and returns false once the rows are exhausted.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read as long and narrowed to int, so a stored value outside the
          // int range wraps; a NULL here reads as 0 instead of failing.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevel_id;
          // Text columns check for NULL first so a missing value reaches the entity as Java null.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and read as text, not as a number.
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_columnIndexOfQuizName);
          }
          // api_set is read as a plain int, so a NULL stored here becomes 0.
          final int _tmpApi_set;
          _tmpApi_set = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          _tmpCorrect_count = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          // Flags are stored as integers: any non-zero value maps to true, for example 1 or 2,
          // while 0 or NULL maps to false.
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          // Time columns keep the full long width and are never narrowed to int.
          final long _tmpPinned_time;
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // The receive date is text and may be null, unlike the receive time beside it, which
          // reads NULL as 0.
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are positional and must match the constructor's parameter order exactly; a
          // new column needs both an index lookup above and an argument here, in the right slot.
          _item = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a column lookup, step or row mapping
        // throws.
        _stmt.close();
      }
    });
  }

  // Selects quiz rows by wrong count, level, sub-category and API set, and maps each row to an entity.
  @Override
  public List<quizidby_catid_table> ques_ans_wrong_score(final int wrong, final String levelid,
      final String subcatid, final int apiset) {
    // A null levelid or subcatid is bound as SQL NULL, and "= NULL" is never true in SQL. Such a
    // call returns an empty list, even when rows hold NULL in those columns.
    final String _sql = "select * from quizidby_catid_table where wrong_count = ?  AND level_id = ? AND sub_category_id = ? AND api_set = ?";
    // The flags ask for a read-only connection with no transaction. The call blocks the calling
    // thread until every row has been mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indices are 1-based and follow the order of the placeholders: wrong_count,
        // level_id, sub_category_id, api_set.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wrong);
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, apiset);
        // Indices are resolved by name once per query, not once per row, so the column order in
        // the table does not matter. A missing column throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // With no matching rows the loop never runs, and an empty list is returned, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step advances by one row and returns false once the result is exhausted.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The stored id is a 64-bit integer cast to int. Values above 2147483647 wrap, and the
          // result would no longer equal the stored id.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Each text column is checked for NULL first, so the entity receives null and not a
          // converted value.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, not as a number. Callers that need a count must parse
          // it.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiset;
          // Integer columns are read without a null check. SQLite returns 0 for a NULL here, so a
          // NULL api_set or count maps to 0 rather than raising an error.
          _tmpApiset = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Booleans are stored as integers and any nonzero value reads as true. For example, 1
          // and 2 both give true, and only 0 gives false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full 64-bit value, unlike the counts, which are narrowed to int.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is nullable text, unlike the time columns around it, which
          // read NULL as 0.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments are positional, so their order must match the entity constructor
          // exactly. Adding a column means updating both the index lookups above and this call.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiset,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when a bind or a read throws, so a failed query still
        // releases it.
        _stmt.close();
      }
    });
  }

  /*
   * Reads the quiz rows matching a wrong count, level, category and API set.
   */
  @Override
  public List<quizidby_catid_table> ques_ans_wrong_score_set1(final int wrong,
      final String levelid, final String catid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where wrong_count = ?  AND level_id = ? AND category_id = ? AND api_set = ?";
    // The two flags run the block read-only and outside a transaction. The call blocks the calling
    // thread until the list is built, so callers must not be on the main thread.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1 and follow the order of the placeholders: wrong, level,
        // category, api set. If the WHERE clause is reordered, these indexes must be changed to
        // match.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wrong);
        _argIndex = 2;
        // A null levelid is bound as SQL NULL. "level_id = NULL" is never true in SQL, so a null
        // here returns an empty list, even for rows whose level_id is NULL.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        // The same NULL rule applies to catid. A null category matches no row.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, apiset);
        // Because the query is "select *", every column is looked up by name once, before the
        // loop. If the table loses or renames any of these columns, the query throws here instead
        // of returning partial rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step() moves to the next matching row. The loop ends when no rows remain, so zero
        // matches leave the list empty.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The column is read as a 64-bit value and narrowed to int, which keeps only the low 32
          // bits. For example, 4294967297 becomes 1. The same applies to api_set and the three
          // counts.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is stored and returned as text, so it keeps the null check that the other
          // text columns have.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          // Integer columns read without an isNull check get 0 when the stored value is NULL. A
          // NULL correct_count therefore arrives as 0, not null.
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Booleans are stored as integers. Any nonzero value reads as true, so both 1 and 2 give
          // true. The value is narrowed to int before the test, so only its low 32 bits decide the
          // result.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay long and are not narrowed, so values above the int range are kept
          // whole. A NULL here reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Many neighbouring parameters share the type String or boolean, so a swap
          // would still compile.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        // The result is never null. With no matches, the caller gets an empty list.
        return _result;
      } finally {
        // The statement is closed even when binding, a column lookup or row mapping throws, so the
        // prepared statement is released on every path.
        _stmt.close();
      }
    });
  }

  /**
   * Reads quiz rows filtered by wrong count, level id and api set, and maps each row to a
   * quizidby_catid_table entity.
   */
  @Override
  public List<quizidby_catid_table> ques_ans_wrong_score_set4(final int wrong,
      final String levelid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where wrong_count = ?  AND level_id = ? AND api_set = ?";
    // The first flag opens the connection read-only and the second runs the lambda outside a
    // transaction. A query that writes must not reuse this call as it stands.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement belongs to this lambda. The finally block closes it even when binding, a
      // column lookup or a row read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind indexes start at 1 and must follow the order of the ? placeholders in _sql.
        // Reordering the WHERE clause means renumbering these binds.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, wrong);
        _argIndex = 2;
        // A null levelid binds SQL NULL. "level_id = NULL" is never true in SQLite, so a null
        // level id always gives an empty list, not rows whose level_id is NULL.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
        // Column indexes are looked up by name once, before stepping, because "select *" gives no
        // fixed column order. A renamed or dropped column throws here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        // The column names do not always match the field names. quiz_answer feeds the choice
        // answer and quiz_answer_value feeds the typed answer.
        final int _columnIndexOfChoiceAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfTypeAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuestionContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuestionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuestionHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        // question_name and quiz_name are two separate columns. The _1 suffix only keeps their
        // index variables apart.
        final int _columnIndexOfQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuestionImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuestionName_1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiA = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfSelectedAns = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfNoCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfNowrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfNoSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfIsRecent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedQuestionOpned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedQuestionOpenedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfAnsSearchedQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfAnsSearchedQuestionTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfIsNotificationRecieved = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNoticeReceivedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNoticeReceivedDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfIsNoticeViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // With no matching row the loop never runs and an empty list is returned, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // getLong on a NULL integer column yields 0 in SQLite, so id and the counts below read
          // NULL as 0. The int cast keeps only the low 32 bits, so 4294967297 would become 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is read as text, not as a number, so a stored 4 arrives as the string
          // "4".
          final String _tmpOption_count;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpChoiceAnswer;
          if (_stmt.isNull(_columnIndexOfChoiceAnswer)) {
            _tmpChoiceAnswer = null;
          } else {
            _tmpChoiceAnswer = _stmt.getText(_columnIndexOfChoiceAnswer);
          }
          final String _tmpTypeAnswer;
          if (_stmt.isNull(_columnIndexOfTypeAnswer)) {
            _tmpTypeAnswer = null;
          } else {
            _tmpTypeAnswer = _stmt.getText(_columnIndexOfTypeAnswer);
          }
          final String _tmpQuestionContent;
          if (_stmt.isNull(_columnIndexOfQuestionContent)) {
            _tmpQuestionContent = null;
          } else {
            _tmpQuestionContent = _stmt.getText(_columnIndexOfQuestionContent);
          }
          final String _tmpExplanation;
          if (_stmt.isNull(_columnIndexOfExplanation)) {
            _tmpExplanation = null;
          } else {
            _tmpExplanation = _stmt.getText(_columnIndexOfExplanation);
          }
          final String _tmpQuestionFormatType;
          if (_stmt.isNull(_columnIndexOfQuestionFormatType)) {
            _tmpQuestionFormatType = null;
          } else {
            _tmpQuestionFormatType = _stmt.getText(_columnIndexOfQuestionFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuestionHint;
          if (_stmt.isNull(_columnIndexOfQuestionHint)) {
            _tmpQuestionHint = null;
          } else {
            _tmpQuestionHint = _stmt.getText(_columnIndexOfQuestionHint);
          }
          final String _tmpQuestionId;
          if (_stmt.isNull(_columnIndexOfQuestionId)) {
            _tmpQuestionId = null;
          } else {
            _tmpQuestionId = _stmt.getText(_columnIndexOfQuestionId);
          }
          final String _tmpQuestionImage;
          if (_stmt.isNull(_columnIndexOfQuestionImage)) {
            _tmpQuestionImage = null;
          } else {
            _tmpQuestionImage = _stmt.getText(_columnIndexOfQuestionImage);
          }
          final String _tmpQuestionName_1;
          if (_stmt.isNull(_columnIndexOfQuestionName_1)) {
            _tmpQuestionName_1 = null;
          } else {
            _tmpQuestionName_1 = _stmt.getText(_columnIndexOfQuestionName_1);
          }
          // api_set is the same column used as the third filter, so every row returned carries the
          // apiset value that was passed in.
          final int _tmpApiA;
          _tmpApiA = (int) (_stmt.getLong(_columnIndexOfApiA));
          final String _tmpSelectedAns;
          if (_stmt.isNull(_columnIndexOfSelectedAns)) {
            _tmpSelectedAns = null;
          } else {
            _tmpSelectedAns = _stmt.getText(_columnIndexOfSelectedAns);
          }
          final int _tmpNoCorrect;
          _tmpNoCorrect = (int) (_stmt.getLong(_columnIndexOfNoCorrect));
          final int _tmpNowrong;
          _tmpNowrong = (int) (_stmt.getLong(_columnIndexOfNowrong));
          final int _tmpNoSkipped;
          _tmpNoSkipped = (int) (_stmt.getLong(_columnIndexOfNoSkipped));
          // Flags are stored as integers. Any non-zero value becomes true, so 2 or -1 also read as
          // pinned, and NULL reads as 0 and so as false.
          final boolean _tmpIsPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfIsPinned));
          _tmpIsPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns are read as raw longs with no conversion. A NULL time arrives as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpIsRecent;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsRecent));
          _tmpIsRecent = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedQuestionOpned;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedQuestionOpned));
          _tmpPinnedQuestionOpned = _tmp_2 != 0;
          final long _tmpPinnedQuestionOpenedTime;
          _tmpPinnedQuestionOpenedTime = _stmt.getLong(_columnIndexOfPinnedQuestionOpenedTime);
          final boolean _tmpAnsSearchedQuestionName;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfAnsSearchedQuestionName));
          _tmpAnsSearchedQuestionName = _tmp_3 != 0;
          final long _tmpAnsSearchedQuestionTime;
          _tmpAnsSearchedQuestionTime = _stmt.getLong(_columnIndexOfAnsSearchedQuestionTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpIsNotificationRecieved;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfIsNotificationRecieved));
          _tmpIsNotificationRecieved = _tmp_6 != 0;
          final long _tmpNoticeReceivedTime;
          _tmpNoticeReceivedTime = _stmt.getLong(_columnIndexOfNoticeReceivedTime);
          // notification_recieve_date is text, unlike the other notification fields. It is the
          // only field after the counts that stays null when the column is NULL.
          final String _tmpNoticeReceivedDate;
          if (_stmt.isNull(_columnIndexOfNoticeReceivedDate)) {
            _tmpNoticeReceivedDate = null;
          } else {
            _tmpNoticeReceivedDate = _stmt.getText(_columnIndexOfNoticeReceivedDate);
          }
          final boolean _tmpIsNoticeViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfIsNoticeViewed));
          _tmpIsNoticeViewed = _tmp_7 != 0;
          // Arguments are positional and must match the quizidby_catid_table constructor's
          // parameter order exactly. Several neighbours share a type, so a swap still compiles and
          // silently puts values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOption_count,_tmpQuestion_name,_tmpChoiceAnswer,_tmpTypeAnswer,_tmpQuestionContent,_tmpExplanation,_tmpQuestionFormatType,_tmpOptionFormatType,_tmpQuestionHint,_tmpQuestionId,_tmpQuestionImage,_tmpQuestionName_1,_tmpApiA,_tmpSelectedAns,_tmpNoCorrect,_tmpNowrong,_tmpNoSkipped,_tmpIsPinned,_tmpPinnedTime,_tmpIsRecent,_tmpRecentTime,_tmpPinnedQuestionOpned,_tmpPinnedQuestionOpenedTime,_tmpAnsSearchedQuestionName,_tmpAnsSearchedQuestionTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpIsNotificationRecieved,_tmpNoticeReceivedTime,_tmpNoticeReceivedDate,_tmpIsNoticeViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing here releases the prepared statement whether the loop ends normally or throws.
        // The list is complete by then, so returning it before the close is fine.
        _stmt.close();
      }
    });
  }

  @Override
  public List<quizidby_catid_table> pinned_select(final boolean pinned, final int api_set) {
    // Rows with equal pinned_time have no defined order relative to each other.
    final String _sql = "select * from quizidby_catid_table where pinned=?  AND api_set = ? ORDER BY pinned_time DESC";
    // The two flags make this a read-only access with no transaction. The calling thread blocks
    // until every row has been read into the list.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite has no boolean type, so the flag is bound as 1 or 0. Rows are read back as true
        // for any non-zero value, but this filter matches only a stored 1 or 0, so a row holding 2
        // is never returned here.
        final long _tmp = pinned ? 1L : 0L;
        _stmt.bindLong(1, _tmp);
        _stmt.bindLong(2, api_set);
        // Columns are looked up by name once, before the loop, so the column order of select *
        // does not matter. If a named column is missing from the table, this throws before any row
        // is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        // The schema spells these three columns notification_recieve, and the lookup must use that
        // exact spelling even though the Java names say Receive.
        final int _columnIndexOfNotificationReceive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationReceiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationReceiveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step() returns false once the rows run out, so a query with no hits skips the loop and
        // returns an empty list.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The value is read as a long and narrowed to int, which keeps only the low 32 bits. For
          // example, 4294967297 would come back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are checked for SQL NULL first so that NULL maps to Java null. Each
          // nullable column below repeats this pattern.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          // The integer columns are read without a null check. A NULL stored in one of them reads
          // as 0 rather than failing.
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          // Boolean columns are stored as integers and any non-zero value reads as true, for
          // example 1 → true and 0 → false. The same rule applies to every flag below.
          final boolean _tmpPinned;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp_1 != 0;
          final long _tmpPinnedTime;
          // This column is the sort key of the query and is kept as a full long, with no narrowing
          // to int.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_2 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_3 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_4 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_5 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_6 != 0;
          final boolean _tmpNotificationReceive;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationReceive));
          _tmpNotificationReceive = _tmp_7 != 0;
          final long _tmpNotificationReceiveTime;
          _tmpNotificationReceiveTime = _stmt.getLong(_columnIndexOfNotificationReceiveTime);
          final String _tmpNotificationReceiveDate;
          if (_stmt.isNull(_columnIndexOfNotificationReceiveDate)) {
            _tmpNotificationReceiveDate = null;
          } else {
            _tmpNotificationReceiveDate = _stmt.getText(_columnIndexOfNotificationReceiveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_8 != 0;
          // All 43 arguments are positional and must follow the entity constructor's parameter
          // order exactly. Most of them are String, so swapping two neighbours still compiles and
          // silently puts values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationReceive,_tmpNotificationReceiveTime,_tmpNotificationReceiveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        // The list is fully built before it is returned, so it stays usable after the statement is
        // closed.
        return _result;
      } finally {
        // This runs on both a normal return and an exception, so the prepared statement is always
        // released.
        _stmt.close();
      }
    });
  }

  // Returns at most one entity per category_id among pinned rows whose api_set equals apiSet. The
  // order of the returned list is whatever SQLite produces for the grouping, since the query has
  // no ORDER BY.
  @Override
  public List<quizidby_catid_table> pinned_select_catname(final int apiSet) {
    // With select * and group BY category_id, SQLite returns one row per category_id, and each
    // non-grouped column comes from one row of that group with no defined choice. All rows with a
    // NULL category_id fall into a single group. The bare "pinned" condition keeps rows whose
    // pinned value is non-zero and non-NULL.
    final String _sql = "select * from quizidby_catid_table where pinned  AND api_set = ? group BY category_id";
    // The call blocks the calling thread until the lambda returns. The flags open a read-only
    // connection without wrapping the query in a transaction.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind positions start at 1, matching the single "?" in the query.
        _stmt.bindLong(_argIndex, apiSet);
        // Every index is looked up once, before stepping, and reused for every row. The lookup is
        // by name, so the column order in the table does not matter, but renaming a column throws
        // here before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // If no rows match, the result is an empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step advances to the next grouped row. The loop ends when step() returns false.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Columns read as primitives skip the isNull check, so a NULL here becomes 0. The (int)
          // cast keeps only the low 32 bits, so a stored 4294967297 would become 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Nullable text columns are checked with isNull first, so a SQL NULL becomes a Java null
          // and never an empty string.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set goes through the same int truncation as id. The query has already filtered it
          // to equal the bound apiSet.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          // A NULL count reads as 0, the same as a real zero.
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Booleans are stored as integers. Any non-zero value, not just 1, maps to true, and
          // NULL maps to false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns are read as full longs with no cast. A NULL time reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          // The date stays as text and may be null, unlike the time columns, which never are.
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments are positional and must follow the quizidby_catid_table constructor
          // order exactly. Adjacent values share a type, such as the runs of Strings, ints,
          // booleans and longs, so a swapped pair would still compile but would fill the wrong
          // fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when binding, a column lookup or a row mapping throws.
        _stmt.close();
      }
    });
  }

  // Reads the pinned quizzes of the given API set, one row per subcategory, and maps each row
  // into a quizidby_catid_table object.
  @Override
  public List<quizidby_catid_table> pinned_select_grp_subcatid(final int apiset) {
    // The GROUP BY keeps one row per sub_category_id, but select * names no aggregate, so SQLite
    // fills the other columns from an arbitrary row of that group. Which quiz stands for a
    // subcategory is therefore not fixed, and neither is the order of the groups, because there is
    // no ORDER BY. Rows whose sub_category_id is NULL fall together into a single group. The bare
    // "pinned" test passes any nonzero value, and the one parameter is api_set.
    final String _sql = "select * from quizidby_catid_table where pinned  AND api_set = ? group BY sub_category_id";
    // The lambda runs on the calling thread and blocks it until every row is mapped. The two flags
    // ask for a read-only connection with no transaction around the single select.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Bind positions start at 1, and this query has only the single api_set placeholder.
        int _argIndex = 1;
        // The int parameter is widened to long for bindLong, so every int value binds unchanged.
        final long _tmpApiset = apiset;
        _stmt.bindLong(_argIndex, _tmpApiset);
        // Every column lookup throws when that name is missing from the result. A renamed or
        // dropped column in quizidby_catid_table therefore fails the whole call before any row is
        // read, rather than leaving one field empty.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Rows are appended in the order SQLite returns them. The list is created fresh on every
        // call.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step() returns false once the rows run out. A set with no pinned rows therefore returns
        // an empty list, never null.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Narrowing the 64-bit column to int keeps only the low 32 bits. A stored id of
          // 4294967297 (2^32 + 1) would come back as 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Nullable text columns become Java null, not an empty string. Callers must expect null
          // in every String field except those set by a later non-null read.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set and the three counters are read without a null check. SQLite returns 0 for
          // NULL through getLong, so a NULL here becomes 0 rather than an error.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Booleans are stored as integers, and any nonzero value maps to true. This is the same
          // test the WHERE clause applies to pinned.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // The time columns stay long and are not narrowed like the ids and counters, so large
          // epoch-style values survive unchanged.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is text and keeps the null check. notification_recieve_time
          // beside it is a plain long that reads NULL as 0.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments must follow the constructor's parameter order exactly. Most of them are
          // Strings, so swapping two still compiles but silently moves data into the wrong fields.
          // Adding or reordering a column needs a matching change here and among the indexes
          // above.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or row
        // mapping throws.
        _stmt.close();
      }
    });
  }


  /**
   * Returns the rows whose pinned flag and api_set both match the arguments, ordered by
   * pinned_time with the smallest first. Each call reads the table fresh; results are not cached
   * between calls.
   */
  @Override
  public List<quizidby_catid_table> pinned_select_asc(final boolean pinned, final int apiset) {
    // Rows with equal pinned_time come back in no guaranteed order. Add a tiebreaker column if a
    // stable order is needed.
    final String _sql = "select * from quizidby_catid_table where pinned=?  AND api_set = ? ORDER BY pinned_time ASC";
    // Runs the block on the calling thread and waits for it, so calling this from the main thread
    // blocks the UI. The true and false flags open a read-only connection with no transaction,
    // which is enough for a single SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        final int _pinnedArg = pinned ? 1 : 0;
        _stmt.bindLong(_argIndex, _pinnedArg);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Indexes are looked up by name once, before stepping, so the column order of "select *"
        // does not matter. A renamed or missing column throws here instead of reading the wrong
        // data.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _cursorIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _cursorIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _cursorIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // A query that matches nothing returns this empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step() moves to the next row and returns false once the rows run out, which ends
        // the loop.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // id is not null-checked; getLong reads NULL as 0. The cast keeps only the low 32 bits,
          // so values beyond the int range would wrap.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpLevel_id;
          // Each text column is checked for NULL first, so a NULL cell reaches the entity as null.
          if (_stmt.isNull(_cursorIndexOfLevelId)) {
            _tmpLevel_id = null;
          } else {
            _tmpLevel_id = _stmt.getText(_cursorIndexOfLevelId);
          }
          final String _tmpCategory_id;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final String _tmpCategory_name;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_cursorIndexOfCategoryName);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_cursorIndexOfSubCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_cursorIndexOfSubCategoryId);
          }
          final String _tmpOption_1;
          if (_stmt.isNull(_cursorIndexOfOption1)) {
            _tmpOption_1 = null;
          } else {
            _tmpOption_1 = _stmt.getText(_cursorIndexOfOption1);
          }
          final String _tmpOption_2;
          if (_stmt.isNull(_cursorIndexOfOption2)) {
            _tmpOption_2 = null;
          } else {
            _tmpOption_2 = _stmt.getText(_cursorIndexOfOption2);
          }
          final String _tmpOption_3;
          if (_stmt.isNull(_cursorIndexOfOption3)) {
            _tmpOption_3 = null;
          } else {
            _tmpOption_3 = _stmt.getText(_cursorIndexOfOption3);
          }
          final String _tmpOption_4;
          if (_stmt.isNull(_cursorIndexOfOption4)) {
            _tmpOption_4 = null;
          } else {
            _tmpOption_4 = _stmt.getText(_cursorIndexOfOption4);
          }
          final String _tmpOption_5;
          if (_stmt.isNull(_cursorIndexOfOption5)) {
            _tmpOption_5 = null;
          } else {
            _tmpOption_5 = _stmt.getText(_cursorIndexOfOption5);
          }
          final String _tmpOption_6;
          if (_stmt.isNull(_cursorIndexOfOption6)) {
            _tmpOption_6 = null;
          } else {
            _tmpOption_6 = _stmt.getText(_cursorIndexOfOption6);
          }
          // option_count is stored and read as text, not as a number. Callers must parse it
          // themselves.
          final String _tmpOption_count;
          if (_stmt.isNull(_cursorIndexOfOptionCount)) {
            _tmpOption_count = null;
          } else {
            _tmpOption_count = _stmt.getText(_cursorIndexOfOptionCount);
          }
          final String _tmpQuestion_name;
          if (_stmt.isNull(_cursorIndexOfQuestionName)) {
            _tmpQuestion_name = null;
          } else {
            _tmpQuestion_name = _stmt.getText(_cursorIndexOfQuestionName);
          }
          final String _tmpQuiz_answer;
          if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
            _tmpQuiz_answer = null;
          } else {
            _tmpQuiz_answer = _stmt.getText(_cursorIndexOfQuizAnswer);
          }
          final String _tmpQuiz_answer_value;
          if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
            _tmpQuiz_answer_value = null;
          } else {
            _tmpQuiz_answer_value = _stmt.getText(_cursorIndexOfQuizAnswerValue);
          }
          final String _tmpQuiz_content;
          if (_stmt.isNull(_cursorIndexOfQuizContent)) {
            _tmpQuiz_content = null;
          } else {
            _tmpQuiz_content = _stmt.getText(_cursorIndexOfQuizContent);
          }
          final String _tmpQuiz_explanation;
          if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
            _tmpQuiz_explanation = null;
          } else {
            _tmpQuiz_explanation = _stmt.getText(_cursorIndexOfQuizExplanation);
          }
          final String _tmpQuiz_format_type;
          if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
            _tmpQuiz_format_type = null;
          } else {
            _tmpQuiz_format_type = _stmt.getText(_cursorIndexOfQuizFormatType);
          }
          final String _tmpOption_format_type;
          if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
            _tmpOption_format_type = null;
          } else {
            _tmpOption_format_type = _stmt.getText(_cursorIndexOfOptionFormatType);
          }
          final String _tmpQuiz_hint;
          if (_stmt.isNull(_cursorIndexOfQuizHint)) {
            _tmpQuiz_hint = null;
          } else {
            _tmpQuiz_hint = _stmt.getText(_cursorIndexOfQuizHint);
          }
          final String _tmpQuiz_id;
          if (_stmt.isNull(_cursorIndexOfQuizId)) {
            _tmpQuiz_id = null;
          } else {
            _tmpQuiz_id = _stmt.getText(_cursorIndexOfQuizId);
          }
          final String _tmpQuiz_image;
          if (_stmt.isNull(_cursorIndexOfQuizImage)) {
            _tmpQuiz_image = null;
          } else {
            _tmpQuiz_image = _stmt.getText(_cursorIndexOfQuizImage);
          }
          final String _tmpQuiz_name;
          if (_stmt.isNull(_cursorIndexOfQuizName)) {
            _tmpQuiz_name = null;
          } else {
            _tmpQuiz_name = _stmt.getText(_cursorIndexOfQuizName);
          }
          final int _tmpApi_set;
          // api_set is read without a NULL check, so a NULL cell becomes 0. The cast to int drops
          // the high bits of larger values.
          _tmpApi_set = (int) (_stmt.getLong(_cursorIndexOfApiSet));
          final String _tmpUser_answered;
          if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
            _tmpUser_answered = null;
          } else {
            _tmpUser_answered = _stmt.getText(_cursorIndexOfUserAnswered);
          }
          final int _tmpCorrect_count;
          // The three counters follow the same rule: no NULL check, NULL reads as 0, and values
          // are truncated to int.
          _tmpCorrect_count = (int) (_stmt.getLong(_cursorIndexOfCorrectCount));
          final int _tmpWrong_count;
          _tmpWrong_count = (int) (_stmt.getLong(_cursorIndexOfWrongCount));
          final int _tmpSkipped_count;
          _tmpSkipped_count = (int) (_stmt.getLong(_cursorIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Booleans are stored as integers. Any nonzero value reads as true (2 becomes true), and
          // NULL reads as 0 and so becomes false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Time columns are kept as full 64-bit longs with no int cast, so large values survive
          // unchanged.
          _tmpPinned_time = _stmt.getLong(_cursorIndexOfPinnedTime);
          final boolean _tmpRecent_viewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
          _tmpRecent_viewed = _tmp_1 != 0;
          final long _tmpRecent_time;
          _tmpRecent_time = _stmt.getLong(_cursorIndexOfRecentTime);
          final boolean _tmpPinned_last_read;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
          _tmpPinned_last_read = _tmp_2 != 0;
          final long _tmpPinned_last_read_time;
          _tmpPinned_last_read_time = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
          final boolean _tmpSearch_last_read;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
          _tmpSearch_last_read = _tmp_3 != 0;
          final long _tmpSearch_last_read_time;
          _tmpSearch_last_read_time = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
          final boolean _tmpLevel_completed;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
          _tmpLevel_completed = _tmp_4 != 0;
          final boolean _tmpLevel_unlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
          _tmpLevel_unlock = _tmp_5 != 0;
          final boolean _tmpNotification_recieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
          _tmpNotification_recieve = _tmp_6 != 0;
          final long _tmpNotification_recieve_time;
          _tmpNotification_recieve_time = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
          // notification_recieve_date is text and may be null, unlike notification_recieve_time,
          // which reads NULL as 0.
          final String _tmpNotification_recieve_date;
          if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
            _tmpNotification_recieve_date = null;
          } else {
            _tmpNotification_recieve_date = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotification_viewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
          _tmpNotification_viewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Most neighbours are Strings, so swapping two of them still compiles but
          // silently puts values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevel_id,_tmpCategory_id,_tmpCategory_name,_tmpSub_category_name,_tmpSub_category_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpOption_count,_tmpQuestion_name,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpOption_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpApi_set,_tmpUser_answered,_tmpCorrect_count,_tmpWrong_count,_tmpSkipped_count,_tmpPinned,_tmpPinned_time,_tmpRecent_viewed,_tmpRecent_time,_tmpPinned_last_read,_tmpPinned_last_read_time,_tmpSearch_last_read,_tmpSearch_last_read_time,_tmpLevel_completed,_tmpLevel_unlock,_tmpNotification_recieve,_tmpNotification_recieve_time,_tmpNotification_recieve_date,_tmpNotification_viewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the statement on every path, including a getter or
        // constructor throwing partway through the rows.
        _stmt.close();
      }
    });
  }

  // Lists recently viewed rows for one api_set, at most one row per level_id, newest recent_time
  // first. When nothing matches, the result is an empty list, never null.
  @Override
  public List<quizidby_catid_table> ques_recent_view_select(final int api_set) {
    // recent_viewed stands alone as a condition, so rows where it is 0 or NULL are left out. Rows
    // with a NULL level_id fall together into a single group.
    final String _sql = "select * from quizidby_catid_table where recent_viewed AND api_set = ? group by level_id order by recent_time DESC";
    // The flags mark the work as read-only and outside a transaction. The call blocks the calling
    // thread until the block returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are numbered from 1, not 0.
        _stmt.bindLong(_argIndex, api_set);
        // Column positions are looked up by name once, before the loop, and reused for every row.
        // If the result lacks a column under this name, this line throws instead of reading a
        // wrong value.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Rows are appended in the order they are stepped, so the list keeps the query's
        // recent_time DESC order.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read without a NULL check, so a NULL there comes back as 0. The
          // cast keeps only the low 32 bits: 4294967297 (2^32 + 1) becomes 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are checked for NULL first, so the entity receives null rather than a
          // string for a missing value.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Any nonzero value counts as true, so 2 reads as true just as 1 does. NULL reads as 0
          // and therefore as false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay long with no cast, so values beyond the int range keep all their
          // digits.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments must follow the entity constructor's parameter order exactly. Many
          // neighbouring arguments are Strings, so swapping two of them would still compile but
          // would put values into the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs on every path, including when binding or reading throws, so the statement is always
        // released.
        _stmt.close();
      }
    });
  }

  // Returns true when a row matches this sub_category_id, level_id and api_set with recent_viewed
  // set, and the first column of the first matching row is nonzero. No match gives false.
  @Override
  public boolean ques_recent_view_check(final String subcatid, final String levelid, final int apiset) {
    // The query selects every column, but only column 0 of the first row is read. Any further
    // matches are never stepped to.
    final String _sql = "select * from quizidby_catid_table where sub_category_id =? AND level_id = ? AND recent_viewed AND api_set = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null argument is bound as SQL NULL, and "= NULL" is never true. So a null subcatid or
        // levelid always gives false.
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
        final boolean _result;
        // step() returns false when no row matched, and that path yields false without reading any
        // column.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the table's first column, whatever it holds. A 0 there makes the result
          // false even though a row matched.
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

  // Same check as ques_recent_view_check, but keyed on category_id instead of sub_category_id. A
  // null catid or levelid likewise always gives false.
  @Override
  public boolean ques_recent_view_check_catid(final String catid, final String levelid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where category_id =? AND level_id = ? AND recent_viewed AND api_set =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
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

  // Same check keyed on level_id alone, across every category and sub-category of the api_set. A
  // null levelid gives false.
  @Override
  public boolean ques_recent_view_check_set4(final String levelid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where  level_id = ? AND recent_viewed AND api_set = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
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

  // Returns true when a row for this sub_category_id, level_id and api_set has level_completed set
  // and a nonzero first column. Null keys or no match give false.
  @Override
  public boolean ques_level_completed_check(final String subcatid, final String levelid,
      final int apiset) {
    // level_completed stands alone as a condition, so rows where it is 0 or NULL never count as
    // completed.
    final String _sql = "select * from quizidby_catid_table where sub_category_id =? AND level_id = ?  AND api_set =? AND level_completed";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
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

  // Same completion check as ques_level_completed_check, keyed on category_id instead of
  // sub_category_id. A null catid or levelid gives false.
  @Override
  public boolean ques_level_completed_check_set1(final String catid, final String levelid,
      final int apiset) {
    final String _sql = "select * from quizidby_catid_table where category_id =? AND level_id = ?  AND api_set =? AND level_completed";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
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

  // Checks whether a level in one api_set is marked completed. Returns false when no row matches.
  // Otherwise the answer comes from the first column of the first matching row, not from a row
  // count.
  @Override
  public boolean ques_level_completed_check_set4(final String levelid, final int apiset) {
    // A bare level_completed in the WHERE clause matches any non-zero value, since SQLite treats
    // non-zero integers as true.
    final String _sql = "select * from quizidby_catid_table where  level_id = ? AND api_set =? AND level_completed";
    // The flags are read-only and no transaction, so this runs as a plain read.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding NULL makes "level_id = ?" never true in SQL, so a null levelid always yields
        // false.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        final boolean _result;
        // Only the first matching row is read. Extra matches are ignored.
        if (_stmt.step()) {
          final int _tmp;
          // Column 0 is the table's first column under "select *". Reordering the table's columns
          // changes what this reads. A NULL there reads as 0 and gives false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        // Closed in finally so the prepared statement is released even when binding or stepping
        // throws.
        _stmt.close();
      }
    });
  }

  // Checks whether a level in a given sub-category and api_set is unlocked. A null subcatid or
  // levelid matches nothing and returns false.
  @Override
  public boolean ques_level_unlock_check(final String subcatid, final String levelid,
      final int apiset) {
    // Placeholders are bound by position: 1 is sub_category_id, 2 is level_id, 3 is api_set.
    // Reordering the conditions means changing the bind indexes below too.
    final String _sql = "select * from quizidby_catid_table where sub_category_id =? AND level_id = ? AND level_unlock AND api_set =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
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

  // Same unlock check as above, but keyed on category_id instead of sub_category_id.
  @Override
  public boolean ques_level_unlock_check_set1(final String catid, final String levelid,
      final int apiset) {
    // Bind order is 1 category_id, 2 level_id, 3 api_set.
    final String _sql = "select * from quizidby_catid_table where category_id =? AND level_id = ? AND level_unlock AND api_set =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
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

  // Unlock check keyed only on level_id and api_set. It matches the level in any category.
  @Override
  public boolean ques_level_unlock_check_set4(final String levelid, final int apiset) {
    // Bind order is 1 level_id, 2 api_set.
    final String _sql = "select * from quizidby_catid_table where level_id = ? AND level_unlock AND api_set =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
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

  // Returns the rows for one api_set whose pinned flag equals the given value and whose
  // question_name matches keyword. Rows come back newest pinned_time first. No match gives an
  // empty list, never null.
  @Override
  public List<quizidby_catid_table> ques_search(final boolean pinned, final String keyword,
      final int apiset) {
    // LIKE uses keyword exactly as given. The caller must add any % or _ wildcards; "abc" alone
    // matches only the exact name. SQLite's LIKE ignores case only for ASCII letters. Rows with
    // equal pinned_time come back in no fixed order.
    final String _sql = "select * from quizidby_catid_table where pinned=? AND api_set = ? AND question_name  LIKE ? order by pinned_time DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Booleans are stored as 1 or 0, so pinned is bound as an integer.
        final int _tmp = pinned ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        _argIndex = 3;
        // A null keyword makes LIKE evaluate to NULL, so the list comes back empty.
        if (keyword == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, keyword);
        }
        // Columns are looked up by name once, before the loop. A renamed or dropped column throws
        // here instead of silently reading the wrong data.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _cursorIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _cursorIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _cursorIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Filled in the order SQLite returns rows, so the ORDER BY survives into the list.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // Integer columns are read as long and cast to int. A stored value outside the int range
          // wraps, and a NULL reads as 0.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_cursorIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_cursorIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_cursorIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_cursorIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_cursorIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_cursorIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_cursorIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_cursorIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_cursorIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_cursorIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_cursorIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_cursorIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_cursorIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_cursorIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_cursorIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_cursorIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_cursorIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_cursorIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_cursorIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_cursorIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_cursorIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_cursorIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_cursorIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_cursorIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_cursorIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_cursorIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_cursorIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_cursorIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_cursorIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_cursorIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_cursorIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_cursorIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_cursorIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_cursorIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_cursorIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_cursorIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set, the counts and the flags have no null check. A NULL in any of them becomes 0,
          // or false for the flags.
          _tmpApiSet = (int) (_stmt.getLong(_cursorIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_cursorIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_cursorIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_cursorIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_cursorIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp_1;
          // Any non-zero stored value counts as true, not only 1. The other flag columns below
          // follow the same rule.
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfPinned));
          _tmpPinned = _tmp_1 != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full long value with no cast. pinned_time is also the sort key
          // in the query above.
          _tmpPinnedTime = _stmt.getLong(_cursorIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_2 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_cursorIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_3 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_4 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_5 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_6 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_7 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_8;
          _tmp_8 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_8 != 0;
          // Arguments are passed by position and must follow the constructor's parameter order
          // exactly. Swapping two adjacent String fields, such as the option columns, compiles but
          // puts the data in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        // Returned only after every row has been read, so the statement can be closed in finally.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row whose quiz_id and api_set both match, or null when none does. The
  // @Nullable return is the "not found" signal, so callers must check it.
  @Override
  @Nullable
  public quizidby_catid_table ques_select_singlevalue_quizid(@NonNull final String quizid,
      final int apiset) {
    // The placeholder order fixes the bind indexes below: quiz_id is index 1 and api_set is index
    // 2. Reordering the conditions means changing both bindings.
    final String _sql = "select * from quizidby_catid_table where quiz_id =? AND api_set =?";
    // The flags ask Room for a read-only connection with no transaction. That is enough for a
    // single SELECT, and the call blocks the calling thread until the lambda returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null quizid is bound as SQL NULL. Since "quiz_id = NULL" is never true in SQL, that
        // call finds no row and the method returns null.
        if (quizid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizid);
        }
        // api_set is bound as an integer, so it only matches rows whose stored api_set compares
        // equal to that number.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Columns are looked up by name, so the order of columns in "select *" does not matter. If
        // any of these names is missing from the table, the lookup throws before any row is read,
        // and the statement is still closed by the finally block.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final quizidby_catid_table _result;
        // step() is called only once, so only the first matching row is read. If several rows
        // share the same quiz_id and api_set, the rest are ignored. With no ORDER BY, which one
        // comes first is not fixed.
        if (_stmt.step()) {
          final int _tmpId;
          // Integer columns are read as 64-bit and narrowed to int, which keeps only the low 32
          // bits. For example, 4294967297 becomes 1. A NULL here reads as 0, not as null.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Each text column is tested for NULL first, so SQL NULL stays null in Java rather than
          // being turned into a string.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          // option_count is kept as text, not as a number, so any numeric use of it must parse it
          // first.
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set is a primitive int. Unlike the text columns, a NULL here cannot be told apart
          // from 0.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          // The correct, wrong and skipped counts follow the same int narrowing. A NULL count
          // reads as 0.
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          // Flags are stored as integers and are true for any nonzero value. For example, 2 or -1
          // both read as true, and only 0 or NULL read as false.
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay as full 64-bit longs with no narrowing. A NULL time reads as 0.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          // notification_recieve_date is text, separate from the numeric notification_recieve_time
          // above it. A NULL date stays null.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are passed by position, so this list must follow the entity constructor's
          // parameter order exactly. Swapping two values of the same type, such as two Strings or
          // two longs, would still compile but would put the data in the wrong fields.
          _result = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
        } else {
          // No matching row: null is returned instead of throwing.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed whether the read returns normally or throws, so the connection
        // is never left with an open statement.
        _stmt.close();
      }
    });
  }

  // Returns every pinned row for the given api_set, most recently read first. The list is empty,
  // never null, when nothing matches.
  @Override
  public List<quizidby_catid_table> ques_pinned_lastread_filter(final int apiset) {
    // SQLite treats a bare column in WHERE as true only when it is non-zero and non-NULL, so rows
    // with pinned 0 or NULL are left out.
    final String _sql = "select * from quizidby_catid_table where pinned AND api_set =?  order by pinned_last_read_time DESC";
    // The flags are read-only with no transaction. The lambda runs on a connection that Room hands
    // out, so the statement must not escape it.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // SQLite bind positions start at 1, and the int apiset is widened to long for binding.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        // Column indexes are looked up once by name, before any row is read. A renamed or missing
        // column throws here rather than returning a half-filled item.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOflevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfcategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfcategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfsubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfsubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfoption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfoption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfoption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfoption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfoption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfoption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfoptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfquestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfquizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfquizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfquizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfquizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfquizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfoptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfquizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfquizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfquizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfquizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfapiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfuserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfcorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfwrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfskippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedeLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // An empty cursor leaves this list empty.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The id is narrowed from long to int, keeping only the low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Nullable text columns are checked first so that a SQL NULL reaches the entity as Java
          // null.
          if (_stmt.isNull(_columnIndexOflevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOflevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfcategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfcategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfcategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfcategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfsubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfsubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfsubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfsubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfoption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfoption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfoption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfoption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfoption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfoption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfoption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfoption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfoption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfoption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfoption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfoption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfoptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfoptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfquestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfquestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfquizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfquizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfquizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfquizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfquizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfquizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfquizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfquizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfquizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfquizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfoptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfoptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfquizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfquizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfquizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfquizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfquizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfquizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfquizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfquizName);
          }
          final int _tmpApiService;
          // api_set has no NULL check, so a NULL here would be read by SQLite as 0.
          _tmpApiService = (int) (_stmt.getLong(_columnIndexOfapiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfuserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfuserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfcorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfwrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfskippedCount));
          final boolean _tmpPinned;
          // Booleans are stored as integers. The value is narrowed to int before the non-zero
          // test, so only the low 32 bits count. For example, 4294967296 becomes 0 and reads as
          // false.
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay long with no narrowing.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedeLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlocked;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlocked = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are matched to the entity constructor only by position. Most of them are
          // Strings, so swapping two compiles without error and silently stores data in the wrong
          // field.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiService,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlocked,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Looks only at the most recently read row that is pinned and marked pinned_last_read for the
  // given api_set. No match yields false.
  @Override
  public boolean ques_pinned_and_lastread_Check(final int apiset) {
    // The ORDER BY decides which row's first column the check below reads. That is the one with
    // the largest pinned_last_read_time.
    final String _sql = "select * from quizidby_catid_table where pinned AND pinned_last_read AND api_set =? order by pinned_last_read_time DESC";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, apiset);
        // true when a matching row exists and its first column is non-zero
        final boolean _result;
        if (_stmt.step()) {
          // With select *, index 0 is whichever column the table declares first. For example, a
          // matching row whose column 0 holds 0 still gives false.
          _result = (int) (_stmt.getLong(0)) != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Fetches the pinned quiz rows for a given category and API set, most recently pinned
   * first, and maps each row to a quizidby_catid_table entity.
   */
  @Override
  public List<quizidby_catid_table> ques_filter_maincat(final String catid, final int apiset) {
    // The two flags ask for a read-only connection outside a transaction. The call blocks the
    // calling thread until every row has been read into the list, so no open statement outlives
    // the lambda.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // A bare "pinned" in the WHERE clause keeps only rows whose pinned value is nonzero, so 0
      // and NULL both drop out. The first ? is the category and the second is the API set, and the
      // binds below must keep that order. Rows with equal pinned_time come back in no fixed order.
      final String _sql = "select * from quizidby_catid_table where pinned AND category_id =? AND api_set =? order by pinned_time DESC ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A null catid binds SQL NULL, and "category_id = NULL" is never true in SQL. So a null
        // catid always yields an empty list, not the rows that lack a category.
        if (catid == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindText(1, catid);
        }
        // The API set goes to the second placeholder, and the int is widened to long for binding.
        int _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Columns are looked up by name because "select *" returns them in table order, which can
        // differ from the order used here. A column that no longer exists in the table makes this
        // lookup throw before any row is read.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _cursorIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _cursorIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _cursorIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // When nothing matches, the caller gets this empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The id is read as a long and narrowed to int. A stored value above 2147483647 would
          // wrap to a negative number.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpLevelId;
          // Each text column is checked with isNull first, so SQL NULL stays a Java null rather
          // than being read as text.
          if (_stmt.isNull(_cursorIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_cursorIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_cursorIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_cursorIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_cursorIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_cursorIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_cursorIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_cursorIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_cursorIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_cursorIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_cursorIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_cursorIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_cursorIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_cursorIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_cursorIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_cursorIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_cursorIndexOfOption6);
          }
          // option_count is read as text, not as a number, so callers get whatever string was
          // stored.
          final String _tmpOptionCount;
          if (_stmt.isNull(_cursorIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_cursorIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_cursorIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_cursorIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_cursorIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_cursorIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_cursorIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_cursorIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_cursorIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_cursorIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_cursorIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_cursorIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_cursorIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_cursorIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_cursorIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_cursorIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_cursorIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_cursorIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_cursorIndexOfQuizName);
          }
          final int _tmpApiSet;
          // api_set and the three counters are read without a null check. They are narrowed to int
          // the same way as the id.
          _tmpApiSet = (int) (_stmt.getLong(_cursorIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_cursorIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_cursorIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_cursorIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_cursorIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Flags are stored as integers, and any nonzero value counts as true: 1 or 2 give true,
          // and 0 gives false. The same rule applies to every boolean column below.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Timestamps keep the full long with no narrowing, which is also the value the ORDER BY
          // sorts on.
          _tmpPinnedTime = _stmt.getLong(_cursorIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_cursorIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
          // The notification date is kept as stored text, separate from the numeric receive time
          // above it.
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The constructor takes its arguments by position, so this order must match the entity's
          // constructor exactly. Swapping two neighbouring String columns, such as option_1 and
          // option_2, still compiles but silently puts values in the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // This runs even when a column lookup, step() or a getter throws, so the prepared
        // statement is always released back to the connection.
        _stmt.close();
      }
    });
  }

  /**
   * Returns the pinned questions of one sub-category for one api_set, most recently pinned first,
   * with every column mapped onto the entity.
   */
  @Override
  public List<quizidby_catid_table> ques_filter_main_catandsub_cat(final String subcatid,
      final int apiset) {
    // The bare pinned test keeps rows whose pinned value is nonzero and skips 0 and NULL. Rows
    // come newest pinned_time first, and rows with equal times have no fixed order.
    final String _sql = "select * from quizidby_catid_table where pinned AND sub_category_id=? AND api_set =? order by pinned_time DESC ";
    // Runs on a read-only connection outside a transaction and blocks the calling thread until all
    // rows are mapped.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // SQL never finds `sub_category_id = NULL` true, so a null subcatid matches no row and the
        // method returns an empty list.
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        // Bind indexes are 1-based and follow the order of the `?` markers: 1 is sub_category_id
        // and 2 is api_set.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Every column index is resolved once, before stepping. A renamed or dropped column throws
        // here, before any row is read, rather than partway through the result.
        final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _cursorIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _cursorIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _cursorIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // When nothing matches, the caller gets an empty list, never null.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The 64-bit value is narrowed to int. Ids outside the int range would wrap, for example
          // 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
          final String _tmpLevelId;
          // Nullable text columns are checked first so that a SQL NULL becomes a Java null.
          if (_stmt.isNull(_cursorIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_cursorIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_cursorIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_cursorIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_cursorIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_cursorIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_cursorIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_cursorIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_cursorIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_cursorIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_cursorIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_cursorIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_cursorIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_cursorIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_cursorIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_cursorIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_cursorIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_cursorIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_cursorIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_cursorIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_cursorIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_cursorIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_cursorIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_cursorIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_cursorIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_cursorIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_cursorIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_cursorIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_cursorIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_cursorIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_cursorIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_cursorIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_cursorIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_cursorIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_cursorIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_cursorIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_cursorIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_cursorIndexOfQuizName);
          }
          final int _tmpApiSet;
          // Non-null int columns are read without a null check. A NULL stored there reads back as
          // 0.
          _tmpApiSet = (int) (_stmt.getLong(_cursorIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_cursorIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_cursorIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_cursorIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_cursorIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Booleans are stored as integers. Any nonzero value reads as true, so 1 and 2 both give
          // true and only 0 gives false.
          _tmp = (int) (_stmt.getLong(_cursorIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns stay as long with no narrowing, so millisecond-scale values keep their
          // full range.
          _tmpPinnedTime = _stmt.getLong(_cursorIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_cursorIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // The arguments are positional. Their order must match the entity constructor exactly,
          // or values land in the wrong fields with no error whenever the types agree, for example
          // two String columns swapped.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        // The statement is closed even when binding, column lookup or mapping throws, so the
        // prepared statement is always released.
        _stmt.close();
      }
    });
  }

  /**
   * Reports whether the pinned rows for this sub-category and api_set give a true flag. It shares
   * its filter with ques_filter_main_catandsub_cat but has no ordering.
   */
  @Override
  public boolean ques_filter_subcat_check(final String subcatid, final int apiset) {
    final String _sql = "select * from quizidby_catid_table where pinned AND sub_category_id=? AND api_set =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        // Index 2 is the api_set placeholder, matching the second `?` in the query.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // With no matching row the result is false. Otherwise only the first row is read, and its
        // leading column is taken as a nonzero flag. There is no ORDER BY, so SQLite picks which
        // row comes first.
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
        // The statement is released whether or not a row was found.
        _stmt.close();
      }
    });
  }

    /**
     * Returns every pinned row for the category and api set, collapsed to one row per subcategory.
     */
    @Override
    public List<quizidby_catid_table> ques_catid_pinned( String catid,  int apiset) {

        // group by sub_category_id returns one row per subcategory, and the other columns come
        // from an arbitrary row of that group. All rows with a NULL sub_category_id fall into a
        // single group. pinned is tested for truth, so 0 and NULL rows are excluded.
        final String _sql = "select * from quizidby_catid_table where pinned AND category_id=? AND api_set =? group by sub_category_id";
        // Runs on a read-only connection outside a transaction and blocks the caller until the
        // whole list is built.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {

                // Bind indexes are 1-based and follow the order of the ? placeholders: category_id
                // first, api_set second.
                int _argIndex = 1;
                // Binding NULL still runs the query, but category_id = NULL is never true in SQL,
                // so a null catid always yields an empty list.
                if (catid == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindText(_argIndex, catid);
                }
                _argIndex = 2;
                _stmt.bindLong(_argIndex, apiset);

                // Each lookup throws if the column is absent, so a result set missing or renaming
                // a column fails here before any row is read.
                final int _cursorIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _cursorIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
                final int _cursorIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
                final int _cursorIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
                final int _cursorIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
                final int _cursorIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
                final int _cursorIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
                final int _cursorIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
                final int _cursorIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
                final int _cursorIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
                final int _cursorIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
                final int _cursorIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
                final int _cursorIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
                final int _cursorIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
                final int _cursorIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
                final int _cursorIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
                final int _cursorIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
                final int _cursorIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
                final int _cursorIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
                final int _cursorIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
                final int _cursorIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
                final int _cursorIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
                final int _cursorIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
                final int _cursorIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
                final int _cursorIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
                final int _cursorIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
                final int _cursorIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
                final int _cursorIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
                final int _cursorIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
                final int _cursorIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
                final int _cursorIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
                final int _cursorIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
                final int _cursorIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
                final int _cursorIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
                final int _cursorIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
                final int _cursorIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
                final int _cursorIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
                final int _cursorIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
                final int _cursorIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
                final int _cursorIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
                final int _cursorIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
                final int _cursorIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
                final int _cursorIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
                // The list stays empty, never null, when nothing matches.
                final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
                while (_stmt.step()) {
                    final quizidby_catid_table _item;
                    final int _tmpId;
                    // Integer columns are read without a null check, so a NULL reads as 0. The
                    // cast to int keeps only the low 32 bits, so a stored 4294967297 would come
                    // back as 1.
                    _tmpId = (int) (_stmt.getLong(_cursorIndexOfId));
                    final String _tmpLevelId;
                    if (_stmt.isNull(_cursorIndexOfLevelId)) {
                        _tmpLevelId = null;
                    } else {
                        _tmpLevelId = _stmt.getText(_cursorIndexOfLevelId);
                    }
                    final String _tmpCategoryId;
                    if (_stmt.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _stmt.getText(_cursorIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_stmt.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _stmt.getText(_cursorIndexOfCategoryName);
                    }
                    final String _tmpSubCategoryName;
                    if (_stmt.isNull(_cursorIndexOfSubCategoryName)) {
                        _tmpSubCategoryName = null;
                    } else {
                        _tmpSubCategoryName = _stmt.getText(_cursorIndexOfSubCategoryName);
                    }
                    final String _tmpSubCategoryId;
                    if (_stmt.isNull(_cursorIndexOfSubCategoryId)) {
                        _tmpSubCategoryId = null;
                    } else {
                        _tmpSubCategoryId = _stmt.getText(_cursorIndexOfSubCategoryId);
                    }
                    final String _tmpOption1;
                    if (_stmt.isNull(_cursorIndexOfOption1)) {
                        _tmpOption1 = null;
                    } else {
                        _tmpOption1 = _stmt.getText(_cursorIndexOfOption1);
                    }
                    final String _tmpOption2;
                    if (_stmt.isNull(_cursorIndexOfOption2)) {
                        _tmpOption2 = null;
                    } else {
                        _tmpOption2 = _stmt.getText(_cursorIndexOfOption2);
                    }
                    final String _tmpOption3;
                    if (_stmt.isNull(_cursorIndexOfOption3)) {
                        _tmpOption3 = null;
                    } else {
                        _tmpOption3 = _stmt.getText(_cursorIndexOfOption3);
                    }
                    final String _tmpOption4;
                    if (_stmt.isNull(_cursorIndexOfOption4)) {
                        _tmpOption4 = null;
                    } else {
                        _tmpOption4 = _stmt.getText(_cursorIndexOfOption4);
                    }
                    final String _tmpOption5;
                    if (_stmt.isNull(_cursorIndexOfOption5)) {
                        _tmpOption5 = null;
                    } else {
                        _tmpOption5 = _stmt.getText(_cursorIndexOfOption5);
                    }
                    final String _tmpOption6;
                    if (_stmt.isNull(_cursorIndexOfOption6)) {
                        _tmpOption6 = null;
                    } else {
                        _tmpOption6 = _stmt.getText(_cursorIndexOfOption6);
                    }
                    final String _tmpOptionCount;
                    if (_stmt.isNull(_cursorIndexOfOptionCount)) {
                        _tmpOptionCount = null;
                    } else {
                        _tmpOptionCount = _stmt.getText(_cursorIndexOfOptionCount);
                    }
                    final String _tmpQuestionName;
                    if (_stmt.isNull(_cursorIndexOfQuestionName)) {
                        _tmpQuestionName = null;
                    } else {
                        _tmpQuestionName = _stmt.getText(_cursorIndexOfQuestionName);
                    }
                    final String _tmpQuizAnswer;
                    if (_stmt.isNull(_cursorIndexOfQuizAnswer)) {
                        _tmpQuizAnswer = null;
                    } else {
                        _tmpQuizAnswer = _stmt.getText(_cursorIndexOfQuizAnswer);
                    }
                    final String _tmpQuizAnswerValue;
                    if (_stmt.isNull(_cursorIndexOfQuizAnswerValue)) {
                        _tmpQuizAnswerValue = null;
                    } else {
                        _tmpQuizAnswerValue = _stmt.getText(_cursorIndexOfQuizAnswerValue);
                    }
                    final String _tmpQuizContent;
                    if (_stmt.isNull(_cursorIndexOfQuizContent)) {
                        _tmpQuizContent = null;
                    } else {
                        _tmpQuizContent = _stmt.getText(_cursorIndexOfQuizContent);
                    }
                    final String _tmpQuizExplanation;
                    if (_stmt.isNull(_cursorIndexOfQuizExplanation)) {
                        _tmpQuizExplanation = null;
                    } else {
                        _tmpQuizExplanation = _stmt.getText(_cursorIndexOfQuizExplanation);
                    }
                    final String _tmpQuizFormatType;
                    if (_stmt.isNull(_cursorIndexOfQuizFormatType)) {
                        _tmpQuizFormatType = null;
                    } else {
                        _tmpQuizFormatType = _stmt.getText(_cursorIndexOfQuizFormatType);
                    }
                    final String _tmpOptionFormatType;
                    if (_stmt.isNull(_cursorIndexOfOptionFormatType)) {
                        _tmpOptionFormatType = null;
                    } else {
                        _tmpOptionFormatType = _stmt.getText(_cursorIndexOfOptionFormatType);
                    }
                    final String _tmpQuizHint;
                    if (_stmt.isNull(_cursorIndexOfQuizHint)) {
                        _tmpQuizHint = null;
                    } else {
                        _tmpQuizHint = _stmt.getText(_cursorIndexOfQuizHint);
                    }
                    final String _tmpQuizId;
                    if (_stmt.isNull(_cursorIndexOfQuizId)) {
                        _tmpQuizId = null;
                    } else {
                        _tmpQuizId = _stmt.getText(_cursorIndexOfQuizId);
                    }
                    final String _tmpQuizImage;
                    if (_stmt.isNull(_cursorIndexOfQuizImage)) {
                        _tmpQuizImage = null;
                    } else {
                        _tmpQuizImage = _stmt.getText(_cursorIndexOfQuizImage);
                    }
                    final String _tmpQuizName;
                    if (_stmt.isNull(_cursorIndexOfQuizName)) {
                        _tmpQuizName = null;
                    } else {
                        _tmpQuizName = _stmt.getText(_cursorIndexOfQuizName);
                    }
                    final int _tmpApiSet;
                    _tmpApiSet = (int) (_stmt.getLong(_cursorIndexOfApiSet));
                    final String _tmpUserAnswered;
                    if (_stmt.isNull(_cursorIndexOfUserAnswered)) {
                        _tmpUserAnswered = null;
                    } else {
                        _tmpUserAnswered = _stmt.getText(_cursorIndexOfUserAnswered);
                    }
                    final int _tmpCorrectCount;
                    _tmpCorrectCount = (int) (_stmt.getLong(_cursorIndexOfCorrectCount));
                    final int _tmpWrongCount;
                    _tmpWrongCount = (int) (_stmt.getLong(_cursorIndexOfWrongCount));
                    final int _tmpSkippedCount;
                    _tmpSkippedCount = (int) (_stmt.getLong(_cursorIndexOfSkippedCount));
                    final boolean _tmpPinned;
                    final int _tmp;
                    _tmp = (int) (_stmt.getLong(_cursorIndexOfPinned));
                    // Flags are stored as integers, and any nonzero value, not only 1, becomes
                    // true.
                    _tmpPinned = _tmp != 0;
                    final long _tmpPinnedTime;
                    // Time columns stay long, so they are not truncated the way the int casts are.
                    _tmpPinnedTime = _stmt.getLong(_cursorIndexOfPinnedTime);
                    final boolean _tmpRecentViewed;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_cursorIndexOfRecentViewed));
                    _tmpRecentViewed = _tmp_1 != 0;
                    final long _tmpRecentTime;
                    _tmpRecentTime = _stmt.getLong(_cursorIndexOfRecentTime);
                    final boolean _tmpPinnedLastRead;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_cursorIndexOfPinnedLastRead));
                    _tmpPinnedLastRead = _tmp_2 != 0;
                    final long _tmpPinnedLastReadTime;
                    _tmpPinnedLastReadTime = _stmt.getLong(_cursorIndexOfPinnedLastReadTime);
                    final boolean _tmpSearchLastRead;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_cursorIndexOfSearchLastRead));
                    _tmpSearchLastRead = _tmp_3 != 0;
                    final long _tmpSearchLastReadTime;
                    _tmpSearchLastReadTime = _stmt.getLong(_cursorIndexOfSearchLastReadTime);
                    final boolean _tmpLevelCompleted;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_cursorIndexOfLevelCompleted));
                    _tmpLevelCompleted = _tmp_4 != 0;
                    final boolean _tmpLevelUnlock;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_cursorIndexOfLevelUnlock));
                    _tmpLevelUnlock = _tmp_5 != 0;
                    final boolean _tmpNotificationRecieve;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_cursorIndexOfNotificationRecieve));
                    _tmpNotificationRecieve = _tmp_6 != 0;
                    final long _tmpNotificationRecieveTime;
                    _tmpNotificationRecieveTime = _stmt.getLong(_cursorIndexOfNotificationRecieveTime);
                    final String _tmpNotificationRecieveDate;
                    if (_stmt.isNull(_cursorIndexOfNotificationRecieveDate)) {
                        _tmpNotificationRecieveDate = null;
                    } else {
                        _tmpNotificationRecieveDate = _stmt.getText(_cursorIndexOfNotificationRecieveDate);
                    }
                    final boolean _tmpNotificationViewed;
                    final int _tmp_7;
                    _tmp_7 = (int) (_stmt.getLong(_cursorIndexOfNotificationViewed));
                    _tmpNotificationViewed = _tmp_7 != 0;
                    // Arguments are positional and many share type String or boolean, so this
                    // order must match the entity constructor exactly. A swap still compiles and
                    // silently mixes fields.
                    _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
                    _result.add(_item);
                }
                return _result;
            } finally {
                // Closing in finally releases the statement even when a column lookup or row read
                // throws.
                _stmt.close();
            }
        });
    }

    /**
     * Reports whether a search_last_read row exists for the api set, judged only by the first
     * column of the first matching row.
     */
    @Override
    public boolean search_last_read_check(final int apiset) {
        // search_last_read is tested for truth, so only nonzero values match. Rows where it is 0
        // or NULL are left out.
        final String _sql = "select * from quizidby_catid_table where search_last_read AND api_set =? ";
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, apiset);
                final boolean _result;
                // When no row matches, the result is false. Rows after the first are never
                // stepped.
                if (_stmt.step()) {
                    final int _tmp;
                    // With select *, column 0 is the table's first column, so the result is true
                    // only when the first matching row has a nonzero value there. Without an order
                    // by, which matching row comes first is not fixed.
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


    /**
     * Returns the newest row for the given api_set whose search_last_read flag is set, or null if
     * there is none. Callers must handle the null.
     */
    @Override
    public quizidby_catid_table search_last_read_select(final int apiset) {
        // The WHERE clause uses search_last_read as a bare truth value, so any non-zero flag
        // matches. Sorting by search_last_read_time descending puts the most recently stamped row
        // first, and that is the only row read below.
        final String _sql = "select * from quizidby_catid_table where search_last_read AND api_set =? order by search_last_read_time DESC ";
        // Runs on the calling thread and blocks until the query finishes. The flags open the
        // connection read-only and outside a transaction, which is enough for this single SELECT.
        return DBUtil.performBlocking(__db, true, false, (_connection) -> {
            final SQLiteStatement _stmt = _connection.prepare(_sql);
            try {
                // Bind indexes start at 1, and the query's single placeholder is api_set.
                int _argIndex = 1;
                _stmt.bindLong(_argIndex, apiset);
                // Columns are looked up by name because select * returns them in table order. A
                // renamed or dropped column throws here before any row is read.
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
                final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
                final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
                final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
                final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
                final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
                final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
                final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
                final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
                final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
                final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
                final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
                final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
                final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
                final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
                final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
                final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
                final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
                final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
                final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
                final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
                final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
                final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
                final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
                final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
                final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
                final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
                final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
                final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
                final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
                final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
                final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
                final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
                final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
                final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
                final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
                final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
                final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
                final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
                final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
                final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
                final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
                // Assigned exactly once on each branch, so the method returns either a fully built
                // row or null, never a partly filled object.
                final quizidby_catid_table _result;
                // step() is called once, so at most one row becomes an object even when several
                // rows match. If nothing matches, the result stays null.
                if (_stmt.step()) {
                    final int _tmpId;
                    // The stored integer is read as a long and narrowed to int. Values outside the
                    // int range would wrap instead of failing.
                    _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
                    final String _tmpLevelId;
                    // Text columns are checked for NULL first, so an SQL NULL becomes a Java null
                    // rather than being passed to getText.
                    if (_stmt.isNull(_columnIndexOfLevelId)) {
                        _tmpLevelId = null;
                    } else {
                        _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
                    }
                    final String _tmpCategoryId;
                    if (_stmt.isNull(_columnIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                    } else {
                        _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
                    }
                    final String _tmpCategoryName;
                    if (_stmt.isNull(_columnIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                    } else {
                        _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
                    }
                    final String _tmpSubCategoryName;
                    if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
                        _tmpSubCategoryName = null;
                    } else {
                        _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
                    }
                    final String _tmpSubCategoryId;
                    if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
                        _tmpSubCategoryId = null;
                    } else {
                        _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
                    }
                    final String _tmpOption1;
                    if (_stmt.isNull(_columnIndexOfOption1)) {
                        _tmpOption1 = null;
                    } else {
                        _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
                    }
                    final String _tmpOption2;
                    if (_stmt.isNull(_columnIndexOfOption2)) {
                        _tmpOption2 = null;
                    } else {
                        _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
                    }
                    final String _tmpOption3;
                    if (_stmt.isNull(_columnIndexOfOption3)) {
                        _tmpOption3 = null;
                    } else {
                        _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
                    }
                    final String _tmpOption4;
                    if (_stmt.isNull(_columnIndexOfOption4)) {
                        _tmpOption4 = null;
                    } else {
                        _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
                    }
                    final String _tmpOption5;
                    if (_stmt.isNull(_columnIndexOfOption5)) {
                        _tmpOption5 = null;
                    } else {
                        _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
                    }
                    final String _tmpOption6;
                    if (_stmt.isNull(_columnIndexOfOption6)) {
                        _tmpOption6 = null;
                    } else {
                        _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
                    }
                    final String _tmpOptionCount;
                    if (_stmt.isNull(_columnIndexOfOptionCount)) {
                        _tmpOptionCount = null;
                    } else {
                        _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
                    }
                    final String _tmpQuestionName;
                    if (_stmt.isNull(_columnIndexOfQuestionName)) {
                        _tmpQuestionName = null;
                    } else {
                        _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
                    }
                    final String _tmpQuizAnswer;
                    if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
                        _tmpQuizAnswer = null;
                    } else {
                        _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
                    }
                    final String _tmpQuizAnswerValue;
                    if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
                        _tmpQuizAnswerValue = null;
                    } else {
                        _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
                    }
                    final String _tmpQuizContent;
                    if (_stmt.isNull(_columnIndexOfQuizContent)) {
                        _tmpQuizContent = null;
                    } else {
                        _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
                    }
                    final String _tmpQuizExplanation;
                    if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
                        _tmpQuizExplanation = null;
                    } else {
                        _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
                    }
                    final String _tmpQuizFormatType;
                    if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
                        _tmpQuizFormatType = null;
                    } else {
                        _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
                    }
                    final String _tmpOptionFormatType;
                    if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
                        _tmpOptionFormatType = null;
                    } else {
                        _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
                    }
                    final String _tmpQuizHint;
                    if (_stmt.isNull(_columnIndexOfQuizHint)) {
                        _tmpQuizHint = null;
                    } else {
                        _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
                    }
                    final String _tmpQuizId;
                    if (_stmt.isNull(_columnIndexOfQuizId)) {
                        _tmpQuizId = null;
                    } else {
                        _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
                    }
                    final String _tmpQuizImage;
                    if (_stmt.isNull(_columnIndexOfQuizImage)) {
                        _tmpQuizImage = null;
                    } else {
                        _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
                    }
                    final String _tmpQuizName;
                    if (_stmt.isNull(_columnIndexOfQuizName)) {
                        _tmpQuizName = null;
                    } else {
                        _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
                    }
                    final int _tmpApiSet;
                    // api_set and the three counts below are read with no NULL check, unlike the
                    // text columns. They are treated as always present.
                    _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
                    final String _tmpUserAnswered;
                    if (_stmt.isNull(_columnIndexOfUserAnswered)) {
                        _tmpUserAnswered = null;
                    } else {
                        _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
                    }
                    final int _tmpCorrectCount;
                    _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
                    final int _tmpWrongCount;
                    _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
                    final int _tmpSkippedCount;
                    _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
                    final boolean _tmpPinned;
                    final int _tmp;
                    // Booleans are stored as integers. Any non-zero value maps to true, so 1, 2
                    // and -1 all read as pinned.
                    _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
                    _tmpPinned = _tmp != 0;
                    final long _tmpPinnedTime;
                    // Timestamps stay as long with no narrowing, so large millisecond values
                    // survive intact.
                    _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
                    final boolean _tmpRecentViewed;
                    final int _tmp_1;
                    _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
                    _tmpRecentViewed = _tmp_1 != 0;
                    final long _tmpRecentTime;
                    _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
                    final boolean _tmpPinnedLastRead;
                    final int _tmp_2;
                    _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
                    _tmpPinnedLastRead = _tmp_2 != 0;
                    final long _tmpPinnedLastReadTime;
                    _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
                    final boolean _tmpSearchLastRead;
                    final int _tmp_3;
                    _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
                    _tmpSearchLastRead = _tmp_3 != 0;
                    final long _tmpSearchLastReadTime;
                    _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
                    final boolean _tmpLevelCompleted;
                    final int _tmp_4;
                    _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
                    _tmpLevelCompleted = _tmp_4 != 0;
                    final boolean _tmpLevelUnlock;
                    final int _tmp_5;
                    _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
                    _tmpLevelUnlock = _tmp_5 != 0;
                    final boolean _tmpNotificationRecieve;
                    final int _tmp_6;
                    _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
                    _tmpNotificationRecieve = _tmp_6 != 0;
                    final long _tmpNotificationRecieveTime;
                    _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
                    // The notification date is kept as text, while the receive time next to it is
                    // a long. The two are read differently and can be null independently: only the
                    // date allows null.
                    final String _tmpNotificationRecieveDate;
                    if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
                        _tmpNotificationRecieveDate = null;
                    } else {
                        _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
                    }
                    final boolean _tmpNotificationViewed;
                    final int _tmp_7;
                    _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
                    _tmpNotificationViewed = _tmp_7 != 0;
                    // Arguments are positional and must follow the entity constructor's parameter
                    // order exactly. Many neighbours are Strings, so swapping two of them still
                    // compiles but puts values into the wrong fields.
                    _result = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
                } else {
                    _result = null;
                }
                return _result;
            } finally {
                _stmt.close();
            }
        });
    }

  @Override
  public List<quizidby_catid_table> noti_select(final int api_set) {
    // The WHERE clause tests notification_recieve for truth, so any non-zero value passes and 0 or
    // NULL is dropped. GROUP BY collapses all rows that share a notification_recieve_date into
    // one, and all NULL dates form one group. There are no aggregates, so SQLite takes the other
    // columns from one row of each group that it does not specify. ORDER BY is applied after
    // grouping, so it sorts the surviving rows, newest time first.
    final String _sql = "select * from quizidby_catid_table where notification_recieve AND  api_set =? group by notification_recieve_date order by notification_recieve_time DESC";
    // The flags mark this as a read-only connection with no transaction. The block runs
    // synchronously and its return value is handed straight back to the caller.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Bind positions start at 1, matching the single ? in the query.
        _stmt.bindLong(_argIndex, api_set);
        // Each index is resolved once, before stepping through rows. A column missing from the
        // result makes this throw, so renaming an entity column without changing the name here
        // fails at query time, not at compile time.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        // Rows are added in the order the cursor yields them, so the query's ORDER BY is
        // preserved.
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // step() returns false once the rows are exhausted, which ends the loop; each pass builds
        // exactly one entity.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // The stored 64-bit value is narrowed to int. Anything outside the int range wraps
          // silently; for example, 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          // Text columns are checked for NULL first, so a SQL NULL becomes a Java null rather than
          // whatever getText would return for it.
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // Primitive columns are read without a null check because the entity field is a
          // primitive int, so a NULL here cannot be carried through as null.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswered;
          if (_stmt.isNull(_columnIndexOfUserAnswered)) {
            _tmpUserAnswered = null;
          } else {
            _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          // Booleans are stored as integers. Any non-zero value is true, so 2 and -1 both map to
          // true.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // Time columns keep the full long with no narrowing, unlike the int fields above.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationRecieve;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
          _tmpNotificationRecieve = _tmp_6 != 0;
          final long _tmpNotificationRecieveTime;
          _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
          final String _tmpNotificationRecieveDate;
          // The date is nullable, and it is also the grouping key in the query. That means at most
          // one row with a null date can appear in the result.
          if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
            _tmpNotificationRecieveDate = null;
          } else {
            _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Arguments are positional and must follow the entity constructor's parameter order
          // exactly. Most neighbours are Strings, so swapping two of them still compiles but fills
          // the wrong fields.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        // With no matching rows this is an empty list, never null.
        return _result;
      } finally {
        // The statement is closed in finally, so it is released even when a column lookup or a
        // read throws partway through the loop.
        _stmt.close();
      }
    });
  }

@Override
public List<quizidby_catid_table> noti_select_list(final String date, final int apiset) {
  // A bare column in WHERE is true only when its value is non-zero, so rows where
  // notification_recieve is 0 or NULL are left out. Rows come back newest first by
  // notification_recieve_time, and rows with equal times have no fixed order.
  final String _sql = "select * from quizidby_catid_table where notification_recieve AND notification_recieve_date =? AND  api_set =?  order by notification_recieve_time DESC";
  // The lambda runs on the calling thread as a read-only call outside a transaction, and the call
  // returns only after every row has been read into the list.
  return DBUtil.performBlocking(__db, true, false, (_connection) -> {
    final SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Indexes start at 1 and follow the order of the "?" placeholders: 1 is the date and 2 is
      // api_set. Reordering the placeholders in the SQL means changing these indexes too.
      int _argIndex = 1;
      // A null date is bound as SQL NULL, and "= NULL" never matches, so a null date always yields
      // an empty list.
      if (date == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindText(_argIndex, date);
      }
      _argIndex = 2;
      _stmt.bindLong(_argIndex, apiset);
      // Column positions are looked up once, before the loop. A column missing from the "select *"
      // result throws here, so a schema that drops or renames a column fails on every call instead
      // of reading wrong data.
      final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
      final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
      final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
      final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
      final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
      final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
      final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
      final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
      final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
      final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
      final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
      final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
      final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
      final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
      final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
      final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
      final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
      final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
      final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
      final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
      final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
      final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
      final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
      final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
      final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
      final int _columnIndexOfUserAnswered = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
      final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
      final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
      final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
      final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
      final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
      final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
      final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
      final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
      final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
      final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
      final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
      final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
      final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
      final int _columnIndexOfNotificationRecieve = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
      final int _columnIndexOfNotificationRecieveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
      final int _columnIndexOfNotificationRecieveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
      final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
      // A query with no matching rows returns this empty list, never null.
      final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
      while (_stmt.step()) {
        final quizidby_catid_table _item;
        final int _tmpId;
        // INTEGER columns read without an isNull check turn SQL NULL into 0. Values outside the
        // int range wrap when narrowed, so 4294967297 becomes 1.
        _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
        final String _tmpLevelId;
        // Text columns are checked for NULL first so that a missing value reaches the entity as a
        // Java null.
        if (_stmt.isNull(_columnIndexOfLevelId)) {
          _tmpLevelId = null;
        } else {
          _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
        }
        final String _tmpCategoryId;
        if (_stmt.isNull(_columnIndexOfCategoryId)) {
          _tmpCategoryId = null;
        } else {
          _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
        }
        final String _tmpCategoryName;
        if (_stmt.isNull(_columnIndexOfCategoryName)) {
          _tmpCategoryName = null;
        } else {
          _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
        }
        final String _tmpSubCategoryName;
        if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
          _tmpSubCategoryName = null;
        } else {
          _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
        }
        final String _tmpSubCategoryId;
        if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
          _tmpSubCategoryId = null;
        } else {
          _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
        }
        final String _tmpOption1;
        if (_stmt.isNull(_columnIndexOfOption1)) {
          _tmpOption1 = null;
        } else {
          _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
        }
        final String _tmpOption2;
        if (_stmt.isNull(_columnIndexOfOption2)) {
          _tmpOption2 = null;
        } else {
          _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
        }
        final String _tmpOption3;
        if (_stmt.isNull(_columnIndexOfOption3)) {
          _tmpOption3 = null;
        } else {
          _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
        }
        final String _tmpOption4;
        if (_stmt.isNull(_columnIndexOfOption4)) {
          _tmpOption4 = null;
        } else {
          _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
        }
        final String _tmpOption5;
        if (_stmt.isNull(_columnIndexOfOption5)) {
          _tmpOption5 = null;
        } else {
          _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
        }
        final String _tmpOption6;
        if (_stmt.isNull(_columnIndexOfOption6)) {
          _tmpOption6 = null;
        } else {
          _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
        }
        // option_count is read as text, not as a number, so a caller has to parse it itself.
        final String _tmpOptionCount;
        if (_stmt.isNull(_columnIndexOfOptionCount)) {
          _tmpOptionCount = null;
        } else {
          _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
        }
        final String _tmpQuestionName;
        if (_stmt.isNull(_columnIndexOfQuestionName)) {
          _tmpQuestionName = null;
        } else {
          _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
        }
        final String _tmpQuizAnswer;
        if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
          _tmpQuizAnswer = null;
        } else {
          _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
        }
        final String _tmpQuizAnswerValue;
        if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
          _tmpQuizAnswerValue = null;
        } else {
          _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
        }
        final String _tmpQuizContent;
        if (_stmt.isNull(_columnIndexOfQuizContent)) {
          _tmpQuizContent = null;
        } else {
          _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
        }
        final String _tmpQuizExplanation;
        if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
          _tmpQuizExplanation = null;
        } else {
          _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
        }
        final String _tmpQuizFormatType;
        if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
          _tmpQuizFormatType = null;
        } else {
          _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
        }
        final String _tmpOptionFormatType;
        if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
          _tmpOptionFormatType = null;
        } else {
          _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
        }
        final String _tmpQuizHint;
        if (_stmt.isNull(_columnIndexOfQuizHint)) {
          _tmpQuizHint = null;
        } else {
          _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
        }
        final String _tmpQuizId;
        if (_stmt.isNull(_columnIndexOfQuizId)) {
          _tmpQuizId = null;
        } else {
          _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
        }
        final String _tmpQuizImage;
        if (_stmt.isNull(_columnIndexOfQuizImage)) {
          _tmpQuizImage = null;
        } else {
          _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
        }
        final String _tmpQuizName;
        if (_stmt.isNull(_columnIndexOfQuizName)) {
          _tmpQuizName = null;
        } else {
          _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
        }
        final int _tmpApiSet;
        // api_set has no NULL check, so a NULL here is read as 0.
        _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
        final String _tmpUserAnswered;
        if (_stmt.isNull(_columnIndexOfUserAnswered)) {
          _tmpUserAnswered = null;
        } else {
          _tmpUserAnswered = _stmt.getText(_columnIndexOfUserAnswered);
        }
        final int _tmpCorrectCount;
        // The counters are narrowed to int like id, and a NULL counter is read as 0.
        _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
        final int _tmpWrongCount;
        _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
        final int _tmpSkippedCount;
        _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
        final boolean _tmpPinned;
        final int _tmp;
        // Flags are stored as integers. Any non-zero value, such as 1 or -1, becomes true, and
        // NULL becomes false.
        _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
        _tmpPinned = _tmp != 0;
        final long _tmpPinnedTime;
        // Time columns stay as long with no narrowing, so large values such as epoch milliseconds
        // keep their full range.
        _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
        final boolean _tmpRecentViewed;
        final int _tmp_1;
        _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
        _tmpRecentViewed = _tmp_1 != 0;
        final long _tmpRecentTime;
        _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
        final boolean _tmpPinnedLastRead;
        final int _tmp_2;
        _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
        _tmpPinnedLastRead = _tmp_2 != 0;
        final long _tmpPinnedLastReadTime;
        _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
        final boolean _tmpSearchLastRead;
        final int _tmp_3;
        _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
        _tmpSearchLastRead = _tmp_3 != 0;
        final long _tmpSearchLastReadTime;
        _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
        final boolean _tmpLevelCompleted;
        final int _tmp_4;
        _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
        _tmpLevelCompleted = _tmp_4 != 0;
        final boolean _tmpLevelUnlock;
        final int _tmp_5;
        _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
        _tmpLevelUnlock = _tmp_5 != 0;
        final boolean _tmpNotificationRecieve;
        final int _tmp_6;
        // Any non-zero integer counts as true. For integer values this is always true here,
        // because the WHERE clause admits only non-zero rows.
        _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationRecieve));
        _tmpNotificationRecieve = _tmp_6 != 0;
        final long _tmpNotificationRecieveTime;
        _tmpNotificationRecieveTime = _stmt.getLong(_columnIndexOfNotificationRecieveTime);
        final String _tmpNotificationRecieveDate;
        // A row passes the WHERE clause only if its date equals a non-null bound date, so this
        // value is never null for rows this query returns.
        if (_stmt.isNull(_columnIndexOfNotificationRecieveDate)) {
          _tmpNotificationRecieveDate = null;
        } else {
          _tmpNotificationRecieveDate = _stmt.getText(_columnIndexOfNotificationRecieveDate);
        }
        final boolean _tmpNotificationViewed;
        final int _tmp_7;
        _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
        _tmpNotificationViewed = _tmp_7 != 0;
        // Arguments are passed by position. Their order must match the entity constructor's
        // parameter order exactly, or values land in the wrong fields without any error.
        _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswered,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationRecieve,_tmpNotificationRecieveTime,_tmpNotificationRecieveDate,_tmpNotificationViewed);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The statement is closed in a finally block, so it is released even when binding or a
      // column read throws partway through the rows.
      _stmt.close();
    }
  });
}

  // Sets level_id on every row whose quiz_id equals the given value. More than one row can change
  // if quiz_id is not unique. The number of changed rows is not reported.
  @Override
  public void quiz_level_id_update(final String levelid, final String quiz_id) {
    // The arguments mean not read-only and inside a transaction, so the prepared statement and its
    // step commit or roll back together.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "update quizidby_catid_table set level_id =? where quiz_id =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null level id is bound as SQL NULL, so the matched rows end up with a NULL level_id
        // rather than an empty string.
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 2;
        // A null quiz_id turns the WHERE clause into "quiz_id = NULL", which is never true in SQL,
        // so nothing is updated and no error is raised.
        if (quiz_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_id);
        }
        // One step runs the UPDATE to completion. It yields no result row, so its return value is
        // ignored.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Stores the user's answer for one quiz, but only for rows whose api_set also matches. The same
  // quiz_id under another api_set keeps its answer.
  @Override
  public void quiz_user_ans_update(final String answer, final String quizid, final int apiset) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Parameter order is 1 for user_answered, 2 for quiz_id and 3 for api_set. It must stay in
      // step with the bind indexes below.
      final String _sql = "Update quizidby_catid_table set user_answered = ? where quiz_id = ? AND api_set =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, answer);
        }
        _argIndex = 2;
        if (quizid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizid);
        }
        _argIndex = 3;
        // The int apiset is widened to a long for binding, so for example 3 is stored and compared
        // as the integer 3.
        _stmt.bindLong(_argIndex, apiset);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Writes one answer to every row of a subcategory at a given level and api_set, typically to set
  // or clear answers for a whole level at once.
  @Override
  public void quiz_user_ans_update_overall_level(final String answer, final String subcatid,
      final String levelid, final int apiset) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // All three filters must match. A null subcatid or levelid matches no rows, because SQL
      // equality with NULL is never true.
      final String _sql = "Update quizidby_catid_table set user_answered = ? where sub_category_id = ? AND level_id =? AND api_set =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, answer);
        }
        _argIndex = 2;
        if (subcatid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, subcatid);
        }
        _argIndex = 3;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, apiset);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same as the subcategory variant, but it filters on category_id, so it covers every subcategory
  // of that category at the given level.
  @Override
  public void quiz_user_ans_update_overall_level_set1(final String answer, final String catid,
      final String levelid, final int apiset) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Parameter order is 1 for user_answered, 2 for category_id, 3 for level_id and 4 for
      // api_set.
      final String _sql = "Update quizidby_catid_table set user_answered = ? where category_id = ? AND level_id =? AND api_set =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, answer);
        }
        _argIndex = 2;
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        _argIndex = 3;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, apiset);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Filters on level_id and api_set only, so it changes rows of that level in every category and
  // subcategory. A null levelid changes nothing.
  @Override
  public void quiz_user_ans_update_overall_level_set4(final String answer, final String levelid,
      final int apiset) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "Update quizidby_catid_table set user_answered = ? where level_id =? AND api_set =?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, answer);
        }
        _argIndex = 2;
        if (levelid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, levelid);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, apiset);
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the full rows whose notification flag equals noti_bool within one api_set. When
  // nothing matches it returns an empty list, never null.
  @Override
  public List<quizidby_catid_table> noti_selectfor_check(final boolean noti_bool,
      final int apiset) {
    // The arguments mean read-only and no explicit transaction, because this method only runs a
    // SELECT.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final String _sql = "select * from quizidby_catid_table where notification_recieve =?  AND  api_set =? ";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Booleans are stored as integers, so true is bound as 1 and false as 0. A row holding any
        // other nonzero value in notification_recieve is not matched by true.
        final int _tmpNotiBool = noti_bool ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmpNotiBool);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, apiset);
        // Column positions are resolved once, before the loop, by name. If any listed column is
        // missing from "select *", the lookup throws before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfLevelId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfOptionCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_count");
        final int _columnIndexOfQuestionName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question_name");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfOptionFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfApiSet = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "api_set");
        final int _columnIndexOfUserAnswerd = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "user_answered");
        final int _columnIndexOfCorrectCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correct_count");
        final int _columnIndexOfWrongCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "wrong_count");
        final int _columnIndexOfSkippedCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "skipped_count");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final int _columnIndexOfRecentViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_viewed");
        final int _columnIndexOfRecentTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "recent_time");
        final int _columnIndexOfPinnedLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read");
        final int _columnIndexOfPinnedLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_last_read_time");
        final int _columnIndexOfSearchLastRead = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read");
        final int _columnIndexOfSearchLastReadTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "search_last_read_time");
        final int _columnIndexOfLevelCompleted = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_completed");
        final int _columnIndexOfLevelUnlock = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level_unlock");
        // The spelling "recieve" must match the column name exactly. Correcting it here alone
        // would make getColumnIndexOrThrow throw.
        final int _columnIndexOfNotificationReceive = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve");
        final int _columnIndexOfNotificationReceiveTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_time");
        final int _columnIndexOfNotificationReceiveDate = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_recieve_date");
        final int _columnIndexOfNotificationViewed = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "notification_viewed");
        final List<quizidby_catid_table> _result = new ArrayList<quizidby_catid_table>();
        // Each step moves to the next row. The loop ends when step returns false, and zero
        // iterations leave the list empty.
        while (_stmt.step()) {
          final quizidby_catid_table _item;
          final int _tmpId;
          // SQLite integers are 64-bit, and the int cast keeps only the low 32 bits. For example,
          // 4294967297 would become 1.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpLevelId;
          if (_stmt.isNull(_columnIndexOfLevelId)) {
            _tmpLevelId = null;
          } else {
            _tmpLevelId = _stmt.getText(_columnIndexOfLevelId);
          }
          final String _tmpCategoryId;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategoryId = null;
          } else {
            _tmpCategoryId = _stmt.getText(_columnIndexOfCategoryId);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSubCategoryName;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSubCategoryName = null;
          } else {
            _tmpSubCategoryName = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final String _tmpSubCategoryId;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSubCategoryId = null;
          } else {
            _tmpSubCategoryId = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpOption1;
          if (_stmt.isNull(_columnIndexOfOption1)) {
            _tmpOption1 = null;
          } else {
            _tmpOption1 = _stmt.getText(_columnIndexOfOption1);
          }
          final String _tmpOption2;
          if (_stmt.isNull(_columnIndexOfOption2)) {
            _tmpOption2 = null;
          } else {
            _tmpOption2 = _stmt.getText(_columnIndexOfOption2);
          }
          final String _tmpOption3;
          if (_stmt.isNull(_columnIndexOfOption3)) {
            _tmpOption3 = null;
          } else {
            _tmpOption3 = _stmt.getText(_columnIndexOfOption3);
          }
          final String _tmpOption4;
          if (_stmt.isNull(_columnIndexOfOption4)) {
            _tmpOption4 = null;
          } else {
            _tmpOption4 = _stmt.getText(_columnIndexOfOption4);
          }
          final String _tmpOption5;
          if (_stmt.isNull(_columnIndexOfOption5)) {
            _tmpOption5 = null;
          } else {
            _tmpOption5 = _stmt.getText(_columnIndexOfOption5);
          }
          final String _tmpOption6;
          if (_stmt.isNull(_columnIndexOfOption6)) {
            _tmpOption6 = null;
          } else {
            _tmpOption6 = _stmt.getText(_columnIndexOfOption6);
          }
          final String _tmpOptionCount;
          if (_stmt.isNull(_columnIndexOfOptionCount)) {
            _tmpOptionCount = null;
          } else {
            _tmpOptionCount = _stmt.getText(_columnIndexOfOptionCount);
          }
          final String _tmpQuestionName;
          if (_stmt.isNull(_columnIndexOfQuestionName)) {
            _tmpQuestionName = null;
          } else {
            _tmpQuestionName = _stmt.getText(_columnIndexOfQuestionName);
          }
          final String _tmpQuizAnswer;
          if (_stmt.isNull(_columnIndexOfQuizAnswer)) {
            _tmpQuizAnswer = null;
          } else {
            _tmpQuizAnswer = _stmt.getText(_columnIndexOfQuizAnswer);
          }
          final String _tmpQuizAnswerValue;
          if (_stmt.isNull(_columnIndexOfQuizAnswerValue)) {
            _tmpQuizAnswerValue = null;
          } else {
            _tmpQuizAnswerValue = _stmt.getText(_columnIndexOfQuizAnswerValue);
          }
          final String _tmpQuizContent;
          if (_stmt.isNull(_columnIndexOfQuizContent)) {
            _tmpQuizContent = null;
          } else {
            _tmpQuizContent = _stmt.getText(_columnIndexOfQuizContent);
          }
          final String _tmpQuizExplanation;
          if (_stmt.isNull(_columnIndexOfQuizExplanation)) {
            _tmpQuizExplanation = null;
          } else {
            _tmpQuizExplanation = _stmt.getText(_columnIndexOfQuizExplanation);
          }
          final String _tmpQuizFormatType;
          if (_stmt.isNull(_columnIndexOfQuizFormatType)) {
            _tmpQuizFormatType = null;
          } else {
            _tmpQuizFormatType = _stmt.getText(_columnIndexOfQuizFormatType);
          }
          final String _tmpOptionFormatType;
          if (_stmt.isNull(_columnIndexOfOptionFormatType)) {
            _tmpOptionFormatType = null;
          } else {
            _tmpOptionFormatType = _stmt.getText(_columnIndexOfOptionFormatType);
          }
          final String _tmpQuizHint;
          if (_stmt.isNull(_columnIndexOfQuizHint)) {
            _tmpQuizHint = null;
          } else {
            _tmpQuizHint = _stmt.getText(_columnIndexOfQuizHint);
          }
          final String _tmpQuizId;
          if (_stmt.isNull(_columnIndexOfQuizId)) {
            _tmpQuizId = null;
          } else {
            _tmpQuizId = _stmt.getText(_columnIndexOfQuizId);
          }
          final String _tmpQuizImage;
          if (_stmt.isNull(_columnIndexOfQuizImage)) {
            _tmpQuizImage = null;
          } else {
            _tmpQuizImage = _stmt.getText(_columnIndexOfQuizImage);
          }
          final String _tmpQuizName;
          if (_stmt.isNull(_columnIndexOfQuizName)) {
            _tmpQuizName = null;
          } else {
            _tmpQuizName = _stmt.getText(_columnIndexOfQuizName);
          }
          final int _tmpApiSet;
          // These columns are read without a null check, and SQLite returns 0 for a NULL integer
          // column. A NULL api_set or count therefore arrives as 0.
          _tmpApiSet = (int) (_stmt.getLong(_columnIndexOfApiSet));
          final String _tmpUserAnswerd;
          if (_stmt.isNull(_columnIndexOfUserAnswerd)) {
            _tmpUserAnswerd = null;
          } else {
            _tmpUserAnswerd = _stmt.getText(_columnIndexOfUserAnswerd);
          }
          final int _tmpCorrectCount;
          _tmpCorrectCount = (int) (_stmt.getLong(_columnIndexOfCorrectCount));
          final int _tmpWrongCount;
          _tmpWrongCount = (int) (_stmt.getLong(_columnIndexOfWrongCount));
          final int _tmpSkippedCount;
          _tmpSkippedCount = (int) (_stmt.getLong(_columnIndexOfSkippedCount));
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          // Any nonzero stored value reads as true. Only 0, or a NULL read as 0, gives false.
          _tmpPinned = _tmp != 0;
          final long _tmpPinnedTime;
          // The time columns are read as full 64-bit longs with no cast, so large values such as
          // millisecond timestamps keep their magnitude.
          _tmpPinnedTime = _stmt.getLong(_columnIndexOfPinnedTime);
          final boolean _tmpRecentViewed;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfRecentViewed));
          _tmpRecentViewed = _tmp_1 != 0;
          final long _tmpRecentTime;
          _tmpRecentTime = _stmt.getLong(_columnIndexOfRecentTime);
          final boolean _tmpPinnedLastRead;
          final int _tmp_2;
          _tmp_2 = (int) (_stmt.getLong(_columnIndexOfPinnedLastRead));
          _tmpPinnedLastRead = _tmp_2 != 0;
          final long _tmpPinnedLastReadTime;
          _tmpPinnedLastReadTime = _stmt.getLong(_columnIndexOfPinnedLastReadTime);
          final boolean _tmpSearchLastRead;
          final int _tmp_3;
          _tmp_3 = (int) (_stmt.getLong(_columnIndexOfSearchLastRead));
          _tmpSearchLastRead = _tmp_3 != 0;
          final long _tmpSearchLastReadTime;
          _tmpSearchLastReadTime = _stmt.getLong(_columnIndexOfSearchLastReadTime);
          final boolean _tmpLevelCompleted;
          final int _tmp_4;
          _tmp_4 = (int) (_stmt.getLong(_columnIndexOfLevelCompleted));
          _tmpLevelCompleted = _tmp_4 != 0;
          final boolean _tmpLevelUnlock;
          final int _tmp_5;
          _tmp_5 = (int) (_stmt.getLong(_columnIndexOfLevelUnlock));
          _tmpLevelUnlock = _tmp_5 != 0;
          final boolean _tmpNotificationReceive;
          final int _tmp_6;
          _tmp_6 = (int) (_stmt.getLong(_columnIndexOfNotificationReceive));
          _tmpNotificationReceive = _tmp_6 != 0;
          final long _tmpNotificationReceiveTime;
          _tmpNotificationReceiveTime = _stmt.getLong(_columnIndexOfNotificationReceiveTime);
          final String _tmpNotificationReceiveDate;
          if (_stmt.isNull(_columnIndexOfNotificationReceiveDate)) {
            _tmpNotificationReceiveDate = null;
          } else {
            _tmpNotificationReceiveDate = _stmt.getText(_columnIndexOfNotificationReceiveDate);
          }
          final boolean _tmpNotificationViewed;
          final int _tmp_7;
          _tmp_7 = (int) (_stmt.getLong(_columnIndexOfNotificationViewed));
          _tmpNotificationViewed = _tmp_7 != 0;
          // Values are passed by position. The order must match the quizidby_catid_table
          // constructor exactly, or same-typed fields such as the six options would silently swap.
          _item = new quizidby_catid_table(_tmpId,_tmpLevelId,_tmpCategoryId,_tmpCategoryName,_tmpSubCategoryName,_tmpSubCategoryId,_tmpOption1,_tmpOption2,_tmpOption3,_tmpOption4,_tmpOption5,_tmpOption6,_tmpOptionCount,_tmpQuestionName,_tmpQuizAnswer,_tmpQuizAnswerValue,_tmpQuizContent,_tmpQuizExplanation,_tmpQuizFormatType,_tmpOptionFormatType,_tmpQuizHint,_tmpQuizId,_tmpQuizImage,_tmpQuizName,_tmpApiSet,_tmpUserAnswerd,_tmpCorrectCount,_tmpWrongCount,_tmpSkippedCount,_tmpPinned,_tmpPinnedTime,_tmpRecentViewed,_tmpRecentTime,_tmpPinnedLastRead,_tmpPinnedLastReadTime,_tmpSearchLastRead,_tmpSearchLastReadTime,_tmpLevelCompleted,_tmpLevelUnlock,_tmpNotificationReceive,_tmpNotificationReceiveTime,_tmpNotificationReceiveDate,_tmpNotificationViewed);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

    @Override
    public void ques_correct_update(final int correct, final String qid, final int apiset) {
        // The false and true flags ask Room for a writable connection and wrap the block in a
        // transaction. The call blocks the calling thread until the write completes.
        DBUtil.performBlocking(__db, false, true, connection -> {
            // correct_count is overwritten with the given value, not incremented, so the caller
            // must pass the new total. Every row matching this quiz_id in this api_set receives
            // it.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where quiz_id =? AND api_set = ?");
            // Widened to long because bindLong is the integer binder. For example, 7 is stored as
            // the integer 7.
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                // A null qid binds SQL NULL, and "quiz_id = NULL" is never true in SQLite. The
                // update then changes no rows and raises no error. The same holds for every null
                // key bound in the methods below.
                if (qid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, qid);
                }
                statement.bindLong(3, apiset);
                // An UPDATE yields no result rows, so a single step runs it to completion. The
                // number of changed rows is never read or returned.
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even when a bind or the step
                // throws, before the exception leaves the transaction block.
                statement.close();
            }
            // The block has to return a value to performBlocking; null is returned because an
            // update has no result.
            return null;
        });
    }

    @Override
    public void ques_correct_overall_level_update(final int correct, final String subcatid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // This matches every row of one subcategory at one level. All of them receive the same
            // correct_count, not a per-question value.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where sub_category_id =? AND level_id = ? AND api_set = ?");
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                if (subcatid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_correct_overall_level_update_set1(final int correct, final String catid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Keyed by category_id instead of sub_category_id. Rows of every subcategory under
            // that category at this level are set together.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where category_id =? AND level_id = ? AND api_set = ?");
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                if (catid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, catid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_correct_overall_level_update_set4(final int correct, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Only level_id and api_set filter here. Rows of every category and subcategory at
            // that level in this api_set receive the same count.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set correct_count =? where  level_id = ? AND api_set = ?");
            long correctValue = correct;
            try {
                statement.bindLong(1, correctValue);
                if (levelid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, levelid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_update(final int wrong, final String qid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // wrong_count is replaced, not added to, so the caller passes the full total.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where quiz_id =? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (qid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, qid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_overall_level_update(final int wrong, final String subcatid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Same row selection as the correct_count subcategory update, so both counters can be
            // kept over the same set of rows.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where sub_category_id =? AND level_id = ? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (subcatid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_overall_level_update_set1(final int wrong, final String catid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where category_id =? AND level_id = ? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (catid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, catid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_wrong_overall_level_update_set4(final int wrong, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Filters on level and api_set only, so the count lands on every category at that
            // level.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set wrong_count =? where  level_id = ? AND api_set = ?");
            long wrongValue = wrong;
            try {
                statement.bindLong(1, wrongValue);
                if (levelid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, levelid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_pinned_update(final boolean pinned, final long time, final String qid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set pinned =?, pinned_time = ? where quiz_id =? AND api_set = ?");
            // Booleans are stored as 1 for true and 0 for false. The flag and its time are written
            // in one statement, so they never end up from different calls.
            long pinnedValue = (long) (pinned ? 1 : 0);
            try {
                statement.bindLong(1, pinnedValue);
                // The time is stored exactly as passed; no unit conversion happens here.
                statement.bindLong(2, time);
                if (qid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, qid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_recent_viewed_update(final boolean recent_viewed, final long recent_time, final String subcatid,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // The flag and recent_time change together for every row of the subcategory at this
            // level, not for a single quiz.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set recent_viewed =?, recent_time =? where sub_category_id =? AND  level_id =?  AND api_set = ?");
            long recentViewedValue = (long) (recent_viewed ? 1 : 0);
            try {
                statement.bindLong(1, recentViewedValue);
                statement.bindLong(2, recent_time);
                if (subcatid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_recent_viewed_update_set1(final boolean recent_viewed, final long recent_time, final String catid,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Keyed by category_id, so every subcategory under the category at this level is
            // marked at once.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set recent_viewed =?, recent_time =? where category_id =? AND  level_id =?  AND api_set = ?");
            long recentViewedValue = (long) (recent_viewed ? 1 : 0);
            try {
                statement.bindLong(1, recentViewedValue);
                statement.bindLong(2, recent_time);
                if (catid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, catid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_recent_viewed_update_set4(final boolean recent_viewed, final long recent_time,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // With no category filter, this marks every row at the level in this api_set as
            // recently viewed.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set recent_viewed =?, recent_time =? where   level_id =?  AND api_set = ?");
            long recentViewedValue = (long) (recent_viewed ? 1 : 0);
            try {
                statement.bindLong(1, recentViewedValue);
                statement.bindLong(2, recent_time);
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_completed_update(final boolean level_completed, final boolean level_unlock,
            final String subcatid, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Both flags are always written together. Calling this with level_unlock false
            // therefore relocks the level while setting completion.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_completed =?, level_unlock = ? where sub_category_id =? AND level_id = ? AND api_set = ?");
            long levelCompletedValue = (long) (level_completed ? 1 : 0);
            try {
                statement.bindLong(1, levelCompletedValue);
                statement.bindLong(2, (long) (level_unlock ? 1 : 0));
                if (subcatid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_completed_update_set1(final boolean level_completed, final boolean level_unlock,
            final String catid, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Category-keyed form of the combined update. Both flags land on all subcategories of
            // the category at this level.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_completed =?, level_unlock = ? where category_id =? AND level_id = ? AND api_set = ?");
            long levelCompletedValue = (long) (level_completed ? 1 : 0);
            try {
                statement.bindLong(1, levelCompletedValue);
                statement.bindLong(2, (long) (level_unlock ? 1 : 0));
                if (catid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, catid);
                }
                if (levelid == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, levelid);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_completed_update_set4(final boolean level_completed, final boolean level_unlock,
            final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Applies both flags to every category at the level within the api_set.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_completed =?, level_unlock = ? where  level_id = ? AND api_set = ?");
            long levelCompletedValue = (long) (level_completed ? 1 : 0);
            try {
                statement.bindLong(1, levelCompletedValue);
                statement.bindLong(2, (long) (level_unlock ? 1 : 0));
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_unlock_update(final boolean level_unlock, final String subcatid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Touches only level_unlock and leaves level_completed as it is, unlike the combined
            // update above.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_unlock =? where sub_category_id =? AND level_id = ? AND api_set =?");
            long levelUnlockValue = (long) (level_unlock ? 1 : 0);
            try {
                statement.bindLong(1, levelUnlockValue);
                if (subcatid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, subcatid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_unlock_update_set1(final boolean level_unlock, final String catid, final String levelid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Unlocks or locks the level for every subcategory under the category.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_unlock =? where category_id =? AND level_id = ? AND api_set =?");
            long levelUnlockValue = (long) (level_unlock ? 1 : 0);
            try {
                statement.bindLong(1, levelUnlockValue);
                if (catid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, catid);
                }
                if (levelid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, levelid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_level_unlock_update_set4(final boolean level_unlock, final String levelid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Changes the unlock flag for the level across all categories in the api_set.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set level_unlock =? where  level_id = ? AND api_set =?");
            long levelUnlockValue = (long) (level_unlock ? 1 : 0);
            try {
                statement.bindLong(1, levelUnlockValue);
                if (levelid == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, levelid);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void ques_pinned_lastread_update(final boolean pinned, final long time, final String qid, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Writes the pinned_last_read pair. The pinned and pinned_time columns set by
            // ques_pinned_update are not touched.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set pinned_last_read =?, pinned_last_read_time = ? where quiz_id =? AND api_set =?");
            long pinnedValue = (long) (pinned ? 1 : 0);
            try {
                statement.bindLong(1, pinnedValue);
                statement.bindLong(2, time);
                if (qid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, qid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void search_last_read_update(final boolean search_last_read, final long time, final String quizid,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Writes only the search_last_read pair. The pinned and recent-view columns of the
            // same row stay unchanged.
            SQLiteStatement statement = connection.prepare("Update quizidby_catid_table set search_last_read =? , search_last_read_time = ? where quiz_id = ? AND api_set =?");
            long searchLastReadValue = (long) (search_last_read ? 1 : 0);
            try {
                statement.bindLong(1, searchLastReadValue);
                statement.bindLong(2, time);
                if (quizid == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, quizid);
                }
                statement.bindLong(4, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void noti_update(final boolean noti_recieve, final long time, final String quiz_id, final String date,
            final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Placeholders are numbered by their position in the SQL, not by the method's
            // parameter order. That is why date binds to 3 and quiz_id to 4, even though quiz_id
            // comes first in the signature. Reordering the SET or WHERE clauses means renumbering
            // every bind below.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set notification_recieve =?  , notification_recieve_time =? , notification_recieve_date =? where quiz_id = ? AND api_set =? ");
            long notiRecieveValue = (long) (noti_recieve ? 1 : 0);
            try {
                statement.bindLong(1, notiRecieveValue);
                statement.bindLong(2, time);
                // The date is stored as text exactly as given, and a null date writes NULL into
                // the column.
                if (date == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindText(3, date);
                }
                if (quiz_id == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindText(4, quiz_id);
                }
                statement.bindLong(5, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    @Override
    public void noti_view_update(final boolean noti_view, final String quiz_id, final int apiset) {
        DBUtil.performBlocking(__db, false, true, connection -> {
            // Sets only notification_viewed. The receive flag, time and date written by
            // noti_update stay as they are.
            SQLiteStatement statement = connection.prepare("update quizidby_catid_table set notification_viewed =?    where quiz_id = ? AND api_set =? ");
            long notiViewValue = (long) (noti_view ? 1 : 0);
            try {
                statement.bindLong(1, notiViewValue);
                if (quiz_id == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindText(2, quiz_id);
                }
                statement.bindLong(3, apiset);
                statement.step();
            } finally {
                statement.close();
            }
            return null;
        });
    }

    /**
     * Empty because every bound value here is an integer, a boolean stored as 0 or 1, or text,
     * none of which needs a converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
