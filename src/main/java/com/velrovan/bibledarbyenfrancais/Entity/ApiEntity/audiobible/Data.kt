package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible

/**
 * App info: the ids of every module's content and the switches that show each module.
 * The Int switches are 1 for on and 0 for off.
 */
data class Data(
    val image_app_id: String,
    val quote_app_id: String,
    val video_app_id: String,
    val wallpaper_cat_id: String,
    val verse_editor_app_id: String,
    val is_reading_plan_enabled: Int,
    val commentry_appid: Int,
    val is_commentry_enabled: Int,
    val language_code: String,
    val global_app_version_id: Long,
    val bible_audio_info: BibleAudioInfo,
    val push_appid: String,
    val show_native_ads_row: String,
    val alternative_app_data: AlternativeAppData,
    val is_blocked: String,
    val popup_image_app_id: String,
    val sound_app_id: String,
    val music_app_id: String,
    val is_music_enabled: Int,
    val is_subscription_enabled: String,
    val bibleCategoryId: String,
    val product_app_id: Int,
    val is_product_app_enabled: Int,
    val is_survey_enabled: Int,
    val lastupdatedtimestamp: String,
    val copyright_info: CopyrightInfo,
    val is_chapterwise_video_enabled: Int?,
    val is_community_enabled: Int?,
    val is_bible_event_enabled: Int?,
    val is_mass_reading_enabled: Int?,
    val is_bible_law_enabled: Int,
    val is_baby_name_enabled: Int?,
    val book_category_id: String?,
    val miracle_prayer_app_id: Int,
    val app_version_id: Int,
    val popular_verse_app_id: Int,
    val bible_praises_app_id: Int,
    val questionbank_story_id: String,
    val quiz_cat_id: String,
    val add_format_type: String?,
    val multiple_bible_audio_info: List<multiple_bible_audio_info>?
)
