/*
 * Describes one city by its name and string ids for itself, its state and country.
 */
package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.FM.city

data class Data(
    val city_id: String,
    val city_name: String,
    val country_id: String,
    val state_id: String
)
