/*
 * Shows a notification's remote image in the detail view, loaded by Coil from n_image, with a
 * padded spinner while it loads and corners clipped to a 10 dp radius.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage

/* ---------------- DETAIL REMOTE IMAGE ---------------- */

@Composable
fun NotificationDetailImage(details: NotificationDetails) {
    // The loading slot is composed in place of the image until it resolves, and Fit scales the
    // whole image into its bounds without cropping.
    SubcomposeAsyncImage(
        model = details.n_image,
        loading = {
            CircularProgressIndicator(modifier = Modifier.padding(30.dp))
        },
        contentDescription = "",
        contentScale = ContentScale.Fit,
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp)),
    )
}
