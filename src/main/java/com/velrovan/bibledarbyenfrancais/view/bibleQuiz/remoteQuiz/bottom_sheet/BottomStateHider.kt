/*
 * Hides a bottom sheet by setting the shared transition state's target to false, so anything
 * observing it moves toward hidden.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.CoroutineScope

class BottomStateHider(private val bottomState: MutableTransitionState<Boolean>) {
    suspend operator fun invoke(
        scope: CoroutineScope
    ) {
        bottomState.targetState = false
    }
}
