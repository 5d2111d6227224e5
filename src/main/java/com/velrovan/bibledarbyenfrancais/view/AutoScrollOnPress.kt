/*
 * Sets the shared autoScrollController to PRESSED while a press lasts, and to RELEASED once the
 * press ends or is cancelled.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

import com.velrovan.bibledarbyenfrancais.view.home.TOUCHSTATE
import com.velrovan.bibledarbyenfrancais.view.home.autoScrollController

internal suspend fun PressGestureScope.autoScrollOnPress(
    offset: Offset
) {
    try {
        autoScrollController =
            autoScrollController.copy(touched = TOUCHSTATE.PRESSED)
        awaitRelease()

    }
    finally {
        // This is in finally, so a press that is cancelled and never released still sets the state
        // to RELEASED.
        autoScrollController =
            autoScrollController.copy(touched = TOUCHSTATE.RELEASED)
    }
}
