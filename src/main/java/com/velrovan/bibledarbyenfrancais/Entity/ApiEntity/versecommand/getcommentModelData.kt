package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * A comment on a verse with its replies.
 */
data class getcommentModelData(
    val id: String?,
    val name: String,
    val profile_image: String,
    val comment: String,
    val command_text: String,
    val user_id: String,
    val logged_user_id: String,
    val create_prayer_flag: Int,
    val replycount: Int?,
    val report_reason: String,
    val report_text: String,
    val childData: List<getcommentModelChildData>
)
