/*
 * Shows a plan's image through a Coil image request that puts the reading-plan placeholder
 * drawable in place of the picture while it loads and when the load fails. The painter is
 * remembered, so the request is not rebuilt on each recomposition.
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

class PlanImageWithPlaceholder(private val planList: List<readingPlan_planDetails>, private val index: Int) {

    @Composable
    fun Content() {
        val imageData = planList[index].planImage
        // Building an ImageRequest with the current Compose context makes it possible to attach
        // the placeholder and error drawables to the load.
        val imagePainter = rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(imageData)
                .apply {
                    // One drawable is used for both cases, so a failed load looks the same as one
                    // still in progress.
                    placeholder(R.drawable.placeholder_reading_plan)
                    error(R.drawable.placeholder_reading_plan)
                }
                .build()
        )
        // FillBounds stretches the image to the exact size it is given and ignores its aspect
        // ratio.
        Image(painter = imagePainter, contentDescription = "", contentScale = ContentScale.FillBounds)
    }
}
