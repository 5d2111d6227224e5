package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws

/**
 * Law changes; deletedIds are removed locally.
 */
data class update_church_laws_Model_Class(
    val result: String,
    val data: UpdatedLaws?,
    val deletedIds: List<Any>?
)
