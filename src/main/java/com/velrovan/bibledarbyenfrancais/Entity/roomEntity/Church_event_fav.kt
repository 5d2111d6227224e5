/*
 * Defines the Room entity for a favourited church event: each primary-constructor parameter
 * becomes a column of table church_event, and the row is keyed by the string id. The @Ignore
 * properties in the body are not persisted, so every instance carries empty strings for them.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

/**
 * Room maps every non-null Kotlin type here to a NOT NULL column, so each field must have a value
 * before insert.
 */
@Entity(tableName = "church_event")
data class Church_event_fav (
    @PrimaryKey
    val id: String,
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
    val event_short_description: String,
    val event_start_time: String,
    val event_type: Int,
    val event_url: String,
    val landline_number: String,
    val latitude: Double,
    val longitude: Double,
    val phone_number: String,
    val pincode: String,
    val state: String,
    val state_id: String,
    val street_name: String,
    val verified: String,
    val bulk_images_file: String,
    val bulk_images_url: String,
    val bulk_videos_file: String,
    val bulk_videos_url: String,
    val bulk_videos_thumb: String,
    val event_timestamp: Long,
    val type_of_event: String,
    val event_payment_or_charity_url: String,
    val live_streaming_status: Int,
    val live_streaming_url: String,
    val church_name: String
) {
    // Not stored (the table has no such columns): a saved event shows no organiser contact or
    // live-stream details.
    @Ignore val is_romote_or_in_person: String = ""
    /**
     * These body properties are outside the primary constructor, so data-class equals, hashCode,
     * copy and toString ignore them.
     */
    @Ignore val event_contact: String = ""
    @Ignore val church_contact: String = ""
    @Ignore val church_email: String = ""
    @Ignore val church_address: String = ""
    @Ignore val live_streaming_address: String = ""
    @Ignore val zoom_url: String = ""
    @Ignore val zoom_pass_code: String = ""
}
