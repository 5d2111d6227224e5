/*
 * Loads planImage asynchronously with Coil and draws it, showing the same placeholder drawable
 * while loading and on failure.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.velrovan.bibledarbyenfrancais.R

@Composable
internal fun ReadingplandescUi2Image(isLanscape: Boolean): Unit {
  val context: Context = LocalContext.current;
  val requestBuilder: ImageRequest.Builder = ImageRequest.Builder(context).data(planImage);
  requestBuilder.placeholder(R.drawable.placeholder_reading_plan);
  requestBuilder.error(R.drawable.placeholder_reading_plan);
  // In landscape, Fit keeps the aspect ratio inside the bounds; otherwise FillBounds stretches the
  // image to fill them, which can distort it.
  Image(painter = rememberAsyncImagePainter(requestBuilder.build()), contentDescription = null, contentScale = when {
    isLanscape -> ContentScale.Fit;
    else -> ContentScale.FillBounds;
  });
}
