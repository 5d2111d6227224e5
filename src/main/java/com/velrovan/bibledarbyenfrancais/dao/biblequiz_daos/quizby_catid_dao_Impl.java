package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

/**
 * Maps quizidby_catid_table rows to SQL. There is one adapter for inserts and one for updates by
 * id, and each public method runs a single statement in a write transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class quizby_catid_dao_Impl implements quizby_catid_dao {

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
}
