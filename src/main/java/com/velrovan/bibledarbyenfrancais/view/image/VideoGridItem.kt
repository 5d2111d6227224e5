/*
 * Renders one tappable favourite-video card in a lazy grid, keyed by index i. A tap stores i in
 * the shared videoId, refreshes the shared allFavVideoList when videoViewModule is set, and then
 * navigates. The card body is VideoItemContent for the same list and index.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.video.allFavVideoList
import com.velrovan.bibledarbyenfrancais.view.video.videoId
import com.velrovan.bibledarbyenfrancais.view.video.videoViewModule

class VideoGridItem(
    private val navController: NavController,
    private val allvideofavourite: List<VideoEntity>,
){
    @Composable
    operator fun LazyGridItemScope.invoke(i: Int) {
        //      props on grid items
        val shape = RoundedCornerShape(5.dp)
        val cardModifierProps = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                videoId = i
                if (videoViewModule != null){
                    // The refreshed list is reversed, so its last element comes first: [a, b, c]
                    // becomes [c, b, a].
                    allFavVideoList = videoViewModule!!.AllvideoAfterDelete().reversed()
                }
                // i must be a valid index into allvideofavourite, or this throws. With i = 3 and
                // video_id "abc", the route is Screen.videofav.route + " /3 /abc".
                navController.navigate(Screen.videofav.route + " /" + i + " /" + allvideofavourite[i].video_id)
            }
            .padding(start = 7.dp, top = 10.dp, end = 7.dp, bottom = 10.dp)
        Card(
            modifier = cardModifierProps,
            shape = shape,
            border = null,
            elevation = 5.dp,
            content = { VideoItemContent(allvideofavourite, i).Content() }
        )
    }
}
