/*
 * Builds the audio area's controls: a voice menu above a player controller, in a column whose
 * layout follows orientation and tablet size. Menu taps write into mainViewModel's voiceSheet and
 * isSelected, and the menu reads isSelected back as isClicked. The controller shares the caller's
 * MutableStates for URL, play state and dialog visibility. It also gets a URL that is rebuilt on
 * each recomposition from the selected voice and the current book and chapter.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel

class AudioBibleControlsContent(
    private val isLanscape: Boolean,
    private val isTab: Boolean,
    private val themeColor: Long,
    private val mainViewModel: mainviewmodel,
    private val mainActivity: MainActivity,
    private val url_from_api: MutableState<String>,
    private val playing: MutableState<Boolean>,
    private val online_url: String,
    private val audiovisible: MutableState<Boolean>,
    private val moveToNextChapter: () -> Unit,
    private val vm: BibleViewModel,
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a portrait tablet packs its items at the top, while a landscape tablet or any phone
        // centres them; only landscape centres them horizontally.
        Column(
            modifier =
            Modifier,
            verticalArrangement = if (!isLanscape && isTab) Arrangement.Top else Arrangement.Center,
            horizontalAlignment = if (isLanscape) Alignment.CenterHorizontally else Alignment.Start
        ) {
            // Padding on an otherwise empty Spacer sets its size: 20 dp each way on tablets and 16
            // dp otherwise.
            Spacer(Modifier.padding(all = if (isTab) 10.dp else 8.dp))
            // Index 0 toggles the voice sheet; any other index toggles the selection
            VoiceMenu(themeColor = themeColor,onClick = remember(mainViewModel){{ it : Int ->
                if (it == 0) {
                    mainViewModel.voiceSheet.targetState = !mainViewModel.voiceSheet.currentState
                } else {
                    // -1 means nothing is selected, so a second non-zero tap always clears the
                    // selection, even on another index: tapping 2 selects 2, then tapping 3 resets
                    // it to -1.
                    if (mainViewModel.isSelected == -1) {
                        mainViewModel.isSelected = it
                    } else {
                        mainViewModel.isSelected = -1
                    }
                }
            }}, isClicked = mainViewModel.isSelected, mainViewModel = mainViewModel)

            Spacer(Modifier.padding(all = if (isTab) 10.dp else 8.dp))
            // The cast throws unless first is a multiple_bible_audio_info. Book and chapter are
            // passed one higher than stored, so 0 and 2 become 1 and 3, and every ".mp3" is
            // stripped from the result. The chapter count, by contrast, uses the raw book value. A
            // null second is allowed, but a non-Boolean value throws.
            AudioBibleController(
                exoplayer = utils.exoPlayer,
                mainActivity = mainActivity,
                url_from_api = url_from_api,
                url_translated = urlGenerator(
                    path = (mainViewModel.selectedAudioVoice.first as multiple_bible_audio_info)
                        .multiple_audio_base_path_type,
                    book = utils.booknum.value + 1,
                    chapter = chapernum.intValue + 1,
                    isOnline = true
                ).replace(".mp3", ""),
                playing = playing,
                onlineUrl = online_url,
                isMediaDialogVisible = audiovisible,
                moveToNextChapter = moveToNextChapter,
                maxChapter = vm.getChapterCount(utils.booknum.value),
                isGregorienneValue = (mainViewModel.selectedAudioVoice.second as Boolean?),
                mainViewModel = mainViewModel
            )
        }
    }
}
