/*
 * Suspend callback that ignores its scope and sets the update transition's target to false, so the
 * update panel animates closed.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope

private class `PrayerDetailCloseUpdate`(
  private val update: MutableTransitionState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend operator fun invoke(scope: CoroutineScope) {
    update.targetState = false
  }
}
