/*
 * Draws one card of the verse image grid, with the same numbering as the share sheet: index 0 is
 * an upload tile and any n above 0 shows verseeditorvalue[n - 1]. Tapping the upload tile goes
 * through storagePermissionAsk before the image picker opens. Tapping an image stores its index in
 * indexxx and then opens shareBottomSheet.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun LazyGridItemScope.verseImageItem(
    index: Int,
    mainActivity: MainActivity,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    coroutineScope: CoroutineScope,
    shareBottomSheet: ModalBottomSheetState,
    customePermission: MutableState<Boolean>,
    indexxx: MutableState<Int>
) {
    // Card height comes from selectedheight, so every tile in the grid has the same height.
    Card(
        modifier = Modifier
            .height(selectedheight.dp)
            .padding(5.dp),

        content = {

            if (index == 0) {
                Image(
                    painter = painterResource(R.drawable.upload_gray),
                    contentDescription = null,
                    modifier = Modifier.clickable {
                        // The first callback only sets customePermission; the second starts the
                        // system picker for any image type and stores slot 0 in indexxx.
                        storagePermissionAsk(mainActivity,
                            { customePermission.value = true },
                            {
                                launcher.launch("image/*")
                                indexxx.value = index
                            })
                    },
                    contentScale = ContentScale.FillBounds
                )
            } else if (verseeditorvalue.size > index - 1 && index - 1 >= 0) {
                // Same bounds as the share sheet: with an empty list, index 1 draws nothing, and
                // with one entry it shows verseeditorvalue[0].
                Image(
                    painter = rememberAsyncImagePainter(verseeditorvalue[index - 1].image),
                    contentDescription = "",
                    modifier = Modifier.clickable {

                        // Set before the sheet is shown, so the index is in place when the sheet
                        // appears.
                        indexxx.value = index
                        coroutineScope.launch(Dispatchers.IO) {
                            // Waits 800 ms on the IO dispatcher, then switches to Main to call the
                            // suspending show.
                            delay(800)
                            withContext(Dispatchers.Main) {
                                shareBottomSheet.show()
                            }
                        }

                    },
                    contentScale = ContentScale.FillBounds
                )

            }

        }
    )
}
