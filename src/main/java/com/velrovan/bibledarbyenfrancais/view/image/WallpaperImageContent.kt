/*
 * Draws the saved wallpaper at index by loading its favourite_imageurl through Coil's remembered
 * async painter and stretching it with FillBounds; nothing is drawn in its place while it loads.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import coil.compose.rememberAsyncImagePainter

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite

/**
 * index must be a valid position in wallgetAllfavouriteDatas, or the lookup throws.
 */
internal class WallpaperImageContent(
    private val wallgetAllfavouriteDatas: List<wallpaper_favourite>,
    private val index: Int
) {
    @Composable
    operator fun invoke() {
        androidx.compose.foundation.Image(
            // we will load the image from url from wall paper favourite database(stored)
            painter = rememberAsyncImagePainter(
                model = wallgetAllfavouriteDatas[index].favourite_imageurl
            ),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
