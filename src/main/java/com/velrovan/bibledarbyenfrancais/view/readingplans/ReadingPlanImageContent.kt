/*
 * Shows the image of the plan at a given position in the package-level searchvaluelist, loaded
 * asynchronously with Coil. The index must lie within that list when this composes, or the lookup
 * throws.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import kotlin.jvm.internal.Ref

class ReadingPlanImageContent(
    private val index: Int
    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val imageUrl = searchvaluelist[index].planImage
        val context = LocalContext.current
        // The same placeholder drawable is used while loading and on error, so a missing or broken
        // URL still yields an image.
        val imagePainter = rememberAsyncImagePainter(
            ImageRequest.Builder(context).data(
                data = imageUrl
            ).placeholder(R.drawable.placeholder_reading_plan)
                .error(R.drawable.placeholder_reading_plan).build()
        )
        // FillBounds stretches the image to the layout size without keeping its aspect ratio.
        Image(
            painter = imagePainter,
            contentDescription = "",
            contentScale = ContentScale.FillBounds
        )
    }
}

