/*
 * Renders a downloaded track's thumbnail from its stored music_thumbimage value through Coil,
 * falling back to the bundled backup image while loading or on failure.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.R

class DownloadedMusicThumbnail(private val details: BM_download_details) {

    /**
     * Coil's fallback defaults to the error painter, so a null model also shows the backup image.
     */
    @Composable
    operator fun invoke() {
        // Music Thumbnail (using Coil for image loading)
        AsyncImage(
            model = details.music_thumbimage,
            contentDescription = "The delasign logo",
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage),
            modifier = Modifier
        )
    }
}
