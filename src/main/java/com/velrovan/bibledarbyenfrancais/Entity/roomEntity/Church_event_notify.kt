/*
 * Room table of event notifications keyed by notify_id rather than id; rows are Serializable, so
 * they can be placed in a Bundle.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Church_event_notify(
    val id: String,
    @PrimaryKey
    val notify_id: Long,
    val timestamp: Long,
    val timeIndex: Int,
    val title: String,
    val subtitle: String,
    val flag: Int
) : java.io.Serializable
