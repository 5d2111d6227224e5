/*
 * Sets the shared transition state's target to false, so anything animating on that state plays
 * toward its hidden state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.animation.core.MutableTransitionState

//closes the level bottom sheet
suspend fun LevelScreenCloseBottomSheet(bottomState: MutableTransitionState<Boolean>) {
    bottomState.targetState = false
}
