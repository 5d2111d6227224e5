package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Returns as soon as the coroutine is launched. check is set to true and the keyboard hidden even
 * for an empty query. Only non-empty text resets iValue to -1, raises checkIndi, clears
 * search_initial_check and calls search_api. The keyboard hides only after search_api returns,
 * because withContext suspends until then.
 */
fun handleKeyboardAction(
    scope: CoroutineScope,
    check: MutableState<Boolean>,
    searchValue: MutableState<String>,
    iValue: MutableState<Int>,
    checkIndi: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    mainActivity: MainActivity,
    apiReturn: MutableState<Boolean>,
    it: KeyboardActionScope
) {
    // Launch a coroutine to handle the action asynchronously
    scope.launch {
        // Update the check state
        check.value = true

        // Check if the search field is not empty
        if (searchValue.value.isNotEmpty()) {
            // Reset the iValue state to -1
            iValue.value = -1

            // Update the checkIndi state
            checkIndi.value = true

            // Set the search initial check flag to false
            search_initial_check = false

            // Perform the search API call on a background thread
            withContext(Dispatchers.IO) {
                // Call the search API with the current search value and update the relevant states
                search_api(mainActivity, searchValue, checkIndi, check, apiReturn)
            }
        }

        // Hide the keyboard after the search action is triggered
        keyboardController?.hide()
    }
}
