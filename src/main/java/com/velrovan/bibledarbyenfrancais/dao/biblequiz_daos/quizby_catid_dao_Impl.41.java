package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation for quizidby_catid_table. Every method runs synchronously on the calling
 * thread through DBUtil.performBlocking and returns only when the statement has finished.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  // Database that every query and update in this class runs against.
  private final RoomDatabase __db;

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
}
