/*
 * Draws a fixed-size rounded card with a thumbnail and a 60% black layer over it, with an overlay
 * composable centered on that layer. The thumbnail is loaded from a URL, or is a bundled
 * placeholder when no URL is given. By default the overlay is a white play icon inside a
 * white-bordered circle.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.R

/**
 * The circle is sized by its icon: 25dp minus 5dp padding on each side leaves a 15dp glyph inside
 * the 2dp white ring.
 */
@Composable
fun OverlayIconData() {
    Box(
        modifier = Modifier
            .clip(CircleShape)
            .border(2.dp, Color.White, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // A null description keeps screen readers from announcing the decorative icon.
        Icon(
            painter = painterResource(id = R.drawable.play),
            contentDescription = null,
            modifier = Modifier
                .size(25.dp)
                .padding(5.dp),
            tint = Color.White)
    }
}

/**
 * Height and width are whole numbers converted to dp, so VideoCard(120, 200) yields a 120dp by
 * 200dp card.
 */
@Composable
fun VideoCard(height:Int, width:Int,
              ImageURL:String="",
    modifier: Modifier = Modifier,
    VideoOverlay: @Composable () -> Unit = { OverlayIconData() }) {

    // The Card's content sits in a box, so the darkening layer below is drawn on top of the image.
    Card(
        modifier = modifier
            .height(height = height.dp)
            .width(width = width.dp),
        shape = RoundedCornerShape(10.dp)
    ) {
        // Only a non-empty URL is handed to Coil; the default empty string goes straight to the
        // placeholder.
        if(ImageURL.length > 0) {
            // The placeholder shows until the remote image finishes loading.
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageURL,
                    placeholder = painterResource(R.drawable.placeholder_reading_plan)
                ),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
        }else{
            Image(
                painter = painterResource(id = R.drawable.placeholder_reading_plan),
                contentDescription = "",
                contentScale = ContentScale.Fit
            )
        }
        // Darkened layer over the image, holding the overlay in its center
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.Center
        ) {
            // The overlay is centered on the darkened layer.
            VideoOverlay()
        }

    }
}
