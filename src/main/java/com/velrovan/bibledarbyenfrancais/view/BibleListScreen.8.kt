package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

// Copies the settings from the app's startup data into shared storage.
fun BibleAllIdChange(mainActivity: MainActivity, appinforesponse: BibleApp_StoreData) {
    var multipleAudioInfoList: List<multiple_bible_audio_info>? =
        appinforesponse.multiple_bible_audio_info
    // If multiple_bible_audio_info is null, the stored voice list is not touched, so any list
    // saved on an earlier run stays in place.
    if (multipleAudioInfoList != null) {
        // When add_format_type is "1", the server's voice list is replaced by a single "Audio"
        // entry built from bible_audio_info. The !! calls throw if bible_audio_info is null, even
        // though the list itself was present.
        if (appinforesponse.add_format_type == "1") {
            multipleAudioInfoList = listOf(
                multiple_bible_audio_info(
                    bible_text_format_name = "Audio",
                    bible_text_format_id = "1",
                    audio_basepath = appinforesponse.bible_audio_info!!.audio_basepath,
                    audio_basepath_type = appinforesponse.bible_audio_info!!.audio_basepath_type,
                    is_show = "1",
                   autoDownloadAllChapter = "1"
                )
            )
        }

        utils.sharedHelper.setAudioBibleVoice(
            multipleAudioInfoList,
            mainActivity,
            key = "AUDIO_BIBLE_VOICE_LIST"
        )
    }

    if (appinforesponse.copyright_info != null) {
        utils.sharedHelper.putString(
            mainActivity,
            "COPY_RIGHT_NAME",
            appinforesponse.copyright_info?.copyright_name ?: ""
        )

        utils.sharedHelper.putString(
            mainActivity,
            "COPY_RIGHT_URL",
            appinforesponse.copyright_info?.copyright_url ?: ""
        )

    }
    // A null id is saved as "", so readers get an empty string rather than their own default.
    utils.sharedHelper.putString(
        mainActivity,
        "BIBLE_BOOK_LAST_ID",
        appinforesponse.book_category_id ?: ""
    )
    // The enable flags are overwritten on every call, with no null fallback.
    utils.sharedHelper.putInt(
        mainActivity,
        "MASS_READING_ENABLE",
        appinforesponse.is_mass_reading_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "BABYNAMES_ENABLE",
        appinforesponse.is_baby_name_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "EVENTS_ENABLE",
        appinforesponse.is_bible_event_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "CHAPTERWISE_VIDEO_ENABLE",
        appinforesponse.is_chapterwise_video_enabled
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "COMMUNITY_ENABLE",
        appinforesponse.is_community_enabled
    )

    utils.sharedHelper.putString(
        mainActivity,
        "imagecatid",
        appinforesponse.image_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "textcatid",
        appinforesponse.quote_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "videocatid",
        appinforesponse.video_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "wallcatid",
        appinforesponse.wallpaper_cat_id ?: ""
    )

    utils.sharedHelper.putString(
        mainActivity,
        "verseditid",
        appinforesponse.verse_editor_app_id ?: ""
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "MIRACLE_PRAYER_APPID",
        appinforesponse.miracle_prayer_app_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "APP_VERSION_ID",
        appinforesponse.app_version_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "POPULARVERSEAPPID",
        appinforesponse.popular_verse_app_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "THOUSANR_PARISES_APP_ID",
        appinforesponse.bible_praises_app_id
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "readingplanisenable",
        appinforesponse.is_reading_plan_enabled
    )
    utils.sharedHelper.putString(
        mainActivity,
        "BibleStoryAppId",
        appinforesponse.questionbank_story_id?:""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "LanguageCode",
        appinforesponse.language_code?:""
    )
    // This value is saved as a Long, so it must be read back with the long getter under this key.
    utils.sharedHelper.putLong(mainActivity, "GLOBAL_APP_VERSION_ID",appinforesponse.global_app_version_id.toLong())
    utils.sharedHelper.putString(context = mainActivity, utils.QUIZAPPID,appinforesponse.quiz_cat_id)

    // The audio settings are written only when bible_audio_info exists, so stale values persist
    // when it is absent. Each missing field is saved as "".
    if (appinforesponse.bible_audio_info!=null){
        utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl,
            appinforesponse.bible_audio_info?.audio_basepath?:"")
        utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type,
            appinforesponse.bible_audio_info?.audio_basepath_type?:"")
        utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable,
            appinforesponse.bible_audio_info?.is_show_mp3_audio?:"")
        utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable,
            appinforesponse.bible_audio_info?.is_text_to_speech_available_android?:"")
        utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode,
            appinforesponse.bible_audio_info?.text_to_speech_language_code_android?:"")
    }
    utils.sharedHelper.putString(
        mainActivity,
        "POPUP_IMAGE_APPID",
        appinforesponse.popup_image_app_id ?: ""
    )
    utils.sharedHelper.putString(
        mainActivity,
        "SOUND_APPID",
        appinforesponse.sound_app_id ?: ""
    )

    utils.sharedHelper.putString(
        mainActivity,
        "MUSIC_APP_ID",
        appinforesponse.music_app_id ?: ""
    )
    utils.sharedHelper.putInt(
        mainActivity,
        "MUSIC_IS_ENABLE",
        appinforesponse.is_music_enabled
    )
    utils.sharedHelper.putString(
        mainActivity,
        key = "isLeftToRight",
        value = appinforesponse.is_left_to_right?: "",
    )
}
