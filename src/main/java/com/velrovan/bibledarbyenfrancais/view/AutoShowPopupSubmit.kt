package com.velrovan.bibledarbyenfrancais.view

import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows "submitted" message automatically after hiding webview.
 */
suspend fun showSubmittedPopup(
    webviewAnimation: MutableTransitionState<Boolean>,
    confirmationPopup: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    // Step 1: Hide webview content immediately
    webviewAnimation.targetState = false

    // Step 2: Small delay to let webview disappear
    withContext(Dispatchers.IO) {
        // delay only suspends, so the switch to IO blocks no thread. After it, execution resumes
        // on the caller's dispatcher.
        delay(300)
    }

    // Step 3: Show confirmation popup + toast
    confirmationPopup.value = true
    // Toast needs a Looper thread, so this function must be called from a main-thread coroutine.
    Toast.makeText(mainActivity, "Submitted Successfully", Toast.LENGTH_SHORT).show()
}
