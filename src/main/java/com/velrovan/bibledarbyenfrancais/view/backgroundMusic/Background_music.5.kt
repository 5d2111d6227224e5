package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.ArrayList

@Composable
fun Musicpopup(ClickedIndex : Int, size45to60:Int, isTab : Boolean,details_playerpop: MutableTransitionState<Boolean>, downloadedMusic: List<BM_download_details>? = null, bm_music_list: ArrayList<bm_Model_Data>? = null, localMusicOrNot : Boolean) {


    // Seeded from the player's current state because the listener below only reports later
    // changes.
    val isExoPlayerRunning = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying == true) }
    val initialBuffering = remember { mutableStateOf(false) }
    // Keyed on ClickedIndex, so a new listener is added to the player each time the selected index
    // changes.
    LaunchedEffect(ClickedIndex) {
        val listener = object : Player.Listener {

            override fun onPlaybackStateChanged(playbackState: Int) {
                // True only while the player is in STATE_BUFFERING; any other state, including
                // idle or ended, clears it.
                initialBuffering.value = playbackState == Player.STATE_BUFFERING
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                isExoPlayerRunning.value = isPlaying
            }
        }

        // Requires utils.BM_temp_exoPlayer to be non-null whenever this popup is composed;
        // otherwise this throws.
        utils.BM_temp_exoPlayer!!.addListener(listener)
    }

    // -1 means no track is selected. For local music, downloadedMusic must be non-null and the
    // index inside it; the remote list gets no bounds check here.
    if (ClickedIndex != -1 && (!localMusicOrNot || downloadedMusic!!.size > ClickedIndex)) {
        Row(modifier = Modifier
            .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .noRippleClickable {
                        // Taps are ignored while buffering, so the details panel opens only once
                        // playback state has settled.
                        if (!initialBuffering.value) {
                            details_playerpop.targetState = true
                        }
                    },
                backgroundColor = Color.Transparent,
                shape = RoundedCornerShape(0.dp),
                elevation = 0.dp) {

                Box(contentAlignment = Alignment.TopCenter) {

                    Column(verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {

                        // Fixed 15dp transparent strip above the white bar.
                        Row(modifier = Modifier
                            .height(15.dp)
                            .background(Color.Transparent),
                            verticalAlignment = Alignment.Top
                        ){}

                        Row(modifier = Modifier
                            .fillMaxWidth()
                            .background(Color.White)
                            .padding(10.dp),
                            verticalAlignment = Alignment.CenterVertically) {

                            Card(modifier = Modifier
                                .padding(horizontal = 15.dp)
                                .width(size45to60.dp)
                                .height(size45to60.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp) {

                                musicInfoItem(
                                    localMusicOrNot,
                                    downloadedMusic,
                                    ClickedIndex,
                                    bm_music_list
                                )

                            }


                            // Local entries with no name give null and the title is skipped; on
                            // the remote path a null list or name throws instead.
                            val musicName = if(localMusicOrNot)
                                                downloadedMusic?.get(ClickedIndex)?.music_name
                                            else
                                                bm_music_list?.get(ClickedIndex)?.music_name!!

                            if (musicName != null) {
                                Text(
                                    text = musicName,
                                    color = Color(0xFF3F3F3F),
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    fontSize = (utils.size14).nonScaledSp,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier
                                        .padding(bottom = 5.dp)
                                        .weight(1f),
                                )
                            }

                            Card(
                                modifier = Modifier
                                    .padding(start = utils.size15.dp, end = utils.size10.dp)
                                    .align(Alignment.CenterVertically)
                                    .size(if (isTab) 45.dp else 40.dp),
                                shape = CircleShape,
                                backgroundColor = Color.Black,
                            ) {
                                // Receives the same state holders the listener updates, so the
                                // button follows playback and buffering changes.
                                playPauseButton(initialBuffering,isExoPlayerRunning)

                            }
                        }
                    }

                    // Drawn after the column inside the TopCenter box, so it sits over the top of
                    // the bar.
                    Progressbar(true)

                }
            }

        }
    }
}
