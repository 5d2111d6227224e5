/*
 * Room row of the "Video" table: one video's server id, thumbnail, title, address and duration.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Video")
data class VideoEntity(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    val videoID: Int = 0,
    val video_id: String,
    val video_thumb_img_url: String,
    val video_title: String,
    val video_url: String,
    @ColumnInfo(name = "video_type")
    val copyright: String,
    val video_duration: String
)
