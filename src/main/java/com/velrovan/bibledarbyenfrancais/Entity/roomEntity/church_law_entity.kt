/*
 * Room table "church_laws"; p_id is the generated key, id is text, and is_fav defaults to false,
 * so rows built without it start unmarked.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "church_laws")
data class church_law_entity(
    @PrimaryKey(autoGenerate = true)
    val p_id: Int = 0,
    val id: String,
    val law_description: String,
    val law_detail_image: String,
    val law_name: String,
    val law_thumb_image: String,
    val is_fav: Boolean = false
)
