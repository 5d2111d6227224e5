package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws

/**
 * All church laws.
 */
data class church_laws_Model_Class(
    val result: String,
    val data: List<Law>
)
