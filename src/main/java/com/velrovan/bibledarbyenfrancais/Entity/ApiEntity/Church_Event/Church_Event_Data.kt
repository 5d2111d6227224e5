/*
 * Holds one church event as a data class: the constructor takes the event's details, place,
 * contacts, media lists and streaming data, and properties declared in the body add a mutable flag
 * and organiser fields.
 */
package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event

/**
 * Equality, hashCode, toString and copy use only the constructor parameters, so events differing
 * only in present or the body fields compare equal, and copy() starts present at false and the
 * body fields at "".
 */
data class Church_Event_Data(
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
    val event_timestamp: Long,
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
    val id: String,
    val landline_number: String,
    val latitude: Double,
    val longitude: Double,
    val phone_number: String,
    val pincode: String,
    val state: String,
    val state_id: String,
    val street_name: String,
    val verified: String,
    val type_of_event: String,
    val event_payment_or_charity_url: String,
    val live_streaming_status: Int,
    val live_streaming_url: String,
    val church_name: String
) {
    // false while the event is in the saved events (the list toggles it with the heart)
    var present: Boolean = false

    // Organiser contact and live-stream details of the details page.
    val is_romote_or_in_person: String = ""
    /**
     * These vals are not constructor parameters and have no setter, so Kotlin code cannot assign
     * them and each instance starts them at "".
     */
    val event_contact: String = ""
    val church_contact: String = ""
    val church_email: String = ""
    val church_address: String = ""
    val live_streaming_address: String = ""
    val zoom_url: String = ""
    val zoom_pass_code: String = ""
}
