package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory

/**
 * All local-quiz categories.
 */
data class biblequizCategory(
    val result: String,
    val data: List<Data>
)
