package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * Replies to one verse comment.
 */
data class getreplyModelClass(
    val result: String,
    val data: List<getcommentModelChildData>
)
