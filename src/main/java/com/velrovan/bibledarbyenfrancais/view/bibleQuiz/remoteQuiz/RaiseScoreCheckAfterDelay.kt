/*
 * Suspends for 1200 ms in the caller's coroutine, then sets scoreCheck to true.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun raiseScoreCheckAfterDelay(scoreCheck: MutableState<Boolean>) {
    delay(1200)
    scoreCheck.value = true
}
