package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.BulkImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.BulkVideo

/**
 * A church with its place, contacts, media, staff and opening hours. distance is in km from the
 * point searched; daySelection "1" means the same hours every day, "2" hours per day.
 */
data class Data(
    val id: String,
    val chruch_name: String,
    val chruch_address: String,
    val chruch_description: String,
    val chruch_short_description: String,
    val chruch_landmark: String,
    val chruch_type: String,
    val church_image: String,
    val church_url: String,
    val street_name: String,
    val city: String,
    val city_id: String,
    val state: String,
    val state_id: String,
    val country: String,
    val country_id: String,
    val pincode: String,
    val email: String,
    val phone_number: String,
    val landline_number: String,
    val distance: String,
    val verified: String,
    val daySelection: String,
    val opening_time: String,
    val closing_time: String,
    val opening_time_s: String,
    val opening_time_e: String,
    val closing_time_s: String,
    val closing_time_e: String,
    val latitude: Double,
    val longitude: Double,
    val bulk_images: List<BulkImage>,
    val bulk_videos: List<BulkVideo>,
    val members_list: List<Members>,
    val time: List<Time>
)
