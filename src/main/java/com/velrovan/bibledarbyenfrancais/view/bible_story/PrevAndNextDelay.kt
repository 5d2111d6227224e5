/*
 * Sets the flag false, suspends for 800 ms, then sets it true again, so it stays off for that
 * span.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

suspend fun prevAndNextDelay(prevAndNextButtonDelay: MutableState<Boolean>) {
    prevAndNextButtonDelay.value = false
    delay(800)
    prevAndNextButtonDelay.value = true
}
