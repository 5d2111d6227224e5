/*
 * Builds two dropdown items that share the verse at clickedindex in verselist, either as text or
 * as a screenshot of the verse card. Both handlers close the menu through dropopen, set the shared
 * contenttest or bitmaptest value on the main thread, then set customShare.targetState to true.
 * The image handler sets buttonhide to false for the capture and back to true afterwards.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
internal fun ColumnScope.PopularverseDropdownContent(
    coroutineScope: CoroutineScope,
    verselist: State<verseListState>,
    screenshotState: ScreenshotState,
    dropopen: MutableState<Boolean>,
    clickedindex: MutableState<Int>,
    buttonhide: MutableState<Boolean>,
    shareTextContent: @Composable RowScope.() -> Unit,
    shareImageContent: @Composable RowScope.() -> Unit
) {
    // Share the selected verse as text
    val onShareText: () -> Unit = remember(coroutineScope, verselist) {
        {
            // The remember is keyed only on coroutineScope and verselist, but clickedindex is read
            // through .value at click time, so the latest selection is used.
            coroutineScope.launch(Dispatchers.IO) {
                dropopen.value = false
                withContext(Dispatchers.Main) {
                    // chapternum and versenum are stored zero-based, so chapternum 2 and versenum
                    // 15 put the reference "bookname 3:16" under the verse text; clickedindex must
                    // be a valid index into data.
                    contenttest = verselist.value.data[clickedindex.value].verse + "\n \n-" + verselist.value.data[clickedindex.value].bookname + " " + (verselist.value.data[clickedindex.value].chapternum + 1) + ":" + (verselist.value.data[clickedindex.value].versenum + 1)
                    // Clears any bitmap left from an earlier image share.
                    bitmaptest = null
                    customShare.targetState = true
                }
            }
        }
    }
    DropdownMenuItem(
        onClick = onShareText,
        content = shareTextContent
    )
    // Share a screenshot of the verse card, with the buttons hidden while capturing
    val onShareImage: () -> Unit = remember(coroutineScope, screenshotState) {
        {
            coroutineScope.launch(Dispatchers.IO) {
                dropopen.value = false
                buttonhide.value = false
                // Waits 500 ms after setting buttonhide to false so the card can redraw before the
                // capture.
                delay(500)
                withContext(Dispatchers.Main) {
                    screenshotState.capture()
                    // If no bitmap was captured, no share is triggered.
                    utils.screenShortbitmap?.let {
                        bitmaptest = it
                        customShare.targetState = true
                    }
                }
                // buttonhide is set back to true even when no bitmap was captured.
                buttonhide.value = true
            }
        }
    }
    DropdownMenuItem(
        onClick = onShareImage,
        content = shareImageContent
    )
}
