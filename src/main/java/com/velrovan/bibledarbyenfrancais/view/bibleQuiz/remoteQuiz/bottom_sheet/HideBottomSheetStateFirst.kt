/*
 * Sets the shared transition state's target to false, so anything observing it animates out.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.animation.core.MutableTransitionState

class HideBottomSheetStateFirst(private val bottomState: MutableTransitionState<Boolean>) {

    fun hide() {
        bottomState.targetState = false
    }
}
