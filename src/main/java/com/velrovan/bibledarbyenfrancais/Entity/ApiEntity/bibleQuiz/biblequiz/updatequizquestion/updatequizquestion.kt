package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.updatequizquestion

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid.Data

/**
 * Questions of a category added after the last stored one.
 */
data class updatequizquestion(
    val result: String,
    val data: List<Data>
)
