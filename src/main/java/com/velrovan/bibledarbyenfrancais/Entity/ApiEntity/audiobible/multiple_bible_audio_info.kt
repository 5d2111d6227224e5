package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible

/**
 * An audio voice of the Bible: its name, the folder id its files are saved under, the streaming
 * base path and its type, and whether it is offered ("1").
 */
class multiple_bible_audio_info(
    bible_text_format_name: String,
    bible_text_format_id: String,
    audio_basepath: String,
    audio_basepath_type: String?,
    is_show: String,
    autoDownloadAllChapter: String
) {
    val audio_app_name: String = bible_text_format_name
    val multiple_audio_app_id: String = bible_text_format_id
    val multiple_audio_base_path: String = audio_basepath
    val multiple_audio_base_path_type: String? = audio_basepath_type
    val is_available: String = is_show
    val auto_download_all_chapter: String = autoDownloadAllChapter
}
