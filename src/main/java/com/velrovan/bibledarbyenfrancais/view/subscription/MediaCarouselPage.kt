package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/**
 * Displays a single page of the media carousel, showing the image at the page index
 * wrapped around the size of the list.
 *
 * @param page Current page index.
 * @param imageList List of image resources.
 * @param festureCardHeight Feature card height.
 */
@Composable
fun MediaCarouselPage(
    page: Int,
    imageList: List<Int>,
    festureCardHeight: Dp
) {
    // Lets page exceed the list size: page 7 with 3 images shows index 1. An empty list throws.
    val index = page % imageList.size
    CarouselBox(
        imageList[index],
        festureCardHeight
    )
}
