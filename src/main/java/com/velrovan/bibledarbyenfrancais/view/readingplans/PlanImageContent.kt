/*
 * Shows the image of the plan at a given index, loaded asynchronously by Coil from its planImage
 * value and stretched to fill its bounds.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails

class PlanImageContent(private val planList: List<readingPlan_planDetails>, private val index: Int) {

    @Composable
    fun Content() {
        // No placeholder or error drawable is set, so nothing is drawn until loading finishes. An
        // index outside the list throws.
        Image(painter = rememberAsyncImagePainter(planList[index].planImage),
            contentDescription = "", contentScale = ContentScale.FillBounds)
    }
}
