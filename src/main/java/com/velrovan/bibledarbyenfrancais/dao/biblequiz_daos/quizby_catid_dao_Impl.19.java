package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

/**
 * This class maps rows of quizidby_catid_table to entity objects using the RoomDatabase passed in.
 * It holds no other state.
 */
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  private final RoomDatabase __db;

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

}
