/*
 * Waits 200 milliseconds, then sets the score-check flag to true so observers can react.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal class ScoreCheckDelay(
    private val scoreCheck: MutableState<Boolean>
) {
    suspend fun execute() {
        delay(200)
        scoreCheck.value = true
    }
}
