package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed

/**
 * Remote-quiz categories with their sub-categories.
 */
data class main_cat_modelclass(
    val result: String,
    val data: List<CategoryData>
)
