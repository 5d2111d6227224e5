/*
 * Waits four seconds, then sets undopop's target state to false so its transition hides it.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.animation.core.MutableTransitionState

import kotlinx.coroutines.delay

private suspend fun hidePlayerAfterDelay(undopop: MutableTransitionState<Boolean>) {
	delay(4000L)
	undopop.targetState = false
}
