/*
 * Shows the cover image of one reading plan, picked by position from a list and loaded
 * asynchronously with Coil. The same placeholder drawable appears while loading and when loading
 * fails.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.R

/**
 * index must be a valid position in the list, or indexing throws when the image is composed.
 */
class LivePlanImage(
    private val liveplansby_categorys: List<readingPlan_planDetails>,
    private val index: Int
) {

    @Composable
    operator fun invoke() {
        // Load the image using Coil
        val imageUrl = liveplansby_categorys[index].planImage
        // The painter is remembered across recompositions instead of being rebuilt for each frame.
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .apply {
                    placeholder(R.drawable.placeholder_reading_plan)
                    error(R.drawable.placeholder_reading_plan)
                }
                .build()
        )

        // FillBounds stretches the image to its container, so its aspect ratio is not kept.
        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
