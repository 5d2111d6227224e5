package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.delay

// Function to handle pop-up timeout
suspend fun undoPopDelay(undopop: MutableTransitionState<Boolean>) {
    delay(4000) // hide pop-up after 4 seconds
    // If the coroutine is cancelled during the delay, this line never runs and the pop-up stays
    // visible.
    undopop.targetState = false
}
