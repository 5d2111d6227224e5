/*
 * Station list entries reuse the Fm_fav_table type, alongside message and result strings.
 */
package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.FMStationlist

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table

data class FMStationlistModelClass(
    val data: List<Fm_fav_table>,
    val message: String,
    val result: String
)
