/*
 * Hides the book-list popup by setting its transition target to false, then, if timerViewModel is
 * non-null, runs manualCheckConditionForAutoIntertial with callbacks that set popupState to OPEN
 * or CLOSE.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel

private suspend fun bookshowpopupEffect(
    bookListPopup:MutableTransitionState<Boolean>) {
    bookListPopup.targetState= false
    timerViewModel?.manualCheckConditionForAutoIntertial(
        {
            timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
        },
        {
            timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
        }
    )
}
