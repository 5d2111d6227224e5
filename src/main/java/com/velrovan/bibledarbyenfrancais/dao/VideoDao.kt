/*
 * Declares storage for favourite videos, keyed by video_id for lookup and deletion. Inserts
 * replace clashing rows, and two full listings are offered, one of them with the highest id first.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity

/**
 * Favourite videos (table Video).
 */
@Dao
interface VideoDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun Insertvideo(video: VideoEntity)

    @Query("SELECT * FROM Video WHERE video_id = :video_id")
    fun checkvideo(video_id: String): Boolean

    @Query("DELETE FROM Video WHERE video_id = :video_id")
    fun deletevideo(video_id: String)

    /**
     * Rows come back with the highest id first.
     */
    @Query("SELECT * FROM Video ORDER BY id DESC")
    fun getVideosbyidDecending(): List<VideoEntity>

    @Query("SELECT * FROM Video")
    fun AllvideoAfterDelete(): List<VideoEntity>
}
