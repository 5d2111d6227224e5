/*
 * Shows one favourite wallpaper's image URL through Coil, scaled by orientation, as a composable
 * function object.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite

/**
 * index must be within getalldata, or invoke throws.
 */
class WallfavImageContent(private val getalldata: List<wallpaper_favourite>, val index: Int, private val isLanscape: Boolean):
    @Composable()
    () -> Unit {

     @Composable()
     override fun invoke() {
         SubcomposeAsyncImage(
             model = getalldata[index].favourite_imageurl,
             contentDescription = "",
             contentScale = if (isLanscape) ContentScale.Fit else ContentScale.FillBounds
         ) {
             SubcomposeAsyncImageContent()
         }
     }

}
