/*
 * Stores and reads quiz question rows in a SQLite table named quizquestion, using a Room database
 * handed in at construction. Each DAO method except the static converter list runs its SQL inside
 * DBUtil.performBlocking on the calling thread. Reads use a read-only connection, while writes run
 * inside a transaction: the batch insert, the bulk delete and the four UPDATEs. Row-returning
 * queries resolve all 22 column indexes by name once, then walk the cursor and build one
 * quizquestion per row. Scalar queries return the first column of the first row, or a fallback
 * when no row comes back. The only shared state is the database and the insert adapter built once
 * in the constructor.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class quizquestionDao_Impl implements quizquestionDao {
  // Shared by every query. Each call borrows a connection through DBUtil.performBlocking rather
  // than holding one, so the DAO keeps no open connection or statement between calls.
  private final RoomDatabase __db;

  // Built once per DAO instance and reused by insertQuiz. It pairs the INSERT text from
  // createQuery with the per-entity binding in bind, so those two methods must always describe the
  // same columns in the same order.
  private final EntityInsertAdapter<quizquestion> __insertAdapterOfquizquestion;

  // Only stores the database and builds the adapter object. No SQL is prepared or run here, so
  // constructing the DAO does not touch the table.
  public quizquestionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfquizquestion = new EntityInsertAdapter<quizquestion>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The 22 placeholders map in order to the 22 listed columns. nullif(?, 0) turns an id of 0
        // into NULL, so an entity with id 0 is written without an explicit id while id 7 is
        // written as 7. OR REPLACE makes a row that breaks a uniqueness or primary-key constraint
        // delete the old row and store the new one, instead of raising a constraint error.
        return "INSERT OR REPLACE INTO `quizquestion` (`id`,`quizQuestionId`,`bible_name`,`book_number`,`chapter_number`,`quiz_level`,`verse_image`,`verse_number`,`timestamp`,`categoryId`,`verse`,`level`,`isPinned`,`quizAttendTimestamp`,`isSkipped`,`isCorrect`,`isWrong`,`question`,`options`,`userSelectedOptionIndex`,`correctAnswer`,`isUnlocked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Binding positions are 1-based and must follow the column order in createQuery exactly.
      // Moving a column in one place but not the other would write values into the wrong columns
      // without any error, as long as the types still fit.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final quizquestion entity) {
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getQuizQuestionId());
        // Each nullable String column is checked for null first and bound as SQL NULL instead of
        // passing null to bindText. The same pattern covers quiz_level, verse_image, verse,
        // question, options, userSelectedOptionIndex and correctAnswer.
        if (entity.getBible_name() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBible_name());
        }
        statement.bindLong(4, entity.getBook_number());
        statement.bindLong(5, entity.getChapter_number());
        if (entity.getQuiz_level() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getQuiz_level());
        }
        if (entity.getVerse_image() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getVerse_image());
        }
        statement.bindLong(8, entity.getVerse_number());
        statement.bindLong(9, entity.getTimestamp());
        statement.bindLong(10, entity.getCategoryId());
        if (entity.getVerse() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getVerse());
        }
        statement.bindLong(12, entity.getLevel());
        // The is-prefixed getters return numbers, so the flags are stored as integers. The count
        // and filter queries below test them with = 1, so only the value 1 counts as set.
        statement.bindLong(13, entity.isPinned());
        statement.bindLong(14, entity.getQuizAttendTimestamp());
        statement.bindLong(15, entity.isSkipped());
        statement.bindLong(16, entity.isCorrect());
        statement.bindLong(17, entity.isWrong());
        if (entity.getQuestion() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getQuestion());
        }
        if (entity.getOptions() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getOptions());
        }
        if (entity.getUserSelectedOptionIndex() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getUserSelectedOptionIndex());
        }
        if (entity.getCorrectAnswer() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getCorrectAnswer());
        }
        // isUnlocked is written for every inserted row. It is later rewritten in bulk per
        // category, quiz_level and level by lockStateset and read back by getLockState.
        statement.bindLong(22, entity.isUnlocked());
      }
    };
  }

  @Override
  public void insertQuiz(final List<quizquestion> data) {
    // Runs on a writable connection inside a transaction, so the whole list is inserted as one
    // unit. If one row throws, the earlier rows of the same call are rolled back with it.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter walks the list and binds each entity into its prepared INSERT. The lambda
      // returns null because an insert has no result to hand back to the caller.
      __insertAdapterOfquizquestion.insert(_connection, data);
      return null;
    });
  }

  @Override
  public List<quizquestion> getAllQuestion() {
    // No WHERE or ORDER BY, so every row is returned in whatever order SQLite yields. An empty
    // table gives an empty list, never null.
    final String _sql = "SELECT * FROM quizquestion";
    // Passing true as the read-only flag and false for the transaction flag runs this on a reader
    // connection without a surrounding transaction. The lambda's return value becomes the method's
    // result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // Prepared on the borrowed connection and closed in the finally block, so the statement is
      // released even when a column lookup or a row read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved by name before the first step and reused for every row.
        // getColumnIndexOrThrow fails at once if the result lacks a column the entity expects,
        // rather than reading a wrong position later.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuizQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizQuestionId");
        final int _columnIndexOfBibleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bible_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfQuizLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_level");
        final int _columnIndexOfVerseImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_image");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
        final int _columnIndexOfQuizAttendTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizAttendTimestamp");
        final int _columnIndexOfIsSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSkipped");
        final int _columnIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCorrect");
        final int _columnIndexOfIsWrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWrong");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _columnIndexOfUserSelectedOptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userSelectedOptionIndex");
        final int _columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctAnswer");
        final int _columnIndexOfIsUnlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlocked");
        final List<quizquestion> _result = new ArrayList<quizquestion>();
        // step() moves to the next row and returns false after the last one. The loop therefore
        // runs once per row and not at all on an empty result.
        while (_stmt.step()) {
          final quizquestion _item;
          final int _tmpId;
          // Integer columns come back as long and are narrowed with an int cast. A stored value
          // beyond the int range would wrap; for example, 2147483648 becomes -2147483648.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpQuizQuestionId;
          _tmpQuizQuestionId = (int) (_stmt.getLong(_columnIndexOfQuizQuestionId));
          final String _tmpBible_name;
          // isNull is tested before getText so that a NULL column yields a Java null in the entity
          // instead of a text read on a NULL value.
          if (_stmt.isNull(_columnIndexOfBibleName)) {
            _tmpBible_name = null;
          } else {
            _tmpBible_name = _stmt.getText(_columnIndexOfBibleName);
          }
          final int _tmpBook_number;
          _tmpBook_number = (int) (_stmt.getLong(_columnIndexOfBookNumber));
          final int _tmpChapter_number;
          _tmpChapter_number = (int) (_stmt.getLong(_columnIndexOfChapterNumber));
          final String _tmpQuiz_level;
          if (_stmt.isNull(_columnIndexOfQuizLevel)) {
            _tmpQuiz_level = null;
          } else {
            _tmpQuiz_level = _stmt.getText(_columnIndexOfQuizLevel);
          }
          final String _tmpVerse_image;
          if (_stmt.isNull(_columnIndexOfVerseImage)) {
            _tmpVerse_image = null;
          } else {
            _tmpVerse_image = _stmt.getText(_columnIndexOfVerseImage);
          }
          final int _tmpVerse_number;
          _tmpVerse_number = (int) (_stmt.getLong(_columnIndexOfVerseNumber));
          final long _tmpTimestamp;
          // timestamp and quizAttendTimestamp are the only integer columns kept as long without a
          // cast, matching the long slots in the constructor call below.
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpIsPinned;
          _tmpIsPinned = (int) (_stmt.getLong(_columnIndexOfIsPinned));
          final long _tmpQuizAttendTimestamp;
          _tmpQuizAttendTimestamp = _stmt.getLong(_columnIndexOfQuizAttendTimestamp);
          final int _tmpIsSkipped;
          _tmpIsSkipped = (int) (_stmt.getLong(_columnIndexOfIsSkipped));
          final int _tmpIsCorrect;
          _tmpIsCorrect = (int) (_stmt.getLong(_columnIndexOfIsCorrect));
          final int _tmpIsWrong;
          _tmpIsWrong = (int) (_stmt.getLong(_columnIndexOfIsWrong));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpOptions;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmpOptions = null;
          } else {
            _tmpOptions = _stmt.getText(_columnIndexOfOptions);
          }
          final String _tmpUserSelectedOptionIndex;
          if (_stmt.isNull(_columnIndexOfUserSelectedOptionIndex)) {
            _tmpUserSelectedOptionIndex = null;
          } else {
            _tmpUserSelectedOptionIndex = _stmt.getText(_columnIndexOfUserSelectedOptionIndex);
          }
          final String _tmpCorrectAnswer;
          if (_stmt.isNull(_columnIndexOfCorrectAnswer)) {
            _tmpCorrectAnswer = null;
          } else {
            _tmpCorrectAnswer = _stmt.getText(_columnIndexOfCorrectAnswer);
          }
          final int _tmpIsUnlocked;
          _tmpIsUnlocked = (int) (_stmt.getLong(_columnIndexOfIsUnlocked));
          // The constructor takes all 22 values by position, in the same column order as the
          // INSERT. Any change to the order of the entity's constructor parameters has to be
          // mirrored here and in the other three row-mapping loops.
          _item = new quizquestion(_tmpId,_tmpQuizQuestionId,_tmpBible_name,_tmpBook_number,_tmpChapter_number,_tmpQuiz_level,_tmpVerse_image,_tmpVerse_number,_tmpTimestamp,_tmpCategoryId,_tmpVerse,_tmpLevel,_tmpIsPinned,_tmpQuizAttendTimestamp,_tmpIsSkipped,_tmpIsCorrect,_tmpIsWrong,_tmpQuestion,_tmpOptions,_tmpUserSelectedOptionIndex,_tmpCorrectAnswer,_tmpIsUnlocked);
          _result.add(_item);
        }
        // A new list is built on every call and handed to the caller; the DAO keeps no reference
        // to it.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<quizquestion> getRecentAttemptQuiz() {
    // GROUP BY quizAttendTimeStamp collapses the table to one row per distinct attempt timestamp.
    // With SELECT * and no aggregate, SQLite fills the other columns from one arbitrary row of
    // each group. For example, three rows stamped 100 and two stamped 200 give a list of two
    // entities. SQLite column names ignore case, so quizAttendTimeStamp refers to the
    // quizAttendTimestamp column.
    final String _sql = "SELECT * FROM quizquestion GROUP BY quizAttendTimeStamp";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The mapping from here to the end of the loop is identical to getAllQuestion. A change to
        // the entity's columns must be repeated in all four row-returning queries.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuizQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizQuestionId");
        final int _columnIndexOfBibleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bible_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfQuizLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_level");
        final int _columnIndexOfVerseImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_image");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
        final int _columnIndexOfQuizAttendTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizAttendTimestamp");
        final int _columnIndexOfIsSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSkipped");
        final int _columnIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCorrect");
        final int _columnIndexOfIsWrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWrong");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _columnIndexOfUserSelectedOptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userSelectedOptionIndex");
        final int _columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctAnswer");
        final int _columnIndexOfIsUnlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlocked");
        final List<quizquestion> _result = new ArrayList<quizquestion>();
        // Every entity in the result stands for one attempt timestamp. setQuestionLevel stamps all
        // ids of one call with the same value, and that shared value is what puts them into the
        // same group here.
        while (_stmt.step()) {
          final quizquestion _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpQuizQuestionId;
          _tmpQuizQuestionId = (int) (_stmt.getLong(_columnIndexOfQuizQuestionId));
          final String _tmpBible_name;
          if (_stmt.isNull(_columnIndexOfBibleName)) {
            _tmpBible_name = null;
          } else {
            _tmpBible_name = _stmt.getText(_columnIndexOfBibleName);
          }
          final int _tmpBook_number;
          _tmpBook_number = (int) (_stmt.getLong(_columnIndexOfBookNumber));
          final int _tmpChapter_number;
          _tmpChapter_number = (int) (_stmt.getLong(_columnIndexOfChapterNumber));
          final String _tmpQuiz_level;
          if (_stmt.isNull(_columnIndexOfQuizLevel)) {
            _tmpQuiz_level = null;
          } else {
            _tmpQuiz_level = _stmt.getText(_columnIndexOfQuizLevel);
          }
          final String _tmpVerse_image;
          if (_stmt.isNull(_columnIndexOfVerseImage)) {
            _tmpVerse_image = null;
          } else {
            _tmpVerse_image = _stmt.getText(_columnIndexOfVerseImage);
          }
          final int _tmpVerse_number;
          _tmpVerse_number = (int) (_stmt.getLong(_columnIndexOfVerseNumber));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpIsPinned;
          _tmpIsPinned = (int) (_stmt.getLong(_columnIndexOfIsPinned));
          final long _tmpQuizAttendTimestamp;
          _tmpQuizAttendTimestamp = _stmt.getLong(_columnIndexOfQuizAttendTimestamp);
          final int _tmpIsSkipped;
          _tmpIsSkipped = (int) (_stmt.getLong(_columnIndexOfIsSkipped));
          final int _tmpIsCorrect;
          _tmpIsCorrect = (int) (_stmt.getLong(_columnIndexOfIsCorrect));
          final int _tmpIsWrong;
          _tmpIsWrong = (int) (_stmt.getLong(_columnIndexOfIsWrong));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpOptions;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmpOptions = null;
          } else {
            _tmpOptions = _stmt.getText(_columnIndexOfOptions);
          }
          final String _tmpUserSelectedOptionIndex;
          if (_stmt.isNull(_columnIndexOfUserSelectedOptionIndex)) {
            _tmpUserSelectedOptionIndex = null;
          } else {
            _tmpUserSelectedOptionIndex = _stmt.getText(_columnIndexOfUserSelectedOptionIndex);
          }
          final String _tmpCorrectAnswer;
          if (_stmt.isNull(_columnIndexOfCorrectAnswer)) {
            _tmpCorrectAnswer = null;
          } else {
            _tmpCorrectAnswer = _stmt.getText(_columnIndexOfCorrectAnswer);
          }
          final int _tmpIsUnlocked;
          _tmpIsUnlocked = (int) (_stmt.getLong(_columnIndexOfIsUnlocked));
          _item = new quizquestion(_tmpId,_tmpQuizQuestionId,_tmpBible_name,_tmpBook_number,_tmpChapter_number,_tmpQuiz_level,_tmpVerse_image,_tmpVerse_number,_tmpTimestamp,_tmpCategoryId,_tmpVerse,_tmpLevel,_tmpIsPinned,_tmpQuizAttendTimestamp,_tmpIsSkipped,_tmpIsCorrect,_tmpIsWrong,_tmpQuestion,_tmpOptions,_tmpUserSelectedOptionIndex,_tmpCorrectAnswer,_tmpIsUnlocked);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getCorrectQuestionCount(final int categoryId, final String quiz_level, final int level) {
    // COUNT(*) always yields exactly one row, so the result is 0 rather than missing when no
    // question matches the three filters together.
    final String _sql = "SELECT COUNT(*) FROM quizquestion WHERE isCorrect = 1 AND categoryId = ? AND quiz_level = ? AND level = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        // A null quiz_level is bound as SQL NULL. Since quiz_level = NULL is never true in SQL, a
        // null argument returns 0, even for rows whose quiz_level is itself NULL.
        if (quiz_level == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_level);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, level);
        final int _result;
        // The else branch returns 0 if step() finds no row. With COUNT(*) a row is always
        // produced, so the value normally comes from getLong(0) narrowed to int.
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getSkippedQuestionCount(final int categoryId, final String quiz_level, final int level) {
    // Uses the same three filters and binding order as getCorrectQuestionCount, but counts rows
    // whose isSkipped is 1. A flag stored as any other value, such as 2, is not counted.
    final String _sql = "SELECT COUNT(*) FROM quizquestion WHERE isSkipped = 1 AND categoryId = ? AND quiz_level = ? AND level = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        if (quiz_level == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_level);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, level);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public int getisWrongQuestionCount(final int categoryId, final String quiz_level, final int level) {
    // Counts rows with isWrong = 1 under the same three filters. The three counters are separate
    // calls, each on its own connection borrow, so a write that lands between them can make their
    // sum differ from the number of answered rows.
    final String _sql = "SELECT COUNT(*) FROM quizquestion WHERE isWrong = 1 AND categoryId = ? AND quiz_level = ? AND level = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        if (quiz_level == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_level);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, level);
        final int _result;
        if (_stmt.step()) {
          _result = (int) (_stmt.getLong(0));
        } else {
          _result = 0;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public quizquestion checkIsTheQuestionisPinned(final int categoryId, final int questionId) {
    // Matches on categoryId and quizQuestionId rather than on the id column. It returns the whole
    // row, not just the isPinned flag.
    final String _sql = "SELECT * FROM quizquestion WHERE categoryId = ? AND quizQuestionId = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // categoryId goes to position 1 and questionId to position 2, matching the order of the
        // two placeholders in the WHERE clause.
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, questionId);
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuizQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizQuestionId");
        final int _columnIndexOfBibleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bible_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfQuizLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_level");
        final int _columnIndexOfVerseImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_image");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
        final int _columnIndexOfQuizAttendTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizAttendTimestamp");
        final int _columnIndexOfIsSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSkipped");
        final int _columnIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCorrect");
        final int _columnIndexOfIsWrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWrong");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _columnIndexOfUserSelectedOptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userSelectedOptionIndex");
        final int _columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctAnswer");
        final int _columnIndexOfIsUnlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlocked");
        final quizquestion _result;
        // Steps at most once. If several rows share both values, only the first one SQLite yields
        // is mapped; when none match, the method returns null.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpQuizQuestionId;
          _tmpQuizQuestionId = (int) (_stmt.getLong(_columnIndexOfQuizQuestionId));
          final String _tmpBible_name;
          if (_stmt.isNull(_columnIndexOfBibleName)) {
            _tmpBible_name = null;
          } else {
            _tmpBible_name = _stmt.getText(_columnIndexOfBibleName);
          }
          final int _tmpBook_number;
          _tmpBook_number = (int) (_stmt.getLong(_columnIndexOfBookNumber));
          final int _tmpChapter_number;
          _tmpChapter_number = (int) (_stmt.getLong(_columnIndexOfChapterNumber));
          final String _tmpQuiz_level;
          if (_stmt.isNull(_columnIndexOfQuizLevel)) {
            _tmpQuiz_level = null;
          } else {
            _tmpQuiz_level = _stmt.getText(_columnIndexOfQuizLevel);
          }
          final String _tmpVerse_image;
          if (_stmt.isNull(_columnIndexOfVerseImage)) {
            _tmpVerse_image = null;
          } else {
            _tmpVerse_image = _stmt.getText(_columnIndexOfVerseImage);
          }
          final int _tmpVerse_number;
          _tmpVerse_number = (int) (_stmt.getLong(_columnIndexOfVerseNumber));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpIsPinned;
          _tmpIsPinned = (int) (_stmt.getLong(_columnIndexOfIsPinned));
          final long _tmpQuizAttendTimestamp;
          _tmpQuizAttendTimestamp = _stmt.getLong(_columnIndexOfQuizAttendTimestamp);
          final int _tmpIsSkipped;
          _tmpIsSkipped = (int) (_stmt.getLong(_columnIndexOfIsSkipped));
          final int _tmpIsCorrect;
          _tmpIsCorrect = (int) (_stmt.getLong(_columnIndexOfIsCorrect));
          final int _tmpIsWrong;
          _tmpIsWrong = (int) (_stmt.getLong(_columnIndexOfIsWrong));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpOptions;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmpOptions = null;
          } else {
            _tmpOptions = _stmt.getText(_columnIndexOfOptions);
          }
          final String _tmpUserSelectedOptionIndex;
          if (_stmt.isNull(_columnIndexOfUserSelectedOptionIndex)) {
            _tmpUserSelectedOptionIndex = null;
          } else {
            _tmpUserSelectedOptionIndex = _stmt.getText(_columnIndexOfUserSelectedOptionIndex);
          }
          final String _tmpCorrectAnswer;
          if (_stmt.isNull(_columnIndexOfCorrectAnswer)) {
            _tmpCorrectAnswer = null;
          } else {
            _tmpCorrectAnswer = _stmt.getText(_columnIndexOfCorrectAnswer);
          }
          final int _tmpIsUnlocked;
          _tmpIsUnlocked = (int) (_stmt.getLong(_columnIndexOfIsUnlocked));
          _result = new quizquestion(_tmpId,_tmpQuizQuestionId,_tmpBible_name,_tmpBook_number,_tmpChapter_number,_tmpQuiz_level,_tmpVerse_image,_tmpVerse_number,_tmpTimestamp,_tmpCategoryId,_tmpVerse,_tmpLevel,_tmpIsPinned,_tmpQuizAttendTimestamp,_tmpIsSkipped,_tmpIsCorrect,_tmpIsWrong,_tmpQuestion,_tmpOptions,_tmpUserSelectedOptionIndex,_tmpCorrectAnswer,_tmpIsUnlocked);
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public List<quizquestion> getPinnedQuestion() {
    // Returns every pinned row across all categories and levels. pinUnpinQuestion sets the flag
    // that this query filters on.
    final String _sql = "SELECT * FROM quizquestion WHERE isPinned = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfQuizQuestionId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizQuestionId");
        final int _columnIndexOfBibleName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bible_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfQuizLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quiz_level");
        final int _columnIndexOfVerseImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_image");
        final int _columnIndexOfVerseNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse_number");
        final int _columnIndexOfTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "timestamp");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryId");
        final int _columnIndexOfVerse = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "verse");
        final int _columnIndexOfLevel = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "level");
        final int _columnIndexOfIsPinned = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isPinned");
        final int _columnIndexOfQuizAttendTimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "quizAttendTimestamp");
        final int _columnIndexOfIsSkipped = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isSkipped");
        final int _columnIndexOfIsCorrect = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isCorrect");
        final int _columnIndexOfIsWrong = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isWrong");
        final int _columnIndexOfQuestion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "question");
        final int _columnIndexOfOptions = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "options");
        final int _columnIndexOfUserSelectedOptionIndex = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "userSelectedOptionIndex");
        final int _columnIndexOfCorrectAnswer = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "correctAnswer");
        final int _columnIndexOfIsUnlocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isUnlocked");
        final List<quizquestion> _result = new ArrayList<quizquestion>();
        while (_stmt.step()) {
          final quizquestion _item;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final int _tmpQuizQuestionId;
          _tmpQuizQuestionId = (int) (_stmt.getLong(_columnIndexOfQuizQuestionId));
          final String _tmpBible_name;
          if (_stmt.isNull(_columnIndexOfBibleName)) {
            _tmpBible_name = null;
          } else {
            _tmpBible_name = _stmt.getText(_columnIndexOfBibleName);
          }
          final int _tmpBook_number;
          _tmpBook_number = (int) (_stmt.getLong(_columnIndexOfBookNumber));
          final int _tmpChapter_number;
          _tmpChapter_number = (int) (_stmt.getLong(_columnIndexOfChapterNumber));
          final String _tmpQuiz_level;
          if (_stmt.isNull(_columnIndexOfQuizLevel)) {
            _tmpQuiz_level = null;
          } else {
            _tmpQuiz_level = _stmt.getText(_columnIndexOfQuizLevel);
          }
          final String _tmpVerse_image;
          if (_stmt.isNull(_columnIndexOfVerseImage)) {
            _tmpVerse_image = null;
          } else {
            _tmpVerse_image = _stmt.getText(_columnIndexOfVerseImage);
          }
          final int _tmpVerse_number;
          _tmpVerse_number = (int) (_stmt.getLong(_columnIndexOfVerseNumber));
          final long _tmpTimestamp;
          _tmpTimestamp = _stmt.getLong(_columnIndexOfTimestamp);
          final int _tmpCategoryId;
          _tmpCategoryId = (int) (_stmt.getLong(_columnIndexOfCategoryId));
          final String _tmpVerse;
          if (_stmt.isNull(_columnIndexOfVerse)) {
            _tmpVerse = null;
          } else {
            _tmpVerse = _stmt.getText(_columnIndexOfVerse);
          }
          final int _tmpLevel;
          _tmpLevel = (int) (_stmt.getLong(_columnIndexOfLevel));
          final int _tmpIsPinned;
          _tmpIsPinned = (int) (_stmt.getLong(_columnIndexOfIsPinned));
          final long _tmpQuizAttendTimestamp;
          _tmpQuizAttendTimestamp = _stmt.getLong(_columnIndexOfQuizAttendTimestamp);
          final int _tmpIsSkipped;
          _tmpIsSkipped = (int) (_stmt.getLong(_columnIndexOfIsSkipped));
          final int _tmpIsCorrect;
          _tmpIsCorrect = (int) (_stmt.getLong(_columnIndexOfIsCorrect));
          final int _tmpIsWrong;
          _tmpIsWrong = (int) (_stmt.getLong(_columnIndexOfIsWrong));
          final String _tmpQuestion;
          if (_stmt.isNull(_columnIndexOfQuestion)) {
            _tmpQuestion = null;
          } else {
            _tmpQuestion = _stmt.getText(_columnIndexOfQuestion);
          }
          final String _tmpOptions;
          if (_stmt.isNull(_columnIndexOfOptions)) {
            _tmpOptions = null;
          } else {
            _tmpOptions = _stmt.getText(_columnIndexOfOptions);
          }
          final String _tmpUserSelectedOptionIndex;
          if (_stmt.isNull(_columnIndexOfUserSelectedOptionIndex)) {
            _tmpUserSelectedOptionIndex = null;
          } else {
            _tmpUserSelectedOptionIndex = _stmt.getText(_columnIndexOfUserSelectedOptionIndex);
          }
          final String _tmpCorrectAnswer;
          if (_stmt.isNull(_columnIndexOfCorrectAnswer)) {
            _tmpCorrectAnswer = null;
          } else {
            _tmpCorrectAnswer = _stmt.getText(_columnIndexOfCorrectAnswer);
          }
          final int _tmpIsUnlocked;
          _tmpIsUnlocked = (int) (_stmt.getLong(_columnIndexOfIsUnlocked));
          _item = new quizquestion(_tmpId,_tmpQuizQuestionId,_tmpBible_name,_tmpBook_number,_tmpChapter_number,_tmpQuiz_level,_tmpVerse_image,_tmpVerse_number,_tmpTimestamp,_tmpCategoryId,_tmpVerse,_tmpLevel,_tmpIsPinned,_tmpQuizAttendTimestamp,_tmpIsSkipped,_tmpIsCorrect,_tmpIsWrong,_tmpQuestion,_tmpOptions,_tmpUserSelectedOptionIndex,_tmpCorrectAnswer,_tmpIsUnlocked);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public Integer getLockState(final int categoryId, final String quiz_level, final int level) {
    // Reads isUnlocked from the first matching row only. This is enough because lockStateset
    // writes the same value to every row with these three keys; rows inserted afterwards with a
    // different isUnlocked could make the answer depend on row order.
    final String _sql = "SELECT isUnlocked FROM quizquestion WHERE categoryId = ? AND quiz_level = ? AND level = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 2;
        if (quiz_level == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_level);
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, level);
        final Integer _result;
        // Returns null in two cases: no row matches, or the first matching row has a NULL
        // isUnlocked. The result alone does not tell the caller which case occurred.
        if (_stmt.step()) {
          final Integer _tmp;
          if (_stmt.isNull(0)) {
            _tmp = null;
          } else {
            _tmp = (int) (_stmt.getLong(0));
          }
          _result = _tmp;
        } else {
          // A null quiz_level also ends here, since the = comparison against NULL selects no row.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  @Override
  public void bulkDeleteQuestion(final List<Integer> questionids) {
    final StringBuilder _sb = new StringBuilder();
    // The SQL is built on every call because the number of placeholders follows the list size; for
    // example, three ids produce IN (?,?,?).
    _sb.append("DELETE FROM quizquestion WHERE quizQuestionId IN (");
    // The size is read once here, so the placeholder count and the bindings in the loop below
    // agree. The list must not change size before the lambda finishes binding.
    final int _inputSize = questionids.size();
    // appendPlaceholders writes that many comma-separated question marks. An empty list yields IN
    // (), which SQLite treats as matching nothing, so no row is deleted.
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    // Runs as a write inside a transaction, so the delete either removes every matching row or
    // none.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Placeholders are filled from position 1 in list order. A null element binds NULL, which
        // never equals any quizQuestionId, and a repeated id simply matches the same rows twice
        // without extra effect.
        for (Integer _item : questionids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        // A single step() runs the DELETE. The statement returns no rows, so its result is not
        // read.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void setQuestionLevel(final List<Integer> idList, final int level,
      final long quizAttendTimestamp) {
    final StringBuilder _sb = new StringBuilder();
    // The first two placeholders are level and the timestamp, so the id placeholders start at
    // position 3. For idList [4, 9], the SQL ends with IN (?,?), and 4 is bound at position 3 and
    // 9 at position 4.
    _sb.append("UPDATE quizquestion SET level =?,quizAttendTimeStamp = ? WHERE quizQuestionId IN (");
    final int _inputSize = idList.size();
    StringUtil.appendPlaceholders(_sb, _inputSize);
    _sb.append(")");
    final String _sql = _sb.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Every listed question receives the same level and the same quizAttendTimeStamp in one
        // statement, which ties them together for getRecentAttemptQuiz.
        _stmt.bindLong(_argIndex, level);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, quizAttendTimestamp);
        _argIndex = 3;
        // Binding continues from position 3 in list order. A null entry binds NULL and matches no
        // row.
        for (Integer _item : idList) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex++;
        }
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void UpdateAnswerState(final int categoryId, final String quiz_level, final int level,
      final int questionId, final int isSkipped, final int isCorrect, final int isWrong,
      final String question, final String options, final String answer,
      final String userSelectedOptionIndex) {
    // The SET clause orders the flags as isSkipped, isWrong, isCorrect, while the parameters
    // arrive as isSkipped, isCorrect, isWrong. The bindings below follow the SQL order, so isWrong
    // goes to position 2 and isCorrect to position 3. The answer parameter is written into the
    // correctAnswer column.
    final String _sql = "UPDATE quizquestion SET isSkipped = ? ,isWrong = ?, isCorrect = ?, question = ?,options = ?,correctAnswer = ?,userSelectedOptionIndex = ? WHERE categoryId = ? AND quiz_level = ? AND level = ? AND quizQuestionId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isSkipped);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, isWrong);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, isCorrect);
        _argIndex = 4;
        // Each text value is bound as SQL NULL when null, which clears that column in the matched
        // row instead of leaving its old value.
        if (question == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, question);
        }
        _argIndex = 5;
        if (options == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, options);
        }
        _argIndex = 6;
        if (answer == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, answer);
        }
        _argIndex = 7;
        if (userSelectedOptionIndex == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, userSelectedOptionIndex);
        }
        // Positions 8 to 11 fill the WHERE clause. All four keys must match, so a null quiz_level
        // updates nothing, because quiz_level = NULL is never true.
        _argIndex = 8;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 9;
        if (quiz_level == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_level);
        }
        _argIndex = 10;
        _stmt.bindLong(_argIndex, level);
        _argIndex = 11;
        _stmt.bindLong(_argIndex, questionId);
        // step() executes the UPDATE. A key set that matches no row is not an error and leaves the
        // table unchanged.
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void pinUnpinQuestion(final int isPinned, final int id) {
    // Matches on quizQuestionId alone, unlike checkIsTheQuestionisPinned, which also filters by
    // categoryId. A quizQuestionId present in several categories is therefore pinned or unpinned
    // in all of them.
    final String _sql = "UPDATE quizquestion SET isPinned =? WHERE quizQuestionId = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The value is stored exactly as passed. getPinnedQuestion lists only rows where it equals
        // 1, so any other value acts as unpinned there.
        _stmt.bindLong(_argIndex, isPinned);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @Override
  public void lockStateset(final int isLock, final int categoryId, final String quiz_level,
      final int level) {
    // Writes isLock to every row that shares the category, quiz_level and level. This turns the
    // lock state into one value per level, which getLockState reads back from any one of those
    // rows.
    final String _sql = "UPDATE quizquestion SET isUnlocked = ? WHERE categoryId = ? AND quiz_level = ? AND level = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, isLock);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, categoryId);
        _argIndex = 3;
        // A null quiz_level binds SQL NULL and matches no row, so no lock state changes.
        if (quiz_level == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, quiz_level);
        }
        _argIndex = 4;
        _stmt.bindLong(_argIndex, level);
        _stmt.step();
      } finally {
        _stmt.close();
      }
      return null;
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every field of quizquestion maps straight to an integer or text column, so no
    // type converter is needed.
    return Collections.emptyList();
  }
}
