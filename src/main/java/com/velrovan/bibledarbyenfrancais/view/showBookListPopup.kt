package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState

private suspend fun showBookListPopup(
    bookListPopup: MutableTransitionState<Boolean>
) {
    // Only sets the target; the pager and the lists stay where they are.
    bookListPopup.targetState = true
}
