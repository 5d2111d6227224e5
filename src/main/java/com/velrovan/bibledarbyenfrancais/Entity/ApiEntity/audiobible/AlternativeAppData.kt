package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible

/**
 * The app offered instead when this one is blocked.
 */
data class AlternativeAppData(
    val app_link: String,
    val app_logo: String,
    val app_name: String,
    val cancel_button: String,
    val short_description: String
)
