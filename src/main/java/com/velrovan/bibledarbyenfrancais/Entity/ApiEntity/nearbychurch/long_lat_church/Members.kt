package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church

/**
 * A member of a church's staff.
 */
data class Members(
    val member_designation: String,
    val member_name: String,
    val member_number: String
)
