package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.pariseslistbycategory

/**
 * Praises of a category.
 */
data class pariseslist(
    val result: String,
    val data: List<Data>
)
