package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid

/**
 * Questions of one local-quiz category.
 */
data class questionListbyCatId(
    val result: String,
    val data: List<Data>
)
