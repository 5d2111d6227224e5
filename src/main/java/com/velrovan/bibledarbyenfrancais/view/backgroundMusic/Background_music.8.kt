package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.IconButton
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.Player
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import android.graphics.Color as AndroidColor

@Suppress("NOSONAR")
@Composable
fun DownloadedMusicItem(
    details: BM_download_details,
    isDark: Boolean,
    size45to60: Int,
    onPlayClick: () -> Unit,
    currenturl: Boolean,
    currentclickedurl: Boolean,
    musicCheckOnclick: () -> Unit,
    openCheckbox: Boolean,
    list: List<String>? = null,
    width: Dp
) {


    // The starting value is read only once. It falls back to false when there is no player yet,
    // and after that only the listener updates it.
    val isPlaying = remember { mutableStateOf(utils.BM_temp_exoPlayer?.isPlaying ?: false) }

    // Keep the play state in sync with the shared player
    LaunchedEffect(onPlayClick) {
        // Runs again whenever a different onPlayClick instance is passed. The shared player must
        // already exist at this point, or the !! throws.
        utils.BM_temp_exoPlayer!!.addListener(object : Player.Listener {
            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying.value = playing
            }
        })
    }

    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        if (openCheckbox) {
            // When openCheckbox is true, list must be non-null. The tick is derived only from
            // whether the list contains local_path.
            Checkbox(
                checked = list!!.contains(details.local_path),
                onCheckedChange = remember(list, details) {
                    { checked: Boolean ->
                        val paths = list as MutableList<String>
                        // The list passed in must really be mutable at runtime. Ticking adds this
                        // item's path to the caller's list, and unticking removes its first
                        // occurrence.
                        if (checked) {
                            paths.add(details.local_path)
                        } else {
                            paths.remove(details.local_path)
                        }
                        // Returning Unit explicitly keeps the lambda typed as (Boolean) -> Unit,
                        // instead of returning the Boolean result of add or remove.
                        Unit
                    }
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = Color(0xFF196BFD),
                    uncheckedColor = if (isDark) Color.White else Color(0xFF3F3F3F),
                    checkmarkColor = Color.White
                ),
            )
        }

        Card(
            modifier = Modifier

                .width(width)
                .padding(
                    vertical = utils.size5.dp,
                ),
            shape = RoundedCornerShape(8.dp),

            backgroundColor = if (currenturl) {
                // The theme colour is stored as a string in preferences and must be parseable by
                // parseColor, or it throws. The current track gets that colour at 20% alpha.
                Color(
                    AndroidColor.parseColor(
                        utils.sharedHelper.getString(
                            utils.activity!!,
                            utils.theme
                        )
                    )
                ).copy(alpha = 0.20f)
            } else {
                if (isDark) {
                    Color.Black
                } else {
                    Color(0xFFF4F4F4)
                }
            },
            elevation = 0.dp

        )
        {

            Row(
                modifier = Modifier
                    .padding(horizontal = utils.size10.dp, vertical = utils.size8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Card(
                    modifier = Modifier
                        .width(size45to60.dp)
                        .height(size45to60.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp
                ) {
                    MusicArtwork(details)
                }
                // Weight 1f lets the name fill the remaining width, so the buttons are never
                // pushed off the row.
                Text(
                    details.music_name,  //music name
                    modifier = Modifier
                        .padding(horizontal = utils.size15.dp)
                        .weight(1f),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.size16),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // In selection mode the play and check buttons are hidden, leaving the checkbox as
                // the only control.
                if (!openCheckbox) {
                    // play button
                    IconButton(onClick = onPlayClick) {
                        PlayButtonIcon(currenturl, isDark, isPlaying)
                    }

                    // check button
                    IconButton(onClick = musicCheckOnclick) {
                        MusicCheckIcon(currentclickedurl)
                    }
                }
            }
        }
    }

}
