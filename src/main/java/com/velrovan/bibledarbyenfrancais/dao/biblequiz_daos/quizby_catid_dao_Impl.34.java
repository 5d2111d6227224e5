package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation that reads quizidby_catid_table rows filtered by api_set. Each method
 * blocks its calling thread until its query finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  // Database that both queries run against through DBUtil.performBlocking.
  private final RoomDatabase __db;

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
}
