package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Category

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory.Data

/**
 * Bible-story categories added after a given one.
 */
data class update_category(
    val result: String,
    val data: List<Data>
)
