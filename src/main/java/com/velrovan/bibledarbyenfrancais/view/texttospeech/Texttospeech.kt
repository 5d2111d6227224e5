package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * delay is cancellable, so if the calling coroutine is cancelled within the 500 ms, the reset
 * never runs and the flag stays true.
 */
suspend fun delayedStatusReset1(pastAndPreviousStatus : MutableState<Boolean>){
    // Wait 500 milliseconds
    delay(500)

    // After the delay, reset the status to false
    withContext(Dispatchers.Main) { // Ensure UI updates happen on the main thread
        pastAndPreviousStatus.value = false
    }
}

/**
 * Behaves exactly like delayedStatusReset1.
 */
suspend fun delayedStatusReset2(pastAndPreviousStatus : MutableState<Boolean>){
    // Wait 500 milliseconds
    delay(500)

    // After the delay, reset the status to false
    withContext(Dispatchers.Main) { // Ensure UI updates happen on the main thread
        pastAndPreviousStatus.value = false
    }
}

/**
 * Behaves exactly like delayedStatusReset1.
 */
suspend fun delayedStatusReset3(pastAndPreviousStatus : MutableState<Boolean>){
    // Wait 500 milliseconds
    delay(500)

    // After the delay, reset the status to false
    withContext(Dispatchers.Main) { // Ensure UI updates happen on the main thread
        pastAndPreviousStatus.value = false
    }
}

/**
 * Writes at once on the caller's dispatcher, with no delay or switch to Main.
 */
suspend fun statusReset5(pastAndPreviousStatus : MutableState<Boolean>){
    // Reset the status to false
    pastAndPreviousStatus.value = false
}
