package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * A reply to a verse comment.
 */
data class getcommentModelChildData(
    val app_id: String,
    val comment: String,
    val delete_comment: Boolean,
    val create_prayer_flag: Int,
    val report_reason: String,
    val report_text: String,
    val id: String?,
    val name: String,
    val profile_image: String,
    val user_id: String,
    val uuid: String,
    val command_id: String = "",
    val reply_id: String = "",
    val reply_text: String = "",
    val logged_user_id: String = ""
)
