/*
 * Sets textsharehandle to true after a one-second pause, on the calling coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

suspend fun showTextShareHandleAfterDelay(textsharehandle: MutableState<Boolean>) {
    delay(1000L)
    textsharehandle.value = true
}
