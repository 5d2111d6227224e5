/*
 * Renders one entry of a video grid as a tappable card and starts navigation to the player route.
 * The title, thumbnail and video id all come from the element of videoresponse1.data at position
 * index, so index must lie inside that list or the indexing throws. A tap writes the package-level
 * videoId and clears the shared adView_CollapsibleBannerAds_Video_Player_Screen before it
 * navigates, so the player screen is built after that state is set. The height of the image area
 * comes from heightimage, which is declared outside this function.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.modell.video.videolist
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_Video_Player_Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.R

// Grid cell of the video list: thumbnail with a play icon and the video title; opens the player on click.
@Composable
fun LazyGridItemScope.VideoCardItem(
    navController: NavHostController,
    videoresponse1: videolist,
    categoryName1: String,
    index: Int
) {

    // Because clickable comes before padding in the chain, the 5 dp side gaps and 10 dp vertical
    // gaps sit inside the tap target, so a tap in the gap around the visible card still opens the
    // video.
    Card(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                // Both writes here run before navigate, so videoId already holds this cell's index
                // and the banner reference is already null when the player destination is built.
                videoId = index
                adView_CollapsibleBannerAds_Video_Player_Screen = null
                // The route is built by plain concatenation, with a space before each slash; for
                // example index 3, video_id V and category C give "videoplay /3 /V /C", and the
                // player route pattern has to match these segments exactly.
                navController.navigate("videoplay /" + index + " /" + videoresponse1.data[index].video_id + " /" + categoryName1) {
                    // If the player is already the top destination, launchSingleTop makes a
                    // repeated tap reuse it instead of stacking another copy.
                    launchSingleTop = true
                }

            }
            .padding(
                start = 5.dp,
                end = 5.dp,
                top = 10.dp,
                bottom = 10.dp
            ),
        elevation = 0.dp,
        shape = RoundedCornerShape(5.dp),
        backgroundColor = Color(android.graphics.Color.parseColor("#e3e3e3")),
        content = {

            Column(
                Modifier
                    .background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                    .fillMaxWidth()

            ) {
                // Fixed-height box of heightimage dp; the thumbnail is cropped to fill it, and the
                // play icon is declared second, so it is drawn on top at the centre.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                        .height(heightimage.dp)
                        .fillMaxWidth()
                ) {
                    // Coil shows videoplaceholder2 while thumb_image loads and shows the same
                    // drawable if loading fails.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(LocalContext.current)
                                .data(
                                    videoresponse1.data[index].thumb_image
                                )

                                .placeholder(R.drawable.videoplaceholder2)
                                .error(R.drawable.videoplaceholder2)
                                .build(),
                        ),
                        contentDescription = "",
                        contentScale = ContentScale.Crop,

                        modifier = Modifier

                            .height(heightimage.dp)
                            .fillMaxWidth()
                            .align(Alignment.Center)
                    )
                    // The icon is a 50 dp square centred over the thumbnail; its padding is zero
                    // on every side, so it leaves that size unchanged.
                    Image(
                        painter = rememberAsyncImagePainter(R.drawable.ic_play),
                        contentDescription = "",
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center)
                            .padding(start = 0.dp, bottom = 0.dp, top = 0.dp, end = 0.dp)
                    )
                }

                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                    modifier = Modifier
                        .wrapContentHeight()
                        .background(Color(android.graphics.Color.parseColor("#e3e3e3")))
                        .fillMaxWidth()

                ) {
                    // A zero-size Spacer with 5 dp padding on every side takes 10 dp of height, so
                    // the title has a 10 dp gap above it, and the matching Spacer after it adds
                    // the same gap below.
                    Spacer(modifier = Modifier.padding(5.dp))
                    // With softWrap false the title is not broken at word boundaries, so despite
                    // maxLines = 2 it stays on one line unless it contains a line break, and a
                    // long name ends in an ellipsis.
                    Text(
                        text = videoresponse1.data[index].video_name,
                        fontSize = getNonScaledSp(utils.fontsizeformylibrary),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 5.dp),
                        color = Color.Black,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        softWrap = false,
                        maxLines = 2
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                }
            }
        })
}
