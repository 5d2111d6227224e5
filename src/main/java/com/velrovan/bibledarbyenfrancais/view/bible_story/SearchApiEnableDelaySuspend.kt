/*
 * Suspends for 500 milliseconds, then switches to the main dispatcher and resets apienable to
 * false through SearchApiEnableFalseSuspend.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class SearchApiEnableDelaySuspend(val apienable: MutableState<Boolean>) {
  suspend operator fun invoke() {
    delay(500L)
    // The state is written on Main because SearchTextFieldComposable launches this on
    // Dispatchers.IO.
    withContext(Dispatchers.Main){ SearchApiEnableFalseSuspend(apienable).invoke()}
  }
}
