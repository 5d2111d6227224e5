/*
 * Suspends for one second on the IO dispatcher, then sets the passed flag to true back in the
 * caller's context.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun enableTextShareAfterDelay(textsharehandle: MutableState<Boolean>) {

    withContext(Dispatchers.IO) {
        delay(1000)

    }

    textsharehandle.value = true


}
