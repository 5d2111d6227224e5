/*
 * Shows two quote-sharing choices in a dropdown menu, and each one fills shared share-screen state
 * and then sets customShare.targetState to true. The text choice sets no bitmap. The background
 * choice hides the buttons, captures a screenshot and then passes utils.screenShortbitmap. The
 * caller's MutableState flags also serve as the items' enabled switches, so a second tap does
 * nothing until a flag is set back.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the caller's menu and visibility flags and a scope for delayed work, and Content must run
 * inside a ColumnScope.
 */
internal class AlertDropdownMenuContent
    (
    private val textShareHandle: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val buttonClick: MutableState<Boolean>,
    private val screenshotState: ScreenshotState,
    private val expand: MutableState<Boolean>,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    ) {
    @Composable
    fun ColumnScope.Content() {

        // The quote is the name, a newline, a dash and the author, so "Love" by "Paul" gives
        // "Love", a newline, then "-Paul" plus two spaces. It is an empty string when
        // textresponseedit is null.
        DropdownMenuItem(
            onClick = {
                textShareHandle.value = false
                val quotes=if (textresponseedit==null){""} else textresponseedit!!.data[selectedIndex].quotes_name+" \n "+"-"+textresponseedit!!.data[selectedIndex].author+"  "
                contenttest=quotes
                bitmaptest=null
                customShare.targetState=true
                adView_CollapsibleBannerAds_CustomShare=null
                expand.value=false
                coroutineScope.launch {
                    // This item is enabled again only when textShareHandle turns true.
                    showTextShareHandleAfterDelay(textShareHandle)}


            },
            enabled = textShareHandle.value ,
            content = {
                Text(text = "Simple text Share", modifier = Modifier.padding(end = 10.dp), color = Color.Black)
            }

        )

        DropdownMenuItem(
            onClick = {
                buttonClick.value=false
                buttonHider.value=false
                hider.value=true
                // Hide the buttons while the screenshot is taken, then restore them
                coroutineScope.launch {
                    // The 2000 ms restore outlasts the 500 ms capture delay below, so the capture
                    // runs while the buttons are still hidden.
                    delay(2000)
                    buttonHider.value=true
                    buttonClick.value=true
                    hider.value=false



                }
                coroutineScope.launch {

                   delay(500)
                    screenshotState.capture()

                    val quotes=if (textresponseedit==null){""} else textresponseedit!!.data[selectedIndex].quotes_name+" \n "+"-"+textresponseedit!!.data[selectedIndex].author+"  "

                    contenttest=quotes
                    // The bitmap is read right after capture(), unlike the text choice, which sets
                    // it to null.
                    bitmaptest= utils.screenShortbitmap
                    customShare.targetState=true
                    adView_CollapsibleBannerAds_CustomShare=null
                    expand.value=false
                }
            },
            enabled = buttonClick.value ,
            content = {
                Text(text = "With Backgrounds", modifier = Modifier.padding(end = 10.dp), color = Color.Black)
            }
        )
    }
}
