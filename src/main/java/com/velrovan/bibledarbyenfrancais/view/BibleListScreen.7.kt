package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.versecompare.unzipPasswordProtectedFile
import com.velrovan.bibledarbyenfrancais.view.versecompare.zip_password
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Holds the item waiting on the storage permission; the permission callback downloads nothing
 * while this is null.
 */
private var PermissionRe_DownloadDatas: BibleApp_StoreData? = null

// Called with the permission result; starts the pending bible download once access is granted.
private fun `BibleItems2_IStmHkI$lambda$66`
(multiplePermissionRequestLauncher: MutableState<Boolean>, LocalActivity: MainActivity, progressPercentage: Ref.ObjectRef<MutableState<Int>>, dataList: MutableState<List<BibleApp_StoreData>>, searchText: String, isGranted: Boolean
): Unit {
    if (isGranted && PermissionRe_DownloadDatas != null) {
        multiplePermissionRequestLauncher.value = true

        // The archive name is the bible name with spaces removed plus ".zip", lowercased, so
        // "Bible Darby" becomes "bibledarby.zip". The folder keeps the name as given.
        downloadBibleListScreen(
            LocalActivity, multiplePermissionRequestLauncher,
            PermissionRe_DownloadDatas?.bibleContentURL_android ?: "",
            PermissionRe_DownloadDatas?.biblename ?: "",
            (PermissionRe_DownloadDatas?.biblename?.replace(" ", "") + ".zip").lowercase(),
            progressPercentage.element,
            PermissionRe_DownloadDatas?.bibleCategoryId ?: "",
            PermissionRe_DownloadDatas?.isUpdateavilable ?: 0, dataList, searchText
        )

        utils.Companion.ToastMessage(
            LocalActivity,
            LocalActivity.resources.getString(R.string.Loading)
        )
    }
}


fun downloadBibleListScreen(
    mainActivity: MainActivity,
    percentage1: MutableState<Boolean>,
    url: String,
    foldername: String,
    name: String,
    progressPercentage: MutableState<Int> = mutableStateOf(0),
    bibleCategoryId: String,
    updateavilable: Int,
    dataListvalue: MutableState<List<BibleApp_StoreData>>,
    searchTextvalue: String
) {
    try {
        // onPreExecute sets percentage1 to true and onPostExecute sets it back to false, so the
        // flag stays up for the whole download and unzip.
        class AsyncTaskCoroutine() :
            utils.Companion.AsyncTaskCoroutine<Int, Boolean>() {
            override fun onPreExecute() {
                percentage1.value = true
            }

            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    val randompath = foldername
                    val folderWithUUID = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + randompath
                    )
                    // mkdirs also creates the missing bibleList parent under obbDir.
                    if (!folderWithUUID.exists()) {
                        folderWithUUID.mkdirs()
                    }
                    val url = URL(url)
                    val connection = url.openConnection() as HttpURLConnection
                    connection.requestMethod = "GET"
                    connection.doOutput = true
                    connection.connect()
                    // contentLength is -1 when the server sends no length. The check below then
                    // skips progress updates and the bytes are still written.
                    val fileLength = connection.contentLength
                    val output = FileOutputStream(
                        File(
                            folderWithUUID.absolutePath, name
                        )
                    )
                    val input = connection.inputStream
                    val data = ByteArray(1024)
                    var total: Long = 0
                    var count: Int
                    while (input.read(data).also { count = it } != -1) {
                        total += count.toLong()
                        if (fileLength > 0) {
                            // total is a Long, so total * 100 cannot overflow Int on large files.
                            // For example, 512000 of 1024000 bytes gives 50.
                            val progress = (total * 100 / fileLength).toInt()
                            progressPercentage.value = progress
                        }
                        output.write(data, 0, count)
                    }
                    output.close()

                    // This is the file the loop above just wrote. It is unzipped into its own
                    // folder.
                    val fileToDownload = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + randompath + "/$name"
                    )
                    val downloadpath = fileToDownload.absolutePath
                    val unzipLocation = File(
                        mainActivity.obbDir.absolutePath + "/bibleList/" + randompath
                    ).absolutePath

                    // The archive password is the shared zip password followed by the category id.
                    unzipPasswordProtectedFile(
                        downloadpath,
                        unzipLocation,
                        zip_password + bibleCategoryId
                    )

                    // Both paths return null, and onPostExecute does not read the result. The list
                    // update below runs whether or not the download succeeded.
                    return null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return null
            }

            override fun onPostExecute(result: Boolean?) {
                // The saved list is only changed once it has been stored under this flag.
                if (utils.Companion.sharedHelper.getBoolean(
                        mainActivity,
                        "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                    )
                ) {
                    var arrayList: java.util.ArrayList<BibleApp_StoreData>? = null
                    arrayList = utils.Companion.sharedHelper.getList_bibleAllList(
                        mainActivity,
                        "BIBLEALL_DBLIST_"
                    )

                    // find returns the first entry with this category id. indexOf then gives that
                    // entry's position, because any equal entry also has the same id.
                    val itemIndex = arrayList.find { it.bibleCategoryId == bibleCategoryId }
                    if (itemIndex != null) {
                        val index = arrayList.indexOf(itemIndex)

                        // Every entry with this id is removed, so duplicates collapse into the
                        // single replacement inserted below. Entries before the index are
                        // untouched, so the index still fits the shorter list.
                        arrayList.removeIf { it.bibleCategoryId == bibleCategoryId }



                        val bibleAudioInfo = BibleAudioInfo(
                            itemIndex!!.bible_audio_info.audio_basepath,
                            itemIndex!!.bible_audio_info.audio_basepath_type,
                            itemIndex!!.bible_audio_info.is_show_mp3_audio,
                            itemIndex!!.bible_audio_info.is_text_to_speech_available_android,
                            itemIndex!!.bible_audio_info.is_text_to_speech_available_ios,
                            itemIndex!!.bible_audio_info.text_to_speech_identifier_ios,
                            itemIndex!!.bible_audio_info.text_to_speech_language_code_android,
                            itemIndex!!.bible_audio_info.text_to_speech_language_code_ios,
                        )
                        val copyrightInfo = CopyrightInfo(
                            itemIndex!!.copyright_info.copyright_name,
                            itemIndex!!.copyright_info.copyright_url
                        )

                        val dataList = BibleApp_StoreData(
                            itemIndex.app_Audio_Basepath,
                            itemIndex.app_Audio_Basepath_Type,
                            itemIndex.bibleCategoryId,
                            itemIndex.bibleContentURL,
                            itemIndex.bibleContentURL_android,
                            itemIndex.bibleImage,
                            itemIndex.bibleShortDescription,
                            itemIndex.bibleVersion,
                            bibleAudioInfo,
                            itemIndex.biblename,
                            copyrightInfo,
                            itemIndex.copyrights,
                            itemIndex.country_code,
                            itemIndex.country_name,
                            itemIndex.global_app_version_id,
                            itemIndex.image_app_id,
                            itemIndex.ios_bible_active_status,
                            itemIndex.isPasswordProtected,
                            itemIndex.isPasswordProtected_android,
                            itemIndex.is_left_to_right,
                            itemIndex.is_music_enabled,
                            itemIndex.is_reading_plan_enabled,
                            itemIndex.is_show_MP3_Audio,
                            itemIndex.bible_praises_app_id,
                            itemIndex.popular_verse_app_id,
                            itemIndex.language_code,
                            itemIndex.language_name,
                            itemIndex.is_miraculous_story_enabled,
                            itemIndex.music_app_id,
                            itemIndex.popup_image_app_id,
                            itemIndex.questionbank_story_id,
                            itemIndex.quiz_cat_id,
                            itemIndex.quiz_story_id,
                            itemIndex.quote_app_id,
                            itemIndex.short_lang_code,
                            itemIndex.sound_app_id,
                            itemIndex.verse_editor_app_id,
                            itemIndex.video_app_id,
                            itemIndex.wallpaper_cat_id,
                            itemIndex.db_password_android,
                            itemIndex.nooftimesupdated,
                            2,
                            itemIndex.last_fetched_timestamp,
                            itemIndex.miracle_prayer_app_id,
                            itemIndex.app_version_id,
                            itemIndex.multiple_bible_audio_info ?: emptyList(),
                            itemIndex.book_category_id ?: "",
                            itemIndex.is_mass_reading_enabled,
                            itemIndex.is_baby_name_enabled,
                            itemIndex.is_bible_event_enabled,
                            itemIndex.is_community_enabled,
                            itemIndex.is_chapterwise_video_enabled,
                            itemIndex.add_format_type ?: ""
                        )


                        // Inserting at the old index keeps the entry's place in the list. The list
                        // is saved only when a matching entry was found.
                        if (index != -1) {

                            arrayList.add(index, dataList)

                            utils.Companion.sharedHelper.setList_bibleAllList(
                                arrayList,
                                mainActivity,
                                "BIBLEALL_DBLIST_"
                            )

                        }
                    }



                    val searchText = searchTextvalue


                    // The list is read again from storage, so the screen shows what was actually
                    // saved.
                    val bibleAllList2 = utils.Companion.sharedHelper.getList_bibleAllList(
                        mainActivity,
                        "BIBLEALL_DBLIST_"
                    )

                    // A non-empty search keeps stored order and matches names ignoring case. An
                    // empty search shows every bible sorted by name.
                    val filteredList = if (searchText.isNotEmpty()) {
                        bibleAllList2.filter { bibleList ->
                            bibleList.biblename.lowercase()
                                .contains(searchText.lowercase(Locale.getDefault()))
                        }
                    } else {
                        bibleAllList2.sortedBy { it.biblename }
                    }

                    dataListvalue.value = filteredList


                }
                // Cleared even when no stored list exists, so the loading state always ends.
                percentage1.value = false
            }

        }
        AsyncTaskCoroutine().execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
