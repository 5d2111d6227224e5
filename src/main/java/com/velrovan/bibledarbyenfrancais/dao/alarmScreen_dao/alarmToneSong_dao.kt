/*
 * Room data access for stored alarm tone songs, each tied to a category by categoryID and
 * identified by songID. It covers single or bulk upserts, lookups by category or by song, the
 * highest-songID song of a category, and deletion by a list of song ids.
 */
package com.velrovan.bibledarbyenfrancais.dao.alarmScreen_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong

@Dao
interface alarmToneSong_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertalarmClockSong(alarmToneSong: List<alarmToneSong>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Single_insertalarmClockSong(alarmToneSong: alarmToneSong)

    @Query("SELECT * FROM alarmToneSong WHERE categoryID = :categoryId")
    fun getAllSong(categoryId: String): List<alarmToneSong>

    /**
     * Room turns the first column of the first matching row into the Boolean, and yields false
     * when the category has no songs.
     */
    @Query("SELECT * FROM alarmToneSong WHERE categoryID = :categoryId")
    fun ifTheCategoryIdIsAlreadyAvilable(categoryId: String): Boolean

    @Query("SELECT * FROM alarmToneSong WHERE songID = :songid")
    fun getSongDetailBySongId(songid: String): alarmToneSong

    @Query("SELECT * FROM alarmToneSong WHERE songID = :songid")
    fun checkIftheSongAvilable(songid: String): Boolean

    @Query("SELECT * FROM alarmToneSong WHERE categoryID = :categoryId ORDER BY songID DESC LIMIT 1")
    fun getLastFetchedSongId(categoryId: String): alarmToneSong

    @Query("DELETE FROM alarmToneSong WHERE songID IN (:deletedSongid)")
    fun deleteSongId(deletedSongid: List<String>)
}
