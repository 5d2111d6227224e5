/*
 * Suspend callback that ignores its scope and makes two writes: it sets the update transition's
 * target to false, then sets updateLoader to true, so the panel closes as loading starts.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

private class `PrayerDetailUpdateDone`(
  private val update: MutableTransitionState<Boolean>,
  private val updateLoader: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    update.targetState = false
    updateLoader.`value` = true
  }
}
