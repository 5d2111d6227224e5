/*
 * Shows a category image that Coil loads asynchronously from entity.category_image, cropped to
 * fill its bounds. The same placeholder drawable is used while loading and when the request fails,
 * so a missing or broken image still leaves a picture in place.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.bibledarbyenfrancais.R

internal class ToneCategoryImage(private val entity: alarmTonecategoryEntity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Image(painter = rememberAsyncImagePainter(model = ImageRequest.Builder(
            LocalContext.current).data(data = entity.category_image)
            .apply(block = fun ImageRequest.Builder.() {
                placeholder(R.drawable.placeholder_reading_plan)
                error(R.drawable.placeholder_reading_plan)
            }).build()),
            contentDescription = null,
            contentScale = ContentScale.Crop)
    }
}
