package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * Remote-quiz questions (search results or one level).
 */
data class search_api_modelclass(
    val result: String,
    val data: List<Data>
)
