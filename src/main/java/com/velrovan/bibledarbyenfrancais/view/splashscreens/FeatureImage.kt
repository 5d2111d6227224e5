/*
 * Composable that fills its available space with the image for the given resource id, loaded
 * through Coil's AsyncImage and scaled to fit without cropping.
 */
package com.velrovan.bibledarbyenfrancais.view.splashscreens

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

@Composable
fun FeatureImage(imageRes: Int) {
    AsyncImage(
        model = imageRes,
        contentDescription = "",
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit
    )
}
