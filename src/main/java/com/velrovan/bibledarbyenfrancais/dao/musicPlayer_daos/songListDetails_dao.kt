/*
 * Caches song rows in table songDetailList by song_id. Each row carries category, movie and singer
 * ids, a favourite state, and the flags fromshare and isClickedFromSearch. Most lookups return
 * only song ids, and GetApi_songs turns a list of ids back into full rows. Songs are written with
 * replace, with @Update, or with updatesingleSong, which rewrites every column except the id.
 * favouriteSong and unfavouriteSong switch isfavourite between 1 and 0 and store a stamp each
 * time.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Room.Entitys.songDetailList

@Dao
interface songListDetails_dao {
    /**
     * REPLACE on a conflicting song_id replaces the old row as a whole. isfavourite and
     * favourite_timeStamp therefore take whatever the new object carries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertsongList(songDetailList: songDetailList)

    /**
     * Finds the row by primary key and writes every field from the object; with no matching row,
     * nothing changes.
     */
    @Update
    fun updateSongListFromSearchView(songDetailList: songDetailList)

    @Query("SELECT * FROM songDetailList")
    fun getAllSongList(): List<songDetailList>

    /**
     * Returns an empty list when the category has no songs; getcategorySongList runs the same
     * query.
     */
    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_id")
    fun getSongDetailsFrom_categoryId(category_id: String): List<String>

    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid")
    fun getSongIdsFromMovieid(movieid: String): List<String>

    /**
     * Room binds the Kotlin Boolean fromshare as 1 or 0 for the comparison.
     */
    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid AND fromshare = :fromshare")
    fun checkIftheMovieHavingAnySharedSong(movieid: String, fromshare: Boolean): Boolean

    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid AND isClickedFromSearch = :searchClicked")
    fun checkIftheMovieHavingAnySearchClickedSong(movieid: String, searchClicked: Boolean): Boolean

    /**
     * Takes the greatest song_id of the movie in the column's sort order; LIMIT 1 keeps a single
     * value.
     */
    @Query("SELECT song_id FROM songDetailList WHERE movie_id = :movieid ORDER BY song_id DESC LIMIT 1")
    fun getLastFestchidFromMovieList(movieid: String): String

    /**
     * Does the same for a singer: the greatest song_id in the column's sort order.
     */
    @Query("SELECT song_id FROM songDetailList WHERE singer_id = :singerid ORDER BY song_id DESC LIMIT 1")
    fun getLastFestchidFromSingerList(singerid: String): String

    @Query("SELECT * FROM songDetailList WHERE song_id = :songid")
    fun checkIfTheSongIsAlreadyHere(songid: String): Boolean

    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_name")
    fun getcategorySongList(category_name: String): List<String>

    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_name AND fromshare = :fromshare")
    fun ifThisCategoryHavingSharedSong(category_name: String, fromshare: Boolean): Boolean

    @Query("SELECT song_id FROM songDetailList WHERE category_id = :category_name AND isClickedFromSearch = :isClickedFromSearch")
    fun ifThisCategoryHavingclickedSearchSong(category_name: String, isClickedFromSearch: Boolean): Boolean

    @Query("SELECT song_id FROM songDetailList WHERE singer_name = :singername")
    fun getSingerSongs(singername: String): List<String>

    @Query("SELECT song_id FROM songDetailList WHERE singer_id = :singer_id")
    fun getSongIdsForSingerCategory(singer_id: String): List<String>

    @Query("SELECT song_id FROM songDetailList WHERE singer_id = :singer_id AND fromshare =:fromshare")
    fun thisSingerHaveAShareSong(singer_id: String, fromshare: Boolean): Boolean

    /**
     * GROUP BY movie_id gives one row per movie of this singer. SQLite decides which song's
     * columns stand for each movie.
     */
    @Query("SELECT * FROM songDetailList WHERE singer_id = :singer_id GROUP BY movie_id")
    fun getSongForSingerCategory(singer_id: String): List<songDetailList>

    /**
     * Maps an id list back to full rows. Ids that are not stored are skipped, and the order of the
     * result is not tied to the order of the list.
     */
    @Query("SELECT * FROM songDetailList WHERE song_id IN (:song_id_list)")
    fun GetApi_songs(song_id_list: List<String>): List<songDetailList>

    @Query("SELECT * FROM songDetailList WHERE song_id = :songid")
    fun getAlldatasBy_songId(songid: String): songDetailList

    @Query("SELECT song_id FROM songDetailList WHERE singer_name = :singername")
    fun getSingerAllSongs(singername: String): List<String>

    /**
     * Matches only when isfavourite is exactly 1 for this song.
     */
    @Query("SELECT * FROM songDetailList WHERE isfavourite = 1 AND song_id = :songid")
    fun ifTheSongIsFaved(songid: String): Boolean

    @Query("SELECT * FROM songDetailList WHERE song_id = :songid")
    fun getSingleSongDetails(songid: String): songDetailList

    @Query("SELECT song_id FROM songDetailList WHERE isfavourite = 1")
    fun getAllFavouriteSongList(): List<String>

    /**
     * When several songs share a name, only the first row found supplies the id. The lyrics and
     * movie name lookups below behave the same way.
     */
    @Query("SELECT song_id FROM songDetailList WHERE song_name = :songname")
    fun getsongidysongName(songname: String): String

    @Query("SELECT lyrics FROM songDetailList WHERE song_name = :songname")
    fun getlyricsfromsongname(songname: String): String

    @Query("SELECT movie_name FROM songDetailList WHERE song_name = :songname")
    fun getmovienamefromsongname(songname: String): String

    /**
     * Takes the category's row with the greatest song_id in the column's sort order.
     */
    @Query("SELECT * FROM songDetailList WHERE category_id = :categoryId ORDER BY song_id DESC LIMIT 1")
    fun getLastFetchedSongId(categoryId: String): songDetailList

    /**
     * Overwrites every listed field of the song found by songid, including isfavourite and
     * favourite_timeStamp. Callers must pass the current favourite values to keep them. When no
     * row has songid, nothing changes.
     */
    @Query("UPDATE songDetailList SET artist_name = :artist_name,book_number = :booknumber,bulk_image = :bulkimage,category_id = :categoryid,category_name = :catname,chapter_number = :chapternum,director_name = :director_name,download_list_count = :download_list_count,favourites_list_count = :favouritelistcount,is_avilable = :isavilable,language_code = :langcode,listeners_count = :listeners_count,lyricist_name = :lyricist_name,lyrics = :lyrics,lyrics_type = :lyrics_type,movie_name = :movie_name,movie_id = :movie_id,music_director_name = :music_director_name,producer_name = :producer_name,share_list_count = :share_list_count,singer_name = :singer_name,singer_id = :singer_id,song_duration = :song_duration,song_image = :song_image,song_keywords = :song_keywords,song_keywords_id = :song_keywords_id,song_mp3_url = :song_mp3_url,song_name = :song_name,year = :year,isfavourite = :isfavourite,favourite_timeStamp = :favourite_timeStamp,update_version = :update_version,fromshare = :fromshare WHERE song_id = :songid")
    fun updatesingleSong(songid: String, artist_name: String, booknumber: String, bulkimage: String, categoryid: String, catname: String, chapternum: String, director_name: String, download_list_count: String, favouritelistcount: String, isavilable: String, langcode: String, listeners_count: String, lyricist_name: String, lyrics: String, lyrics_type: String, movie_name: String, movie_id: String, music_director_name: String, producer_name: String, share_list_count: String, singer_name: String, singer_id: String, song_duration: String, song_image: String, song_keywords: String, song_keywords_id: String, song_mp3_url: String, song_name: String, year: String, isfavourite: Int, favourite_timeStamp: Long, update_version: String, fromshare: Boolean)

    /**
     * Deletes every listed id; an empty list removes nothing.
     */
    @Query("DELETE FROM songDetailList WHERE song_id IN (:deletesongid)")
    fun deletedsongList(deletesongid: List<String>)

    /**
     * Sets isfavourite to 1 and stores fav_timestamp. unfavouriteSong also stores a stamp, so
     * favourite_timeStamp holds the time of the last toggle.
     */
    @Query("UPDATE songDetailList SET isfavourite = 1 , favourite_timeStamp = :fav_timestamp WHERE song_id = :songid")
    fun favouriteSong(songid: String, fav_timestamp: Long)

    @Query("UPDATE songDetailList SET isfavourite = 0 , favourite_timeStamp = :fav_timestamp WHERE song_id = :songid")
    fun unfavouriteSong(songid: String, fav_timestamp: Long)
}
