package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access implementation for quiz rows. Each call runs its SQL against __db and turns
 * every row into a fully populated quizidby_catid_table.
 */
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  private final RoomDatabase __db;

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
}
