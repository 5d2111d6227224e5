package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "removal"})
public final class quizby_catid_dao_Impl implements quizby_catid_dao {
  private final RoomDatabase __db;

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
}
