package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.splashscreens.updateDevice
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Draws the icon above the title, both white. The title doubles as the icon's content description,
 * so screen readers announce the same text that is shown.
 */
@Composable
fun BottomNavItem(title: String, icon: ImageVector, modifier: Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(icon, contentDescription = title, tint = Color.White)
        Spacer(modifier = Modifier.height(8.dp).certainWeight(1f))
        Text(text = title, fontSize = 12.sp, color = Color.White)
    }
}

fun check_API_INFOwithLoader(
    mainActivity:MainActivity,
    loader: MutableState<Boolean>,
) {

    // Stays empty until a list has been stored and is non-empty. Otherwise it takes the timestamp
    // of the first stored entry only.
    var last_fetched_timestamp = ""
    if( utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"))
        if (utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")?.isNotEmpty() == true)
            last_fetched_timestamp =  utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")!!.first().last_fetched_timestamp.toString()

    var app_id = ""
    if( utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"))
        if (utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")?.isNotEmpty() == true)
        {
            var bibleAppListIDIS = utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")!!

            // Sends every stored category id as one comma-joined string. For example, ids "3" and
            // "7" give "3,7". It stays empty when nothing is stored yet.
            app_id = bibleAppListIDIS.map {data ->
                data.bibleCategoryId
            }.joinToString(",")
        }

    // Returns the activity-scoped instance, so this call shares state with other screens that ask
    // the same activity for this view model.
    val viewmodel = ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
    println("Comming Return Up")

    viewmodel.audiobible_viewmodel("", "", "com.velrovan.bibledarbyenfrancais", last_fetched_timestamp,app_id, "1").enqueue(object : Callback<audiobible> {
        override fun onResponse(call: Call<audiobible>, response: Response<audiobible>) {
            // A non-success HTTP status hides the loader and returns early. That skips
            // updateDevice, which only runs for a successful HTTP response; onFailure skips it
            // too.
            if (!response.isSuccessful) {
                println("Comming Return ${response}")
                loader.value = false
                return
            }


            // Only a result of "1" stores the settings and the list. Any other result just hides
            // the loader, though updateDevice still runs.
            if (response.body()!!.result == "1") {

                utils.sharedHelper.putString(mainActivity, "imagecatid", response.body()!!.data.image_app_id)
                utils.sharedHelper.putString(mainActivity, "textcatid", response.body()!!.data.quote_app_id)
                utils.sharedHelper.putString(mainActivity, "videocatid", response.body()!!.data.video_app_id)
                utils.sharedHelper.putString(mainActivity, "wallcatid", response.body()!!.data.wallpaper_cat_id)
                utils.sharedHelper.putString(mainActivity, "verseditid", response.body()!!.data.verse_editor_app_id)
                utils.sharedHelper.putInt(mainActivity, "readingplanisenable", response.body()!!.data.is_reading_plan_enabled)
                utils.sharedHelper.putInt(mainActivity, "commentrybibleAPPId", response.body()!!.data.commentry_appid)
                utils.sharedHelper.putInt(mainActivity, "commentrybibleisenable", response.body()!!.data.is_commentry_enabled)
                utils.sharedHelper.putString(mainActivity, "LanguageCode", response.body()!!.data.language_code)
                utils.sharedHelper.putLong(mainActivity, "GLOBAL_APP_VERSION_ID", response.body()!!.data.global_app_version_id)

                // These audio settings come from the response's top-level data, not from any entry
                // in bibleAppList.
                val mpinfo = response.body()!!.data.bible_audio_info
                val playinfo = response.body()!!.data
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl, mpinfo.audio_basepath)
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type, mpinfo.audio_basepath_type)
                utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable, mpinfo.is_show_mp3_audio)
                utils.sharedHelper.putString(mainActivity, utils.PUSH_APP_ID, playinfo.push_appid)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable, mpinfo.is_text_to_speech_available_android)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode, mpinfo.text_to_speech_language_code_android)
                utils.sharedHelper.putString(mainActivity, utils.nativeadrow, playinfo.show_native_ads_row)
                val appData = playinfo.alternative_app_data
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APPLINK", appData.app_link)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APP_LOGO", appData.app_logo)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_APPNAME", appData.app_name)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_CANCEL_BUTTON", appData.cancel_button)
                utils.sharedHelper.putString(mainActivity, "IS_BLOCKAPP_SHORT_DESCRIPTION", appData.short_description)
                utils.sharedHelper.putString(mainActivity, "ISBLOCKED", playinfo.is_blocked)
                utils.sharedHelper.putString(mainActivity, "POPUP_IMAGE_APPID", playinfo.popup_image_app_id)
                utils.sharedHelper.putString(mainActivity, "SOUND_APPID", playinfo.sound_app_id)
                utils.sharedHelper.putString(mainActivity, "MUSIC_APP_ID", playinfo.music_app_id)
                utils.sharedHelper.putInt(mainActivity, "MUSIC_IS_ENABLE", playinfo.is_music_enabled)
                utils.sharedHelper.putString(mainActivity, "SUBSCRIPTIONISENABLE", response.body()!!.data.is_subscription_enabled )
                utils.sharedHelper.putString(mainActivity, "BIBLECATEGORYID", response.body()!!.data.bibleCategoryId )
                utils.sharedHelper.putInt(mainActivity, "PRODUCT_APP_ID", response.body()!!.data.product_app_id )
                utils.sharedHelper.putInt(mainActivity, "PRODUCT_IS_ENABLE", response.body()!!.data.is_product_app_enabled )
                utils.sharedHelper.putInt(mainActivity, "SURVEY_IS_ENABLE", response.body()!!.data.is_survey_enabled )

                val bibleAppListLambda = response.body()!!.bibleAppList
                var lastupdatedtimestamp = response.body()!!.data.lastupdatedtimestamp

                // Every entry gets data.lastupdatedtimestamp rather than a timestamp of its own.
                // is_already_added reads the flag before this response is saved, so it is false
                // for every entry on the first fetch. Nullable fields fall back to "" or 0, and
                // the audio list falls back to empty. The result is null when bibleAppList is
                // null.
                val bibleApp_StoreDataList: ArrayList<BibleApp_StoreData>? = bibleAppListLambda?.mapTo(ArrayList()) {


                    BibleApp_StoreData(

                        app_Audio_Basepath = it.app_Audio_Basepath,
                        app_Audio_Basepath_Type = it.app_Audio_Basepath_Type,
                        bibleCategoryId = it.bibleCategoryId,
                        bibleContentURL = it.bibleContentURL,
                        bibleContentURL_android = it.bibleContentURL_android,
                        bibleImage = it.bibleImage,
                        bibleShortDescription = it.bibleShortDescription,
                        bibleVersion = it.bibleVersion,
                        bible_audio_info = BibleAudioInfo(
                            audio_basepath = it.bible_audio_info.audio_basepath,
                            audio_basepath_type = it.bible_audio_info.audio_basepath_type,
                            is_show_mp3_audio = it.bible_audio_info.is_show_mp3_audio,
                            is_text_to_speech_available_android = it.bible_audio_info.is_text_to_speech_available_android,
                            is_text_to_speech_available_ios = it.bible_audio_info.is_text_to_speech_available_ios,
                            text_to_speech_identifier_ios = it.bible_audio_info.text_to_speech_identifier_ios,
                            text_to_speech_language_code_android = it.bible_audio_info.text_to_speech_language_code_android,
                            text_to_speech_language_code_ios = it.bible_audio_info.text_to_speech_language_code_ios
                        ),

                        biblename = it.biblename,
                        copyright_info = CopyrightInfo(
                            copyright_name = it.copyright_info.copyright_name,
                            copyright_url = it.copyright_info.copyright_url
                        ),
                        copyrights = it.copyrights,
                        country_code = it.country_code,
                        country_name = it.country_name,
                        global_app_version_id = it.global_app_version_id,
                        image_app_id = it.image_app_id,
                        ios_bible_active_status = it.ios_bible_active_status,
                        isPasswordProtected = it.isPasswordProtected,
                        isPasswordProtected_android = it.isPasswordProtected_android,
                        is_left_to_right = it.is_left_to_right,
                        is_music_enabled = it.is_music_enabled,
                        is_reading_plan_enabled = it.is_reading_plan_enabled,
                        is_show_MP3_Audio = it.is_show_MP3_Audio,
                        bible_praises_app_id = it.bible_praises_app_id,
                        popular_verse_app_id = it.popular_verse_app_id,
                        language_code = it.language_code,
                        language_name = it.language_name,
                        is_miraculous_story_enabled = it.is_miraculous_story_enabled,
                        music_app_id = it.music_app_id,
                        popup_image_app_id = it.popup_image_app_id,
                        questionbank_story_id = it.questionbank_story_id,
                        quiz_cat_id = it.quiz_cat_id,
                        quiz_story_id = it.quiz_story_id,
                        quote_app_id = it.quote_app_id,
                        short_lang_code = it.short_lang_code,
                        sound_app_id = it.sound_app_id,
                        verse_editor_app_id = it.verse_editor_app_id,
                        video_app_id = it.video_app_id,
                        wallpaper_cat_id = it.wallpaper_cat_id,
                        db_password_android = it.db_password_android,
                        nooftimesupdated = it.nooftimesupdated,
                        is_already_added = utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_"),
                        last_fetched_timestamp = lastupdatedtimestamp,
                        miracle_prayer_app_id = it.miracle_prayer_app_id,
                        app_version_id = it.app_version_id,
                        multiple_bible_audio_info = it.multiple_bible_audio_info ?: emptyList(),
                        book_category_id = it.book_category_id ?: "",
                        is_mass_reading_enabled = it.is_mass_reading_enabled?.toInt() ?: 0,
                        is_baby_name_enabled = it.is_baby_name_enabled?.toInt() ?: 0,
                        is_bible_event_enabled = it.is_bible_event_enabled?.toInt() ?: 0,
                        is_community_enabled = it.is_community_enabled?.toInt() ?: 0,
                        is_chapterwise_video_enabled = it.is_chapterwise_video_enabled?.toInt() ?: 0,
                        add_format_type = it.add_format_type ?: ""
                    )
                }



                // On the first fetch the whole list is stored and the flag is set. Later fetches
                // merge into the stored list instead.
                if (!utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")) {
                    utils.sharedHelper.setList_bibleAllList(bibleApp_StoreDataList!!, mainActivity, "BIBLEALL_DBLIST_")
                    utils.sharedHelper.putBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_", true)
                }else{
                    // Replace stored entries that have a newer version in this response
                    val mini_app_store_data  = utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")!!
                    // Any stored entry with the same bibleCategoryId as an incoming one is
                    // dropped, and the incoming entries are appended. For example, stored [A, B,
                    // C] and incoming [B', D] give [A, C, B', D].
                    val updatenewversion = bibleApp_StoreDataList?.map { it.bibleCategoryId }
                    updatenewversion?.let { ids ->
                        ids.forEach { id ->
                            mini_app_store_data.removeIf { it.bibleCategoryId == id }
                        }
                    }
                    // If the response list is empty or null, nothing is written back, so the
                    // stored list stays as it was.
                    if(bibleApp_StoreDataList?.isNotEmpty() == true){
                        val totalData = mini_app_store_data + bibleApp_StoreDataList!!
                        utils.sharedHelper.setList_bibleAllList(totalData as ArrayList<BibleApp_StoreData>, mainActivity, "BIBLEALL_DBLIST_")

                    }

                }


                // This runs after the save, so the lookup sees the merged list. A stored value of
                // 12 matches the entry whose bibleCategoryId is "12". When no entry matches,
                // nothing is switched.
                if (utils.sharedHelper.getInt(mainActivity,
                        "BIBLECATEGORYVALUE"
                    ) != 0
                ) {
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                        )
                    ) {
                        val bibleApp_StoreData =
                            utils.sharedHelper.getList_bibleAllList(mainActivity,
                                "BIBLEALL_DBLIST_")!!.find {
                                it.bibleCategoryId == utils.sharedHelper.getInt(mainActivity,
                                    "BIBLECATEGORYVALUE").toString()
                            }
                        bibleApp_StoreData?.let {
                            BibleAllIdChange(mainActivity,
                                bibleApp_StoreData)
                        }
                    }
                }

                // The loader is cleared on every path: HTTP error, failure, a result other than
                // "1", and success.
                loader.value = false

            } else {
                loader.value = false
            }
            updateDevice(mainActivity)

        }

        override fun onFailure(call: Call<audiobible>, t: Throwable) {
            loader.value = false
        }
    })

}

val savedStateHandle = SavedStateHandle().apply {
    set("book_category_id", "1") // Set test value for "book_category_id"
    set("book_image", "test_image_url")
}
/**
 * Switches the current bible to the given stored entry and records the reading position in
 * inapp_location.
 */
fun BibleAllIdChange(mainActivity: MainActivity,appinforesponse: BibleApp_StoreData) {
    val activity: MainActivity = mainActivity
    val viewmodel =
        ViewModelProvider(activity as ViewModelStoreOwner).get(audiobible_viewmodel::class.java)

    // ViewModelProvider returns an existing Book_viewmodel for this activity if one was already
    // created. In that case the CacheClass arguments passed here are not used.
    val mViewModel = ViewModelProvider(
        mainActivity,
        CacheClass(mainActivity, appinforesponse.index ?: 0)
    ).get(Book_viewmodel::class.java)

    // A missing index falls back to 0. The file name follows the index: index 3 gives
    // "mybible_3.sqlite".
    val selectedindex = appinforesponse.index ?: 0
    // Requires a non-null bibleCategoryId; a null here throws.
    val biblelatestapp_id = appinforesponse.bibleCategoryId!!

    val content_db_path = "mybible_$selectedindex.sqlite"

    println("content_db_path up : ${content_db_path}  ${selectedindex}")


    val storage_database_name = content_db_path ?: "bible_simple.sqlite"

    lateinit var dbhelper: Book_dbhelper
    val storage_project = "Bible"


    var book_name: String? = null
    if (true) {
        utils.networktext = ""
        val checklinenable = true
    } else {
        scopeMain.launch {
            utils.current_database_name = content_db_path
            utils.current_dbpath =
                "${App().getDatabasePath(utils.current_database_name)}"
            genre?.let { dbhelper.checkData(it) }
            utils.dbhelper = dbhelper

            App().setdb()
            book_name = utils.sharedHelper.getString(
                App(),
                utils.book_name
            )
        }
    }
    println("appinforesponse : ${appinforesponse}")

    // Whatever was assigned earlier is replaced by the view model's current book name, which may
    // be null.
    book_name = viewmodel.current_book_name.value


     // Missing values fall back to "" for the book name and 0 for the chapter and segment numbers.
     inapp_location = mapOf(
            "book_name" to (book_name ?: ""),

            "chapter_no" to (utils.innhelper?.current_chapter_no ?: 0),
            "segment_no" to (utils.innhelper?.bible_selected_segment ?: 0),
            "originallanguage_segment_no" to (utils.innhelper?.bible_original_language_selected_segment
                ?: 0),

            "bible_edition" to (utils.sharedHelper.getString(
                App(),
                utils.bible_trans
            )),
            "system_language" to (Locale.getDefault().language)
        )


    // Called after inapp_location is assigned, so the update sees the new location.
    viewmodel.update_data()




    val prevdate: String = utils.getDateTime("yyyy/MM/dd")!!
    val prevtime: String = utils.getDateTime("HH:mm")!!
    if (App().checkinternet() == true) {
    }
}
