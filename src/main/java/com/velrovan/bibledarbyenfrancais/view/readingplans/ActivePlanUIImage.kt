/*
 * Draws a plan's cover image, loaded asynchronously by Coil from the URL or data in
 * item.planImage.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.R

internal class ActivePlanUIImage(private val item: readingplans_daysdetails_and_status) {
    @Composable
    operator fun invoke() {
        // ContentScale.FillBounds stretches the image to the full size of its box without keeping
        // its aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(item.planImage).apply {
                    // Shown while the request is still loading.
                    placeholder(R.drawable.placeholder_reading_plan)
                    // The same drawable is used on failure, so a missing or broken image looks the
                    // same as one still loading.
                    error(R.drawable.placeholder_reading_plan)
                }.build()
            ),
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}
