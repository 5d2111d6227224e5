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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.delay

/**
 * File-level record of the last track chosen through prev/next. It is updated with
 * currentPlayingurl so both keep the same index and path.
 */
private var global_clickedindex = -1
private var global_currentPlayingUrl = ""

// Bottom-sheet player: the title, artwork, progress, and controls of the current track.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DetailPlayerPopup(
    index: MutableState<Int>, expanded: Boolean, details_playerpop:MutableTransitionState<Boolean>,
    downloadedMusic: List<BM_download_details>,bm_music_list:ArrayList<bm_Model_Data>?,
    localMusicOrNot:Boolean,
    currentPlayingurl: MutableState<String>,onClickReport:(Int)->Unit,
) {
    // Seeded once from the player if one exists. After that, only the listener below changes it.
    var isPlaying by remember { mutableStateOf(value = if (utils.BM_temp_exoPlayer != null) utils.BM_temp_exoPlayer!!.isPlaying else false) }
    var isBuffering by remember { mutableStateOf(value = false) }
    // Keyed on the MutableState object, not index.value, so changing track does not re-run it.
    // BM_temp_exoPlayer must be non-null when the popup first composes.
    LaunchedEffect(index) {
        utils.BM_temp_exoPlayer!!.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Any state other than STATE_BUFFERING, including ended or idle, hides the
                // spinner.
                isBuffering = playbackState == Player.STATE_BUFFERING
            }

            override fun onIsPlayingChanged(isPlayingNow: Boolean) {
                isPlaying = isPlayingNow
            }
        })
    }
    var currentPosition by remember { mutableStateOf(0L) }
    var duration by remember { mutableStateOf(0L) }
    // Poll the player's position and duration
    LaunchedEffect(utils.BM_temp_exoPlayer) {
        while (true) {
            currentPosition = utils.BM_temp_exoPlayer !!.currentPosition
            duration = utils.BM_temp_exoPlayer !!.duration
            // 100 ms gives about ten position updates per second.
            delay(100) // Check every 100 milliseconds
        }
    }
    // Tapping the dimmed scrim sets the transition target to false, which closes the popup.
    Box( modifier = Modifier
        .fillMaxSize()
        .background(ModalBottomSheetDefaults.scrimColor)
        .noRippleClickable(onClick = { details_playerpop.targetState = false}),
        contentAlignment = Alignment.BottomCenter)
    {
        Column(modifier = Modifier
            .background(Color.White), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {

            // The empty click handler takes taps on the header, so they do not reach the scrim's
            // handler and close the sheet.
            Box(modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onClick = { })
                .padding(horizontal = utils.size25to30.dp, vertical = if (expanded) 40.dp else 20.dp), contentAlignment = Alignment.TopStart) {
                Text(text = "Now Playing", modifier = Modifier.align(Alignment.CenterStart),
                fontSize = utils.size18.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))

                // Reports the track at the current index.value, which is the one shown.
                Card(modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .noRippleClickable(onClick = { onClickReport(index.value)}),shape = RoundedCornerShape(4.dp), backgroundColor = Color(0xFFF1F1F1)) {
                    Row( modifier = Modifier
                        .padding(horizontal = 6.dp, vertical = 0.dp),horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically){
                        Text(text = "Report", fontSize = utils.size12.sp, color = Color(0xFF14A2FF),
                            fontWeight = FontWeight.SemiBold, fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Icon(
                            painter = painterResource(id = R.drawable.flag),
                            contentDescription = "", modifier = Modifier.size(10.dp), tint = Color(0xFF14A2FF)
                        )
                    }
                }
            }
            // Taps on the body are taken here as well, so only taps outside the sheet close it.
            Column(modifier = Modifier
                .noRippleClickable(onClick = { })
                .padding(horizontal = utils.size40to70.dp), verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(if (expanded) 400.dp else 200.dp),shape = RoundedCornerShape(8.dp),elevation = 0.dp,
                ) {
                    // localMusicOrNot picks the source list. index.value must be a valid index in
                    // that list, and bm_music_list must be non-null when it is false.
                    val musicThumbImage = if(localMusicOrNot) downloadedMusic[index.value].music_thumbimage else bm_music_list!![index.value].music_thumbimage
                    AsyncImage(
                        model = musicThumbImage,
                        contentDescription = "The delasign logo", modifier = Modifier,
                        placeholder = painterResource(R.drawable.popup_backupimage),
                        error = painterResource(R.drawable.popup_backupimage),
                        contentScale = ContentScale.Crop
                    )
                }
                val musicName= if(localMusicOrNot) downloadedMusic[index.value].music_name else bm_music_list!![index.value].music_name
                Text(text = musicName,
                    modifier = Modifier.padding(top = if (expanded) 50.dp else 20.dp, bottom = utils.size10.dp),
                    fontSize = utils.size14.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Left,overflow = TextOverflow.Ellipsis , maxLines = 1 )

                val musicAuthor= if(localMusicOrNot) downloadedMusic[index.value].music_author else bm_music_list!![index.value].music_author
                // The "by" line is left out when the author is empty, so no dangling "by " is
                // shown.
                if (musicAuthor.isNotEmpty()) {Text(text = "by " + if(localMusicOrNot) downloadedMusic[index.value].music_author else bm_music_list!![index.value].music_author,
                    modifier = Modifier.padding(bottom = if (expanded) 20.dp else 10.dp),
                    fontSize = utils.size12.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),textAlign = TextAlign.Left,overflow = TextOverflow.Ellipsis , maxLines = 1 )}

                Progressbar(false)

                Row (modifier = Modifier.padding(vertical = utils.size5.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                    Text(text = formatDuration(currentPosition), modifier = Modifier
                        .weight(1f)
                        .padding(end = 8.dp),fontSize = utils.size14.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Text(text = formatDuration(duration), modifier = Modifier.padding(start = 8.dp),fontSize = utils.size14.nonScaledSp, color = Color(0xFF3F3F3F), fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(R.font.regular)))
                }
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 60.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically) {
                    Icon(painter = painterResource(R.drawable.prev), contentDescription = "", modifier = Modifier
                        .size(utils.size25.dp)
                        .noRippleClickable(onClick = {
                            if(localMusicOrNot){
                                // On the first track the index stays 0 and that track is played
                                // again from the start.
                                if (index.value > 0) { index.value = index.value -1}
                                // The index is changed first, so the player and all three trackers
                                // below take the new track's path.
                                playMusic(utils.activity!!,downloadedMusic[index.value].local_path, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = downloadedMusic[index.value].local_path
                                global_clickedindex = index.value
                                currentPlayingurl.value =  downloadedMusic[index.value].local_path
                            }else{
                                if (index.value > 0) { index.value = index.value -1}
                                playMusic(utils.activity!!,bm_music_list!![index.value].music_url, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = bm_music_list[index.value].music_url
                                global_clickedindex = index.value
                                currentPlayingurl.value =  bm_music_list[index.value].music_url
                            }
                        }),
                        tint = Color.Gray)
                    Card(modifier = Modifier
                        .padding(horizontal = 20.dp)
                        .size(if (expanded) 55.dp else 50.dp), shape = CircleShape, backgroundColor = Color.Black){
                        // The spinner sits under the play/pause icon in the same card while the
                        // player is buffering.
                        if (isBuffering) {CircularProgressIndicator()}
                        Icon(painter =painterResource(if (isPlaying) R.drawable.pause else R.drawable.play),
                            contentDescription = "pause", modifier = Modifier
                                .padding(10.dp)
                                .noRippleClickable(onClick = {
                                    val exoPlayer = utils.BM_temp_exoPlayer!!
                                    if (isPlaying) exoPlayer.pause() else {exoPlayer.play()}
                                }),
                            tint = Color.White)
                    }
                    Icon(painter = painterResource(R.drawable.next), contentDescription = "", modifier = Modifier
                        .size(utils.size25.dp)
                        .noRippleClickable(onClick = {
                            if(localMusicOrNot){
                                // On the last track the index stays at size - 1 and that track is
                                // played again.
                                if (index.value < (downloadedMusic.size - 1)) { index.value = index.value +1}
                                playMusic(utils.activity!!,downloadedMusic[index.value].local_path, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = downloadedMusic[index.value].local_path
                                global_clickedindex = index.value
                                currentPlayingurl.value =  downloadedMusic[index.value].local_path
                            }else{
                                // Only the size check asserts bm_music_list is non-null. The later
                                // uses in this branch rely on that smart cast.
                                if (index.value < (bm_music_list!!.size - 1)) { index.value = index.value +1}
                                playMusic(utils.activity!!,bm_music_list[index.value].music_url, utils.BM_temp_exoPlayer!!,localMusicOrNot)
                                global_currentPlayingUrl = bm_music_list[index.value].music_url
                                global_clickedindex = index.value
                                currentPlayingurl.value =  bm_music_list[index.value].music_url
                            }
                        }),
                        tint = if(utils.BM_temp_exoPlayer != null) {if (utils.BM_temp_exoPlayer!!.hasPreviousMediaItem()) Color.White else Color.Gray } else Color.Gray)
                }
            }
        }
    }
}
