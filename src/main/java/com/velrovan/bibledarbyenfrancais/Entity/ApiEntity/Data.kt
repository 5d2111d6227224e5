/*
 * Groups one event's details into a single immutable value: lists of bulk images and videos,
 * address and location ids, contact numbers, schedule fields, coordinates and live-streaming
 * state.
 */
package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.BulkImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.BulkVideo

/**
 * Every property is a non-null val with no default, so each instance must be built with all values
 * supplied. As a data class it gets value-based equals, hashCode, toString and copy. Distance and
 * verified are held as strings, and event_type and live_streaming_status as plain ints.
 */
data class Data(
    val bulk_images: List<BulkImage>,
    val bulk_videos: List<BulkVideo>,
    val church_id: String,
    val city: String,
    val city_id: String,
    val country: String,
    val country_id: String,
    val distance: String,
    val email: String,
    val event_address: String,
    val event_date: String,
    val event_description: String,
    val event_end_time: String,
    val event_image: String,
    val event_landmark: String,
    val event_name: String,
    val event_payment_or_charity_url: String,
    val event_short_description: String,
    val event_start_time: String,
    val event_timestamp: Long,
    val event_type: Int,
    val event_url: String,
    val id: String,
    val landline_number: String,
    val latitude: Double,
    val live_streaming_status: Int,
    val live_streaming_url: String,
    val longitude: Double,
    val phone_number: String,
    val pincode: String,
    val state: String,
    val state_id: String,
    val street_name: String,
    val type_of_event: String,
    val verified: String
)
