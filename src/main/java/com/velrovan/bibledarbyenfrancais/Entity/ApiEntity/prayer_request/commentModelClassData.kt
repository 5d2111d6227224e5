package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request

/**
 * A comment on a prayer request with its replies.
 */
data class commentModelClassData(
    val id: String,
    val name: String,
    val command_text: String,
    val profile_image: String,
    val logged_user_id: String,
    val childData: List<commentModelClassChildData>
)
