package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestion

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.Data

/**
 * The newer text of one story.
 */
data class updatedquestions(
    val result: String,
    val data: Data
)
