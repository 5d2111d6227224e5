package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos

/**
 * The video of one chapter.
 */
data class chapterwisevideo(
    val data: Data,
    val message: String,
    val result: String
)
