/*
 * Caches singer records in table artistDetails by singer_id. New singers are inserted with
 * replace, and known singers have their count, image, description and name rewritten in place.
 * Every singer whose id is not in a given list can be dropped.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Room.Entitys.artistdetails

@Dao
interface artist_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertartistdetails(artistdetails: artistdetails)

    @Query("SELECT * FROM artistDetails")
    fun getAllartistDetails(): List<artistdetails>

    @Query("SELECT * FROM artistDetails WHERE singer_id = :id")
    fun getSingerDetails(id: String): artistdetails

    @Query("SELECT * FROM artistDetails WHERE singer_id = :singer_id")
    fun checkIftheartistisAvilabele(singer_id: String): Boolean

    /**
     * Deletes singers whose id is outside the list. An empty list matches no id, so NOT IN () is
     * true for every row and the call deletes them all.
     */
    @Query("DELETE FROM artistDetails WHERE singer_id NOT IN (:singerid)")
    fun removeoldsinger(singerid: List<String>)

    /**
     * Changes only the row with this singer_id and leaves the id itself unchanged.
     */
    @Query("UPDATE artistDetails SET most_count = :most_count,singer_image = :singer_image,description = :description,singer_name = :singer_name WHERE singer_id = :singer_id")
    fun updateartistDetails(most_count: String, singer_id: String, singer_image: String, description: String, singer_name: String)
}
