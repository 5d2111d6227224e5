/*
 * Renders one page of the wallpaper pager from a shared list in which each entry is either an
 * image or an ad marker. The page at index chooses its branch from that entry's image_id. The
 * marker "ad" hosts native_video_ads full-size and centred. Any other value loads image_url with
 * Coil into a rounded card. Orientation changes only the card elevation and how the image is
 * scaled.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.native_video_ads.native_video_ads

@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun WallpaperDownloadPagerItem(index: Int,
    urlwithad: ArrayList<nativead_model>,
    isLanscape: Boolean,
    mainActivity: MainActivity,
    pagerState: PagerState,
) {
    if (urlwithad.get(index).image_id == "ad") {
        Box(modifier = Modifier
            .fillMaxSize(),
            contentAlignment = Alignment.Center) {
            // The lambda checks pagerState.currentPage rather than index, so it tells whether the
            // page the user is actually on is an ad entry, which can differ while neighbouring
            // pages are composed.
            native_video_ads(mainActivity, mainActivity, {
                val currentPage by derivedStateOf { pagerState.currentPage }
                urlwithad[currentPage].image_id.equals("ad")
            })
        }
    }
    else {
        Card(modifier = Modifier
            .padding(10.dp)
            .fillMaxSize(),
            shape = RoundedCornerShape(10.dp),
            elevation = if (isLanscape) 0.dp else 1.dp) {
            if (urlwithad.isNotEmpty() && urlwithad.size > index) {
                SubcomposeAsyncImage(model = urlwithad[if (urlwithad.size <= index) 0 else index].image_url,
                    contentDescription = "",
                    contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds,
                    content = {
                        if (painter.state is AsyncImagePainter.State.Success) {
                            // Only the Success state draws the image; Loading, Empty and Error all
                            // fall through to the progress indicator.
                            SubcomposeAsyncImageContent()
                        } else {
                            CircularProgressIndicator()
                        }
                    })
            }
        }
    }
}
