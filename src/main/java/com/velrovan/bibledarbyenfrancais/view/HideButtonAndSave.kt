/*
 * Marks the given state true, suspends for 800 ms, then runs the save callback on
 * Dispatchers.Main, so it must be called from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun hideButtonAndSave(
    buttonHider: MutableState<Boolean>,
    onClickSaveButton: () -> Unit
) {
    // Set before the delay, so anything reading this state sees true for the full 800 ms before
    // saving starts.
    buttonHider.value = true
    delay(800L)
    // Switch to the main thread to call onClickSaveButton
    withContext(Dispatchers.Main) {
        onClickSaveButton()
    }
}
