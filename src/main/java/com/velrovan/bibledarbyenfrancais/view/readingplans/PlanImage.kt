/*
 * Loads the image of the plan at a given position in a plan list with Coil and stretches it over
 * its whole area. A placeholder drawable covers both the loading and the failure cases.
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
 * An index outside planList throws when invoked.
 */
class PlanImage(
    private val planList: List<readingPlan_planDetails>,
    private val index: Int
) {

    @Composable
    operator fun invoke() {
        // Load the image using Coil
        val imageUrl = planList[index].planImage
        val painter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(imageUrl)
                .apply {
                    placeholder(R.drawable.placeholder_reading_plan)
                    // Reuses the placeholder for errors, so a bad or unreachable URL looks the
                    // same as an image still loading.
                    error(R.drawable.placeholder_reading_plan)
                }
                .build()
        )

        // No content description is given, so accessibility services get no label for the image.
        Image(
            painter = painter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
