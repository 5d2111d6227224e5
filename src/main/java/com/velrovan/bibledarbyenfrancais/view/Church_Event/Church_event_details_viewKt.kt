/*
 * Displays one entry of a caller-supplied gallery list in a dark full-screen panel, playing it as
 * video or loading it as an image. The caller owns two shared MutableState values: the clicked
 * index, which picks the entry and is also rewritten by taps, and the popup status, which the
 * close button sets to false. A tap maps its x position to an index by dividing by a quarter of
 * the available width, then requests an animated scroll of a local LazyListState. Entries whose
 * imagetype is "2" go to ExoplayerExample with their videoUrl; others load imageurl through Coil
 * with a spinner while loading.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.ExoplayerExample
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.galleryShow
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.launch

// Full-screen popup showing the selected gallery item (video or image) with a close button.
@Composable
fun event_DeatiledImage(mainActivity: MainActivity,gallery_list: List<galleryShow>,image_details_popup_status: MutableState<Boolean>,image_detail_view_Clicked_index: MutableState<Int>){
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    // This launch sits in the composable body, so it starts again on every recomposition,
    // including each one caused by a tap changing the clicked index.
    coroutineScope.launch {
        listState.animateScrollToItem(image_detail_view_Clicked_index.value,-200)
    }

    BoxWithConstraints {

        var popupSize by remember { mutableStateOf(0f) }
        // The value is in pixels and is remembered once, so it keeps the width from the first
        // composition. For example, with maxWidth 1080 it is 270, and a tap at x = 600 gives 600 /
        // 270 = 2.2, which truncates to index 2.
        var constraintsMaxWidth by remember { mutableStateOf(constraints.maxWidth / 4) }

        Column (
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.pointerInput(Unit){
                // A tap past the last entry computes an index outside gallery_list.indices and is
                // ignored. A valid index is written to the shared state, which recomposes the
                // viewer with that entry.
                detectTapGestures(onTap = { offset ->
                    val index = ((offset.x) / (constraintsMaxWidth)).toInt()
                    if (index !in gallery_list.indices) return@detectTapGestures
                    image_detail_view_Clicked_index.value = index
                    Log.i("offset",index.toString())

                    coroutineScope.launch {
                        listState.animateScrollToItem(index, scrollOffset = -200)
                    }
                }
                )
            }
        ){
            Column (
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF202020))
                    .padding(if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp)
            ){

                Column(
                    modifier = Modifier.
                    fillMaxSize()) {

                    Row(modifier = Modifier. padding(top = 10.dp) ,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top) {


                        // Tablets get a 45 dp button and other devices 25 dp; both size the hit
                        // area through Modifier.size.
                        val iconSize = if(utils.TabDevice(mainActivity)) 45 else 25

                        // Hiding the popup is left to the caller, which observes this shared
                        // status.
                        IconButton( onClick = { image_details_popup_status.value = false},
                            modifier = Modifier.size(iconSize.dp)) {
                            Icon(imageVector = Icons.Default.Clear, contentDescription = "Close Icon", tint =  Color.Black)
                        }

                    }


                    Spacer(modifier = Modifier.padding(7.dp))

                    // The clicked index must lie inside gallery_list when this is read. An empty
                    // list or a stale index would throw here before anything is drawn.
                    Box(modifier = Modifier,
                        contentAlignment = Alignment.TopStart) {

                        // Item view
                        if(gallery_list[image_detail_view_Clicked_index.value].imagetype == "2"){
                            // Only the string "2" selects video, so any other imagetype value,
                            // including an empty one, falls through to the image branch.
                            ExoplayerExample(gallery_list[image_detail_view_Clicked_index.value].videoUrl,mainActivity)

                        } else {
                            Column(
                                modifier = Modifier.
                                fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {

                                // FillBounds stretches the image to its box, but wrapContentSize
                                // lets that box follow the image's own size, minus the 20 dp side
                                // padding.
                                SubcomposeAsyncImage(model = gallery_list[image_detail_view_Clicked_index.value].imageurl ,
                                    contentDescription = "",
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .padding(start = 20.dp, end = 20.dp),
                                    contentScale = ContentScale.FillBounds,
                                ) {
                                    // Only the Loading state shows the spinner. Success, Error and
                                    // Empty all fall through to SubcomposeAsyncImageContent, so a
                                    // failed load draws whatever the painter holds instead of a
                                    // spinner.
                                    if (painter.state is AsyncImagePainter.State.Loading) {
                                        CircularProgressIndicator()
                                    } else {
                                        SubcomposeAsyncImageContent()
                                    }
                                }
                            }
                        }



                    }



                }



            }
        }
    }



}
