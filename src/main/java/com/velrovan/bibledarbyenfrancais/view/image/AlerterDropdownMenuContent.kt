/*
 * Builds the two entries of a share dropdown menu for text quotes, each writing shared share state
 * and then setting customShare.targetState to true. The constructor takes Compose states owned by
 * the caller, and invoke reads and writes them from inside a ColumnScope. The plain-text entry
 * fills contenttest from the entry at selectedIndex and clears bitmaptest. The background entry
 * hides buttons, waits, captures the screen and passes the result on through bitmaptest.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.selectedIndex
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AlerterDropdownMenuContent(
    private val textsharehandle: MutableState<Boolean>,
    private val getalldata: List<textfavourite>,
    private val expand: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val buttonclick: MutableState<Boolean>,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val screenshotState: ScreenshotState
) {
    @Composable
    operator fun invoke(dropdownMenuScope: ColumnScope) = with(dropdownMenuScope) {
        // These locals hold the same references as the properties, so the click lambdas below
        // reach the states through them.
        val textsharehandle = textsharehandle
        val getalldata = getalldata
        val expand = expand
        val coroutineScope = coroutineScope
        val buttonclick = buttonclick
        val buttonHider = buttonHider
        val hider = hider
        val screenshotState = screenshotState
        // A tap disables this item and closes the menu at once, then joins text and author: for
        // text "A" and author "B", contenttest becomes "A \n -B   ". selectedIndex must be a valid
        // index into getalldata, or the lookup throws IndexOutOfBoundsException. The item stays
        // disabled until textsharehandle is true again, and that state is handed to the launched
        // call.
        DropdownMenuItem(
            onClick = {
                textsharehandle.value = false
                expand.value = false
                bitmaptest = null
                // below line is to get the text which we are going to share.
                contenttest =
                    getalldata[selectedIndex].text +
                            " \n -" + getalldata[selectedIndex].author +
                            "   "
                customShare.targetState = true
                adView_CollapsibleBannerAds_CustomShare =null
                coroutineScope.launch { enableTextShareAfterDelay(textsharehandle) }
            },
            enabled = textsharehandle.value,
            content = { Text(text = "Simple text Share", modifier = Modifier.padding(end = 10.dp), color = Color.Black) }
        )
        // This item disables itself through buttonclick, flips buttonHider and hider, then
        // launches two coroutines that run side by side; unlike the text item, it closes the menu
        // only after the capture.
        DropdownMenuItem(
            onClick = {
                buttonclick.value=false
                buttonHider.value=false
                hider.value=true
                coroutineScope.launch { hideButtonsAfterDelay(buttonHider,buttonclick,hider) }
                coroutineScope.launch {
                    // The capture waits until the hidden buttons are gone from the screen.
                    screenshotDelay()
                    // bitmaptest is copied from utils.screenShortbitmap only after capture()
                    // returns, and the share target is set after that.
                    screenshotState.capture()
                    bitmaptest = utils.screenShortbitmap
                    customShare.targetState = true
                    adView_CollapsibleBannerAds_CustomShare = null
                    expand.value = false
                }
            },
            content = { Text(text = "With Backgrounds", modifier = Modifier.padding(end = 10.dp), color = Color.Black) },
            enabled = buttonclick.value
        )
    }
}
