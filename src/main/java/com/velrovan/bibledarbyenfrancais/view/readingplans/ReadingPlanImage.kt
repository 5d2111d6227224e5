/*
 * Shows one plan's cover image, loading planList[index].plan_img asynchronously with Coil and
 * stretching it to fill its bounds. The same placeholder drawable is shown while loading and when
 * the request fails.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.bibledarbyenfrancais.R

class ReadingPlanImage (
    private val planList: java.util.ArrayList<Data>,
    private val index: Int){

    @Composable
    fun Content(){

        val localcontext = LocalContext.current
        val imageRequest =
            ImageRequest.Builder(localcontext)
                .data(planList[index].plan_img)
                .placeholder(R.drawable.placeholder_reading_plan)
                .error(R.drawable.placeholder_reading_plan)
                .build()

        Image(painter = rememberAsyncImagePainter(imageRequest),
            contentDescription ="",
            contentScale = ContentScale.FillBounds)

    }
}
