/*
 * Loads the image URL of the favourite at the given index with Coil's subcompose image and
 * stretches it to fill its bounds. A progress spinner shows while the request is in the Loading
 * state. In any other state Coil's default content for that state is drawn. The index is read
 * directly from the list, so an out-of-range value throws.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite

internal class WallpaperNewDesignImage(private val wallgetAllfavouriteDatas: List<wallpaper_favourite>, private val index: Int) {
    @Composable
    fun invoke() {
        SubcomposeAsyncImage(
            model = wallgetAllfavouriteDatas[index].favourite_imageurl,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
        ) {
            // Progress indicator until the image is loaded
            if (painter.state is AsyncImagePainter.State.Loading) {
                CircularProgressIndicator()
            } else {
                // Reached for the Success, Error and Empty states; only Loading is swapped for the
                // spinner.
                SubcomposeAsyncImageContent()
            }
        }
    }

}
