package com.velrovan.bibledarbyenfrancais.view.splashscreens

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info

/**
 * A Bible version as kept in the stored list (SharedPreferences "BIBLEALL_DBLIST_").
 * isUpdateavilable: 0 = up to date, 1 = a newer version is on the server, 2 = downloaded.
 */
data class BibleApp_StoreData(
    val app_Audio_Basepath: String?,
    val app_Audio_Basepath_Type: String?,
    val bibleCategoryId: String,
    val bibleContentURL: String?,
    val bibleContentURL_android: String?,
    val bibleImage: String?,
    val bibleShortDescription: String?,
    val bibleVersion: String?,
    val bible_audio_info: BibleAudioInfo,
    val biblename: String,
    val copyright_info: CopyrightInfo,
    val copyrights: String?,
    val country_code: String?,
    val country_name: String?,
    val global_app_version_id: Long,
    val image_app_id: String?,
    val ios_bible_active_status: String?,
    val isPasswordProtected: String?,
    val isPasswordProtected_android: String?,
    val is_left_to_right: String?,
    val is_music_enabled: Int,
    val is_reading_plan_enabled: Int,
    val is_show_MP3_Audio: String?,
    val bible_praises_app_id: Int,
    val popular_verse_app_id: Int,
    val language_code: String?,
    val language_name: String,
    val is_miraculous_story_enabled: String?,
    val music_app_id: String?,
    val popup_image_app_id: String?,
    val questionbank_story_id: String?,
    val quiz_cat_id: String,
    val quiz_story_id: String?,
    val quote_app_id: String?,
    val short_lang_code: String?,
    val sound_app_id: String?,
    val verse_editor_app_id: String?,
    val video_app_id: String?,
    val wallpaper_cat_id: String?,
    val db_password_android: String?,
    val nooftimesupdated: String?,
    val isUpdateavilable: Int = 0,
    val last_fetched_timestamp: String?,
    val miracle_prayer_app_id: Int,
    val app_version_id: Int,
    val multiple_bible_audio_info: List<multiple_bible_audio_info>?,
    val book_category_id: String?,
    val is_mass_reading_enabled: Int,
    val is_baby_name_enabled: Int,
    val is_bible_event_enabled: Int,
    val is_community_enabled: Int,
    val is_chapterwise_video_enabled: Int,
    val add_format_type: String?,
    val is_already_added: Boolean = false,
    val bibleLanguage: String? = null
)
