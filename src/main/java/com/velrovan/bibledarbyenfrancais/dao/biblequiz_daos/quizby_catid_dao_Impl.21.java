package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO implementation; covers the lookup of quiz rows by correct count,
 * level, sub-category and api set, mapping each result row into a quiz table entity.
 */
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  private final RoomDatabase __db;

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
}
