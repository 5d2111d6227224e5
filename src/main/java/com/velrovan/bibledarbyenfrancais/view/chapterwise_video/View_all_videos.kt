/*
 * Shows the chapter videos it is given as a tappable grid of thumbnails and, on a tap, opens the
 * detail screen for that video. ViewAllVideos supplies the navigation: back pops the stack, and a
 * tapped video has each field passed through stringEncoder, is turned into JSON with Gson and is
 * appended to the detail route. SeeAllVideo draws the screen from the list and reads the dark-mode
 * flag and theme color from utils.sharedHelper on each composition. BackButtonIcon is placed in
 * its top bar.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.rememberImagePainter
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.stringEncoder
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Entry point for the navigation graph; it only turns navigation into callbacks, so SeeAllVideo
 * needs no NavHostController.
 */
@Composable
fun ViewAllVideos( mainActivity: MainActivity, navHostController: NavHostController, videoList : List<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data>
) {

    // The callback receives the Data item of the tapped cell unchanged; encoding happens here, not
    // in the grid.
    SeeAllVideo(
        onClickBackButton = {
            navHostController.navigateBack()
        },
        navigateToPlayerScreen = {
            // every field is encoded so the JSON can be passed as a route argument
            val videoDetail =  com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data(it.book_num.stringEncoder(),
                it.chapter_id.stringEncoder(),it.id.stringEncoder(),it.version_id.stringEncoder(),it.videoDuration.stringEncoder(),
                it.video_name.stringEncoder(),it.video_thumbimage.stringEncoder(),it.video_url.stringEncoder(),it.videouploadtype.stringEncoder())

            val videoDetailsJson = Gson().toJson(videoDetail)
           navHostController.navigate(Screen.ChapterwiseVideoDetailScreen.route + "/" + videoDetailsJson){
                // Both targets are the route patterns with the placeholder in braces, not the
                // filled-in routes with JSON appended.
                popUpTo(Screen.ViewAllVideos.route + "/" + "{videoList}") { inclusive = true }
               popUpTo(Screen.ChapterwiseVideoDetailScreen.route + "/" + "{videoDetails}") { inclusive = true }
            }
        },
        mainActivity = mainActivity, videoList = videoList
    )
}

@Composable
fun SeeAllVideo( onClickBackButton: () -> Unit , navigateToPlayerScreen : (com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data) -> Unit, mainActivity: MainActivity, videoList: List<com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data>)
{
    // MainActivity is used as the Context for the orientation check and the shared-preference
    // reads.
    val context: Context = mainActivity
    val isLandscape = ScreenOreientation(context)
    val configuration = LocalConfiguration.current
    // Integer division of the width in dp, so a 411 dp wide screen gives 205 dp for each cell box.
    val screenWidth = configuration.screenWidthDp / 2

    // Read during composition, so a change to the stored flag shows only after this screen
    // recomposes.
    val isDarkTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    // parseColor needs a string it can parse, such as "#336699", or it throws
    // IllegalArgumentException.
    val backgroundColor = Color(
        android.graphics.Color.parseColor(
            utils.sharedHelper.getString(
                context,
                utils.theme
            )
        )
    )

    Scaffold(
        topBar = {
            TopAppBar(
                backgroundColor = if (!isDarkTheme)
                {
                    backgroundColor
                }
                else
                {
                    // In dark mode the bar is black instead of the stored theme color.
                    Color(android.graphics.Color.parseColor("#000000"))
                },
                elevation = 0.dp
            ) {
                BackButtonIcon( onClickBackButton = onClickBackButton )
            }
        },

        ) {
        // Three columns in landscape and two in portrait; each column still gets an equal share of
        // the grid width.
        LazyVerticalGrid(
            columns = if (isLandscape) GridCells.Fixed(3) else GridCells.Fixed(2),
            modifier =
            Modifier

                .background(
                if(isDarkTheme){
                    // The grid background matches the dark or light mode so the title text color
                    // below stays readable.
                    Color(0xFF454545)
                }
                else
                {
                    Color.White
                }
                )

                .fillMaxSize()
                .padding(it),
        ) {
            // One cell per list entry in list order; an empty list leaves only the background and
            // top bar.
            items(videoList) { video ->
                Box(
                    modifier = Modifier
                        .width(screenWidth.dp)
                        .padding(4.dp)
                        .height(160.dp)
                        .wrapContentSize(Alignment.Center)
                        .background(
                            Color.Transparent,
                            shape = RoundedCornerShape(2.dp)
                        )
                        .clickable {
                            // The whole 160 dp box is clickable, so taps on the title or play icon
                            // also open the video.
                            navigateToPlayerScreen(video)

                        }
                ) {

                    // The thumbnail field holds only the part after the base URL.
                    val ImageUrl = utils.chapterVideosBaseUrl + video.video_thumbimage

                    // Box children are stacked in declaration order, so the thumbnail is drawn
                    // first and sits at the top-left; its 110 dp height leaves 50 dp of the 160 dp
                    // box for the title.
                    Image(
                        painter = rememberImagePainter(ImageUrl),
                        contentDescription = "Image",
                        modifier = Modifier
                            .height(110.dp)
                            .fillMaxWidth()
                            .border(
                                4.dp,
                                Color.Transparent,
                                shape = RoundedCornerShape(2.dp)
                            )
                            .clip(shape = RoundedCornerShape(10.dp))
                            .background(Color.Transparent),
                        contentScale = ContentScale.FillBounds
                    )


                    // Drawn after the thumbnail so the play icon lies on top, centered in the box;
                    // Inside keeps it from being scaled up.
                    Image(
                        painter = painterResource(id = R.drawable.play_icon_small),
                        contentDescription = "play_button",
                        modifier = Modifier
                            .align(Alignment.Center),
                        contentScale = ContentScale.Inside
                    )

                    // Limited to one line with an ellipsis so a long name never grows the
                    // fixed-height cell.
                    Text(
                        "${video.video_name}",
                        color = if (isDarkTheme){
                            Color.White
                        }
                        else
                        {
                            Color.Black
                        },
                        fontSize = 16.sp,
                        maxLines = 1,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .wrapContentHeight()
                            .fillMaxWidth()
                            .padding(4.dp)
                            .align(Alignment.BottomCenter),
                    )
                }

            }
        }
    }
}

// Back arrow of the top bar.
@Composable
fun BackButtonIcon(onClickBackButton: () -> Unit) {
    // White tint to stand out against the top bar, which is the stored theme color or black.
    IconButton(onClick = onClickBackButton) {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "", tint = Color.White)
    }
}
