package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * A prayer request on the wall, with the reader's Amen/Praying marks.
 */
data class prayerreqpostModelClassData(
    val post_id: String,
    val post_text: String,
    val name: String,
    val profile_image_url: String,
    val tags_ids: String,
    val logged_user_id: String,
    val time_of_post_status: String,
    val edit_status: Int,
    var amen_status: Int,
    var praying_status: Int,
    var count_of_amen: Int,
    var count_of_praying: Int,
    var count_of_command: Int
)
