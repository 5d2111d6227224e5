/*
 * Shows the audio Bible of the reading screen and plays the current chapter. audiobible_design
 * draws nothing unless its visibility flag is set. It then derives the theme color and the chosen
 * voice's online url, and stacks the voice sheet, driven by mainViewmodelobj.voiceSheet, with a
 * card of player controls. AudioBibleController plays the chapter's downloaded file when it exists
 * and the online url otherwise. It loads a source into ExoPlayer only when the source changes, and
 * polls the position every half second while playing. The chosen voice (selectedAudioVoice.first)
 * and the voiceSheet state live in mainviewmodel and are read by several composables here.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Slider
import androidx.compose.material.SliderDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

/**
 * Name of a chapter's recording under a voice's base path. Online it is "<book>/<chapter>.mp3";
 * a downloaded copy is stored flat as "<type>_<book>_<chapter>.mp3", the form
 * mainviewmodel.identifyFileTypeAndExtract reads back. Book and chapter are one-based.
 */
fun urlGenerator(path: String?, book: Int, chapter: Int, isOnline: Boolean): String =
    if (isOnline) "$book/$chapter.mp3" else "${path.orEmpty()}_${book}_$chapter.mp3"

/**
 * The audio Bible of the reading screen: the player bar at the bottom while audiovisibale is set,
 * and above it the voice sheet while mainViewmodelobj.voiceSheet is open.
 */
@Composable
fun audiobible_design(
    mainActivity: MainActivity,
    booknum: MutableState<Int>,
    chapernum: MutableState<Int>,
    audiovisibale: MutableState<Boolean>,
    moveToNextChapter: () -> Unit,
    mainViewmodelobj: mainviewmodel
) {
    // Returning before any remember call drops this function's remembered states whenever the flag
    // turns false. Reopening the player therefore starts again with playing false and an empty
    // url.
    if (!audiovisibale.value) return
    // Scoped to the activity, so every lookup with this activity gets the same BibleViewModel;
    // remember limits the lookup to once per activity.
    val vm = remember(mainActivity) { ViewModelProvider(mainActivity).get(BibleViewModel::class.java) }
    val isTab = utils.isTabDevice(mainActivity)
    val isLanscape = mainActivity.resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE
    // parseColor gives a signed ARGB Int. toLong sign-extends an opaque color (alpha 0xFF, hence
    // negative) into the upper 32 bits, and the mask clears them so only the ARGB bits remain. An
    // empty stored theme falls back to a fixed color.
    val themeColor = android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" })
        .toLong() and 0xFFFFFFFFL
    val playing = remember { mutableStateOf(false) }
    // An empty start value equals no real source, so a comparison like the one in
    // AudioBibleController always loads the first source.
    val urlFromApi = remember { mutableStateOf("") }
    val audioBibleHeight = if (isTab) 200.dp else 160.dp
    // The cast yields null when no voice is chosen, and the urls then have no base path. Example:
    // booknum 0 and chapernum 2 are zero-based, so the online url ends in "1/3.mp3".
    val voice = mainViewmodelobj.selectedAudioVoice.first as multiple_bible_audio_info?
    val onlineUrl = voice?.multiple_audio_base_path.orEmpty() +
        urlGenerator(voice?.multiple_audio_base_path_type, booknum.value + 1, chapernum.value + 1, true)

    // Both children are aligned to the bottom center; the card, composed second, is drawn over the
    // sheet wherever the two overlap.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
        // voiceSheet is a MutableTransitionState, so setting its targetState animates the sheet in
        // or out. VoiceMenu reads the same targetState to highlight itself.
        AnimatedVisibility(visibleState = mainViewmodelobj.voiceSheet) {
            AudioBibleDesignContent(
                isLanscape, audioBibleHeight, mainActivity, mainViewmodelobj, vm, booknum, themeColor
            ) { mainViewmodelobj.voiceSheet.targetState = false }(Modifier)
        }
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            backgroundColor = Color.White
        ) {
            AudioBibleControlsContent(
                isLanscape, isTab, themeColor, mainViewmodelobj, mainActivity, urlFromApi, playing,
                onlineUrl, audiovisibale, moveToNextChapter, vm
            )()
        }
    }
}

/**
 * The menu above the player: entry 0 names the chosen voice and opens the voice sheet.
 */
@Composable
fun VoiceMenu(themeColor: Long, onClick: (Int) -> Unit, isClicked: Int, mainViewModel: mainviewmodel) {
    val voice = mainViewModel.selectedAudioVoice.first as multiple_bible_audio_info?
    val isSelected = mainViewModel.voiceSheet.targetState
    // Clip comes before background and clickable, so the fill and the ripple follow the rounded
    // pill. The padding after clickable keeps the whole pill tappable, and every click reports
    // entry 0.
    Row(
        modifier = Modifier
            .padding(horizontal = 15.dp)
            .clip(RoundedCornerShape(20.dp))
            .background(if (isSelected) Color(themeColor) else Color(0xFFE4E4E4))
            .clickable { onClick(0) }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val tint = if (isSelected) Color.White else Color(0xFF808080)
        Icon(painterResource(R.drawable.audioequalizer), null, Modifier.size(20.dp), tint = tint)
        Spacer(Modifier.padding(5.dp))
        Text(voice?.audio_app_name.orEmpty(), color = tint, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Spacer(Modifier.padding(5.dp))
        Icon(if (isSelected) Icons.Default.KeyboardArrowDown else Icons.Default.KeyboardArrowUp, null, tint = tint)
    }
}

/**
 * Play/pause, position and close of the chapter's recording. It plays the downloaded copy when
 * there is one, the voice's online file otherwise; AudioBibleListener moves on to the next chapter
 * when one ends.
 */
@Composable
fun AudioBibleController(
    exoplayer: ExoPlayer?,
    mainActivity: MainActivity,
    url_from_api: MutableState<String>,
    url_translated: String,
    playing: MutableState<Boolean>,
    onlineUrl: String,
    isMediaDialogVisible: MutableState<Boolean>,
    moveToNextChapter: () -> Unit,
    maxChapter: Int,
    isGregorienneValue: Boolean?,
    mainViewModel: mainviewmodel
) {
    // loading and total are handed to AudioBibleListener below. position is written here only, by
    // the polling loop and by the slider.
    val loading = remember { mutableStateOf(false) }
    val total = remember { mutableLongStateOf(0L) }
    val position = remember { mutableLongStateOf(0L) }
    val voice = mainViewModel.selectedAudioVoice.first as multiple_bible_audio_info?
    val offline = voice?.let {
        // With no voice, offline is null, so only the online url can play and the download button
        // is left out. The name uses the global utils.booknum and chapernum. Example: path type
        // "t", book index 0 and chapter index 4 give "t_1_5.mp3" in the folder that
        // getAudioBasePath returns for the voice's app id.
        File(mainViewModel.getAudioBasePath(it.multiple_audio_app_id), urlGenerator(
            it.multiple_audio_base_path_type, utils.booknum.value + 1, chapernum.intValue + 1, false))
    }
    // Read when the chapter or voice changes, so a download finishing mid-play does not restart it
    val source = remember(onlineUrl) { if (offline != null && offline.exists()) offline.toString() else onlineUrl }
    val percentage = remember { mutableIntStateOf(0) }
    val openStoragePermission = remember { mutableStateOf(false) }
    // One storage PermissionController per activity. Its launcher has an empty result callback and
    // is passed into each download request.
    val storage = remember(mainActivity) { PermissionController(CommonUIObjects.storagePermission, mainActivity) }
    val launcher = storage.rememberPermissionStateController { }
    // A player passed in is reused; otherwise one is built once and stored in utils.exoPlayer. A
    // later non-null exoplayer replaces it, because remember is keyed on exoplayer.
    val player = remember(exoplayer) { exoplayer ?: ExoPlayer.Builder(mainActivity).build().also { utils.exoPlayer = it } }
    // The listener is attached per player and removed on dispose, so a player that outlives this
    // composable stops writing its loading, total and playing states.
    DisposableEffect(player) {
        val listener = AudioBibleListener(
            loading, total, player, playing, null, maxChapter, mainActivity, moveToNextChapter, mainViewModel, url_from_api
        )
        player.addListener(listener)
        onDispose { player.removeListener(listener) }
    }
    // url_from_api is kept by the caller, so returning to the same source neither reloads nor
    // rewinds it. A new source is set and prepared with playing false, so the button shows play.
    LaunchedEffect(source) {
        if (url_from_api.value != source) {
            url_from_api.value = source
            player.setMediaItem(MediaItem.fromUri(Uri.parse(source)))
            player.prepare()
            playing.value = false
        }
    }
    // Restarts whenever playing changes and loops only while it is true, copying the player's
    // position into state every 500 ms. At pause the shown position freezes.
    LaunchedEffect(playing.value) {
        while (playing.value) {
            position.longValue = player.currentPosition
            delay(500)
        }
    }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (loading.value && playing.value) {
            CircularProgressIndicator(Modifier.size(36.dp))
        } else {
            IconButton(onClick = {
                if (playing.value) player.pause() else player.play()
                playing.value = !playing.value
            }) {
                Icon(if (playing.value) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = if (playing.value) "Pause" else "Play")
            }
        }
        // Stores the chapter under the voice's folder, where this player and the downloaded list look for it
        if (offline != null) IconButton(onClick = {
            storage.permissionManagerClickEvent(AudioBiblePermissionState(mainActivity, offline, mainViewModel, onlineUrl,
                offline.nameWithoutExtension, percentage, openStoragePermission, launcher))
        }) {
            Icon(painterResource(R.drawable.download), contentDescription = mainActivity.getString(R.string.Download))
        }
        // The slider works in fractions of total. With total 0, before a duration is known, it
        // stays at 0 and never divides by zero. Example: 30000 of 120000 ms shows 0.25, and
        // dragging to 0.5 seeks to 60000 ms.
        Slider(
            value = if (total.longValue > 0) position.longValue.toFloat() / total.longValue else 0f,
            onValueChange = {
                position.longValue = (it * total.longValue).toLong()
                player.seekTo(position.longValue)
            },
            modifier = Modifier.weight(1f),
            colors = SliderDefaults.colors(thumbColor = Color.Black, activeTrackColor = Color.Black)
        )
        Text(formatAudioTime(position.longValue) + " / " + formatAudioTime(total.longValue))
        // Pauses and clears playing, which also ends the polling loop, then hides the player
        // through isMediaDialogVisible. The loaded media stays in the player.
        IconButton(onClick = {
            player.pause()
            playing.value = false
            isMediaDialogVisible.value = false
        }) {
            Icon(Icons.Filled.Close, contentDescription = "Close")
        }
    }
}

/**
 * Minutes are not wrapped into hours. Example: 3725000 ms gives 62 minutes and 3725 % 60 = 5
 * seconds, so "62:05".
 */
private fun formatAudioTime(ms: Long): String =
    "%d:%02d".format(TimeUnit.MILLISECONDS.toMinutes(ms), TimeUnit.MILLISECONDS.toSeconds(ms) % 60)

/**
 * The voice sheet (or the list of a chapter's downloaded recordings): a title bar with a close
 * button, the entries with the chosen one checked, and the verses of the chapter being heard.
 */
@Composable
fun <T> AudioDetailComponent(
    mainActivity: MainActivity,
    selected: Int,
    name: String,
    iconColor: Long,
    onValueChange: Any?,
    itemOnClick: (T) -> Unit,
    languageList: List<T>,
    content: @Composable (T) -> Unit,
    closeIconClick: () -> Unit,
    backgroundbrush: Brush,
    isLanscape: Boolean,
    bible_book_chapernum: Pair<Int, Int>,
    isTabDevice: Boolean,
    mainViewModel: mainviewmodel
) {
    Column(modifier = Modifier.fillMaxWidth().background(backgroundbrush).padding(15.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(name, color = Color.White, modifier = Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis)
            IconButton(onClick = closeIconClick) { AudioDetailTopBarIcon(Color.White)() }
        }
        languageList.forEach { item ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp).clickable { itemOnClick(item) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An entry counts as chosen when it equals onValueChange by equals, so a null
                // onValueChange checks no non-null entry.
                val chosen = item == onValueChange
                Icon(painterResource(R.drawable.audioequalizer), null, Modifier.size(30.dp),
                    tint = if (chosen) Color(iconColor) else Color(0xFF808080))
                Column(Modifier.weight(1f)) { content(item) }
                Box(
                    Modifier.size(30.dp).clip(CircleShape).background(if (chosen) Color(iconColor) else Color(0xFFE4E4E4)),
                    contentAlignment = Alignment.Center
                ) {
                    Icon(painterResource(R.drawable.check), null, tint = if (chosen) Color.White else Color(0xFF808080))
                }
            }
        }
        // The pair is compared as given with each verse's book_num and chapter_num, with no offset
        // added, so it must use the same numbering as versevalues.
        val verses = versevalues.filter { it.book_num == bible_book_chapernum.first && it.chapter_num == bible_book_chapernum.second }
        val fontFamily = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Font(R.font.regular))
        // Weight with fill false gives the verse list at most the height left after the entries,
        // but lets it be shorter when there are few verses.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            items(verses.size) { index -> AudioDetailVerseItem(verses, fontFamily, isTabDevice)(this, index) }
        }
    }
}
