/*
 * Stores favourite church events through Church_event_dao and turns server events into favourite
 * rows. add_church_event_fav flattens a Church_Event_Data into a Church_event_fav.
 * set_church_event uses isComingFrom to choose between the server copy and the stored copy, then
 * either deletes by id or saves. No method switches threads, so each DAO call runs where it is
 * called.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.dao.Church_event_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class Church_event_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: Church_event_dao = bibleDatabase.getInstance(application).Church_event_dao()

    fun put_church_event_fav(church_event_fav: Church_event_fav) {
        dao.put_church_event_fav(church_event_fav)
    }

    fun get_church_event_fav(): List<Church_event_fav> {
        return dao.get_church_event_fav()
    }

    fun is_church_event_present(id: String): Boolean {
        return dao.is_church_event_present(id)
    }

    fun delete_church_event_fav(id: String) {
        dao.delete_church_event_fav(id)
    }

    /**
     * Same effect as the String overload, using the server event's id.
     */
    fun delete_church_event_fav(data: Church_Event_Data) {
        dao.delete_church_event_fav(data.id)
    }

    /**
     * Saves an event from the server as a favourite row. Image and video lists become comma-joined
     * strings, one per field, that line up by position.
     */
    fun add_church_event_fav(data: Church_Event_Data) {
        // Arguments go by position, so their order must follow the Church_event_fav constructor.
        // For example, two images named a.jpg and b.jpg give "a.jpg,b.jpg", and an empty list
        // gives an empty string.
        dao.put_church_event_fav(
            Church_event_fav(
                data.id, data.church_id, data.city, data.city_id, data.country, data.country_id,
                data.distance, data.email, data.event_address, data.event_date, data.event_description,
                data.event_end_time, data.event_image, data.event_landmark, data.event_name,
                data.event_short_description, data.event_start_time, data.event_type, data.event_url,
                data.landline_number, data.latitude, data.longitude, data.phone_number, data.pincode,
                data.state, data.state_id, data.street_name, data.verified,
                data.bulk_images.joinToString(",") { it.filename },
                data.bulk_images.joinToString(",") { it.image_file_url },
                data.bulk_videos.joinToString(",") { it.file_name },
                data.bulk_videos.joinToString(",") { it.video_file_url },
                data.bulk_videos.joinToString(",") { it.video_thumb_image },
                data.event_timestamp, data.type_of_event, data.event_payment_or_charity_url,
                data.live_streaming_status, data.live_streaming_url, data.church_name
            )
        )
    }

    /**
     * Toggles the favourite of the event shown: a saved one is removed, otherwise the server event
     * (isComingFrom "0") or the stored copy is saved.
     */
    fun set_church_event(
        context: Context,
        online_data: Church_Event_Data?,
        offline_data: Church_event_fav?,
        is_fav: Boolean,
        isComingFrom: String
    ) {
        // Any isComingFrom other than "0" reads offline_data, so the id always comes from the same
        // copy that would be saved.
        val id = if (isComingFrom == "0") online_data?.id else offline_data?.id
        // Example: isComingFrom "0", is_fav true and online id "7" delete row "7"; with is_fav
        // false, the server event is saved instead.
        if (is_fav) {
            // With a null id, nothing is deleted and no error is raised.
            if (id != null) dao.delete_church_event_fav(id)
        } else if (isComingFrom == "0") {
            // A null online_data saves nothing.
            online_data?.let { add_church_event_fav(it) }
        } else {
            // The stored copy is written back as it is, with no conversion.
            offline_data?.let { dao.put_church_event_fav(it) }
        }
    }
}
