package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState

/**
 * Sets only the target; currentState follows as the transition animates toward true.
 */
suspend fun showBookListPopup(bookListPopup: MutableTransitionState<Boolean>) {
    bookListPopup.targetState = true
}
