/*
 * Builds two dropdown menu items for sharing a verse. The first opens the custom share screen with
 * the verse text and no bitmap. The second captures a screenshot through the ScreenshotState, then
 * opens the same screen with the resulting bitmap. Both items set shared top-level state
 * (sharebottomimages, contenttest, bitmaptest, customShare, the ad view) and then close the
 * dropdown through openDropDownState.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Bitmap
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareButtonDropdownContent(
    private val verseShareContent: String,
    private val buttonHider: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val appBarScreenshotController: ScreenshotState,
    private val openDropDownState: MutableState<Boolean>,
    private val bitmapState: MutableState<Bitmap?>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        DropdownMenuItem(
            onClick = {
                sharebottomimages.value = false
                contenttest = verseShareContent
                bitmaptest = null
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare = null
                openDropDownState.value = false
            },
            content = { Text(" <> ${stringResource(R.string.create_image)}") })

        // The share-as-image item is enabled only while buttonHider is false; a click sets it
        // true, disabling the item for about 500 ms.
        val isVisible = !buttonHider.value
        DropdownMenuItem(
            onClick = {
                // Keep the item disabled while the screenshot is being taken
                buttonHider.value = true
                coroutineScope.launch {
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    buttonHider.value = false
                }
                coroutineScope.launch {
                    // Runs in parallel with the re-enable coroutine, so capture starts around the
                    // same 500 ms mark.
                    withContext(Dispatchers.IO) {
                        delay(500)
                    }
                    appBarScreenshotController.capture()
                    // Waits another 500 ms after capture before reading utils.screenShortbitmap;
                    // if it is still null, the share screen is not opened.
                    delay(500)
                    utils.screenShortbitmap?.let {

                        bitmapState.value = it
                        // bitmaptest receives the same bitmap just stored in bitmapState.
                        bitmaptest = bitmapState.value

                        customShare.targetState = true
                        adView_CollapsibleBannerAds_CustomShare = null

                    }

                }
                openDropDownState.value = false
            },
            content = { Text(" <> ${stringResource(R.string.Share_as_an_image)}") },
            enabled = isVisible
        )
    }
}
