package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.wallpaperwatchcount

/**
 * Answer to counting a wallpaper view.
 */
data class wallpaperwatchcount(
    val result: String
)
