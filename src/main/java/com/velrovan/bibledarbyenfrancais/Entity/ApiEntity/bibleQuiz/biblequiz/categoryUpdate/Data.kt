package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.categoryUpdate

/**
 * Categories added and changed since the last fetch.
 */
data class Data(
    val categoryList: List<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory.Data>,
    val updatedCategoryList: List<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.bibleCategory.Data>
)
