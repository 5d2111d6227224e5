package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos

/**
 * Videos of the other chapters of a book.
 */
data class related_videos(
    val result: String,
    val data: List<Data>
)
