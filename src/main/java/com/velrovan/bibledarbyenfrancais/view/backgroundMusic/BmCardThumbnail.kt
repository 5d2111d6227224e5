/*
 * Shows a track's thumbnail from its music_thumbimage value, loaded asynchronously with Coil; the
 * bundled backup image stands in while loading and when loading fails.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.R

class BmCardThumbnail(private val musicList: bm_Model_Data) {

    /**
     * The modifier sets no size, so the image is sized by the parent's constraints and the loaded
     * picture.
     */
    @Composable
    operator fun invoke() {
        // Music Thumbnail (using Coil for image loading)
        AsyncImage(
            model = musicList.music_thumbimage,
            contentDescription = "The delasign logo",
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage),
            modifier = Modifier
        )
    }
}
