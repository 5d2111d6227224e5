package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

/**
 * Room data access for quizidby_catid_table. Every query takes an api_set value, so rows from
 * different sets never mix in one answer. Each call blocks the calling thread until SQLite
 * returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  // Database that every query in this class runs against.
  private final RoomDatabase __db;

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
}
