package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand

/**
 * Answer to recording who opened a verse's comments.
 */
data class versecommendUseradd(
    val result: String
)
