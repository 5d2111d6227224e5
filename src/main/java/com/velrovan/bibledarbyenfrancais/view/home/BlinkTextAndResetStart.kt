/*
 * Suspends for one second, then sets the shared text color and resets startIndex to -1, so callers
 * must run it from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun blinkTextAndResetStart(
    textBlinker: MutableState<Color>
){
    withContext(Dispatchers.IO) {
        delay(1000)
    }
    // Black when the stored reading-plan route is the description screen, green for any other
    // route.
    textBlinker.value = if (utils.readingplanScreenHandler == Screen.readingplansdesc.route) Color.Black else Color.Green

    startIndex.intValue = -1
}
