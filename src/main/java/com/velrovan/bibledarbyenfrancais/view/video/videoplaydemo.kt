/*
 * Shows the videos of the loaded list one per page in a vertical pager, with a top bar and
 * favourite heart above it and an optional report sheet below. The starting page comes from the
 * index argument or from videoId, and the shown page is written back to videoId as the user
 * swipes. The heart reads and writes the favourite store through videoViewModule for whichever
 * video is on screen. Three remembered states tie the pieces together: isMuted and hideVideoPlayer
 * are handed to every page, and sheetState is opened and closed by the top bar, the send button
 * and the back handler.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.image.reportApi
import com.velrovan.bibledarbyenfrancais.view.utils
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.VerticalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

// Reels of a category: one video a page, the list loaded by the video list screen, opening on [index].
@OptIn(ExperimentalPagerApi::class)
@Composable
fun videoplaydemo(mainActivity: MainActivity, navController: NavHostController, index: String?, category_name1: String?) {
    // The index is trimmed before parsing: " 3" gives page 3, while null or a non-number falls
    // back to videoId.
    val pagerState = rememberPagerState(initialPage = index?.trim()?.toIntOrNull() ?: videoId)
    val isMuted = remember { mutableStateOf(false) }
    val hideVideoPlayer = remember { mutableStateOf(false) }
    val sheetState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    // Setter handed to the top bar and to closeVideoplaySheet, so code outside this function can
    // open or close the sheet.
    val sheetStateChange: (Boolean) -> Unit = { sheetState.value = it }

    // The current page is kept in videoId, which the info icon reports.
    LaunchedEffect(pagerState) {
        // Only page changes reach videoId, because repeated equal values are dropped.
        snapshotFlow { pagerState.currentPage }.distinctUntilChanged().collect { videoId = it }
    }

    Column(Modifier.fillMaxSize().background(Color.Black)) {
        Row(
            modifier = Modifier.fillMaxWidth().statusBarsPadding().padding(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(Modifier.weight(1f)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    VideoplayTopBarContent(sheetState.value, coroutineScope, sheetStateChange, navController, category_name1?.trim() ?: "", this@Column, hideVideoPlayer)()
                }
            }
            // The shown video's heart: a tap stores it in or removes it from the favourite videos
            val shown = videoresponse1?.data?.getOrNull(pagerState.currentPage)
            if (shown != null) {
                // Keyed by video_id, so swiping to another video re-reads its status from
                // checkvideo. With no videoViewModule the heart starts empty.
                var isFavourite by remember(shown.video_id) { mutableStateOf(videoViewModule?.checkvideo(shown.video_id) ?: false) }
                Icon(
                    painter = painterResource(id = if (isFavourite) R.drawable.faved else R.drawable.fav),
                    contentDescription = stringResource(R.string.label_favorite),
                    tint = if (isFavourite) Color(0xFFFB3958) else Color.White,
                    modifier = Modifier.size(utils.iconfortopbar.dp).clickable {
                        // Removing only deletes and shows a toast. Adding stores the video's id,
                        // thumbnail, name, URL and duration, shows a toast and also calls
                        // video_watch_count_api.
                        if (isFavourite) {
                            videoViewModule?.deletevideo(shown.video_id)
                            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_remove_from_favourites))
                        } else {
                            videoViewModule?.Insertvideo(VideoEntity(0, shown.video_id, shown.thumb_image, shown.video_name, shown.video_url, "", shown.video_duration))
                            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_Added_To_Favourites))
                            video_watch_count_api(mainActivity, shown.video_id)
                        }
                        // Flipped locally right after the store call, without reading the store
                        // back, so the icon changes at once.
                        isFavourite = !isFavourite
                    }
                )
            }
        }
        // Read once into a local so the null check and the pager use the same list. With no list
        // there is no pager.
        val videos = videoresponse1
        if (videos != null) {
            // weight(1f) lets the pager take the height between the top bar and the report sheet,
            // and its page count is the list size.
            VerticalPager(count = videos.data.size, modifier = Modifier.weight(1f), state = pagerState) { page ->
                VideoplayPagerPage(pagerState, mainActivity, hideVideoPlayer, isMuted)(this, page)
            }
        }
        // Report reasons for the shown video; submitting sends the report and closes the sheet.
        if (sheetState.value) {
            // Both values are remembered inside the if, so closing the sheet drops them and the
            // next opening starts with no reason chosen.
            val selected = remember { mutableStateOf("") }
            val reportContent = remember { mutableStateOf("") }
            Column(Modifier.fillMaxWidth().background(Color.White).padding(10.dp)) {
                // One row per Reports entry, in declaration order. Tapping a row makes its content
                // the selection, which is shown in blue.
                Reports.values().forEach { report ->
                    Text(
                        text = report.content,
                        color = if (selected.value == report.content) Color.Blue else Color.Black,
                        modifier = Modifier.fillMaxWidth().clickable { selected.value = report.content }.padding(8.dp)
                    )
                }
                val buttonColor = ReportButtonColor(Color.Blue, selected, reportContent)
                // Enabled only once a reason is chosen. A click sends that reason through
                // reportApi and then closes the sheet in a coroutine.
                Button(
                    onClick = {
                        reportApi(mainActivity, selected.value)
                        coroutineScope.launch { closeVideoplaySheet(sheetStateChange) }
                    },
                    enabled = selected.value.isNotEmpty(),
                    colors = ButtonDefaults.buttonColors(backgroundColor = buttonColor())
                ) {
                    ReportButtonContent(buttonColor, Color.Blue)(this)
                }
            }
        }
    }

    BackHandler {
        // Back closes an open sheet first. Only when the sheet is shut does it set hideVideoPlayer
        // and leave the screen.
        if (sheetState.value) sheetState.value = false
        else {
            hideVideoPlayer.value = true
            navController.navigateBack()
        }
    }
}
