/*
 * Shows a station's image, loaded asynchronously by Coil from fmDetails.fm_image, and falls back
 * to a bundled drawable.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.R

internal class FMStationcardImageContent(
    private val fmDetails: Fm_fav_table,
) : @Composable () -> Unit {
    @Composable
    override  fun invoke() {
        // Placeholder and error both use popup_backupimage, so the same backup shows while loading
        // and after a failed load. The bare Modifier adds no size, leaving layout to the enclosing
        // composable.
        AsyncImage(model = fmDetails.fm_image, contentDescription = "The delasign logo", modifier = Modifier,
            placeholder = painterResource(id = R.drawable.popup_backupimage),
            error = painterResource(id = R.drawable.popup_backupimage))

    }
}
