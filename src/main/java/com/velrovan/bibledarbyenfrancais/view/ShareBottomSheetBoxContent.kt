/*
 * Draws a dimmed full-screen backdrop with a share card pinned to its bottom. The class keeps the
 * screen's state and view models and passes them to ShareBottomSheetCardContent, which draws the
 * card's body. A tap on the backdrop hides the sheet by clearing the shared sharebottomimages
 * flag. It then asks timerViewModel whether to open or close its auto interstitial popup.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.ui.theme.shadow
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialLoaderstate
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.sharebottomimages
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Every parameter is stored and passed on, in the same order, to ShareBottomSheetCardContent; the
 * Box itself reads only mainActivity.
 */
class ShareBottomSheetBoxContent(private val mainActivity: MainActivity, private val verseInDe: List<verse>, private val screenshotState: ScreenshotState, private val buttonHider: MutableState<Boolean>, private val isDark: Boolean, private val value:String, private val bibleViewModel: BibleViewModel, private val coroutineScope: CoroutineScope, private val onClickSaveButton: () -> Unit, private val alert: MutableState<Boolean>, private val buttonClick:MutableState<Boolean>, private val expanded: MutableState<Boolean>, private val textShareHandle: MutableState<Boolean>, private val verseViewModel: verse_viewModel) {

    @Composable
    operator fun invoke(customShare: BoxScope) {
        // Later children of a Box draw above earlier ones, so the card sits over the GIF and the
        // shadow.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(shadow)
                .clickable { // Set sharebottomimages to false here
                    sharebottomimages.value = false
                    // Call manualCheckConditionForAutoIntertial in response to the click
                 timerViewModel?.manualCheckConditionForAutoIntertial({
                     timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                 } , {
                     timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                 })
                }
        )
        {

            GifImage(loadinDialogAdsaved)

            // The empty noRippleClickable consumes taps on the card, so they do not reach the
            // backdrop's clickable and dismiss the sheet. The card colour comes from the stored
            // dark preference rather than isDark: #454545 when the preference is true, #ffffff
            // otherwise.
            Card(modifier = Modifier.align(Alignment.BottomCenter).noRippleClickable{},

                backgroundColor = Color(android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#454545" else "#ffffff")),
                content = { ShareBottomSheetCardContent(mainActivity, verseInDe, screenshotState, buttonHider, isDark, value, bibleViewModel, coroutineScope, onClickSaveButton, alert, buttonClick, expanded, textShareHandle, verseViewModel)() }
            )

        }
    }

}
