package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads quiz rows filtered by the notification flag and the API set, and
 * maps each row to a quizidby_catid_table entity.
 */
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  /**
   * The database that supplies the connection for each query.
   */
  private final RoomDatabase __db;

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
}
