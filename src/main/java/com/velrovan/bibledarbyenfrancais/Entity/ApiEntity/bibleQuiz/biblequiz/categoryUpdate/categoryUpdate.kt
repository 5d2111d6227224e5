package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.categoryUpdate

/**
 * Category changes; deletedIds are removed locally.
 */
data class categoryUpdate(
    val result: String,
    val data: Data?,
    val deletedIds: List<Int>
)
