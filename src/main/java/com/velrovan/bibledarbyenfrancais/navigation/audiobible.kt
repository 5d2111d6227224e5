/*
 * Groups a BibleApp list, one Data, and result and deleted_id strings; being a data class, it gets
 * equals, copy and componentN.
 */
package com.velrovan.bibledarbyenfrancais.navigation

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleApp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.Data

data class audiobible(
    val bibleAppList: List<BibleApp>,
    val data: Data,
    val result: String,
    val deleted_id: String
)
