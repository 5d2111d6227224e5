package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * A reply to a comment on a prayer request.
 */
data class commentModelClassChildData(
    val command_id: String,
    val reply_id: String,
    val name: String,
    val reply_text: String,
    val logged_user_id: String
)
