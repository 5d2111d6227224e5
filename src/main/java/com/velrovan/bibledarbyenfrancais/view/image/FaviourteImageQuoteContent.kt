package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale

import androidx.compose.material.CircularProgressIndicator
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite

/**
 * Shows the favourite image at index. index must be within getalldata or it throws
 * IndexOutOfBoundsException.
 */
internal class FaviourteImageQuoteContent(
    private val getalldata: List<favourite>,
    private val index: Int
) {
    /**
     * FillBounds stretches the image to the full size, so the aspect ratio can change.
     */
    @Composable
    operator fun invoke() {
        // getting all the data at a specific index from our database and showing them in coil image.
        SubcomposeAsyncImage(
            model = getalldata[index].favourite_imageurl, // it will take the image url and load it
            contentDescription = "", // add content description as empty string
            contentScale = ContentScale.FillBounds, // apply image scale
            content = {
                // A spinner shows while loading; success and error both draw the painter.
                if (painter.state is AsyncImagePainter.State.Loading) {
                    CircularProgressIndicator()
                } else {
                    SubcomposeAsyncImageContent()
                }
            }
        )
    }
}
