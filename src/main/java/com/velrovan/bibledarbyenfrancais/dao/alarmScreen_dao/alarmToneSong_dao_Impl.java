/*
 * Stores and looks up alarm tone song rows in a single SQLite table through Room, mapping each row
 * to an alarmToneSong object with one integer key and thirty text fields. Writes go through one
 * shared insert adapter that builds an INSERT OR REPLACE statement and binds every field by
 * position. Reads prepare a SELECT by category or song id, resolve column positions by name, and
 * copy each column into the entity constructor. Every call runs as a blocking unit of work on the
 * database held by the instance, and each statement is closed in a finally block. There is no
 * required call order beyond constructing the object with an open RoomDatabase.
 */
package com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the DAO contract by running SQL against the database passed to the constructor. All
 * seven operations go through DBUtil.performBlocking, so each one blocks the calling thread until
 * it finishes. Reads run read-only without a transaction, while inserts and deletes run inside a
 * transaction. The column list in the insert SQL, the bind indexes, the column lookups in the
 * readers and the entity constructor's argument order all describe the same thirty-one fields in
 * the same order, so adding or renaming a field means changing all four together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class alarmToneSong_dao_Impl implements alarmToneSong_dao {
  // The database that every query and write runs against; each method borrows a connection from it
  // through DBUtil.performBlocking instead of keeping one open between calls.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by both insert methods, so the list insert and the
  // single insert always use the same SQL and the same field-to-placeholder mapping.
  private final EntityInsertAdapter<alarmToneSong> __insertAdapterOfalarmToneSong;

  // Only stores the database and builds the insert adapter; no SQL runs here, so construction
  // works without touching the table.
  public alarmToneSong_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfalarmToneSong = new EntityInsertAdapter<alarmToneSong>() {
      @Override
      @NonNull
      protected String createQuery() {
        // Names thirty-one columns and supplies thirty-one placeholders, whose 1-based positions
        // must line up with the bind indexes below. The first placeholder is wrapped in nullif(?,
        // 0), so a uniqueToneId of 0 is written as NULL; if that column is an auto-assigned
        // integer key, SQLite then picks a fresh id, while any other value such as 7 is stored as
        // given. OR REPLACE means a row that clashes on a unique or primary key is removed and the
        // new row is written in its place, rather than the insert failing.
        return "INSERT OR REPLACE INTO `alarmToneSong` (`uniqueToneId`,`songID`,`songName`,`songDuration`,`musicDirectorName`,`singerName`,`singerID`,`categoryName`,`languageCode`,`lyricistName`,`directorName`,`producerName`,`movieName`,`movieID`,`artistName`,`downloadListCount`,`listenersCount`,`favouritesListCount`,`shareListCount`,`songMp3URL`,`year`,`songImage`,`lyrics`,`lyricsType`,`songKeywords`,`songKeywordsID`,`isAvilable`,`bookNumber`,`chapterNumber`,`categoryID`,`bulkImage`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies one entity into the prepared statement, one field per placeholder, from index 1 up
      // to index 31. A null string is bound as SQL NULL and any other string is bound as text.
      // Because binding is by position, a field placed at the wrong index would land silently in
      // another column: songName, for example, must stay at index 3 to match the third column
      // named in the SQL.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final alarmToneSong entity) {
        // The key is bound as a long with no null branch. Combined with nullif in the SQL, a value
        // of 0 becomes NULL and any non-zero value is written unchanged.
        statement.bindLong(1, entity.getUniqueToneId());
        // This null-or-text branch repeats for every string field that follows, so a missing value
        // is stored as SQL NULL rather than as an empty string.
        if (entity.getSongID() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getSongID());
        }
        if (entity.getSongName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getSongName());
        }
        if (entity.getSongDuration() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getSongDuration());
        }
        if (entity.getMusicDirectorName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getMusicDirectorName());
        }
        if (entity.getSingerName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getSingerName());
        }
        if (entity.getSingerID() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getSingerID());
        }
        if (entity.getCategoryName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getCategoryName());
        }
        if (entity.getLanguageCode() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getLanguageCode());
        }
        if (entity.getLyricistName() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getLyricistName());
        }
        if (entity.getDirectorName() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getDirectorName());
        }
        if (entity.getProducerName() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getProducerName());
        }
        if (entity.getMovieName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getMovieName());
        }
        if (entity.getMovieID() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getMovieID());
        }
        if (entity.getArtistName() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getArtistName());
        }
        // The four count fields are strings on the entity and are bound with bindText, so any
        // arithmetic on them has to parse the text back into a number first.
        if (entity.getDownloadListCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getDownloadListCount());
        }
        if (entity.getListenersCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getListenersCount());
        }
        if (entity.getFavouritesListCount() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getFavouritesListCount());
        }
        if (entity.getShareListCount() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getShareListCount());
        }
        if (entity.getSongMp3URL() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSongMp3URL());
        }
        if (entity.getYear() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getYear());
        }
        if (entity.getSongImage() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSongImage());
        }
        if (entity.getLyrics() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getLyrics());
        }
        if (entity.getLyricsType() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getLyricsType());
        }
        if (entity.getSongKeywords() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSongKeywords());
        }
        if (entity.getSongKeywordsID() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSongKeywordsID());
        }
        // Despite the is prefix, this getter returns a string that is compared with null and bound
        // as text, not a boolean flag.
        if (entity.isAvilable() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.isAvilable());
        }
        if (entity.getBookNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getBookNumber());
        }
        if (entity.getChapterNumber() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getChapterNumber());
        }
        if (entity.getCategoryID() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getCategoryID());
        }
        // Index 31 is the last placeholder in the SQL; a new column needs its own index after this
        // one and a matching entry in the column list.
        if (entity.getBulkImage() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getBulkImage());
        }
      }
    };
  }

  // Writes every entity in the list in one transaction, using the shared adapter, which runs the
  // insert-or-replace statement once for each item. Because the whole list is one unit of work, an
  // exception part way through leaves the batch uncommitted instead of half written.
  @Override
  public void insertalarmClockSong(final List<alarmToneSong> alarmToneSong) {
    // The flags select a write connection (not read-only) inside a transaction, and the call
    // blocks until the lambda returns; the lambda returns null because the method has no result to
    // pass back.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfalarmToneSong.insert(_connection, alarmToneSong);
      return null;
    });
  }

  // Same as the list insert but for one entity, with the same rule that a zero key is written as
  // NULL and a key clash replaces the old row.
  @Override
  public void Single_insertalarmClockSong(final alarmToneSong alarmToneSong) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfalarmToneSong.insert(_connection, alarmToneSong);
      return null;
    });
  }

  // Returns every row whose categoryID equals the argument, turned into entities. When nothing
  // matches the result is an empty list rather than null, and rows come back in whatever order
  // SQLite scans them, since the query has no ORDER BY.
  @Override
  @NonNull
  public List<alarmToneSong> getAllSong(@NonNull final String categoryId) {
    final String _sql = "SELECT * FROM alarmToneSong WHERE categoryID = ?";
    // Runs on a read-only connection without a transaction and returns whatever the lambda
    // returns.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The query has a single placeholder, so the category id always binds at index 1.
        int _argIndex = 1;
        // A null id is bound as NULL, and categoryID = NULL is never true in SQL, so a null
        // argument yields an empty list instead of matching rows whose category is null.
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        // Every column position is looked up by name once, before the loop, so reading does not
        // depend on the order of columns in the table; a name missing from the result set makes
        // the lookup throw before any row is read.
        final int _columnIndexOfUniqueToneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueToneId");
        final int _columnIndexOfSongID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songID");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songName");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songDuration");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "musicDirectorName");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singerName");
        final int _columnIndexOfSingerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singerID");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCode");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricistName");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directorName");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producerName");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieName");
        final int _columnIndexOfMovieID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieID");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artistName");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadListCount");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listenersCount");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favouritesListCount");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareListCount");
        final int _columnIndexOfSongMp3URL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songMp3URL");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songImage");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricsType");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songKeywords");
        final int _columnIndexOfSongKeywordsID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songKeywordsID");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAvilable");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookNumber");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterNumber");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulkImage");
        // Filled one entity per row in step order and returned as is, so callers receive a new
        // list on every call.
        final List<alarmToneSong> _result = new ArrayList<alarmToneSong>();
        // Each step moves to the next result row and returns false once there are no more, so a
        // query with no matches skips the loop entirely.
        while (_stmt.step()) {
          final alarmToneSong _item;
          final int _tmpUniqueToneId;
          // The key is read as a long and narrowed to int, which keeps only the low 32 bits: a
          // stored 4294967297 would come back as 1.
          _tmpUniqueToneId = (int) (_stmt.getLong(_columnIndexOfUniqueToneId));
          final String _tmpSongID;
          // Checking isNull first keeps a stored SQL NULL as Java null for each field instead of
          // relying on what the text getter does with a NULL column.
          if (_stmt.isNull(_columnIndexOfSongID)) {
            _tmpSongID = null;
          } else {
            _tmpSongID = _stmt.getText(_columnIndexOfSongID);
          }
          final String _tmpSongName;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSongName = null;
          } else {
            _tmpSongName = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpSongDuration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSongDuration = null;
          } else {
            _tmpSongDuration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpMusicDirectorName;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusicDirectorName = null;
          } else {
            _tmpMusicDirectorName = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpSingerName;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSingerName = null;
          } else {
            _tmpSingerName = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSingerID;
          if (_stmt.isNull(_columnIndexOfSingerID)) {
            _tmpSingerID = null;
          } else {
            _tmpSingerID = _stmt.getText(_columnIndexOfSingerID);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpLanguageCode;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguageCode = null;
          } else {
            _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpLyricistName;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricistName = null;
          } else {
            _tmpLyricistName = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpDirectorName;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirectorName = null;
          } else {
            _tmpDirectorName = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpProducerName;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducerName = null;
          } else {
            _tmpProducerName = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpMovieName;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovieName = null;
          } else {
            _tmpMovieName = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovieID;
          if (_stmt.isNull(_columnIndexOfMovieID)) {
            _tmpMovieID = null;
          } else {
            _tmpMovieID = _stmt.getText(_columnIndexOfMovieID);
          }
          final String _tmpArtistName;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null;
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName);
          }
          // The counts are read back as text, matching the way they are bound on insert, so their
          // values round-trip unchanged as strings.
          final String _tmpDownloadListCount;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownloadListCount = null;
          } else {
            _tmpDownloadListCount = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpListenersCount;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListenersCount = null;
          } else {
            _tmpListenersCount = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpFavouritesListCount;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavouritesListCount = null;
          } else {
            _tmpFavouritesListCount = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmpShareListCount;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShareListCount = null;
          } else {
            _tmpShareListCount = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSongMp3URL;
          if (_stmt.isNull(_columnIndexOfSongMp3URL)) {
            _tmpSongMp3URL = null;
          } else {
            _tmpSongMp3URL = _stmt.getText(_columnIndexOfSongMp3URL);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpSongImage;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSongImage = null;
          } else {
            _tmpSongImage = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyricsType;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyricsType = null;
          } else {
            _tmpLyricsType = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpSongKeywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSongKeywords = null;
          } else {
            _tmpSongKeywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSongKeywordsID;
          if (_stmt.isNull(_columnIndexOfSongKeywordsID)) {
            _tmpSongKeywordsID = null;
          } else {
            _tmpSongKeywordsID = _stmt.getText(_columnIndexOfSongKeywordsID);
          }
          final String _tmpIsAvilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmpIsAvilable = null;
          } else {
            _tmpIsAvilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpBookNumber;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBookNumber = null;
          } else {
            _tmpBookNumber = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapterNumber;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null;
          } else {
            _tmpChapterNumber = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
          }
          final String _tmpBulkImage;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulkImage = null;
          } else {
            _tmpBulkImage = _stmt.getText(_columnIndexOfBulkImage);
          }
          // The thirty-one values are passed positionally, so this order must match the entity
          // constructor's parameter order exactly; swapping two string arguments would compile and
          // silently mix up the fields.
          _item = new alarmToneSong(_tmpUniqueToneId,_tmpSongID,_tmpSongName,_tmpSongDuration,_tmpMusicDirectorName,_tmpSingerName,_tmpSingerID,_tmpCategoryName,_tmpLanguageCode,_tmpLyricistName,_tmpDirectorName,_tmpProducerName,_tmpMovieName,_tmpMovieID,_tmpArtistName,_tmpDownloadListCount,_tmpListenersCount,_tmpFavouritesListCount,_tmpShareListCount,_tmpSongMp3URL,_tmpYear,_tmpSongImage,_tmpLyrics,_tmpLyricsType,_tmpSongKeywords,_tmpSongKeywordsID,_tmpIsAvilable,_tmpBookNumber,_tmpChapterNumber,_tmpCategoryID,_tmpBulkImage);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement even when a column lookup or a read
        // throws.
        _stmt.close();
      }
    });
  }

  // Answers from the first matching row only: it reads that row's first column as an integer and
  // returns true when the value is non-zero. With no matching row, or a null category id, it
  // returns false. For example, a first row whose leading column holds 12 gives true, while a
  // leading column holding 0 gives false even though a row exists.
  @Override
  public boolean ifTheCategoryIdIsAlreadyAvilable(@NonNull final String categoryId) {
    final String _sql = "SELECT * FROM alarmToneSong WHERE categoryID = ?";
    // Read-only and outside a transaction, like the other lookups; the boolean comes straight back
    // from the lambda.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        final boolean _result;
        // Only one step is taken, so any further matching rows are never read.
        if (_stmt.step()) {
          final int _tmp;
          // Index 0 is the first column in SELECT * order, read as a long and narrowed to int
          // before the comparison.
          _tmp = (int) (_stmt.getLong(0));
          // Any non-zero value, positive or negative, gives true; only 0 gives false.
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

  // Returns the first row whose songID equals the argument, or null when there is none, so callers
  // must handle a null result.
  @Override
  @Nullable
  public alarmToneSong getSongDetailBySongId(@NonNull final String songid) {
    final String _sql = "SELECT * FROM alarmToneSong WHERE songID = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null song id binds NULL, which matches no row, so the method then returns null.
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // The same by-name column lookups as in getAllSong; they run even when no row matches, so
        // a missing column still throws.
        final int _columnIndexOfUniqueToneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueToneId");
        final int _columnIndexOfSongID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songID");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songName");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songDuration");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "musicDirectorName");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singerName");
        final int _columnIndexOfSingerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singerID");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCode");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricistName");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directorName");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producerName");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieName");
        final int _columnIndexOfMovieID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieID");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artistName");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadListCount");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listenersCount");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favouritesListCount");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareListCount");
        final int _columnIndexOfSongMp3URL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songMp3URL");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songImage");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricsType");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songKeywords");
        final int _columnIndexOfSongKeywordsID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songKeywordsID");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAvilable");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookNumber");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterNumber");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulkImage");
        final alarmToneSong _result;
        // Only the first row is read; if several rows share the song id, which one comes first is
        // not fixed by this query.
        if (_stmt.step()) {
          final int _tmpUniqueToneId;
          _tmpUniqueToneId = (int) (_stmt.getLong(_columnIndexOfUniqueToneId));
          final String _tmpSongID;
          if (_stmt.isNull(_columnIndexOfSongID)) {
            _tmpSongID = null;
          } else {
            _tmpSongID = _stmt.getText(_columnIndexOfSongID);
          }
          final String _tmpSongName;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSongName = null;
          } else {
            _tmpSongName = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpSongDuration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSongDuration = null;
          } else {
            _tmpSongDuration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpMusicDirectorName;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusicDirectorName = null;
          } else {
            _tmpMusicDirectorName = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpSingerName;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSingerName = null;
          } else {
            _tmpSingerName = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSingerID;
          if (_stmt.isNull(_columnIndexOfSingerID)) {
            _tmpSingerID = null;
          } else {
            _tmpSingerID = _stmt.getText(_columnIndexOfSingerID);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpLanguageCode;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguageCode = null;
          } else {
            _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpLyricistName;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricistName = null;
          } else {
            _tmpLyricistName = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpDirectorName;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirectorName = null;
          } else {
            _tmpDirectorName = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpProducerName;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducerName = null;
          } else {
            _tmpProducerName = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpMovieName;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovieName = null;
          } else {
            _tmpMovieName = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovieID;
          if (_stmt.isNull(_columnIndexOfMovieID)) {
            _tmpMovieID = null;
          } else {
            _tmpMovieID = _stmt.getText(_columnIndexOfMovieID);
          }
          final String _tmpArtistName;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null;
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpDownloadListCount;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownloadListCount = null;
          } else {
            _tmpDownloadListCount = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpListenersCount;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListenersCount = null;
          } else {
            _tmpListenersCount = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpFavouritesListCount;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavouritesListCount = null;
          } else {
            _tmpFavouritesListCount = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmpShareListCount;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShareListCount = null;
          } else {
            _tmpShareListCount = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSongMp3URL;
          if (_stmt.isNull(_columnIndexOfSongMp3URL)) {
            _tmpSongMp3URL = null;
          } else {
            _tmpSongMp3URL = _stmt.getText(_columnIndexOfSongMp3URL);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpSongImage;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSongImage = null;
          } else {
            _tmpSongImage = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyricsType;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyricsType = null;
          } else {
            _tmpLyricsType = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpSongKeywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSongKeywords = null;
          } else {
            _tmpSongKeywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSongKeywordsID;
          if (_stmt.isNull(_columnIndexOfSongKeywordsID)) {
            _tmpSongKeywordsID = null;
          } else {
            _tmpSongKeywordsID = _stmt.getText(_columnIndexOfSongKeywordsID);
          }
          final String _tmpIsAvilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmpIsAvilable = null;
          } else {
            _tmpIsAvilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpBookNumber;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBookNumber = null;
          } else {
            _tmpBookNumber = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapterNumber;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null;
          } else {
            _tmpChapterNumber = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
          }
          final String _tmpBulkImage;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulkImage = null;
          } else {
            _tmpBulkImage = _stmt.getText(_columnIndexOfBulkImage);
          }
          // Same positional construction as the list reader, so the argument order must match the
          // entity constructor here as well.
          _result = new alarmToneSong(_tmpUniqueToneId,_tmpSongID,_tmpSongName,_tmpSongDuration,_tmpMusicDirectorName,_tmpSingerName,_tmpSingerID,_tmpCategoryName,_tmpLanguageCode,_tmpLyricistName,_tmpDirectorName,_tmpProducerName,_tmpMovieName,_tmpMovieID,_tmpArtistName,_tmpDownloadListCount,_tmpListenersCount,_tmpFavouritesListCount,_tmpShareListCount,_tmpSongMp3URL,_tmpYear,_tmpSongImage,_tmpLyrics,_tmpLyricsType,_tmpSongKeywords,_tmpSongKeywordsID,_tmpIsAvilable,_tmpBookNumber,_tmpChapterNumber,_tmpCategoryID,_tmpBulkImage);
        } else {
          // No matching row yields null rather than an empty entity.
          _result = null;
        }
        return _result;
      } finally {
        // The statement is closed in every case, including the null return.
        _stmt.close();
      }
    });
  }

  // Works like the category check but filters on songID: it returns false when no row matches and
  // otherwise tests the first column of the first matching row for a non-zero value.
  @Override
  public boolean checkIftheSongAvilable(@NonNull final String songid) {
    final String _sql = "SELECT * FROM alarmToneSong WHERE songID = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null song id binds NULL and so always leads to false.
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          // Reads the first column of the single row considered and narrows it to int.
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

  // Returns the one row in the given category with the greatest songID under SQLite ordering, or
  // null when the category has no rows or the id is null.
  @Override
  @Nullable
  public alarmToneSong getLastFetchedSongId(@NonNull final String categoryId) {
    // ORDER BY songID DESC with LIMIT 1 keeps only the top row. The order is SQLite's comparison
    // of the stored values; for text values it is character by character, so "9" ranks above "10".
    final String _sql = "SELECT * FROM alarmToneSong WHERE categoryID = ? ORDER BY songID DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The category id is the only parameter, bound at index 1.
          _stmt.bindText(_argIndex, categoryId);
        }
        // Columns are resolved by name; ORDER BY and LIMIT do not change the set of columns
        // returned.
        final int _columnIndexOfUniqueToneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "uniqueToneId");
        final int _columnIndexOfSongID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songID");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songName");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songDuration");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "musicDirectorName");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singerName");
        final int _columnIndexOfSingerID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singerID");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryName");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "languageCode");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricistName");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "directorName");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producerName");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieName");
        final int _columnIndexOfMovieID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movieID");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artistName");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "downloadListCount");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listenersCount");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favouritesListCount");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shareListCount");
        final int _columnIndexOfSongMp3URL = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songMp3URL");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songImage");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricsType");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songKeywords");
        final int _columnIndexOfSongKeywordsID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songKeywordsID");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isAvilable");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bookNumber");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapterNumber");
        final int _columnIndexOfCategoryID = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "categoryID");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulkImage");
        final alarmToneSong _result;
        // LIMIT 1 allows at most one row, so a single step is enough.
        if (_stmt.step()) {
          final int _tmpUniqueToneId;
          _tmpUniqueToneId = (int) (_stmt.getLong(_columnIndexOfUniqueToneId));
          final String _tmpSongID;
          if (_stmt.isNull(_columnIndexOfSongID)) {
            _tmpSongID = null;
          } else {
            _tmpSongID = _stmt.getText(_columnIndexOfSongID);
          }
          final String _tmpSongName;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSongName = null;
          } else {
            _tmpSongName = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpSongDuration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSongDuration = null;
          } else {
            _tmpSongDuration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpMusicDirectorName;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusicDirectorName = null;
          } else {
            _tmpMusicDirectorName = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpSingerName;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSingerName = null;
          } else {
            _tmpSingerName = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSingerID;
          if (_stmt.isNull(_columnIndexOfSingerID)) {
            _tmpSingerID = null;
          } else {
            _tmpSingerID = _stmt.getText(_columnIndexOfSingerID);
          }
          final String _tmpCategoryName;
          if (_stmt.isNull(_columnIndexOfCategoryName)) {
            _tmpCategoryName = null;
          } else {
            _tmpCategoryName = _stmt.getText(_columnIndexOfCategoryName);
          }
          final String _tmpLanguageCode;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguageCode = null;
          } else {
            _tmpLanguageCode = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpLyricistName;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricistName = null;
          } else {
            _tmpLyricistName = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpDirectorName;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirectorName = null;
          } else {
            _tmpDirectorName = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpProducerName;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducerName = null;
          } else {
            _tmpProducerName = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpMovieName;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovieName = null;
          } else {
            _tmpMovieName = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovieID;
          if (_stmt.isNull(_columnIndexOfMovieID)) {
            _tmpMovieID = null;
          } else {
            _tmpMovieID = _stmt.getText(_columnIndexOfMovieID);
          }
          final String _tmpArtistName;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtistName = null;
          } else {
            _tmpArtistName = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpDownloadListCount;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownloadListCount = null;
          } else {
            _tmpDownloadListCount = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpListenersCount;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListenersCount = null;
          } else {
            _tmpListenersCount = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpFavouritesListCount;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavouritesListCount = null;
          } else {
            _tmpFavouritesListCount = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmpShareListCount;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShareListCount = null;
          } else {
            _tmpShareListCount = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSongMp3URL;
          if (_stmt.isNull(_columnIndexOfSongMp3URL)) {
            _tmpSongMp3URL = null;
          } else {
            _tmpSongMp3URL = _stmt.getText(_columnIndexOfSongMp3URL);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final String _tmpSongImage;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSongImage = null;
          } else {
            _tmpSongImage = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyricsType;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyricsType = null;
          } else {
            _tmpLyricsType = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpSongKeywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSongKeywords = null;
          } else {
            _tmpSongKeywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSongKeywordsID;
          if (_stmt.isNull(_columnIndexOfSongKeywordsID)) {
            _tmpSongKeywordsID = null;
          } else {
            _tmpSongKeywordsID = _stmt.getText(_columnIndexOfSongKeywordsID);
          }
          final String _tmpIsAvilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmpIsAvilable = null;
          } else {
            _tmpIsAvilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpBookNumber;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBookNumber = null;
          } else {
            _tmpBookNumber = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpChapterNumber;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapterNumber = null;
          } else {
            _tmpChapterNumber = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpCategoryID;
          if (_stmt.isNull(_columnIndexOfCategoryID)) {
            _tmpCategoryID = null;
          } else {
            _tmpCategoryID = _stmt.getText(_columnIndexOfCategoryID);
          }
          final String _tmpBulkImage;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulkImage = null;
          } else {
            _tmpBulkImage = _stmt.getText(_columnIndexOfBulkImage);
          }
          // Builds the entity with the same positional arguments as the other readers.
          _result = new alarmToneSong(_tmpUniqueToneId,_tmpSongID,_tmpSongName,_tmpSongDuration,_tmpMusicDirectorName,_tmpSingerName,_tmpSingerID,_tmpCategoryName,_tmpLanguageCode,_tmpLyricistName,_tmpDirectorName,_tmpProducerName,_tmpMovieName,_tmpMovieID,_tmpArtistName,_tmpDownloadListCount,_tmpListenersCount,_tmpFavouritesListCount,_tmpShareListCount,_tmpSongMp3URL,_tmpYear,_tmpSongImage,_tmpLyrics,_tmpLyricsType,_tmpSongKeywords,_tmpSongKeywordsID,_tmpIsAvilable,_tmpBookNumber,_tmpChapterNumber,_tmpCategoryID,_tmpBulkImage);
        } else {
          // Returns null when the category has no rows.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Deletes every row whose songID appears in the list. The SQL text is assembled before the
  // database is touched, because the number of placeholders depends on the list size.
  @Override
  public void deleteSongId(final List<String> deletedSongid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    // The IN list is opened here and closed after the placeholders are added.
    _stringBuilder.append("DELETE FROM alarmToneSong WHERE songID IN (");
    // Reading the size up front means a null list throws here, before any SQL runs.
    final int _inputSize = deletedSongid.size();
    // Appends one placeholder per id separated by commas; three ids give "?,?,?", so the statement
    // reads DELETE FROM alarmToneSong WHERE songID IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Runs on a write connection inside a transaction, so the delete commits as one unit.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Placeholders are 1-based, so the first id binds at 1, the second at 2, and so on.
        int _argIndex = 1;
        // Binding follows the list's iteration order, which matches the placeholders one to one
        // because both come from the same size.
        for (String _item : deletedSongid) {
          // A null entry binds NULL, and songID IN (NULL) never matches, so a null entry deletes
          // nothing by itself.
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the delete; the statement returns no rows, so nothing is read back.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns an empty list because every field here maps straight to a long or a text column, so no
  // type converter is needed for this table.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
