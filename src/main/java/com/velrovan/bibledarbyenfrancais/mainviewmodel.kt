package com.velrovan.bibledarbyenfrancais

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.model.imagecatData
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.view.Popularverse.LoadingState
import com.velrovan.bibledarbyenfrancais.view.Popularverse.verseListState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.search.loadSearchResults
import com.velrovan.bibledarbyenfrancais.view.utils
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State shared by the screens of the activity: the Bible search, the popular verses, the audio
 * Bible voices and downloads, and the image, quote, video and wallpaper lists already fetched.
 */
@HiltViewModel
class mainviewmodel @Inject constructor(@ApplicationContext private val context: Context) : ViewModel() {

    // Search
    val allBooksContent = mutableStateListOf<verse>()
    val searchDataLoader = mutableStateOf(false)
    var word by mutableStateOf(TextFieldValue(""))

    fun onValueChange(value: TextFieldValue) {
        word = value
    }

    // A word of three letters or more starts a search.
    fun searchKeyup(value: TextFieldValue) {
        word = value
        if (value.text.length >= 3) searchDataLoader.value = true
    }

    suspend fun searchAll(word: TextFieldValue) {
        loadSearchResults(this, word)
    }

    // Popular verses
    val _verselist = MutableStateFlow(verseListState(LoadingState.COMMONLOAD, emptyList(), ""))

    // My Library
    val selectTab = mutableStateOf(0)

    // Verses chosen in the text-quote editor
    val tempArrays = mutableStateListOf<utils.Companion.verse>()

    var internetConnectionGet by mutableStateOf(checkForInternet(context))

    fun updateConnection() {
        internetConnectionGet = checkForInternet(context)
    }

    // Lists already fetched, kept while the activity lives
    var imageresponse: imagecatapp? = null
    var textresponse: imagecatapp? = null
    var videoresponse: imagecatapp? = null
    var imageshown: imagecatergories? = null
    val wallpapercategorydatas = mutableListOf<imagecatData>()
    var wallpaperScreenApiState by mutableStateOf(false)

    @JvmName("setWallpaperScreenApiStateValue")
    fun setWallpaperScreenApiState(loading: Boolean) {
        wallpaperScreenApiState = loading
    }

    // Audio Bible: the voices offered by the app info, the chosen one, and the downloaded chapters
    val getAudioBibleData: List<multiple_bible_audio_info>
        get() = try {
            Gson().fromJson<List<multiple_bible_audio_info>>(
                utils.sharedHelper.getString(context, "AUDIO_BIBLE_VOICE_LIST"),
                object : TypeToken<List<multiple_bible_audio_info>>() {}.type
            ) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }

    // First is the chosen voice, second whether it is the Gregorian one (null when unknown).
    var selectedAudioVoice: Pair<Any?, Any?> by mutableStateOf(
        Pair(getAudioBibleData.firstOrNull { it.is_available == "1" }, null)
    )

    fun setAudioVoice(item: multiple_bible_audio_info) {
        selectedAudioVoice = Pair(item, null)
    }

    // Index of the downloaded chapter being played, -1 when none.
    var isSelected by mutableIntStateOf(-1)
    val voiceSheet = MutableTransitionState(false)
    var offlineFileSelect: DownloadFileData? = null
    val downloadFileCollcetion = MutableStateFlow<FileLoadStatus>(FileLoadStatus.Empty)

    fun getAudioBasePath(multiple_audio_app_id: String): File =
        File(context.obbDir, "audiobible/$multiple_audio_app_id").apply { mkdirs() }

    /**
     * Splits a downloaded chapter file name "<type>_<book>_<chapter>.mp3" into its parts; a part
     * that is missing or not a number gives "" or 0.
     */
    fun identifyFileTypeAndExtract(fileName: String): Triple<String, Int, Int> {
        val parts = fileName.substringBeforeLast(".").split("_")
        return Triple(
            if (parts.size > 2) parts[0] else "",
            parts.getOrNull(parts.size - 2)?.toIntOrNull() ?: 0,
            parts.lastOrNull()?.toIntOrNull() ?: 0
        )
    }
}
