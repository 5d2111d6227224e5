package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.event

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data

/**
 * Events of a church, or near a place.
 */
data class event_model_class(
    val result: String,
    val data: List<Church_Event_Data>
)
