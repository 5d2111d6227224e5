package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import kotlinx.coroutines.delay

// Half-second pause in the snooze tooltip animation
suspend fun snoozeToolTipDelay() {
    // Suspends without blocking, so cancelling the caller ends the wait early.
    delay(500)
}
