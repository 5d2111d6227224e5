package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory

/**
 * A Bible-story category.
 */
data class Data(
    val category_id: String,
    val category_name: String,
    val category_description: String,
    val category_image: String,
    val is_sub_category_avalilable: String
)
