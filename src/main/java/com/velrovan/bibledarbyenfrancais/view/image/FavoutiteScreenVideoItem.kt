/*
 * Draws one favourite-video cell of a lazy grid from the list passed in. The card shows
 * VideoNewDesignItem for index i, and tapping it sets global navigation state and opens the
 * favourite-video route. A heart button overlaid at the top end passes utils.highLighAlert to the
 * caller's callback and stores the item's video_id in libraryImageId. Both handlers read
 * allvideofavourite[i], so i must be a valid index into that list.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.libraryImageId
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.video.videoViewModule
import com.velrovan.bibledarbyenfrancais.view.video.allFavVideoList
import com.velrovan.bibledarbyenfrancais.view.video.videoId

class FavoutiteScreenVideoItem(
    private val navController: NavController,
    private val allvideofavourite: List<VideoEntity>,
    private val onCommonPopupValueAsign: (value: String) -> Unit
) {
    @Composable
    fun LazyGridItemScope.Item(i: Int) {
        // The IconButton is declared after the Card, so it draws on top of it. Its own
        // align(TopEnd) overrides the box's TopStart default.
        Box(contentAlignment = Alignment.TopStart) {
            // clickable comes before padding, so the padded margin around the card is also
            // tappable.
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable { navigateToVideo(i, navController, allvideofavourite) }
                    .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
                shape = RoundedCornerShape(5.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
                elevation = 0.dp,
                content = { VideoNewDesignItem(allvideofavourite, i).invoke() }
            )

            // This only hands the alert key to the callback and records the id; it never changes
            // allvideofavourite itself.
            IconButton(
                onClick = {
                    onCommonPopupValueAsign(utils.highLighAlert)
                    libraryImageId = allvideofavourite[i].video_id
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(5.dp),
                content = { Icon(imageVector = Icons.Filled.Favorite, contentDescription = "") }
            )
        }
    }

    /**
     * videoId receives the grid index, not the video's id. If videoViewModule is null, videoId is
     * still set but no refresh or navigation occurs.
     */
    private fun navigateToVideo(i: Int, controller: NavController, list: List<VideoEntity>) {
        videoId = i
        videoViewModule?.let {
            // The favourite list used by the player screen is rebuilt in reverse order from
            // AllvideoAfterDelete on every tap.
            allFavVideoList = it.AllvideoAfterDelete().reversed()
            // The route embeds i and the id from the original list. For i = 2 and video_id 17, it
            // is Screen.videofav.route followed by " /2 /17".
            controller.navigate(Screen.videofav.route + " /" + i + " /" + list[i].video_id)
        }
    }
}
