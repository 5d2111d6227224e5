package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Suspend function for delaying and showing text share handle
internal suspend fun showTextShareHandleAfterDelay(textsharehandle: MutableState<Boolean>) {
    // If the coroutine is cancelled during this wait, the handle stays hidden.
    delay(1000)
    textsharehandle.value = true
}
