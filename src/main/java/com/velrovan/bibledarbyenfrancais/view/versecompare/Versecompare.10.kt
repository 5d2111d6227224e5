package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException

// Downloads a Bible archive in the background, refreshes its entry in the saved Bible list
// and unzips it with its password.
fun downloadBible_(
    mainActivity: MainActivity,
    percentage1: MutableState<Boolean>,
    url: String,
    foldername: String,
    name: String,
    progressPercentage: MutableState<Int> = mutableStateOf(0),
    cencelbutton: MutableState<Boolean>,
    bibleCategoryId: String,
    updateavilable :Int,
    dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>
) {
    // This catch covers only creating and starting the task. Errors in the background work are
    // handled inside doInBackground.
    try {

     // The task is started with no params, so the Int vararg is always empty.
     object: utils.AsyncTaskCoroutine<Int, Boolean>( ){
         public override fun doInBackground(vararg params: Int?): Boolean? {
             try {
                 // Files live under obbDir/bibleList/<foldername>. mkdirs creates any missing
                 // parent folders before the archive is written.
                 val root = File(mainActivity.obbDir.getAbsolutePath() + "/bibleList/" + foldername)
                 if (!root.exists()) {
                     root.mkdirs()
                 }
                 val url1 = URL(url)
                 val urlConnection = url1.openConnection() as HttpURLConnection
                 urlConnection.requestMethod = "GET"
                 urlConnection.doOutput = true
                 urlConnection.connect()
                 val fileLength = urlConnection.contentLength
                 val file = name.toString()
                 val fileOutput = FileOutputStream(
                     File(
                         root,
                         file
                     )
                 )
                 val inputStream = urlConnection.inputStream
                 var total = 0
                 val buffer = ByteArray(1024)
                 var bufferLength = 0 //used to store a temporary size of the buffer
                 while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                     // Cancellation is checked once per 1024-byte chunk. Returning here skips the
                     // list refresh and the unzip, so neither runs for a cancelled download.
                     if (cencelbutton.value) return false
                     total += bufferLength
                     // contentLength is -1 when the server sends no length, so progress is left
                     // unchanged rather than divided by a non-positive size.
                     if (fileLength > 0) {
                         // Multiplying in Long keeps total * 100 from overflowing Int on archives
                         // above about 21 MB. For example, 512000 of 2048000 bytes gives 25, while
                         // 30000000 * 100 would exceed Int.MAX_VALUE.
                         val per = (total.toLong() * 100 / fileLength).toInt()
                         progressPercentage.value = per
                     }
                     fileOutput.write(buffer, 0, bufferLength)
                 }
                 fileOutput.close()


                 // The same "BIBLEALL_DBLIST_" key is used to read, save and reload the list, so
                 // all three calls must stay in step.
                 var list_bibleAllList =
                     utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")
                 // replace the matching saved entry with a copy whose update count is reset to 0
                 for (data in list_bibleAllList) {

                     if (data.bibleCategoryId == bibleCategoryId) {
                         // The index is taken before removal so the rebuilt entry goes back into
                         // the same position. removeIf drops every entry with this id, so
                         // duplicates collapse into one.
                         val currentIndex = list_bibleAllList.indexOf(data)
                         list_bibleAllList.removeIf { it.bibleCategoryId == bibleCategoryId }
                         val app_Audio_Basepath = data.app_Audio_Basepath
                         val app_Audio_Basepath_Type = data.app_Audio_Basepath_Type
                         val bibleCategoryId = data.bibleCategoryId
                         val bibleContentFullPath: String? = data.bibleContentURL
                         val bibleContentURL_android: String? =
                             data.bibleContentURL_android
                         val bibleImage: String? = data.bibleImage
                         val bibleShortDescription: String? = data.bibleShortDescription
                         val bibleVersion: String? = data.bibleVersion
                         val bible_audio_info_data: BibleAudioInfo = data.bible_audio_info

                         // A new BibleAudioInfo is built so the rebuilt entry does not hold the
                         // old entry's nested object.
                         val bible_audio_info =
                             BibleAudioInfo(
                                 bible_audio_info_data.audio_basepath,
                                 bible_audio_info_data.audio_basepath_type,
                                 bible_audio_info_data.is_show_mp3_audio,
                                 bible_audio_info_data.is_text_to_speech_available_android,
                                 bible_audio_info_data.is_text_to_speech_available_ios,
                                 bible_audio_info_data.text_to_speech_identifier_ios,
                                 bible_audio_info_data.text_to_speech_language_code_android,
                                 bible_audio_info_data.text_to_speech_language_code_ios
                             )


                         val biblename: String? = data.biblename
                         val copyright_info_data: CopyrightInfo = data.copyright_info
                         val copyright_info =
                             CopyrightInfo(
                                 copyright_info_data.copyright_name,
                                 copyright_info_data.copyright_url
                             )
                         val copyrights: String? = data.copyrights
                         val country_code: String? = data.country_code
                         val country_name: String? = data.country_name
                         val global_app_version_id: Int = data.global_app_version_id
                         val image_app_id: String? = data.image_app_id
                         val ios_bible_active_status: String? = data.ios_bible_active_status
                         val isPasswordProtected: String? = data.isPasswordProtected
                         val isPasswordProtected_android: String? =
                             data.isPasswordProtected_android
                         val is_left_to_right: String? = data.is_left_to_right
                         val is_music_enabled: Int = data.is_music_enabled
                         val is_reading_plan_enabled: Int = data.is_reading_plan_enabled
                         val is_show_MP3_Audio: String? = data.is_show_MP3_Audio
                         val language_code: String? = data.language_code
                         val language_name: String? = data.language_name
                         val is_miraculous_story_enabled: String? =
                             data.is_miraculous_story_enabled
                         val music_app_id: String? = data.music_app_id
                         val popup_image_app_id: String? = data.popup_image_app_id
                         val questionbank_story_id: String? = data.questionbank_story_id
                         val quiz_cat_id: String? = data.quiz_cat_id
                         val quiz_story_id: String? = data.quiz_story_id
                         val quote_app_id: String? = data.quote_app_id
                         val short_lang_code: String? = data.short_lang_code
                         val sound_app_id: String? = data.sound_app_id
                         val verse_editor_app_id: String? = data.verse_editor_app_id
                         val video_app_id: String? = data.video_app_id
                         val wallpaper_cat_id: String? = data.wallpaper_cat_id
                         val db_password_android: String? = data.db_password_android
                         val nooftimesupdated: String? = data.nooftimesupdated
                         val last_fetched_timestamp: Long = data.last_fetched_timestamp
                         val bible_praises_app_id: Int = data.bible_praises_app_id
                         val popular_verse_app_id: Int = data.popular_verse_app_id
                         val miracle_prayer_app_id: Int = data.miracle_prayer_app_id
                         val app_version_id: Int = data.app_version_id

                         val multiple_bible_audio_info: List<multiple_bible_audio_info> =
                             data.multiple_bible_audio_info

                         val book_category_id: String? =
                             data.book_category_id

                         val is_mass_reading_enabled_id =
                             data.is_mass_reading_enabled
                         val is_baby_name_enabled_id =
                             data.is_baby_name_enabled
                         val is_bible_event_enabled_id =
                             data.is_bible_event_enabled
                         val is_community_enabled_id =
                             data.is_community_enabled

                         val is_chapterwise_video_enabled_id =
                             data.is_chapterwise_video_enabled
                         val add_format_type_id =
                             data.add_format_type









                         // Arguments up to book_category_id are positional, so they must follow
                         // the constructor's order, not the order of the locals above.
                         // Bible_praises_app_id and popular_verse_app_id sit after
                         // is_show_MP3_Audio, and the literal 0 follows nooftimesupdated.
                         list_bibleAllList.add(
                             currentIndex,
                             BibleApp_StoreData(
                                 app_Audio_Basepath,
                                 app_Audio_Basepath_Type,
                                 bibleCategoryId,
                                 bibleContentFullPath,
                                 bibleContentURL_android,
                                 bibleImage,
                                 bibleShortDescription,
                                 bibleVersion,
                                 bible_audio_info,
                                 biblename,
                                 copyright_info,
                                 copyrights,
                                 country_code,
                                 country_name,
                                 global_app_version_id,
                                 image_app_id,
                                 ios_bible_active_status,
                                 isPasswordProtected,
                                 isPasswordProtected_android,
                                 is_left_to_right,
                                 is_music_enabled,
                                 is_reading_plan_enabled,
                                 is_show_MP3_Audio,
                                 bible_praises_app_id,
                                 popular_verse_app_id,
                                 language_code,
                                 language_name,
                                 is_miraculous_story_enabled,
                                 music_app_id,
                                 popup_image_app_id,
                                 questionbank_story_id,
                                 quiz_cat_id,
                                 quiz_story_id,
                                 quote_app_id,
                                 short_lang_code,
                                 sound_app_id,
                                 verse_editor_app_id,
                                 video_app_id,
                                 wallpaper_cat_id,
                                 db_password_android,
                                 nooftimesupdated,
                                 0,
                                 last_fetched_timestamp,
                                 miracle_prayer_app_id,
                                 app_version_id,
                                 multiple_bible_audio_info,
                                 book_category_id,
                                 is_mass_reading_enabled =
                                 is_mass_reading_enabled_id,
                                 is_baby_name_enabled = is_baby_name_enabled_id,
                                 is_bible_event_enabled = is_bible_event_enabled_id,
                                 is_community_enabled = is_community_enabled_id,
                                 is_chapterwise_video_enabled=is_chapterwise_video_enabled_id,add_format_type = add_format_type_id

                             )
                         )

                         utils.sharedHelper.setList_bibleAllList(
                             list_bibleAllList,
                             mainActivity,
                             "BIBLEALL_DBLIST_"
                         )
                         // The list was changed inside this for loop, so leaving right after the
                         // save keeps the iterator from advancing over it.
                         break
                     }

                 }

                 // The list is reloaded from storage on every completed download, including when
                 // no entry matched bibleCategoryId.
                 dataListvalue.value = utils.sharedHelper.getList_bibleAllList(mainActivity,
                     "BIBLEALL_DBLIST_")
                 val filename: String = File( mainActivity.obbDir.absolutePath + "/bibleList/" + foldername + "/" + name).absolutePath
                 val zipPath: String = File( mainActivity.obbDir.absolutePath + "/bibleList/" + foldername).absolutePath
                 // The archive is extracted into its own folder. The password is the
                 // getZip_password() text followed by the category id.
                 unzipPasswordProtectedFile(filename, zipPath, getZip_password().toString()+bibleCategoryId)
             } catch (ex: Exception) {
                 Log.d("errordownloadpercenta", ex.toString())
             }

             // Null is returned after success and after a caught error alike. onPostExecute does
             // not read the result.
             return null
         }

         /**
          * percentage1 is true for the whole run of the task and is reset in onPostExecute.
          */
         override fun onPreExecute() {
             percentage1.value = true
         }

         override fun onPostExecute(result: Boolean?) {
             percentage1.value = false
         }
     }
            .execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }


}


/**
 * Extracts every entry of the archive into destinationFolderPath, applying the password only when
 * the archive is encrypted.
 */
fun unzipPasswordProtectedFile(zipFilePath: String, destinationFolderPath: String, password: String) {
    try {
        val zipFile = ZipFile(zipFilePath)
        // Unencrypted archives are extracted without setting a password, so a password passed for
        // them is ignored.
        if (zipFile.isEncrypted) {
            val passwordChars: CharArray =password.toCharArray()
            zipFile.setPassword(passwordChars)
        }
        zipFile.extractAll(destinationFolderPath)
    } catch (e: ZipException) {
        e.printStackTrace()
    }
}
