/*
 * Caches movie rows in table moviedetails by movie_id, with movie_name, most_count and
 * movie_image. Rows are inserted with replace, refreshed in place by updatemoviedetails, and read
 * singly, by id list or by name. They are pruned to a list of ids to keep.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Room.Entitys.moviedetails

@Dao
interface moviedetails_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdata_moviedetails(moviedetails_value: moviedetails)

    @Query("SELECT * FROM moviedetails")
    fun getAllmovies(): List<moviedetails>

    /**
     * Ids in the list that are not stored are skipped, and an empty list returns no rows.
     */
    @Query("SELECT * FROM moviedetails WHERE movie_id IN (:movieid)")
    fun getMovieList(movieid: List<String>): List<moviedetails>

    /**
     * Returns movie_id from the first row with this exact name, so when several movies share a
     * name only one id comes back.
     */
    @Query("SELECT movie_id FROM moviedetails WHERE movie_name = :moviename")
    fun getMovieIdFrommoviename(moviename: String): String

    @Query("SELECT * FROM moviedetails WHERE movie_id = :movieid")
    fun gettingmovieidisThere(movieid: String): Boolean

    @Query("SELECT * FROM moviedetails WHERE movie_id = :movieid")
    fun getSingleMovieDetail(movieid: String): moviedetails

    /**
     * Deletes rows whose id is outside the list; an empty list deletes every row.
     */
    @Query("DELETE FROM moviedetails WHERE movie_id NOT IN (:movieid)")
    fun delteNotAvilableSong(movieid: List<String>)

    @Query("UPDATE moviedetails SET movie_name = :moviename, most_count = :mostcount , movie_image = :movieimage WHERE movie_id = :movieid")
    fun updatemoviedetails(moviename: String, mostcount: String, movieimage: String, movieid: String)
}
