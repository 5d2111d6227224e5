package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * One page of comments on a verse.
 */
data class getcommentModelClass(
    val result: String,
    val data: List<getcommentModelData>
)
