/*
 * Builds the two entries of a verse editor's dropdown menu: one shares the verse as text and the
 * other shares a screenshot. The text entry writes shared top-level values (contenttest,
 * bitmaptest, customShare and the banner ad), closes the popup and the menu, and then passes
 * textShareHandle to showTextShareHandleAfterDelay in a coroutine. The screenshot entry sets hide
 * and hider, waits, and then calls shareScreenshotAndResetState on the main thread. Each entry's
 * enabled flag comes from a MutableState read during composition.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
internal fun ColumnScope.EditorViewDropdownContent(
    textShareHandle: MutableState<Boolean>,
    buttonClick: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    hide: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    screenshotState: VerseEditorScreenshotState,
    mainActivity: MainActivity,
    alertPopup: MutableState<Boolean>,
    verse: String,
    bookNameAndChapterDetails: String,
    expand: MutableState<Boolean>,
    textShareContent: @Composable RowScope.() -> Unit,
    screenshotShareContent: @Composable RowScope.() -> Unit,
) {
    // The click handler sets this flag to false, so the entry stays disabled until some other code
    // sets it back to true.
    val textShareEnabled = textShareHandle.value
    // Not remembered, so it is rebuilt on each recomposition and captures the current verse; verse
    // "A" with details "B" gives "A\nB".
    val onTextShare: () -> Unit = {
        textShareHandle.value = false
        contenttest = "${verse}\n$bookNameAndChapterDetails"
        bitmaptest = null
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
        alertPopup.value = false
        expand.value = false

        coroutineScope.launch() {
            showTextShareHandleAfterDelay(textShareHandle)
        }
    }

    DropdownMenuItem(
        onClick = onTextShare,
        enabled = textShareEnabled,
        content = textShareContent,
    )

    // This function only reads buttonClick and never writes it.
    val buttonClickEnabled = buttonClick.value

    // The lambda is rebuilt only when one of these keys changes.
    val onScreenshotShare: () -> Unit = remember(coroutineScope, hide, hider, screenshotState, mainActivity, alertPopup) {
        {
            coroutineScope.launch(Dispatchers.IO) {
                hide.value = false
                hider.value = true
                // Give the UI time to apply the visibility change before continuing on the main thread
                delay(500)
                // Only the call inside this block runs on the main dispatcher, after the 500 ms
                // delay.
                withContext(Dispatchers.Main) {
                    shareScreenshotAndResetState(
                        screenshotState,
                        alertPopup,
                        hide,
                        hider,
                        mainActivity
                    )
                }
            }
        }
    }
    DropdownMenuItem(
        onClick = onScreenshotShare,
        enabled = buttonClickEnabled,
        content = screenshotShareContent,
    )
}
