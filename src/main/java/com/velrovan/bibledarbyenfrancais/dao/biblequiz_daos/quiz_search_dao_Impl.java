/*
 * Data-access class for the quiz_search_DB table: it saves one quiz_search_DB entity at a time,
 * reads all rows, reads rows of one category, finds one row by quiz id, clears the table and
 * toggles a row's pin flag and pin time. Every method runs its SQL through DBUtil.performBlocking
 * on the shared RoomDatabase, so each call blocks its caller until the statement finishes. Writes
 * run inside a transaction and reads run read-only without one. The three readers turn each result
 * row into a quiz_search_DB the same way, by column name, and the insert binds the same 22 columns
 * in the same order.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements quiz_search_dao by hand-binding SQL parameters and hand-mapping result columns; the
 * column list in the insert query, the bind positions and the constructor argument order must all
 * stay in step.
 */
public final class quiz_search_dao_Impl implements quiz_search_dao {
  /**
   * Database every method runs against; set once in the constructor and shared by all queries.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert helper that holds the INSERT OR REPLACE text and knows how to bind one
   * quiz_search_DB into it; quiz_search_insert is its only user.
   */
  private final EntityInsertAdapter<quiz_search_DB> __insertAdapterOfquizSearchDB;

  /**
   * Builds the insert adapter eagerly, so no SQL is prepared here; statements are prepared later,
   * per call, on the connection that performBlocking supplies.
   */
  public quiz_search_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Anonymous adapter: createQuery supplies the SQL and bind fills its 22 placeholders from one
    // entity.
    this.__insertAdapterOfquizSearchDB = new EntityInsertAdapter<quiz_search_DB>() {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh entity with id 0 is stored without
        // an explicit key, while a nonzero id such as 7 is written as 7; OR REPLACE means a row
        // that clashes on a unique key is removed and the new one takes its place instead of the
        // insert failing.
        return "INSERT OR REPLACE INTO `quiz_search_DB` (`id`,`category_id`,`option_1`,`option_2`,`option_3`,`option_4`,`option_5`,`option_6`,`quiz_answer`,`quiz_answer_value`,`quiz_content`,`quiz_explanation`,`quiz_format_type`,`quiz_hint`,`quiz_id`,`quiz_image`,`quiz_name`,`category_name`,`sub_category_id`,`sub_category_name`,`pinned`,`pinned_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 22 in the exact order of the column list above; shifting one index
      // would write a value into the wrong column without any error.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final quiz_search_DB entity) {
        // The id is always bound as a number; a value of 0 reaches SQL and is nulled there by
        // nullif.
        statement.bindLong(1, entity.getId());
        // Each text column binds NULL when the getter returns null, because bindText needs a
        // non-null string; the same pattern repeats for positions 2 through 20.
        if (entity.getCategory_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getCategory_id());
        }
        if (entity.getOption_1() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getOption_1());
        }
        if (entity.getOption_2() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getOption_2());
        }
        if (entity.getOption_3() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getOption_3());
        }
        if (entity.getOption_4() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getOption_4());
        }
        if (entity.getOption_5() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getOption_5());
        }
        if (entity.getOption_6() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getOption_6());
        }
        if (entity.getQuiz_answer() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getQuiz_answer());
        }
        if (entity.getQuiz_answer_value() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getQuiz_answer_value());
        }
        if (entity.getQuiz_content() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getQuiz_content());
        }
        if (entity.getQuiz_explanation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getQuiz_explanation());
        }
        if (entity.getQuiz_format_type() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getQuiz_format_type());
        }
        if (entity.getQuiz_hint() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getQuiz_hint());
        }
        if (entity.getQuiz_id() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getQuiz_id());
        }
        if (entity.getQuiz_image() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getQuiz_image());
        }
        if (entity.getQuiz_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getQuiz_name());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getCategory_name());
        }
        if (entity.getSub_category_id() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getSub_category_id());
        }
        if (entity.getSub_category_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSub_category_name());
        }
        // The boolean pinned is stored as an integer, 1 for true and 0 for false; the readers turn
        // any nonzero value back into true.
        final int _tmp = entity.getPinned() ? 1 : 0;
        statement.bindLong(21, _tmp);
        // pinned_time is a primitive long, so it is bound directly with no null case.
        statement.bindLong(22, entity.getPinned_time());
      }
    };
  }

  /**
   * Saves or replaces one entity; the write and its transaction end before this method returns.
   */
  @Override
  public void quiz_search_insert(final quiz_search_DB quizLevelDb) {
    // Arguments are read-only false and in-transaction true, so the single insert runs as a write
    // inside its own transaction.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Prepares the insert on this connection, binds the entity and runs it; the lambda returns
      // null because nothing is handed back to the caller.
      __insertAdapterOfquizSearchDB.insert(_connection, quizLevelDb);
      return null;
    });
  }

  /**
   * Returns every row of the table in whatever order SQLite yields them, since the query has no
   * ORDER BY; an empty table gives an empty list, never null.
   */
  @Override
  public List<quiz_search_DB> quiz_search_select() {
    // select * means the column positions are not fixed in the query text, which is why each
    // position is looked up by name below.
    final String _sql = "select * from quiz_search_DB ";
    // Read-only true and transaction false: the query runs as a plain read and its list is
    // returned directly from performBlocking.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement belongs to this call only and is closed in the finally block below.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // The try covers column lookup as well as stepping, so the statement is closed even when a
      // lookup throws.
      try {
        // Each column position is looked up once, before the loop, and reused for every row;
        // getColumnIndexOrThrow throws if a named column is absent from the result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        // Filled in row order; an empty result leaves it empty.
        final List<quiz_search_DB> _result = new ArrayList<quiz_search_DB>();
        // step() moves to the next row and returns false after the last one, ending the loop.
        while (_stmt.step()) {
          final quiz_search_DB _item;
          final int _tmpId;
          // The id column is read as a long and narrowed to int to fit the entity's constructor.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_id;
          // Text columns are checked with isNull first, so a SQL NULL becomes a Java null; the
          // same check repeats for every text column below.
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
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
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final boolean _tmpPinned;
          final int _tmp;
          // Any stored nonzero integer, not only 1, maps to true, and 0 maps to false.
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          // Read with getLong and no null check, so a NULL here comes back as SQLite's numeric
          // value for NULL, which is 0.
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          // Constructor arguments follow the column order of the insert query; reordering them
          // would silently swap fields.
          _item = new quiz_search_DB(_tmpId,_tmpCategory_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpCategory_name,_tmpSub_category_id,_tmpSub_category_name,_tmpPinned,_tmpPinned_time);
          _result.add(_item);
        }
        // Returned only after every row has been read, so the caller receives a complete list.
        return _result;
      } finally {
        // Closing in finally releases the statement on both normal return and exception.
        _stmt.close();
      }
    });
  }

  /**
   * Returns the rows whose category_id equals catid, sorted by sub_category_id; no match gives an
   * empty list.
   */
  @Override
  public List<quiz_search_DB> quiz_search_select_split(final String catid) {
    // If sub_category_id holds text, sorting is character by character, so "10" comes before "9";
    // rows sharing a sub_category_id come in no set order.
    final String _sql = "select * from quiz_search_DB  where category_id = ? order BY sub_category_id ";
    // Runs as a read-only query with no transaction, like quiz_search_select.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has one placeholder, so only position 1 is bound.
        int _argIndex = 1;
        // A null catid binds NULL, and in SQL `category_id = NULL` is never true, so a null
        // argument always yields an empty list.
        if (catid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catid);
        }
        // From here on the mapping matches quiz_search_select row for row; only the query and its
        // filter differ.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        final List<quiz_search_DB> _result = new ArrayList<quiz_search_DB>();
        // Rows arrive already sorted by the database, so the list keeps the ORDER BY order.
        while (_stmt.step()) {
          final quiz_search_DB _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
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
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          _item = new quiz_search_DB(_tmpId,_tmpCategory_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpCategory_name,_tmpSub_category_id,_tmpSub_category_name,_tmpPinned,_tmpPinned_time);
          _result.add(_item);
        }
        // Empty when the category has no rows; never null.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns the row whose quiz_id matches, or null when none does.
   */
  @Override
  public quiz_search_DB quiz_search_select_quizid(final String quizid) {
    // Without ORDER BY or LIMIT, if several rows share a quiz_id, which one comes first is not
    // fixed.
    final String _sql = "select * from quiz_search_DB where quiz_id =?";
    // Read-only query outside a transaction; its single entity or null is passed straight back.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (quizid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizid);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfOption1 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_1");
        final int _columnIndexOfOption2 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_2");
        final int _columnIndexOfOption3 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_3");
        final int _columnIndexOfOption4 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_4");
        final int _columnIndexOfOption5 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_5");
        final int _columnIndexOfOption6 = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "option_6");
        final int _columnIndexOfQuizAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer");
        final int _columnIndexOfQuizAnswerValue = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_answer_value");
        final int _columnIndexOfQuizContent = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_content");
        final int _columnIndexOfQuizExplanation = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_explanation");
        final int _columnIndexOfQuizFormatType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_format_type");
        final int _columnIndexOfQuizHint = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_hint");
        final int _columnIndexOfQuizId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_id");
        final int _columnIndexOfQuizImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_image");
        final int _columnIndexOfQuizName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_name");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfSubCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_id");
        final int _columnIndexOfSubCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sub_category_name");
        final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned");
        final int _columnIndexOfPinnedTime = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "pinned_time");
        // Declared final and assigned on exactly one branch below, either a built entity or null.
        final quiz_search_DB _result;
        // Only one step is taken, so at most the first matching row is read and any further
        // matches are ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpCategory_id;
          if (_stmt.isNull(_columnIndexOfCategoryId)) {
            _tmpCategory_id = null;
          } else {
            _tmpCategory_id = _stmt.getText(_columnIndexOfCategoryId);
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
          final String _tmpCategory_name;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategory_name = null;
          } else {
            _tmpCategory_name = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpSub_category_id;
          if (_stmt.isNull(_columnIndexOfSubCategoryId)) {
            _tmpSub_category_id = null;
          } else {
            _tmpSub_category_id = _stmt.getText(_columnIndexOfSubCategoryId);
          }
          final String _tmpSub_category_name;
          if (_stmt.isNull(_columnIndexOfSubCategoryName)) {
            _tmpSub_category_name = null;
          } else {
            _tmpSub_category_name = _stmt.getText(_columnIndexOfSubCategoryName);
          }
          final boolean _tmpPinned;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfPinned));
          _tmpPinned = _tmp != 0;
          final long _tmpPinned_time;
          _tmpPinned_time = _stmt.getLong(_columnIndexOfPinnedTime);
          _result = new quiz_search_DB(_tmpId,_tmpCategory_id,_tmpOption_1,_tmpOption_2,_tmpOption_3,_tmpOption_4,_tmpOption_5,_tmpOption_6,_tmpQuiz_answer,_tmpQuiz_answer_value,_tmpQuiz_content,_tmpQuiz_explanation,_tmpQuiz_format_type,_tmpQuiz_hint,_tmpQuiz_id,_tmpQuiz_image,_tmpQuiz_name,_tmpCategory_name,_tmpSub_category_id,_tmpSub_category_name,_tmpPinned,_tmpPinned_time);
        } else {
          // No matching row, including the case of a null quizid, where `quiz_id = NULL` matches
          // nothing, so the caller must handle null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row of the table in one statement; the table itself remains.
   */
  @Override
  public void quiz_search_delete() {
    // No WHERE clause, so the delete applies to all rows; an already empty table is left unchanged
    // without error.
    final String _sql = "delete from quiz_search_DB";
    // Runs as a write inside a transaction, so the delete takes effect as a whole.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // A single step runs the delete; it returns no rows, and its result is not needed.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Sets the pin flag and pin time on every row whose quiz_id equals quizid; a quiz id with no row
   * changes nothing and reports nothing back.
   */
  @Override
  public void quiz_search_pinned_update(final boolean pinned, final long time, final String quizid) {
    // Three placeholders, bound in order: pinned, pinned_time, then the quiz_id filter.
    final String _sql = "Update  quiz_search_DB set pinned =?, pinned_time =? where quiz_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Stored as 1 or 0, the same form the insert uses and the readers turn back into a
        // boolean.
        final int _tmp = pinned ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        // The time is bound as given; this method neither checks its value nor computes it.
        _stmt.bindLong(_argIndex, time);
        _argIndex = 3;
        // A null quizid binds NULL, which matches no row in `quiz_id = ?`, so the update then
        // changes nothing.
        if (quizid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quizid);
        }
        // One step runs the update for all matching rows at once.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns an empty list because every column maps to a String, int, long or boolean and needs no
   * type converter.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
