package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws

/**
 * Laws added and changed since a time.
 */
data class UpdatedLaws(
    val categoryList: List<Law>,
    val updatedCategoryList: List<Law>
)
