/*
 * Toggles whether a church event is stored as a favourite through the view model, then refreshes a
 * Compose state flag. Invoking the action asks the view model whether the event id is already
 * saved. If it is, the record is deleted; otherwise the event's fields are copied into a new
 * favourite record and stored. The flag is updated last, from a fresh presence check.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel

internal class FavoriteToggleAction(private val viewModel : Church_event_viewmodel,
    private val item : Church_Event_Data,
    private val isFav : MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        if (viewModel.is_church_event_present(item.id)) {
            viewModel.delete_church_event_fav(item.id)
        } else {
            // Arguments are positional, so their order must match the favourite record's
            // constructor. The image and video lists are flattened into comma-joined strings, one
            // per attribute, all in the same list order, so the Nth entry of each string belongs
            // to the same image or video. Empty lists give empty strings.
            viewModel.put_church_event_fav(Church_event_fav(
                        item.id,
                        item.church_id,
                        item.city,
                        item.city_id,
                        item.country,
                        item.country_id,
                        item.distance,
                        item.email,
                        item.event_address,
                        item.event_date,
                        item.event_description,
                        item.event_end_time,
                        item.event_image,
                        item.event_landmark,
                        item.event_name,
                        item.event_short_description,
                        item.event_start_time,
                        item.event_type,
                        item.event_url,
                        item.landline_number,
                        item.latitude,
                        item.longitude,
                        item.phone_number,
                        item.pincode,
                        item.state,
                        item.state_id,
                        item.street_name,
                        item.verified,
                        item.bulk_images.joinToString(",") { it.filename },
                        item.bulk_images.joinToString(",") { it.image_file_url },
                        item.bulk_videos.joinToString(",") { it.file_name },
                        item.bulk_videos.joinToString(",") { it.video_file_url },
                        item.bulk_videos.joinToString(",") { it.video_thumb_image },
                        item.event_timestamp,
                        item.type_of_event,
                        item.event_payment_or_charity_url,item.live_streaming_status,item.live_streaming_url,item.church_name
                    )
            )
        }
        // Querying again instead of flipping the flag makes isFav follow what the store reports
        // after the write.
        isFav.value = viewModel.is_church_event_present(item.id)
    }
}
