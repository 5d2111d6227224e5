package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.relatedvideos

/**
 * A chapter video. videouploadtype tells how video_url is played ("3" is a YouTube id); it is
 * filled from the JSON but kept out of the constructor, so equals compares the eight fields.
 */
data class Data(
    val book_num: String,
    val chapter_id: String,
    val id: String,
    val version_id: String,
    val videoDuration: String,
    val video_name: String,
    val video_thumbimage: String,
    val video_url: String
) {
    var videouploadtype: String = ""
}
