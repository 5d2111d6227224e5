/*
 * Shows one station's fm_image, which Coil's AsyncImage loads asynchronously. A bundled drawable
 * is shown while the image loads and again if loading fails. The image is padded by 5 dp and
 * clipped to corners with a 3 dp radius.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun FMselectorImage(fmFavTable: Fm_fav_table) {
    // ContentScale.FillBounds stretches the image over the whole padded and clipped area, so its
    // aspect ratio is not kept.
    AsyncImage(
        model = fmFavTable.fm_image,
        placeholder = painterResource(R.drawable.popup_backupimage),
        error = painterResource(R.drawable.popup_backupimage),
        contentDescription = "The delasign logo",
        modifier = Modifier
            .padding(5.dp)
            .clip(RoundedCornerShape(3.dp)),
        contentScale = ContentScale.FillBounds
    )
}
