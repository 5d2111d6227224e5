/*
 * Stores song rows in the songDetailList table and reads them back, using Room's SQLite connection
 * API to convert each row to and from a songDetailList object. The constructor builds two adapters
 * once: a full-row INSERT OR REPLACE and a full-row UPDATE keyed on id. Every other method
 * prepares its own SQL, binds arguments by 1-based position, steps through the results and closes
 * the statement in a finally block. Each DAO call goes through DBUtil.performBlocking on the
 * shared RoomDatabase. Lookups ask for a read-only connection with no transaction, and writes ask
 * for a writable one inside a transaction. The object keeps no state beyond the database and the
 * two adapters, so once it is built its methods can be called in any order.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Room.Entitys.songDetailList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class is final and holds only fields set in its constructor, so one instance can serve any
 * number of calls. Any rules about threads or connection sharing come from DBUtil.performBlocking
 * and the RoomDatabase, not from this class, which holds no locks and no cached rows of its own.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class songListDetails_dao_Impl implements songListDetails_dao {
  // Every method passes this database to DBUtil.performBlocking, which supplies the
  // SQLiteConnection that each block runs on. The class never opens or closes a connection itself,
  // and it keeps no connection between calls.
  private final RoomDatabase __db;

  // Writes a whole songDetailList row with the INSERT OR REPLACE statement built in the
  // constructor. Only insertsongList uses it, and it is created once and reused for every insert.
  private final EntityInsertAdapter<songDetailList> __insertAdapterOfsongDetailList;

  // Overwrites every column of the row whose id equals the entity's id. Only
  // updateSongListFromSearchView uses it. It is the one write in this class that matches rows by
  // id rather than by song_id.
  private final EntityDeleteOrUpdateAdapter<songDetailList> __updateAdapterOfsongDetailList;

  // Only stores the database and builds the two adapters. No SQL runs here, so building the object
  // does not touch the table, and a database that cannot be opened will not fail until the first
  // call.
  public songListDetails_dao_Impl(@NonNull final RoomDatabase db) {
    this.__db = db;
    // The insert binds 36 values in the same order as the column list in createQuery. Position 1
    // is id, positions 2 to 31 are the nullable text fields, 32 and 33 are the favourite flag and
    // its timestamp, 34 is update_version, and 35 and 36 are the two booleans written as 0 or 1.
    this.__insertAdapterOfsongDetailList = new EntityInsertAdapter<songDetailList>() {
      @Override
      @NonNull
      protected String createQuery() {
        // The expression nullif(?, 0) turns an id of 0 into NULL, which lets SQLite choose the key
        // for a new row; any other id is written as given. With OR REPLACE, a new row that clashes
        // with an existing key or unique value deletes the old row first. Inserting the same
        // nonzero id twice therefore leaves one row holding the second call's values, not two rows
        // and not an error.
        return "INSERT OR REPLACE INTO `songDetailList` (`id`,`artist_name`,`book_number`,`bulk_image`,`category_id`,`category_name`,`chapter_number`,`director_name`,`download_list_count`,`favourites_list_count`,`is_avilable`,`language_code`,`listeners_count`,`lyricist_name`,`lyrics`,`lyrics_type`,`movie_name`,`movie_id`,`music_director_name`,`producer_name`,`share_list_count`,`singer_name`,`singer_id`,`song_duration`,`song_id`,`song_image`,`song_keywords`,`song_keywords_id`,`song_mp3_url`,`song_name`,`year`,`isfavourite`,`favourite_timeStamp`,`update_version`,`fromshare`,`isClickedFromSearch`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every nullable String uses the same pattern: null becomes SQL NULL, and anything else is
      // bound as text. A null field therefore reads back as null rather than as an empty string,
      // and an empty string stays an empty string.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final songDetailList entity) {
        // The id is a primitive, so it is bound with no null check. An id of 0 is what the nullif
        // in the query turns into NULL.
        statement.bindLong(1, entity.getId());
        if (entity.getArtist_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getArtist_name());
        }
        if (entity.getBook_number() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_number());
        }
        if (entity.getBulk_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBulk_image());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCategory_name());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapter_number());
        }
        if (entity.getDirector_name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDirector_name());
        }
        // The counts (download_list_count, favourites_list_count, listeners_count,
        // share_list_count) are Strings in the entity and are stored as text. Any SQL comparison
        // or sort on them would therefore compare characters, not numbers.
        if (entity.getDownload_list_count() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDownload_list_count());
        }
        if (entity.getFavourites_list_count() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavourites_list_count());
        }
        // The is_avilable getter returns a String, not a boolean. Whatever text the entity carries
        // is stored unchanged, and no 0/1 conversion happens here, unlike fromshare and
        // isClickedFromSearch further down.
        if (entity.is_avilable() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.is_avilable());
        }
        if (entity.getLanguage_code() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLanguage_code());
        }
        if (entity.getListeners_count() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getListeners_count());
        }
        if (entity.getLyricist_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLyricist_name());
        }
        if (entity.getLyrics() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLyrics());
        }
        if (entity.getLyrics_type() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLyrics_type());
        }
        if (entity.getMovie_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMovie_name());
        }
        if (entity.getMovie_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getMovie_id());
        }
        if (entity.getMusic_director_name() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getMusic_director_name());
        }
        if (entity.getProducer_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getProducer_name());
        }
        if (entity.getShare_list_count() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getShare_list_count());
        }
        if (entity.getSinger_name() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSinger_name());
        }
        if (entity.getSinger_id() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSinger_id());
        }
        if (entity.getSong_duration() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSong_duration());
        }
        // song_id may be bound as NULL. A row stored that way can never be found by the song_id
        // lookups, updates, favourites or deletes in this class, because SQL's `song_id = NULL` is
        // never true.
        if (entity.getSong_id() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSong_id());
        }
        if (entity.getSong_image() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSong_image());
        }
        if (entity.getSong_keywords() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSong_keywords());
        }
        if (entity.getSong_keywords_id() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getSong_keywords_id());
        }
        if (entity.getSong_mp3_url() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getSong_mp3_url());
        }
        if (entity.getSong_name() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getSong_name());
        }
        if (entity.getYear() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getYear());
        }
        // isfavourite is written as whatever int the entity holds. The favourite queries in this
        // class test for exactly 1. A stored 2 is therefore kept, but getAllFavouriteSongList does
        // not list it and ifTheSongIsFaved finds no row for it.
        statement.bindLong(32, entity.getIsfavourite());
        // favourite_timeStamp is a primitive long and is bound directly with no null case. Every
        // inserted row gets a number in this column.
        statement.bindLong(33, entity.getFavourite_timeStamp());
        // update_version is nullable text like the other string fields. Nothing in this class
        // reads it back for a decision; it is only stored and returned.
        if (entity.getUpdate_version() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getUpdate_version());
        }
        // SQLite has no boolean storage type, so fromshare and isClickedFromSearch are stored as 1
        // or 0. The row readers below turn any nonzero value back into true, and the filtered
        // queries compare against the same 1 or 0.
        final int _tmp = entity.getFromshare() ? 1 : 0;
        statement.bindLong(35, _tmp);
        final int _tmp_1 = entity.isClickedFromSearch() ? 1 : 0;
        statement.bindLong(36, _tmp_1);
      }
    };
    // This statement differs from the insert in one extra binding. After the 36 SET values,
    // position 37 repeats the id for the WHERE clause. OR ABORT makes a constraint failure stop
    // this statement and undo its change, and the exception then rolls back the surrounding
    // transaction.
    this.__updateAdapterOfsongDetailList = new EntityDeleteOrUpdateAdapter<songDetailList>() {
      @Override
      @NonNull
      protected String createQuery() {
        // All 36 columns are written, including id set to its own value. An entity whose id
        // matches no row changes nothing and raises no error, so this adapter never adds a row.
        return "UPDATE OR ABORT `songDetailList` SET `id` = ?,`artist_name` = ?,`book_number` = ?,`bulk_image` = ?,`category_id` = ?,`category_name` = ?,`chapter_number` = ?,`director_name` = ?,`download_list_count` = ?,`favourites_list_count` = ?,`is_avilable` = ?,`language_code` = ?,`listeners_count` = ?,`lyricist_name` = ?,`lyrics` = ?,`lyrics_type` = ?,`movie_name` = ?,`movie_id` = ?,`music_director_name` = ?,`producer_name` = ?,`share_list_count` = ?,`singer_name` = ?,`singer_id` = ?,`song_duration` = ?,`song_id` = ?,`song_image` = ?,`song_keywords` = ?,`song_keywords_id` = ?,`song_mp3_url` = ?,`song_name` = ?,`year` = ?,`isfavourite` = ?,`favourite_timeStamp` = ?,`update_version` = ?,`fromshare` = ?,`isClickedFromSearch` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          final songDetailList entity) {
        // Positions 1 to 36 follow the same column order as the insert binding. If a column is
        // added or moved, both bind methods and both SQL strings have to change together, or
        // values land in the wrong columns.
        statement.bindLong(1, entity.getId());
        if (entity.getArtist_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getArtist_name());
        }
        if (entity.getBook_number() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getBook_number());
        }
        if (entity.getBulk_image() == null) {
          statement.bindNull(4);
        } else {
          statement.bindText(4, entity.getBulk_image());
        }
        if (entity.getCategory_id() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_id());
        }
        if (entity.getCategory_name() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getCategory_name());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getChapter_number());
        }
        if (entity.getDirector_name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDirector_name());
        }
        if (entity.getDownload_list_count() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getDownload_list_count());
        }
        if (entity.getFavourites_list_count() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.getFavourites_list_count());
        }
        // is_avilable is written back as text here as well, so a round trip through getAllSongList
        // and this adapter leaves the string exactly as it was.
        if (entity.is_avilable() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.is_avilable());
        }
        if (entity.getLanguage_code() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getLanguage_code());
        }
        if (entity.getListeners_count() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getListeners_count());
        }
        if (entity.getLyricist_name() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLyricist_name());
        }
        if (entity.getLyrics() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLyrics());
        }
        if (entity.getLyrics_type() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getLyrics_type());
        }
        if (entity.getMovie_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMovie_name());
        }
        if (entity.getMovie_id() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getMovie_id());
        }
        if (entity.getMusic_director_name() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getMusic_director_name());
        }
        if (entity.getProducer_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getProducer_name());
        }
        if (entity.getShare_list_count() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getShare_list_count());
        }
        if (entity.getSinger_name() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSinger_name());
        }
        if (entity.getSinger_id() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSinger_id());
        }
        if (entity.getSong_duration() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSong_duration());
        }
        if (entity.getSong_id() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSong_id());
        }
        if (entity.getSong_image() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSong_image());
        }
        if (entity.getSong_keywords() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSong_keywords());
        }
        if (entity.getSong_keywords_id() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getSong_keywords_id());
        }
        if (entity.getSong_mp3_url() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getSong_mp3_url());
        }
        if (entity.getSong_name() == null) {
          statement.bindNull(30);
        } else {
          statement.bindText(30, entity.getSong_name());
        }
        if (entity.getYear() == null) {
          statement.bindNull(31);
        } else {
          statement.bindText(31, entity.getYear());
        }
        // The favourite flag and timestamp are overwritten from the entity too. An entity loaded
        // before favouriteSong or unfavouriteSong ran would put the old favourite state back if it
        // were then written through this adapter.
        statement.bindLong(32, entity.getIsfavourite());
        statement.bindLong(33, entity.getFavourite_timeStamp());
        if (entity.getUpdate_version() == null) {
          statement.bindNull(34);
        } else {
          statement.bindText(34, entity.getUpdate_version());
        }
        // This adapter and the insert are the only places that write isClickedFromSearch. The
        // song_id-keyed updatesingleSong leaves that column alone.
        final int _tmp = entity.getFromshare() ? 1 : 0;
        statement.bindLong(35, _tmp);
        final int _tmp_1 = entity.isClickedFromSearch() ? 1 : 0;
        statement.bindLong(36, _tmp_1);
        // The 37th parameter is the WHERE id. Both SET id and WHERE id take the entity's current
        // id, so this adapter finds the row by the id it already has and cannot move a row to a
        // different id.
        statement.bindLong(37, entity.getId());
      }
    };
  }

  // Runs the insert adapter on a writable connection inside a transaction. The block returns null
  // because the method returns nothing. If the insert throws, the exception passes out of
  // performBlocking and the transaction is rolled back, so no partial row is left.
  @Override
  public void insertsongList(@NonNull final songDetailList songDetailList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfsongDetailList.insert(_connection, songDetailList);
      return null;
    });
  }

  // Writes the whole entity over the row with the same id. Compared with updatesingleSong, this
  // path matches on id instead of song_id, rewrites song_id itself, and also writes
  // isClickedFromSearch.
  @Override
  public void updateSongListFromSearchView(@NonNull final songDetailList songDetailList) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __updateAdapterOfsongDetailList.handle(_connection, songDetailList);
      return null;
    });
  }

  // Reads every row into a new list. The query has no ORDER BY, so the order is whatever SQLite
  // returns. An empty table gives an empty list, never null.
  @NonNull
  @Override
  public List<songDetailList> getAllSongList() {
    final String _sql = "SELECT * FROM songDetailList";
    // The flags true, false ask performBlocking for a read-only connection with no transaction.
    // The lambda's return value becomes this method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement is prepared inside the block, on the connection performBlocking lends. The
      // finally below closes it before the block ends, including when a read throws partway
      // through.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are looked up by name once, before the first step. SELECT * therefore
        // keeps working if the table's column order changes, and a missing column makes
        // getColumnIndexOrThrow throw before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfIsfavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfFavouriteTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_timeStamp");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfFromshare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromshare");
        final int _columnIndexOfIsClickedFromSearch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickedFromSearch");
        // A fresh ArrayList is filled and returned for each call, so callers can change the list
        // without affecting later results.
        final List<songDetailList> _result = new ArrayList<songDetailList>();
        // Each step() moves to the next row and returns false after the last one, so the loop
        // builds exactly one songDetailList per row.
        while (_stmt.step()) {
          final songDetailList _item;
          final int _tmpId;
          // id is read as a long and cast to int. A stored value above 2147483647 does not fit,
          // and the cast keeps only its low 32 bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpArtist_name;
          // Each text column is checked with isNull before getText, so a stored NULL becomes a
          // Java null. This mirrors the null-to-NULL binding on the write side.
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtist_name = null;
          } else {
            _tmpArtist_name = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpBulk_image;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulk_image = null;
          } else {
            _tmpBulk_image = _stmt.getText(_columnIndexOfBulkImage);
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
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpDirector_name;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirector_name = null;
          } else {
            _tmpDirector_name = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpDownload_list_count;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownload_list_count = null;
          } else {
            _tmpDownload_list_count = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpFavourites_list_count;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavourites_list_count = null;
          } else {
            _tmpFavourites_list_count = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmp_is_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmp_is_avilable = null;
          } else {
            _tmp_is_avilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpListeners_count;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListeners_count = null;
          } else {
            _tmpListeners_count = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpLyricist_name;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricist_name = null;
          } else {
            _tmpLyricist_name = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyrics_type;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyrics_type = null;
          } else {
            _tmpLyrics_type = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMusic_director_name;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusic_director_name = null;
          } else {
            _tmpMusic_director_name = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpProducer_name;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducer_name = null;
          } else {
            _tmpProducer_name = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpShare_list_count;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShare_list_count = null;
          } else {
            _tmpShare_list_count = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSong_duration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSong_duration = null;
          } else {
            _tmpSong_duration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpSong_id;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSong_id = null;
          } else {
            _tmpSong_id = _stmt.getText(_columnIndexOfSongId);
          }
          final String _tmpSong_image;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSong_image = null;
          } else {
            _tmpSong_image = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpSong_keywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSong_keywords = null;
          } else {
            _tmpSong_keywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSong_keywords_id;
          if (_stmt.isNull(_columnIndexOfSongKeywordsId)) {
            _tmpSong_keywords_id = null;
          } else {
            _tmpSong_keywords_id = _stmt.getText(_columnIndexOfSongKeywordsId);
          }
          final String _tmpSong_mp3_url;
          if (_stmt.isNull(_columnIndexOfSongMp3Url)) {
            _tmpSong_mp3_url = null;
          } else {
            _tmpSong_mp3_url = _stmt.getText(_columnIndexOfSongMp3Url);
          }
          final String _tmpSong_name;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSong_name = null;
          } else {
            _tmpSong_name = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpIsfavourite;
          // isfavourite and favourite_timeStamp are read with no null check because the entity
          // holds them as primitives. SQLite's integer getter returns 0 for a NULL cell.
          _tmpIsfavourite = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
          final long _tmpFavourite_timeStamp;
          _tmpFavourite_timeStamp = _stmt.getLong(_columnIndexOfFavouriteTimeStamp);
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final boolean _tmpFromshare;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFromshare));
          // Any nonzero stored value reads as true. For example, 1 and 2 both give true, and only
          // 0 gives false.
          _tmpFromshare = _tmp != 0;
          final boolean _tmpIsClickedFromSearch;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickedFromSearch));
          _tmpIsClickedFromSearch = _tmp_1 != 0;
          // The constructor arguments are positional and follow the column order used throughout
          // this class. Swapping two of the many String arguments would still compile but would
          // mix up fields, so this call has to stay aligned with the songDetailList constructor.
          _item = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Closing in finally releases the prepared statement whether the loop ends normally or a
        // getter throws.
        _stmt.close();
      }
    });
  }

  // Returns only the song_id of each row whose category_id equals the argument, in no set order.
  // No match gives an empty list, and a song_id stored as NULL is added to the list as null.
  @NonNull
  @Override
  public List<String> getSongDetailsFrom_categoryId(@NonNull final String category_id) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The parameter is marked @NonNull, but a null would still be bound as SQL NULL. Since
        // `category_id = NULL` is never true, such a call returns an empty list rather than the
        // rows whose category is NULL.
        if (category_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category_id);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          // Column 0 is the only selected column, song_id, so its index is used directly without a
          // name lookup.
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same shape as the category lookup, but filtered on movie_id. Rows that share a song_id each
  // add their own entry, so the list can hold duplicates.
  @NonNull
  @Override
  public List<String> getSongIdsFromMovieid(@NonNull final String movieid) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The answer comes from the first matching row only. If no row has this movie_id and fromshare
  // value, the result is false. Otherwise song_id, in column 0, is read as an integer, and the
  // result is whether that integer is nonzero.
  @Override
  public boolean checkIftheMovieHavingAnySharedSong(@NonNull final String movieid,
      final boolean fromshare) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ? AND fromshare = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        // The second placeholder follows movie_id in the SQL, so the flag is bound at position 2.
        _argIndex = 2;
        // fromshare is compared with the stored 0 or 1, so passing false looks for rows whose flag
        // is 0 and passing true for rows whose flag is 1.
        final int _tmp = fromshare ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Built the same way as the shared-song check, but filtered on isClickedFromSearch. No match
  // gives false; otherwise column 0 of the first match is read as an integer and tested against
  // zero.
  @Override
  public boolean checkIftheMovieHavingAnySearchClickedSong(@NonNull final String movieid,
      final boolean searchClicked) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ? AND isClickedFromSearch = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        _argIndex = 2;
        // The flag becomes 1 or 0, matching how isClickedFromSearch is written, so a stored 2
        // would never match either true or false here.
        final int _tmp = searchClicked ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the highest song_id among rows with this movie_id, or null when nothing matches. The
  // values are stored with bindText, so the sort compares text, and "9" ranks above "10". SQLite
  // sorts NULL lowest, so with DESC a NULL song_id is returned only if every matching row has one.
  @Override
  public String getLastFestchidFromMovieList(@NonNull final String movieid) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE movie_id = ? ORDER BY song_id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (movieid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movieid);
        }
        final String _result;
        // An empty result and a NULL song_id both produce null, so a caller cannot tell "no rows
        // for this movie" from "the top row has no song_id".
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same rule as the movie version, keyed on singer_id. The greatest song_id by text order is
  // returned, or null when no row has this singer_id.
  @Override
  public String getLastFestchidFromSingerList(@NonNull final String singerid) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_id = ? ORDER BY song_id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (singerid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singerid);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // SELECT * places the table's first defined column at index 0. The result is false when no row
  // has this song_id; otherwise it is whether that first column of the first match, read as an
  // integer, is nonzero.
  @Override
  public boolean checkIfTheSongIsAlreadyHere(@NonNull final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE song_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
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

  // Runs the same SQL as getSongDetailsFrom_categoryId: the argument is matched against
  // category_id, whatever value the caller passes under the name category_name.
  @NonNull
  @Override
  public List<String> getcategorySongList(@NonNull final String category_name) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category_name);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Checks only the first row with this category_id and fromshare value. No row gives false;
  // otherwise song_id in column 0, read as an integer, decides the answer by being nonzero.
  @Override
  public boolean ifThisCategoryHavingSharedSong(@NonNull final String category_name,
      final boolean fromshare) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ? AND fromshare = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category_name);
        }
        _argIndex = 2;
        // The boolean is bound as 1 or 0 at position 2, after the category_id placeholder.
        final int _tmp = fromshare ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same rule as the shared-song check for a category, filtered on isClickedFromSearch instead of
  // fromshare.
  @Override
  public boolean ifThisCategoryHavingclickedSearchSong(@NonNull final String category_name,
      final boolean isClickedFromSearch) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE category_id = ? AND isClickedFromSearch = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (category_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, category_name);
        }
        _argIndex = 2;
        final int _tmp = isClickedFromSearch ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Matches singer_name exactly. SQLite's default text comparison is case-sensitive, so "ABC" does
  // not match "abc", and surrounding spaces count as part of the name.
  @NonNull
  @Override
  public List<String> getSingerSongs(@NonNull final String singername) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (singername == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singername);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the song_id of every row with this singer_id, in no set order. Unlike the singer_name
  // lookups, this one compares the id column.
  @NonNull
  @Override
  public List<String> getSongIdsForSingerCategory(@NonNull final String singer_id) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (singer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_id);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Checks only the first row with this singer_id and fromshare value. No match gives false;
  // otherwise column 0 is read as an integer and tested against zero.
  @Override
  public boolean thisSingerHaveAShareSong(@NonNull final String singer_id,
      final boolean fromshare) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_id = ? AND fromshare =?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (singer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_id);
        }
        _argIndex = 2;
        final int _tmp = fromshare ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(0));
          _result = _tmp_1 != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns one full row for each distinct movie_id among this singer's rows. All rows with a NULL
  // movie_id fall into a single group, so they contribute at most one entry.
  @NonNull
  @Override
  public List<songDetailList> getSongForSingerCategory(@NonNull final String singer_id) {
    // With SELECT * and GROUP BY, SQLite fills the non-grouped columns from one row of each group,
    // chosen by SQLite. The song_id and other fields returned for a movie are therefore from some
    // song of that movie, not a chosen one.
    final String _sql = "SELECT * FROM songDetailList WHERE singer_id = ? GROUP BY movie_id";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      // Binding comes before the column lookups. The lookups only read the prepared statement's
      // column names, so this order does not change the result.
      try {
        int _argIndex = 1;
        if (singer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_id);
        }
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfIsfavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfFavouriteTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_timeStamp");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfFromshare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromshare");
        final int _columnIndexOfIsClickedFromSearch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickedFromSearch");
        final List<songDetailList> _result = new ArrayList<songDetailList>();
        // One loop pass per group. For example, a singer with five songs spread over two movie_id
        // values yields two objects.
        while (_stmt.step()) {
          final songDetailList _item;
          final int _tmpId;
          // The same int cast as in the other readers applies here: ids beyond the int range lose
          // their high bits.
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpArtist_name;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtist_name = null;
          } else {
            _tmpArtist_name = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpBulk_image;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulk_image = null;
          } else {
            _tmpBulk_image = _stmt.getText(_columnIndexOfBulkImage);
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
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpDirector_name;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirector_name = null;
          } else {
            _tmpDirector_name = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpDownload_list_count;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownload_list_count = null;
          } else {
            _tmpDownload_list_count = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpFavourites_list_count;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavourites_list_count = null;
          } else {
            _tmpFavourites_list_count = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmp_is_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmp_is_avilable = null;
          } else {
            _tmp_is_avilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpListeners_count;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListeners_count = null;
          } else {
            _tmpListeners_count = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpLyricist_name;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricist_name = null;
          } else {
            _tmpLyricist_name = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyrics_type;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyrics_type = null;
          } else {
            _tmpLyrics_type = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMusic_director_name;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusic_director_name = null;
          } else {
            _tmpMusic_director_name = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpProducer_name;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducer_name = null;
          } else {
            _tmpProducer_name = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpShare_list_count;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShare_list_count = null;
          } else {
            _tmpShare_list_count = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSong_duration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSong_duration = null;
          } else {
            _tmpSong_duration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpSong_id;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSong_id = null;
          } else {
            _tmpSong_id = _stmt.getText(_columnIndexOfSongId);
          }
          final String _tmpSong_image;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSong_image = null;
          } else {
            _tmpSong_image = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpSong_keywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSong_keywords = null;
          } else {
            _tmpSong_keywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSong_keywords_id;
          if (_stmt.isNull(_columnIndexOfSongKeywordsId)) {
            _tmpSong_keywords_id = null;
          } else {
            _tmpSong_keywords_id = _stmt.getText(_columnIndexOfSongKeywordsId);
          }
          final String _tmpSong_mp3_url;
          if (_stmt.isNull(_columnIndexOfSongMp3Url)) {
            _tmpSong_mp3_url = null;
          } else {
            _tmpSong_mp3_url = _stmt.getText(_columnIndexOfSongMp3Url);
          }
          final String _tmpSong_name;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSong_name = null;
          } else {
            _tmpSong_name = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpIsfavourite;
          _tmpIsfavourite = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
          final long _tmpFavourite_timeStamp;
          _tmpFavourite_timeStamp = _stmt.getLong(_columnIndexOfFavouriteTimeStamp);
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final boolean _tmpFromshare;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFromshare));
          // Group rows go through the same 0/1 to boolean conversion as single rows, so any
          // nonzero stored value gives true.
          _tmpFromshare = _tmp != 0;
          final boolean _tmpIsClickedFromSearch;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickedFromSearch));
          _tmpIsClickedFromSearch = _tmp_1 != 0;
          _item = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The IN list is built at call time because the number of placeholders depends on the list.
  // Three ids give "song_id IN (?,?,?)", bound at positions 1 to 3. Rows come back in table order,
  // not list order. An id with no row is simply absent, and a repeated id still yields its row
  // only once.
  @NonNull
  @Override
  public List<songDetailList> GetApi_songs(@NonNull final List<String> song_id_list) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT * FROM songDetailList WHERE song_id IN (");
    // The size is read outside the block, and the list is iterated inside it. The list must not
    // change in between, or the placeholder count and the bound values will disagree.
    final int _inputSize = song_id_list.size();
    // An empty list adds no placeholders and gives "IN ()". SQLite accepts that, and it matches no
    // row, so the result is an empty list. A list longer than SQLite's host-parameter limit fails
    // when the statement is prepared.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Binding walks the list in order with _argIndex starting at 1, one value per placeholder.
        // A null element binds NULL, which IN never matches.
        for (String _item : song_id_list) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // Column lookups run after the binding loop on the same prepared statement. The names
        // resolve the same way as in getAllSongList.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfIsfavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfFavouriteTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_timeStamp");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfFromshare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromshare");
        final int _columnIndexOfIsClickedFromSearch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickedFromSearch");
        final List<songDetailList> _result = new ArrayList<songDetailList>();
        // Every matching row becomes one object. The query has no LIMIT, so all copies of a
        // song_id present in the table are returned.
        while (_stmt.step()) {
          final songDetailList _item_1;
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpArtist_name;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtist_name = null;
          } else {
            _tmpArtist_name = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpBulk_image;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulk_image = null;
          } else {
            _tmpBulk_image = _stmt.getText(_columnIndexOfBulkImage);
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
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpDirector_name;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirector_name = null;
          } else {
            _tmpDirector_name = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpDownload_list_count;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownload_list_count = null;
          } else {
            _tmpDownload_list_count = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpFavourites_list_count;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavourites_list_count = null;
          } else {
            _tmpFavourites_list_count = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmp_is_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmp_is_avilable = null;
          } else {
            _tmp_is_avilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpListeners_count;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListeners_count = null;
          } else {
            _tmpListeners_count = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpLyricist_name;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricist_name = null;
          } else {
            _tmpLyricist_name = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyrics_type;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyrics_type = null;
          } else {
            _tmpLyrics_type = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMusic_director_name;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusic_director_name = null;
          } else {
            _tmpMusic_director_name = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpProducer_name;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducer_name = null;
          } else {
            _tmpProducer_name = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpShare_list_count;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShare_list_count = null;
          } else {
            _tmpShare_list_count = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSong_duration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSong_duration = null;
          } else {
            _tmpSong_duration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpSong_id;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSong_id = null;
          } else {
            _tmpSong_id = _stmt.getText(_columnIndexOfSongId);
          }
          final String _tmpSong_image;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSong_image = null;
          } else {
            _tmpSong_image = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpSong_keywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSong_keywords = null;
          } else {
            _tmpSong_keywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSong_keywords_id;
          if (_stmt.isNull(_columnIndexOfSongKeywordsId)) {
            _tmpSong_keywords_id = null;
          } else {
            _tmpSong_keywords_id = _stmt.getText(_columnIndexOfSongKeywordsId);
          }
          final String _tmpSong_mp3_url;
          if (_stmt.isNull(_columnIndexOfSongMp3Url)) {
            _tmpSong_mp3_url = null;
          } else {
            _tmpSong_mp3_url = _stmt.getText(_columnIndexOfSongMp3Url);
          }
          final String _tmpSong_name;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSong_name = null;
          } else {
            _tmpSong_name = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpIsfavourite;
          _tmpIsfavourite = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
          final long _tmpFavourite_timeStamp;
          _tmpFavourite_timeStamp = _stmt.getLong(_columnIndexOfFavouriteTimeStamp);
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final boolean _tmpFromshare;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFromshare));
          _tmpFromshare = _tmp != 0;
          final boolean _tmpIsClickedFromSearch;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickedFromSearch));
          _tmpIsClickedFromSearch = _tmp_1 != 0;
          _item_1 = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
          _result.add(_item_1);
        }
        // The list holds at most as many entries as there are matching rows, and it is empty when
        // the input list was empty.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the first row with this song_id as an object, or null when none matches. With several
  // matching rows and no ORDER BY, which one comes first depends on how SQLite scans the table.
  @Override
  public songDetailList getAlldatasBy_songId(@NonNull final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE song_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // Every column is looked up even though at most one row is read, so a schema missing any
        // column throws here, even when no row matches.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfIsfavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfFavouriteTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_timeStamp");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfFromshare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromshare");
        final int _columnIndexOfIsClickedFromSearch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickedFromSearch");
        final songDetailList _result;
        // This is an if rather than a while: only the first row is read, and any further matches
        // are ignored.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpArtist_name;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtist_name = null;
          } else {
            _tmpArtist_name = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpBulk_image;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulk_image = null;
          } else {
            _tmpBulk_image = _stmt.getText(_columnIndexOfBulkImage);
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
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpDirector_name;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirector_name = null;
          } else {
            _tmpDirector_name = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpDownload_list_count;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownload_list_count = null;
          } else {
            _tmpDownload_list_count = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpFavourites_list_count;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavourites_list_count = null;
          } else {
            _tmpFavourites_list_count = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmp_is_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmp_is_avilable = null;
          } else {
            _tmp_is_avilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpListeners_count;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListeners_count = null;
          } else {
            _tmpListeners_count = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpLyricist_name;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricist_name = null;
          } else {
            _tmpLyricist_name = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyrics_type;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyrics_type = null;
          } else {
            _tmpLyrics_type = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMusic_director_name;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusic_director_name = null;
          } else {
            _tmpMusic_director_name = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpProducer_name;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducer_name = null;
          } else {
            _tmpProducer_name = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpShare_list_count;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShare_list_count = null;
          } else {
            _tmpShare_list_count = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSong_duration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSong_duration = null;
          } else {
            _tmpSong_duration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpSong_id;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSong_id = null;
          } else {
            _tmpSong_id = _stmt.getText(_columnIndexOfSongId);
          }
          final String _tmpSong_image;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSong_image = null;
          } else {
            _tmpSong_image = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpSong_keywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSong_keywords = null;
          } else {
            _tmpSong_keywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSong_keywords_id;
          if (_stmt.isNull(_columnIndexOfSongKeywordsId)) {
            _tmpSong_keywords_id = null;
          } else {
            _tmpSong_keywords_id = _stmt.getText(_columnIndexOfSongKeywordsId);
          }
          final String _tmpSong_mp3_url;
          if (_stmt.isNull(_columnIndexOfSongMp3Url)) {
            _tmpSong_mp3_url = null;
          } else {
            _tmpSong_mp3_url = _stmt.getText(_columnIndexOfSongMp3Url);
          }
          final String _tmpSong_name;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSong_name = null;
          } else {
            _tmpSong_name = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpIsfavourite;
          _tmpIsfavourite = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
          final long _tmpFavourite_timeStamp;
          _tmpFavourite_timeStamp = _stmt.getLong(_columnIndexOfFavouriteTimeStamp);
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final boolean _tmpFromshare;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFromshare));
          _tmpFromshare = _tmp != 0;
          final boolean _tmpIsClickedFromSearch;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickedFromSearch));
          _tmpIsClickedFromSearch = _tmp_1 != 0;
          _result = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
        } else {
          // Returning null rather than throwing is how this method reports "no such song", so
          // callers must check for null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Runs the same SQL as getSingerSongs, an exact and case-sensitive match on singer_name. It
  // returns every matching song_id, or an empty list.
  @NonNull
  @Override
  public List<String> getSingerAllSongs(@NonNull final String singername) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE singer_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (singername == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singername);
        }
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The WHERE clause already requires isfavourite = 1. The value returned, though, is column 0 of
  // the first match read as an integer and tested against zero, and no match gives false.
  @Override
  public boolean ifTheSongIsFaved(@NonNull final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE isfavourite = 1 AND song_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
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

  // Uses the same SQL and mapping as getAlldatasBy_songId: the first row with this song_id, or
  // null.
  @Override
  public songDetailList getSingleSongDetails(@NonNull final String songid) {
    final String _sql = "SELECT * FROM songDetailList WHERE song_id = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // All 36 lookups must succeed before the single step below, as in the other full-row
        // readers.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfIsfavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfFavouriteTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_timeStamp");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfFromshare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromshare");
        final int _columnIndexOfIsClickedFromSearch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickedFromSearch");
        final songDetailList _result;
        // Only one row is turned into an object. Later rows with the same song_id are never
        // stepped to.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpArtist_name;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtist_name = null;
          } else {
            _tmpArtist_name = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpBulk_image;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulk_image = null;
          } else {
            _tmpBulk_image = _stmt.getText(_columnIndexOfBulkImage);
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
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpDirector_name;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirector_name = null;
          } else {
            _tmpDirector_name = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpDownload_list_count;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownload_list_count = null;
          } else {
            _tmpDownload_list_count = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpFavourites_list_count;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavourites_list_count = null;
          } else {
            _tmpFavourites_list_count = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmp_is_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmp_is_avilable = null;
          } else {
            _tmp_is_avilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpListeners_count;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListeners_count = null;
          } else {
            _tmpListeners_count = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpLyricist_name;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricist_name = null;
          } else {
            _tmpLyricist_name = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyrics_type;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyrics_type = null;
          } else {
            _tmpLyrics_type = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMusic_director_name;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusic_director_name = null;
          } else {
            _tmpMusic_director_name = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpProducer_name;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducer_name = null;
          } else {
            _tmpProducer_name = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpShare_list_count;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShare_list_count = null;
          } else {
            _tmpShare_list_count = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSong_duration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSong_duration = null;
          } else {
            _tmpSong_duration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpSong_id;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSong_id = null;
          } else {
            _tmpSong_id = _stmt.getText(_columnIndexOfSongId);
          }
          final String _tmpSong_image;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSong_image = null;
          } else {
            _tmpSong_image = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpSong_keywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSong_keywords = null;
          } else {
            _tmpSong_keywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSong_keywords_id;
          if (_stmt.isNull(_columnIndexOfSongKeywordsId)) {
            _tmpSong_keywords_id = null;
          } else {
            _tmpSong_keywords_id = _stmt.getText(_columnIndexOfSongKeywordsId);
          }
          final String _tmpSong_mp3_url;
          if (_stmt.isNull(_columnIndexOfSongMp3Url)) {
            _tmpSong_mp3_url = null;
          } else {
            _tmpSong_mp3_url = _stmt.getText(_columnIndexOfSongMp3Url);
          }
          final String _tmpSong_name;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSong_name = null;
          } else {
            _tmpSong_name = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpIsfavourite;
          _tmpIsfavourite = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
          final long _tmpFavourite_timeStamp;
          _tmpFavourite_timeStamp = _stmt.getLong(_columnIndexOfFavouriteTimeStamp);
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final boolean _tmpFromshare;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFromshare));
          _tmpFromshare = _tmp != 0;
          final boolean _tmpIsClickedFromSearch;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickedFromSearch));
          _tmpIsClickedFromSearch = _tmp_1 != 0;
          _result = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
        } else {
          // A song_id with no row, or a null argument, ends here with null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the ids of rows whose isfavourite is exactly 1, in no set order. favourite_timeStamp
  // plays no part in the order. After unfavouriteSong sets the flag to 0, those rows drop out of
  // this list.
  @NonNull
  @Override
  public List<String> getAllFavouriteSongList() {
    final String _sql = "SELECT song_id FROM songDetailList WHERE isfavourite = 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        final List<String> _result = new ArrayList<String>();
        while (_stmt.step()) {
          final String _item;
          if (_stmt.isNull(0)) {
            _item = null;
          } else {
            _item = _stmt.getText(0);
          }
          _result.add(_item);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the song_id of the first row whose song_name matches exactly, or null. If two songs
  // share a name, only one id comes back, and which one depends on the scan order.
  @Override
  public String getsongidysongName(@NonNull final String songname) {
    final String _sql = "SELECT song_id FROM songDetailList WHERE song_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songname);
        }
        final String _result;
        // Both "no row" and "row whose song_id is NULL" return null here.
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the lyrics of the first row with this song_name. No match and NULL lyrics both give
  // null, so callers cannot tell the two cases apart.
  @Override
  public String getlyricsfromsongname(@NonNull final String songname) {
    final String _sql = "SELECT lyrics FROM songDetailList WHERE song_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songname);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Same single-value lookup by song_name, returning movie_name. Duplicate song names resolve to
  // whichever row SQLite returns first.
  @Override
  public String getmovienamefromsongname(@NonNull final String songname) {
    final String _sql = "SELECT movie_name FROM songDetailList WHERE song_name = ?";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (songname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songname);
        }
        final String _result;
        if (_stmt.step()) {
          if (_stmt.isNull(0)) {
            _result = null;
          } else {
            _result = _stmt.getText(0);
          }
        } else {
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // Returns the whole row with the highest song_id in this category_id, or null. As in the other
  // DESC lookups, song_id compares as text, so "9" beats "10", and NULLs sort last.
  @Override
  public songDetailList getLastFetchedSongId(@NonNull final String categoryId) {
    final String _sql = "SELECT * FROM songDetailList WHERE category_id = ? ORDER BY song_id DESC LIMIT 1";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (categoryId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryId);
        }
        // Lookups happen before stepping, so a missing column throws even when the category has no
        // rows.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_id");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMovieId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_id");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSingerId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_id");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfIsfavourite = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isfavourite");
        final int _columnIndexOfFavouriteTimeStamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourite_timeStamp");
        final int _columnIndexOfUpdateVersion = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "update_version");
        final int _columnIndexOfFromshare = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "fromshare");
        final int _columnIndexOfIsClickedFromSearch = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "isClickedFromSearch");
        final songDetailList _result;
        // Only the top row after ORDER BY ... LIMIT 1 can exist, so a single step is enough.
        if (_stmt.step()) {
          final int _tmpId;
          _tmpId = (int) (_stmt.getLong(_columnIndexOfId));
          final String _tmpArtist_name;
          if (_stmt.isNull(_columnIndexOfArtistName)) {
            _tmpArtist_name = null;
          } else {
            _tmpArtist_name = _stmt.getText(_columnIndexOfArtistName);
          }
          final String _tmpBook_number;
          if (_stmt.isNull(_columnIndexOfBookNumber)) {
            _tmpBook_number = null;
          } else {
            _tmpBook_number = _stmt.getText(_columnIndexOfBookNumber);
          }
          final String _tmpBulk_image;
          if (_stmt.isNull(_columnIndexOfBulkImage)) {
            _tmpBulk_image = null;
          } else {
            _tmpBulk_image = _stmt.getText(_columnIndexOfBulkImage);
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
          final String _tmpChapter_number;
          if (_stmt.isNull(_columnIndexOfChapterNumber)) {
            _tmpChapter_number = null;
          } else {
            _tmpChapter_number = _stmt.getText(_columnIndexOfChapterNumber);
          }
          final String _tmpDirector_name;
          if (_stmt.isNull(_columnIndexOfDirectorName)) {
            _tmpDirector_name = null;
          } else {
            _tmpDirector_name = _stmt.getText(_columnIndexOfDirectorName);
          }
          final String _tmpDownload_list_count;
          if (_stmt.isNull(_columnIndexOfDownloadListCount)) {
            _tmpDownload_list_count = null;
          } else {
            _tmpDownload_list_count = _stmt.getText(_columnIndexOfDownloadListCount);
          }
          final String _tmpFavourites_list_count;
          if (_stmt.isNull(_columnIndexOfFavouritesListCount)) {
            _tmpFavourites_list_count = null;
          } else {
            _tmpFavourites_list_count = _stmt.getText(_columnIndexOfFavouritesListCount);
          }
          final String _tmp_is_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmp_is_avilable = null;
          } else {
            _tmp_is_avilable = _stmt.getText(_columnIndexOfIsAvilable);
          }
          final String _tmpLanguage_code;
          if (_stmt.isNull(_columnIndexOfLanguageCode)) {
            _tmpLanguage_code = null;
          } else {
            _tmpLanguage_code = _stmt.getText(_columnIndexOfLanguageCode);
          }
          final String _tmpListeners_count;
          if (_stmt.isNull(_columnIndexOfListenersCount)) {
            _tmpListeners_count = null;
          } else {
            _tmpListeners_count = _stmt.getText(_columnIndexOfListenersCount);
          }
          final String _tmpLyricist_name;
          if (_stmt.isNull(_columnIndexOfLyricistName)) {
            _tmpLyricist_name = null;
          } else {
            _tmpLyricist_name = _stmt.getText(_columnIndexOfLyricistName);
          }
          final String _tmpLyrics;
          if (_stmt.isNull(_columnIndexOfLyrics)) {
            _tmpLyrics = null;
          } else {
            _tmpLyrics = _stmt.getText(_columnIndexOfLyrics);
          }
          final String _tmpLyrics_type;
          if (_stmt.isNull(_columnIndexOfLyricsType)) {
            _tmpLyrics_type = null;
          } else {
            _tmpLyrics_type = _stmt.getText(_columnIndexOfLyricsType);
          }
          final String _tmpMovie_name;
          if (_stmt.isNull(_columnIndexOfMovieName)) {
            _tmpMovie_name = null;
          } else {
            _tmpMovie_name = _stmt.getText(_columnIndexOfMovieName);
          }
          final String _tmpMovie_id;
          if (_stmt.isNull(_columnIndexOfMovieId)) {
            _tmpMovie_id = null;
          } else {
            _tmpMovie_id = _stmt.getText(_columnIndexOfMovieId);
          }
          final String _tmpMusic_director_name;
          if (_stmt.isNull(_columnIndexOfMusicDirectorName)) {
            _tmpMusic_director_name = null;
          } else {
            _tmpMusic_director_name = _stmt.getText(_columnIndexOfMusicDirectorName);
          }
          final String _tmpProducer_name;
          if (_stmt.isNull(_columnIndexOfProducerName)) {
            _tmpProducer_name = null;
          } else {
            _tmpProducer_name = _stmt.getText(_columnIndexOfProducerName);
          }
          final String _tmpShare_list_count;
          if (_stmt.isNull(_columnIndexOfShareListCount)) {
            _tmpShare_list_count = null;
          } else {
            _tmpShare_list_count = _stmt.getText(_columnIndexOfShareListCount);
          }
          final String _tmpSinger_name;
          if (_stmt.isNull(_columnIndexOfSingerName)) {
            _tmpSinger_name = null;
          } else {
            _tmpSinger_name = _stmt.getText(_columnIndexOfSingerName);
          }
          final String _tmpSinger_id;
          if (_stmt.isNull(_columnIndexOfSingerId)) {
            _tmpSinger_id = null;
          } else {
            _tmpSinger_id = _stmt.getText(_columnIndexOfSingerId);
          }
          final String _tmpSong_duration;
          if (_stmt.isNull(_columnIndexOfSongDuration)) {
            _tmpSong_duration = null;
          } else {
            _tmpSong_duration = _stmt.getText(_columnIndexOfSongDuration);
          }
          final String _tmpSong_id;
          if (_stmt.isNull(_columnIndexOfSongId)) {
            _tmpSong_id = null;
          } else {
            _tmpSong_id = _stmt.getText(_columnIndexOfSongId);
          }
          final String _tmpSong_image;
          if (_stmt.isNull(_columnIndexOfSongImage)) {
            _tmpSong_image = null;
          } else {
            _tmpSong_image = _stmt.getText(_columnIndexOfSongImage);
          }
          final String _tmpSong_keywords;
          if (_stmt.isNull(_columnIndexOfSongKeywords)) {
            _tmpSong_keywords = null;
          } else {
            _tmpSong_keywords = _stmt.getText(_columnIndexOfSongKeywords);
          }
          final String _tmpSong_keywords_id;
          if (_stmt.isNull(_columnIndexOfSongKeywordsId)) {
            _tmpSong_keywords_id = null;
          } else {
            _tmpSong_keywords_id = _stmt.getText(_columnIndexOfSongKeywordsId);
          }
          final String _tmpSong_mp3_url;
          if (_stmt.isNull(_columnIndexOfSongMp3Url)) {
            _tmpSong_mp3_url = null;
          } else {
            _tmpSong_mp3_url = _stmt.getText(_columnIndexOfSongMp3Url);
          }
          final String _tmpSong_name;
          if (_stmt.isNull(_columnIndexOfSongName)) {
            _tmpSong_name = null;
          } else {
            _tmpSong_name = _stmt.getText(_columnIndexOfSongName);
          }
          final String _tmpYear;
          if (_stmt.isNull(_columnIndexOfYear)) {
            _tmpYear = null;
          } else {
            _tmpYear = _stmt.getText(_columnIndexOfYear);
          }
          final int _tmpIsfavourite;
          _tmpIsfavourite = (int) (_stmt.getLong(_columnIndexOfIsfavourite));
          final long _tmpFavourite_timeStamp;
          _tmpFavourite_timeStamp = _stmt.getLong(_columnIndexOfFavouriteTimeStamp);
          final String _tmpUpdate_version;
          if (_stmt.isNull(_columnIndexOfUpdateVersion)) {
            _tmpUpdate_version = null;
          } else {
            _tmpUpdate_version = _stmt.getText(_columnIndexOfUpdateVersion);
          }
          final boolean _tmpFromshare;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfFromshare));
          _tmpFromshare = _tmp != 0;
          final boolean _tmpIsClickedFromSearch;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfIsClickedFromSearch));
          _tmpIsClickedFromSearch = _tmp_1 != 0;
          _result = new songDetailList(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_id,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmp_is_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMovie_id,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSinger_id,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpIsfavourite,_tmpFavourite_timeStamp,_tmpUpdate_version,_tmpFromshare,_tmpIsClickedFromSearch);
        } else {
          // Null means the category has no rows, or the bound category id was null.
          _result = null;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  // The constructor call lists the arguments in the same order as updateSingleSongOnConnection's
  // parameters, with songid moved from first to last. That is the opposite of this method's own
  // signature, so songid ends up bound at the WHERE position.
  @Override
  public void updatesingleSong(@NonNull final String songid, @NonNull final String artist_name,
      @NonNull final String booknumber, @NonNull final String bulkimage,
      @NonNull final String categoryid, @NonNull final String catname,
      @NonNull final String chapternum, @NonNull final String director_name,
      @NonNull final String download_list_count, @NonNull final String favouritelistcount,
      @NonNull final String isavilable, @NonNull final String langcode,
      @NonNull final String listeners_count, @NonNull final String lyricist_name,
      @NonNull final String lyrics, @NonNull final String lyrics_type,
      @NonNull final String movie_name, @NonNull final String movie_id,
      @NonNull final String music_director_name, @NonNull final String producer_name,
      @NonNull final String share_list_count, @NonNull final String singer_name,
      @NonNull final String singer_id, @NonNull final String song_duration,
      @NonNull final String song_image, @NonNull final String song_keywords,
      @NonNull final String song_keywords_id, @NonNull final String song_mp3_url,
      @NonNull final String song_name, @NonNull final String year, final int isfavourite,
      final long favourite_timeStamp, @NonNull final String update_version,
      final boolean fromshare) {
    // The SET list leaves id, song_id and isClickedFromSearch untouched and overwrites every other
    // column. Callers must therefore pass the current value for any field they mean to keep. Every
    // row carrying this song_id is rewritten, not just one.
    // The update runs in a write transaction, so a thrown exception leaves the rows unchanged.
    DBUtil.performBlocking(__db, false, true, new songListDetails_dao_Impl_UpdateSingleSongLambda(artist_name, booknumber, bulkimage, categoryid, catname, chapternum, director_name, download_list_count, favouritelistcount, isavilable, langcode, listeners_count, lyricist_name, lyrics, lyrics_type, movie_name, movie_id, music_director_name, producer_name, share_list_count, singer_name, singer_id, song_duration, song_image, song_keywords, song_keywords_id, song_mp3_url, song_name, year, isfavourite, favourite_timeStamp, update_version, fromshare, songid));
  }

  // Body of the update run by songListDetails_dao_Impl_UpdateSingleSongLambda on the connection.
  static Object updateSingleSongOnConnection(final String artist_name, final String booknumber, final String bulkimage, final String categoryid, final String catname, final String chapternum, final String director_name, final String download_list_count, final String favouritelistcount, final String isavilable, final String langcode, final String listeners_count, final String lyricist_name, final String lyrics, final String lyrics_type, final String movie_name, final String movie_id, final String music_director_name, final String producer_name, final String share_list_count, final String singer_name, final String singer_id, final String song_duration, final String song_image, final String song_keywords, final String song_keywords_id, final String song_mp3_url, final String song_name, final String year, final int isfavourite, final long favourite_timeStamp, final String update_version, final boolean fromshare, final String songid, final SQLiteConnection _connection) {
      // There are 33 SET placeholders plus the WHERE, giving 34 bind positions. Because SET leaves
      // out id, fields up to song_duration sit one position lower than in the insert
      // (song_duration is 23 here, 24 there). Fields after it sit two lower, because song_id is
      // skipped as well (song_image is 24 here, 26 in the insert).
      final String _sql = "UPDATE songDetailList SET artist_name = ?,book_number = ?,bulk_image = ?,category_id = ?,category_name = ?,chapter_number = ?,director_name = ?,download_list_count = ?,favourites_list_count = ?,is_avilable = ?,language_code = ?,listeners_count = ?,lyricist_name = ?,lyrics = ?,lyrics_type = ?,movie_name = ?,movie_id = ?,music_director_name = ?,producer_name = ?,share_list_count = ?,singer_name = ?,singer_id = ?,song_duration = ?,song_image = ?,song_keywords = ?,song_keywords_id = ?,song_mp3_url = ?,song_name = ?,year = ?,isfavourite = ?,favourite_timeStamp = ?,update_version = ?,fromshare = ? WHERE song_id = ?";

      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // _argIndex is set to a literal number before each binding rather than incremented. Each
        // binding therefore carries the number of its placeholder in the SQL, and those numbers
        // must be changed whenever the SET list changes.
        int _argIndex = 1;
        if (artist_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, artist_name);
        }
        _argIndex = 2;
        if (booknumber == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, booknumber);
        }
        _argIndex = 3;
        if (bulkimage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, bulkimage);
        }
        _argIndex = 4;
        if (categoryid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, categoryid);
        }
        _argIndex = 5;
        if (catname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, catname);
        }
        _argIndex = 6;
        if (chapternum == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, chapternum);
        }
        _argIndex = 7;
        if (director_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, director_name);
        }
        _argIndex = 8;
        if (download_list_count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, download_list_count);
        }
        _argIndex = 9;
        if (favouritelistcount == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, favouritelistcount);
        }
        _argIndex = 10;
        if (isavilable == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, isavilable);
        }
        _argIndex = 11;
        if (langcode == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, langcode);
        }
        _argIndex = 12;
        if (listeners_count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, listeners_count);
        }
        _argIndex = 13;
        if (lyricist_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lyricist_name);
        }
        _argIndex = 14;
        if (lyrics == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lyrics);
        }
        _argIndex = 15;
        if (lyrics_type == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, lyrics_type);
        }
        _argIndex = 16;
        if (movie_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movie_name);
        }
        _argIndex = 17;
        if (movie_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, movie_id);
        }
        _argIndex = 18;
        if (music_director_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, music_director_name);
        }
        _argIndex = 19;
        if (producer_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, producer_name);
        }
        _argIndex = 20;
        if (share_list_count == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, share_list_count);
        }
        _argIndex = 21;
        if (singer_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_name);
        }
        _argIndex = 22;
        if (singer_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, singer_id);
        }
        _argIndex = 23;
        if (song_duration == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, song_duration);
        }
        _argIndex = 24;
        if (song_image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, song_image);
        }
        _argIndex = 25;
        if (song_keywords == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, song_keywords);
        }
        _argIndex = 26;
        if (song_keywords_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, song_keywords_id);
        }
        _argIndex = 27;
        if (song_mp3_url == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, song_mp3_url);
        }
        _argIndex = 28;
        if (song_name == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, song_name);
        }
        _argIndex = 29;
        if (year == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, year);
        }
        _argIndex = 30;
        // isfavourite is stored as the int given. Only a value of exactly 1 counts as a favourite
        // in this class's favourite queries.
        _stmt.bindLong(_argIndex, isfavourite);
        _argIndex = 31;
        _stmt.bindLong(_argIndex, favourite_timeStamp);
        _argIndex = 32;
        if (update_version == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, update_version);
        }
        // fromshare becomes 1 or 0 to match how the adapters store it. The filtered fromshare
        // queries compare against those two values.
        _argIndex = 33;
        final int _tmp = fromshare ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // songid fills the WHERE at position 34. A song_id with no row makes the UPDATE change
        // nothing, and no error is raised.
        _argIndex = 34;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // step() runs the UPDATE once. It produces no rows, so its result is not checked, and the
        // block returns null to satisfy its Object return type.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
  }

  // Deletes every row whose song_id is in the list, using the same placeholder building as
  // GetApi_songs. Several rows sharing one listed song_id are all removed. An empty list gives "IN
  // ()", which deletes nothing. The delete runs in a transaction, so on failure none of the rows
  // are removed.
  @Override
  public void deletedsongList(@NonNull final List<String> deletesongid) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM songDetailList WHERE song_id IN (");
    // The list size fixes the number of placeholders here, and the loop inside the block binds the
    // same list. The two have to see the same elements.
    final int _inputSize = deletesongid.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // Elements are bound in list order starting at position 1. A null element binds NULL and
        // removes nothing.
        for (String _item : deletesongid) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindText(_argIndex, _item);
          }
          _argIndex++;
        }
        // One step executes the DELETE. How many rows it removed is not read or returned.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isfavourite to 1 and stores the given timestamp on every row with this song_id. An
  // unknown id updates nothing and raises no error, so favouriting a song that was never inserted
  // leaves no trace.
  @Override
  public void favouriteSong(@NonNull final String songid, final long fav_timestamp) {
    final String _sql = "UPDATE songDetailList SET isfavourite = 1 , favourite_timeStamp = ? WHERE song_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The timestamp is bound at position 1 because its placeholder comes before the song_id
        // placeholder in the SQL.
        _stmt.bindLong(_argIndex, fav_timestamp);
        _argIndex = 2;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Sets isfavourite to 0 and still overwrites favourite_timeStamp with the given value rather
  // than clearing it. The column afterwards holds whatever the caller passed.
  @Override
  public void unfavouriteSong(@NonNull final String songid, final long fav_timestamp) {
    final String _sql = "UPDATE songDetailList SET isfavourite = 0 , favourite_timeStamp = ? WHERE song_id = ?";
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // The same two-position layout as favouriteSong: timestamp first, then song_id for the
        // WHERE.
        _stmt.bindLong(_argIndex, fav_timestamp);
        _argIndex = 2;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  // Reports that no type converters are needed. Each value here is handled as text, a long, or a
  // boolean written as 1 or 0, so every column maps onto SQLite storage without conversion code.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
