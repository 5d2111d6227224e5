package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.Data

/**
 * Stories added after a given one.
 */
data class update_question_list(
    val result: String,
    val data: List<Data>
)
