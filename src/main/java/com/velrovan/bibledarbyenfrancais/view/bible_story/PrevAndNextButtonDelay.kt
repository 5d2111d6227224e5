/*
 * Hides the previous and next buttons by clearing the flag, then shows them again after 800 ms.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

internal suspend fun showPrevAndNextButtonsAfterDelay(prevAndNextButtonDelay: MutableState<Boolean>) {
    prevAndNextButtonDelay.value = false
    delay(800)
    prevAndNextButtonDelay.value = true
}
