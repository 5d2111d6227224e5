package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewQuestionV2

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.Data

/**
 * One story by id; message is "No Data Found" when there is none.
 */
data class NewQuestionV2(
    val result: String,
    val message: String,
    val data: List<Data>
)
