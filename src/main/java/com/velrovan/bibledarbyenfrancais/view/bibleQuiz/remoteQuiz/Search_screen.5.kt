package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet

// Refreshes the stored connectivity state with the current internet availability.
private fun updateInternetState(
    checkInternet: MutableState<Boolean>,
    activity: MainActivity
) {
    // Assigning a changed value here recomposes the composables that read this state.
    checkInternet.value = checkForInternet(activity)
}
