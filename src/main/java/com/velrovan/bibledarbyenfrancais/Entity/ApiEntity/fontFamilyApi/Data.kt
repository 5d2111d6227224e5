package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.fontFamilyApi

/**
 * A downloadable reading font.
 */
data class Data(
    val font_name: String,
    val font_file: String
)
