/*
 * Room table "church_fav" of saved churches: contact details, address, location as Double latitude
 * and longitude, opening hours and day details, media files and a verified flag, with P_id as the
 * generated key.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id field is separate from P_id and not unique, so the same church can be saved twice. E_end,
 * E_start, M_end and M_start are stored in columns e_end, e_start, m_end and m_start, which raw
 * queries must use. All times are strings.
 */
@Entity(tableName = "church_fav")
data class churchFav(
    @PrimaryKey(autoGenerate = true)
    val P_id: Int = 0,
    val image_filename: String,
    val image_file_url: String,
    val video_filename: String,
    val video_thumb_image: String,
    val video_file_url: String,
    val chruch_address: String,
    val street_name: String,
    val chruch_description: String,
    val chruch_landmark: String,
    val chruch_name: String,
    val chruch_short_description: String,
    val chruch_type: String,
    val church_image: String,
    val church_url: String,
    val city: String,
    val city_id: String,
    val closing_time: String,
    val closing_time_e: String,
    val closing_time_s: String,
    val country: String,
    val country_id: String,
    val daySelection: String,
    val distance: String,
    val email: String,
    val id: String,
    val landline_number: String,
    val latitude: Double,
    val longitude: Double,
    val member_designation: String,
    val member_name: String,
    val member_number: String,
    val opening_time: String,
    val opening_time_e: String,
    val opening_time_s: String,
    val phone_number: String,
    val pincode: String,
    val state: String,
    val state_id: String,
    val day_name: String,
    val day_number: String,
    @ColumnInfo(name = "e_end")
    val E_end: String,
    @ColumnInfo(name = "e_start")
    val E_start: String,
    val is_closed: String,
    @ColumnInfo(name = "m_end")
    val M_end: String,
    @ColumnInfo(name = "m_start")
    val M_start: String,
    val verified: String
)
