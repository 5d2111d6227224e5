/*
 * Prepares a text-only share: the current verse goes into the shared content slot, the bitmap slot
 * is cleared, the custom share sheet is asked to show, and the bottom image options are closed.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest

class ShareTextTask(
    private val textsharehandle: MutableState<Boolean>,
    private val verseState: MutableState<ShareContentProvide>
) {
    operator fun invoke() {
        textsharehandle.value = false
        contenttest = verseState.value.verse
        // Clearing bitmaptest means a bitmap left by an earlier image capture does not stay
        // alongside the text.
        bitmaptest = null
        customShare.targetState = true
        textsharehandle.value = true
        sharebottomimages.value = false
    }
}
