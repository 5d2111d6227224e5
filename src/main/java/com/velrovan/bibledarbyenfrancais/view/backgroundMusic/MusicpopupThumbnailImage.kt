/*
 * Picks the thumbnail at clickedIndex from the downloaded records when localMusicOrNot is true, or
 * from the online list otherwise. It then loads that thumbnail with Coil's AsyncImage, cropped,
 * with a fallback drawable while loading and on error.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import coil.compose.AsyncImage

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.R

import java.util.ArrayList

@Composable
fun musicpopupThumbnailImage(localMusicOrNot: Boolean,
                             downloadedMusic: List<BM_download_details>?,
                             clickedIndex: Int,
                             bmMusicList: ArrayList<bm_Model_Data>?) {
    val thumbnailurl = if (localMusicOrNot){
        // Safe calls here let a null list or null thumbnail give null, so nothing is drawn.
        downloadedMusic?.get(clickedIndex)?.music_thumbimage
    } else{
        // Unlike the local branch, !! throws when the list or its thumbnail is null. An
        // out-of-range clickedIndex throws in either branch.
        bmMusicList?.get(clickedIndex)?.music_thumbimage!!
    }
    if (thumbnailurl!=null){
        AsyncImage(
            model = thumbnailurl,
            contentDescription = "The delasign logo",
            contentScale = ContentScale.Crop,
            modifier = Modifier,
            placeholder = painterResource(R.drawable.popup_backupimage),
            error = painterResource(id = R.drawable.popup_backupimage)
        )
    }
}
