/*
 * A private helper that only sets the book list popup's target state to shown.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState

private suspend fun showBookListPopupOnly(
    bookListPopup: MutableTransitionState<Boolean>
) {
    bookListPopup.targetState = true
}
