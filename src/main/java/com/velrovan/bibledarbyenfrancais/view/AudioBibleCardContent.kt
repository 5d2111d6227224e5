/*
 * Renders the audio Bible panel as a card with rounded top corners, holding a voice menu above a
 * playback controller for the offline file chosen in the view model. The menu's callback either
 * opens the voice sheet or toggles the view model's selection index. The controller's play action
 * flips the shared playing flag and drives the global player in step. Spacing and alignment depend
 * on the tablet and landscape flags given at construction.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.home.readName

class AudioBibleCardContent(
    private val themeColor:Color,
    private val audioBibleHeight: Dp,
    private val isLanscape: Boolean,
    private val isTab: Boolean,
    private val voiceSheet:MutableTransitionState<Boolean>,
    private val mainviewModel:mainviewmodel,
    private val activity: MainActivity,
    private val urlFromApi: MutableState<String>,
    private val playing: MutableState<Boolean>
){
    @Composable
    operator fun invoke(modifier: Modifier) {

        // Compositing the theme colour at 20% alpha over white gives an opaque pale tint, so
        // nothing behind the card shows through its background.
        val audioBibleModifier = modifier.background(themeColor.copy(0.2f).compositeOver(Color.White))
            .height(audioBibleHeight).fillMaxWidth()
        Card(
            audioBibleModifier,
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
        ) {

            // In landscape the controls are centred both ways, while in portrait they stack from
            // the top-left.
            Column(verticalArrangement = if (isLanscape) Arrangement.Center else Arrangement.Top,
                horizontalAlignment = if (isLanscape) Alignment.CenterHorizontally else Alignment.Start) {
                Spacer(modifier = Modifier.padding(all = if (isTab) 10.dp else 8.dp))
                // Index 0 opens the voice sheet, and any other index toggles the selection. With
                // isSelected at -1, tapping 2 sets it to 2, and any later non-zero tap, even 3,
                // resets it to -1.
                VoiceMenu(themeColor,remember(voiceSheet,mainviewModel){{ index: Int -> when(index){
                    0 -> {
                        voiceSheet.targetState= true
                    }
                    else -> {
                        if (mainviewModel.isSelected == -1) {
                            mainviewModel.isSelected = index
                        } else {
                            mainviewModel.isSelected = -1
                        }
                    }
                } } },mainviewModel.isSelected,mainviewModel)
                Spacer(modifier = Modifier.padding(all = if (isTab) 10.dp else 8.dp))
                val exoPlayer= utils.exoPlayer
                val pause= remember { mutableStateOf(true) }
                val currentTime= remember { {} }
                // Matches the book number of the selected file, or 0 when no file is selected. If
                // no book matches, chapterCount falls back to 0.
                val bookTitle=
                    readName.find { it.book_num== mainviewModel.offlineFileSelect?.booknumber  ?: 0 }
                val chapterCount= bookTitle?.chapter_count ?: 0

                // Toggles playback of the selected offline file
                val className = remember(mainviewModel, activity) { {
                    // Without a selected file the player is left untouched and a toast asks the
                    // user to choose a voice instead.
                    if ((mainviewModel.offlineFileSelect!=null)){
                        // The playing flag is flipped together with each player call, so the
                        // controller's display stays in line with what the player does.
                        if (playing.value){
                            utils.exoPlayer?.pause()
                            playing.value=false
                        }else{
                            utils.exoPlayer?.play()
                            playing.value=true
                        }
                    }else{
                        utils.ToastMessage(activity,"Please Select Any Voice")
                    }
                } }
                // The trailing lambda is the controller's play action, and it runs the toggle
                // defined above.
                AudioBibleController(
                    exoPlayer,activity,urlFromApi,"",playing,"",pause,currentTime,chapterCount,true,mainviewModel
                ){
                    className.invoke()
                }
            }
        }

    }
}
