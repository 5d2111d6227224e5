/*
 * Stores and reads songs in user-made playlists as rows of one SQLite table reached through Room,
 * with one row for each song in each playlist. Inserts go through a single insert adapter that
 * binds all thirty entity fields to an INSERT OR REPLACE statement. Reads prepare a SELECT, find
 * each column's index by name once, then walk the rows and rebuild entities in the same
 * thirty-field order. Every method runs inside DBUtil.performBlocking on the shared RoomDatabase:
 * reads use a read-only connection with no transaction, and writes use a writable connection
 * inside a transaction. In these methods a playlist is identified by nothing but the playlistname
 * text on its rows, so deleting every row with a name removes that playlist from every listing
 * here.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.musicPlayerTables.userdefineplaylistEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements the userdefineplaylist_dao interface. Each public method prepares its own statement
 * on the connection it is handed and closes it before returning, so no statement outlives a call
 * and no state is shared between calls except the database and the insert adapter.
 */
public final class userdefineplaylist_dao_Impl implements userdefineplaylist_dao {
  /**
   * The database that every query and write runs against. The constructor sets it and nothing
   * replaces it, so all methods of one instance share the same database.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once in the constructor and reused for every insert. It supplies the
   * INSERT text and the binding of an entity's fields, and insertplaylistSong passes it a
   * connection and an entity on each call.
   */
  private final EntityInsertAdapter<userdefineplaylistEntity> __insertAdapterOfuserdefineplaylistEntity;

  /**
   * Takes a non-null RoomDatabase and builds the insert adapter here, so each later insert only
   * has to bind values and run the statement.
   */
  public userdefineplaylist_dao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The two overrides in this anonymous adapter must agree. createQuery names thirty columns
    // with thirty placeholders, and bind fills placeholders 1 to 30 in exactly that column order.
    // Adding a field means changing both of them, and the read mapping as well.
    this.__insertAdapterOfuserdefineplaylistEntity = new EntityInsertAdapter<userdefineplaylistEntity>() {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE makes a row that conflicts with an existing key or unique constraint
        // overwrite the stored row instead of failing. nullif(?, 0) sends NULL in place of an id
        // of 0. SQLite gives a NULL in an INTEGER PRIMARY KEY column a fresh rowid, so an entity
        // with id 0 is stored under a new key, while a non-zero id targets that exact row and
        // replaces it if it exists.
        return "INSERT OR REPLACE INTO `userdefineplaylistEntity` (`id`,`artist_name`,`book_number`,`bulk_image`,`category_name`,`chapter_number`,`director_name`,`download_list_count`,`favourites_list_count`,`is_avilable`,`language_code`,`listeners_count`,`lyricist_name`,`lyrics`,`lyrics_type`,`movie_name`,`music_director_name`,`producer_name`,`share_list_count`,`singer_name`,`song_duration`,`song_id`,`song_image`,`song_keywords`,`song_keywords_id`,`song_mp3_url`,`song_name`,`year`,`playlistname`,`songtimestamp`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The adapter calls this for each entity before stepping the statement. Placeholder numbers
      // start at 1, so the n-th column in the INSERT list is bound at index n; for example
      // artist_name is second and is bound at 2.
      @Override
      protected void bind(@NonNull final SQLiteStatement statement,
          @NonNull final userdefineplaylistEntity entity) {
        // id is a primitive long, so it is bound as a number every time. The nullif in the query
        // then turns a value of 0 into NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable text field is checked first. A null getter result is stored as SQL NULL
        // and anything else as text; for example a missing artist name leaves column 2,
        // artist_name, NULL in the stored row.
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
        if (entity.getCategory_name() == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.getCategory_name());
        }
        if (entity.getChapter_number() == null) {
          statement.bindNull(6);
        } else {
          statement.bindText(6, entity.getChapter_number());
        }
        if (entity.getDirector_name() == null) {
          statement.bindNull(7);
        } else {
          statement.bindText(7, entity.getDirector_name());
        }
        // The count fields are bound as text, not numbers. Whatever string the entity holds is
        // stored as given, and the queries below read it back as text.
        if (entity.getDownload_list_count() == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.getDownload_list_count());
        }
        if (entity.getFavourites_list_count() == null) {
          statement.bindNull(9);
        } else {
          statement.bindText(9, entity.getFavourites_list_count());
        }
        // The availability value comes from a String getter and is bound as text at index 10, like
        // the other string fields.
        if (entity.is_avilable() == null) {
          statement.bindNull(10);
        } else {
          statement.bindText(10, entity.is_avilable());
        }
        if (entity.getLanguage_code() == null) {
          statement.bindNull(11);
        } else {
          statement.bindText(11, entity.getLanguage_code());
        }
        if (entity.getListeners_count() == null) {
          statement.bindNull(12);
        } else {
          statement.bindText(12, entity.getListeners_count());
        }
        if (entity.getLyricist_name() == null) {
          statement.bindNull(13);
        } else {
          statement.bindText(13, entity.getLyricist_name());
        }
        if (entity.getLyrics() == null) {
          statement.bindNull(14);
        } else {
          statement.bindText(14, entity.getLyrics());
        }
        if (entity.getLyrics_type() == null) {
          statement.bindNull(15);
        } else {
          statement.bindText(15, entity.getLyrics_type());
        }
        if (entity.getMovie_name() == null) {
          statement.bindNull(16);
        } else {
          statement.bindText(16, entity.getMovie_name());
        }
        if (entity.getMusic_director_name() == null) {
          statement.bindNull(17);
        } else {
          statement.bindText(17, entity.getMusic_director_name());
        }
        if (entity.getProducer_name() == null) {
          statement.bindNull(18);
        } else {
          statement.bindText(18, entity.getProducer_name());
        }
        if (entity.getShare_list_count() == null) {
          statement.bindNull(19);
        } else {
          statement.bindText(19, entity.getShare_list_count());
        }
        if (entity.getSinger_name() == null) {
          statement.bindNull(20);
        } else {
          statement.bindText(20, entity.getSinger_name());
        }
        if (entity.getSong_duration() == null) {
          statement.bindNull(21);
        } else {
          statement.bindText(21, entity.getSong_duration());
        }
        // song_id at index 22 is the value that the lookup and delete methods below match,
        // together with playlistname. A caller must later pass exactly this text as songid for
        // those methods to find the row.
        if (entity.getSong_id() == null) {
          statement.bindNull(22);
        } else {
          statement.bindText(22, entity.getSong_id());
        }
        if (entity.getSong_image() == null) {
          statement.bindNull(23);
        } else {
          statement.bindText(23, entity.getSong_image());
        }
        if (entity.getSong_keywords() == null) {
          statement.bindNull(24);
        } else {
          statement.bindText(24, entity.getSong_keywords());
        }
        if (entity.getSong_keywords_id() == null) {
          statement.bindNull(25);
        } else {
          statement.bindText(25, entity.getSong_keywords_id());
        }
        if (entity.getSong_mp3_url() == null) {
          statement.bindNull(26);
        } else {
          statement.bindText(26, entity.getSong_mp3_url());
        }
        if (entity.getSong_name() == null) {
          statement.bindNull(27);
        } else {
          statement.bindText(27, entity.getSong_name());
        }
        if (entity.getYear() == null) {
          statement.bindNull(28);
        } else {
          statement.bindText(28, entity.getYear());
        }
        // playlistname at index 29 is what groups rows into playlists. If it is NULL, the row
        // never appears in getallplaylistsongs and is never removed by the delete-by-name methods,
        // because an equality test with NULL is never true.
        if (entity.getPlaylistname() == null) {
          statement.bindNull(29);
        } else {
          statement.bindText(29, entity.getPlaylistname());
        }
        // songtimestamp is a primitive long bound last, at index 30, so this column never receives
        // NULL from this adapter.
        statement.bindLong(30, entity.getSongtimestamp());
      }
    };
  }

  /**
   * Adds one song row. If the row clashes with an existing key, the OR REPLACE in the adapter's
   * query overwrites the stored row instead of throwing.
   */
  @Override
  public void insertplaylistSong(final userdefineplaylistEntity userdefineplaylistEntity) {
    // The arguments false, true ask for a writable connection inside a transaction. The call
    // blocks the current thread until the insert commits or throws.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The adapter binds the entity through bind above, steps the statement on this connection,
      // and so runs inside the transaction just opened.
      __insertAdapterOfuserdefineplaylistEntity.insert(_connection, userdefineplaylistEntity);
      // performBlocking needs the block to return a value, so this void write returns null.
      return null;
    });
  }

  /**
   * Returns every stored row from all playlists. The query has no ORDER BY, so the list follows
   * whatever order SQLite scans the table in. An empty table gives an empty list, never null.
   */
  @Override
  public List<userdefineplaylistEntity> getAllplaylistdetails() {
    // SELECT * returns every table column. The lookups below resolve each column by name, so the
    // mapping does not depend on the order of columns in the table.
    final String _sql = "SELECT * FROM userdefineplaylistEntity";
    // The arguments true, false ask for a read-only connection with no transaction. The value the
    // lambda returns becomes this method's return value.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      // The statement must be closed on every path. The finally block below closes it even when a
      // column lookup or a read throws.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column positions are resolved by name once, before the row loop, and reused for every
        // row. getColumnIndexOrThrow throws if a name is absent, so a result lacking any of these
        // thirty columns fails the whole call before any row is read.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
        final int _columnIndexOfCategoryName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "category_name");
        final int _columnIndexOfChapterNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "chapter_number");
        final int _columnIndexOfDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "director_name");
        final int _columnIndexOfDownloadListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "download_list_count");
        final int _columnIndexOfFavouritesListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "favourites_list_count");
        // Column names are matched literally, so is_avilable must keep this exact spelling here,
        // in the INSERT column list and in the table. Changing it in only one place makes this
        // lookup throw.
        final int _columnIndexOfIsAvilable = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "is_avilable");
        final int _columnIndexOfLanguageCode = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "language_code");
        final int _columnIndexOfListenersCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "listeners_count");
        final int _columnIndexOfLyricistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyricist_name");
        final int _columnIndexOfLyrics = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics");
        final int _columnIndexOfLyricsType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lyrics_type");
        final int _columnIndexOfMovieName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "movie_name");
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfPlaylistname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistname");
        // songtimestamp is the last of the thirty lookups, matching the thirty placeholders of the
        // insert.
        final int _columnIndexOfSongtimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songtimestamp");
        // Entities are appended in the order step delivers the rows.
        final List<userdefineplaylistEntity> _result = new ArrayList<userdefineplaylistEntity>();
        // step moves to the next row and returns false after the last one, which ends the loop. On
        // an empty table it returns false at once and the loop body never runs.
        while (_stmt.step()) {
          final userdefineplaylistEntity _item;
          final long _tmpId;
          // id is read straight into a long with no NULL test, unlike the text columns below.
          _tmpId = _stmt.getLong(_columnIndexOfId);
          final String _tmpArtist_name;
          // Each text column is tested with isNull before getText, so a NULL stored value comes
          // back as a Java null and is never read as text.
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
          final String _tmpIs_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmpIs_avilable = null;
          } else {
            _tmpIs_avilable = _stmt.getText(_columnIndexOfIsAvilable);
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
          final String _tmpPlaylistname;
          if (_stmt.isNull(_columnIndexOfPlaylistname)) {
            _tmpPlaylistname = null;
          } else {
            _tmpPlaylistname = _stmt.getText(_columnIndexOfPlaylistname);
          }
          // songtimestamp is read as a long like id, without a NULL test.
          final long _tmpSongtimestamp;
          _tmpSongtimestamp = _stmt.getLong(_columnIndexOfSongtimestamp);
          // All thirty values are passed by position, so this argument order must match the entity
          // constructor's parameter order exactly. Swapping two String arguments would still
          // compile but would put values into the wrong fields.
          _item = new userdefineplaylistEntity(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmpIs_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpPlaylistname,_tmpSongtimestamp);
          _result.add(_item);
        }
        // The list holds one entity for each row read, or nothing when there were no rows.
        return _result;
      } finally {
        // Closing here releases the statement before performBlocking hands the connection back,
        // whether the block returned normally or threw.
        _stmt.close();
      }
    });
  }

  /**
   * Returns at most one row for each distinct playlistname instead of one row per song.
   */
  @Override
  public List<userdefineplaylistEntity> getplaylist_all() {
    // With GROUP BY and SELECT *, SQLite returns one row per playlistname group. The other columns
    // come from some row of that group that the query does not choose; for example a playlist
    // holding three songs appears once, carrying the data of one of those three songs. Rows with a
    // NULL playlistname form one group of their own.
    final String _sql = "SELECT * FROM userdefineplaylistEntity GROUP BY playlistname";
    // Uses the same read-only call with no transaction as the other queries. The mapping below
    // repeats the one in getAllplaylistdetails field for field.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Indexes are found by name in this query's result, which has the same columns as the
        // table because of SELECT *.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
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
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfPlaylistname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistname");
        final int _columnIndexOfSongtimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songtimestamp");
        final List<userdefineplaylistEntity> _result = new ArrayList<userdefineplaylistEntity>();
        // Each step yields one group, so the list length equals the number of distinct
        // playlistname values, with NULL counting as one.
        while (_stmt.step()) {
          final userdefineplaylistEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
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
          final String _tmpIs_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmpIs_avilable = null;
          } else {
            _tmpIs_avilable = _stmt.getText(_columnIndexOfIsAvilable);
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
          // In each group this is the group's own playlistname, or null for the group of rows that
          // have no name.
          final String _tmpPlaylistname;
          if (_stmt.isNull(_columnIndexOfPlaylistname)) {
            _tmpPlaylistname = null;
          } else {
            _tmpPlaylistname = _stmt.getText(_columnIndexOfPlaylistname);
          }
          final long _tmpSongtimestamp;
          _tmpSongtimestamp = _stmt.getLong(_columnIndexOfSongtimestamp);
          // This is the same positional constructor call as in getAllplaylistdetails. If the
          // entity's fields change, both calls must change together.
          _item = new userdefineplaylistEntity(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmpIs_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpPlaylistname,_tmpSongtimestamp);
          _result.add(_item);
        }
        // An empty table yields an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Returns every song row whose playlistname equals the argument exactly, in no stated order.
   */
  @Override
  public List<userdefineplaylistEntity> getallplaylistsongs(final String playlistname) {
    // The = test on text is case-sensitive under SQLite's default BINARY collation unless the
    // column declares another, so "Rock" and "rock" would match different rows.
    final String _sql = "SELECT * FROM userdefineplaylistEntity WHERE playlistname = ?";
    // Read-only connection with no transaction, as in the other queries.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The single placeholder in the WHERE clause is at index 1.
        int _argIndex = 1;
        // A null name is bound as SQL NULL. Because playlistname = NULL is never true, the call
        // then returns an empty list rather than the rows that have no name.
        if (playlistname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, playlistname);
        }
        // Resolving the column names does not step the statement, so doing it after binding the
        // name does not affect the result.
        final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
        final int _columnIndexOfArtistName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "artist_name");
        final int _columnIndexOfBookNumber = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "book_number");
        final int _columnIndexOfBulkImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bulk_image");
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
        final int _columnIndexOfMusicDirectorName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "music_director_name");
        final int _columnIndexOfProducerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "producer_name");
        final int _columnIndexOfShareListCount = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "share_list_count");
        final int _columnIndexOfSingerName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "singer_name");
        final int _columnIndexOfSongDuration = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_duration");
        final int _columnIndexOfSongId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_id");
        final int _columnIndexOfSongImage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_image");
        final int _columnIndexOfSongKeywords = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords");
        final int _columnIndexOfSongKeywordsId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_keywords_id");
        final int _columnIndexOfSongMp3Url = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_mp3_url");
        final int _columnIndexOfSongName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "song_name");
        final int _columnIndexOfYear = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "year");
        final int _columnIndexOfPlaylistname = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "playlistname");
        final int _columnIndexOfSongtimestamp = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "songtimestamp");
        final List<userdefineplaylistEntity> _result = new ArrayList<userdefineplaylistEntity>();
        // Every row returned here has playlistname equal to the argument, so each entity's
        // playlistname field repeats it.
        while (_stmt.step()) {
          final userdefineplaylistEntity _item;
          final long _tmpId;
          _tmpId = _stmt.getLong(_columnIndexOfId);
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
          final String _tmpIs_avilable;
          if (_stmt.isNull(_columnIndexOfIsAvilable)) {
            _tmpIs_avilable = null;
          } else {
            _tmpIs_avilable = _stmt.getText(_columnIndexOfIsAvilable);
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
          final String _tmpPlaylistname;
          if (_stmt.isNull(_columnIndexOfPlaylistname)) {
            _tmpPlaylistname = null;
          } else {
            _tmpPlaylistname = _stmt.getText(_columnIndexOfPlaylistname);
          }
          final long _tmpSongtimestamp;
          _tmpSongtimestamp = _stmt.getLong(_columnIndexOfSongtimestamp);
          // Same positional construction as the other two queries, with the same need to match the
          // entity constructor.
          _item = new userdefineplaylistEntity(_tmpId,_tmpArtist_name,_tmpBook_number,_tmpBulk_image,_tmpCategory_name,_tmpChapter_number,_tmpDirector_name,_tmpDownload_list_count,_tmpFavourites_list_count,_tmpIs_avilable,_tmpLanguage_code,_tmpListeners_count,_tmpLyricist_name,_tmpLyrics,_tmpLyrics_type,_tmpMovie_name,_tmpMusic_director_name,_tmpProducer_name,_tmpShare_list_count,_tmpSinger_name,_tmpSong_duration,_tmpSong_id,_tmpSong_image,_tmpSong_keywords,_tmpSong_keywords_id,_tmpSong_mp3_url,_tmpSong_name,_tmpYear,_tmpPlaylistname,_tmpSongtimestamp);
          _result.add(_item);
        }
        // If no row carries the name, the result is an empty list.
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Reports whether some row pairs this playlist name with this song id. At most the first
   * matching row is read to decide.
   */
  @Override
  public boolean checkifthesongisAlreadyAddedinPlaylist(final String playlistname,
      final String songid) {
    // SELECT * is used only to learn whether a matching row exists. Only the first result column
    // of the first row is read below.
    final String _sql = "SELECT * FROM userdefineplaylistEntity WHERE playlistname = ? AND song_id = ?";
    // Read-only connection with no transaction. The boolean computed inside the block is the
    // method's result.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // playlistname fills placeholder 1 and songid fills placeholder 2, in the same order as
        // the conditions in the WHERE clause.
        int _argIndex = 1;
        // If either argument is null, SQL NULL is bound. The equality test then fails for every
        // row, so the method returns false.
        if (playlistname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, playlistname);
        }
        // Setting _argIndex to 2 keeps the second binding lined up with the second ? in the query.
        _argIndex = 2;
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // step is called once, so only the first matching row is examined even when several rows
        // share the name and song id.
        final boolean _result;
        if (_stmt.step()) {
          // Column 0 is the row id; a matching row counts as found when it is non-zero.
          final int _tmp;
          // The long is narrowed to int before the test. For example, a stored value of 5 gives
          // true and a value of 0 gives false.
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          // No row at all means the pair is not stored, so the result is false.
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes every row whose playlistname equals the argument, which also removes that name from
   * the result of getplaylist_all.
   */
  @Override
  public void deleteplaylist(final String playlistname) {
    // Writable connection inside a transaction, so the delete commits as one unit or not at all.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final String _sql = "DELETE FROM userdefineplaylistEntity WHERE playlistname = ?";
      // The statement is prepared on the connection given to this block, so it runs inside that
      // transaction.
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null name binds SQL NULL, which matches no row, so nothing is deleted.
        if (playlistname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, playlistname);
        }
        // One step runs the DELETE to completion. Its boolean result is ignored, and the number of
        // removed rows is not reported to the caller.
        _stmt.step();
        // null only satisfies the block's return type; the method itself returns nothing.
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes one song from one playlist. Only rows matching both the name and the song id are
   * deleted, so the same song stays in any other playlist.
   */
  @Override
  public void deleteplaylistsongs(final String playlistname, final String songid) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The two conditions are joined by AND. If either argument matches nothing, the table is
      // left unchanged and no error is raised.
      final String _sql = "DELETE FROM userdefineplaylistEntity WHERE playlistname = ? AND song_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // The name goes to placeholder 1, following the order of the WHERE clause.
        int _argIndex = 1;
        if (playlistname == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, playlistname);
        }
        // The song id goes to placeholder 2, the second condition of the WHERE clause.
        _argIndex = 2;
        // A null song id binds SQL NULL, and song_id = NULL is never true, so nothing is deleted.
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // step carries out the delete once, and the finally block then closes the statement.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Removes the given song from every playlist at once, because only song_id is matched; for
   * example a song stored in playlists A and B loses both rows.
   */
  @Override
  public void deleteSongFromplayList(final String songid) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // This query has no playlistname condition, which is what sets it apart from
      // deleteplaylistsongs.
      final String _sql = "DELETE FROM userdefineplaylistEntity WHERE song_id = ?";
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        // A null song id binds SQL NULL and so deletes nothing.
        if (songid == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindText(_argIndex, songid);
        }
        // The delete commits with the transaction that performBlocking opened. An exception thrown
        // here ends that transaction without committing.
        _stmt.step();
        return null;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Lists the type converter classes this DAO needs. The list is empty because every column here
   * is bound and read directly as a long or as text, with no custom type mapping.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Collections.emptyList returns an immutable list, so a caller that tries to add to it gets an
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
