package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music

/**
 * Background-music list for a language.
 */
data class bm_Model_Class(
    val data: ArrayList<bm_Model_Data>,
    val result: String
)
