package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.graphics.Color
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun BmCard(
    isDark: Boolean,
    musicList: bm_Model_Data,
    size45to60 : Int, //For Cover
    isDownloading: Boolean,
    isDownloaded: Boolean,
    onDownloadClick: () -> Unit,
    onPlayClick: () -> Unit,
    onCancelClick: () -> Unit,
    currenturl: Boolean ) {

    // Read once when the card first enters composition. After that, only the listener below
    // updates it, so the icon follows the player rather than recompositions.
    val isPlaying = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying ?: false) }
    val isBuffering = remember { mutableStateOf(false) }

    // Keeps the playing/buffering state in sync with the shared player
    LaunchedEffect(onPlayClick) {
        // Precondition: the shared player must already exist when the card is composed, or this
        // throws. The effect runs again whenever a different onPlayClick instance is passed.
        val bmTempExoPlayer = utils.BM_temp_exoPlayer!!
        bmTempExoPlayer.addListener(BmCardListener(isBuffering, isPlaying))
    }

    // The row of the current track gets the stored theme colour at 20% alpha. Color.parseColor
    // throws on a string it cannot parse, and utils.activity must be non-null here.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = utils.size5.dp),
        shape = RoundedCornerShape(8.dp), backgroundColor = if (currenturl) ComposeColor(
            Color.parseColor(
                utils.sharedHelper.getString(
                    utils.activity!!,
                    utils.theme
                )
            )
        ).copy(alpha = 0.2f) else if (isDark

        ) ComposeColor.Black else ComposeColor(0xFFF4F4F4),
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier.padding(vertical = utils.size8.dp, horizontal = utils.size10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The cover is a square whose side is size45to60 dp.
            Card(
                modifier = Modifier
                    .width(size45to60.dp)
                    .height(size45to60.dp),
                shape = RoundedCornerShape(8.dp),
                elevation = 0.dp
            ) {
                BmCardCover(musicList)
            }

            // weight(1f) gives the title all leftover width, so the icons keep their size. Long
            // names are cut to one line with an ellipsis.
            Text(
                text = musicList.music_name,

                modifier = Modifier
                    .padding(horizontal = utils.size15.dp)
                    .weight(1f),

                fontSize = getNonScaledSp(utils.size16),
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = if (isDark) ComposeColor.White else ComposeColor.Black,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            Box(
                contentAlignment = Alignment.TopStart
            ) {
               IconButton(onClick = onPlayClick) {
                   BmCardPlayIcon(currenturl, isDark, isBuffering, isPlaying)
               }
            }

            // Downloaded is checked before downloading. In this state the same onDownloadClick
            // sits behind a delete icon, so the callback must handle both cases.
            if (isDownloaded) {
                IconButton(onClick = onDownloadClick) {
                    BmCardDeleteIcon(isDark)
                }

            } else if (isDownloading) {
                // The cancel button is drawn on top of the progress ring in the same 20dp box.
                Box(
                    modifier = Modifier
                        .padding(start = 15.dp)
                        .size(20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.fillMaxSize()
                    )

                    IconButton(onClick = onCancelClick) {
                        BmCardCancelIcon(isDark)
                    }
                }

            } else {
                IconButton(onClick = onDownloadClick) {
                    BmCardDownloadIcon(isDark)
                }
            }
        }
    }
}
