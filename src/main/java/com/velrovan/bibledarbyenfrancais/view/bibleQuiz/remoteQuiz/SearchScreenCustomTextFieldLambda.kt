/*
 * Runs the search when invoked from the custom text field. It always sets check, and when the
 * query is non-empty it resets iValue to -1, raises checkIndi and clears the shared
 * search_initial_check flag. It then passes the same state holders to search_api on the IO
 * dispatcher and finally hides the keyboard.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the Compose state objects that invoke writes and then hands to search_api, so both work on
 * the same instances.
 */
internal class SearchScreenCustomTextFieldLambda(
    private val check: MutableState<Boolean>,
    private val searchValue: MutableState<String>,
    private val iValue: MutableState<Int>,
    private val checkIndi: MutableState<Boolean>,
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity,
    private val apiReturn: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // check is set before the emptiness test, so it becomes true even when the query is empty
        // and no request is made.
        check.value = true

        //Make the api call on IO thread
        if (searchValue.value.isNotEmpty()) {
            iValue.value = -1
            checkIndi.value = true

            search_initial_check = false

            // withContext suspends until search_api returns, so the keyboard is hidden only after
            // the call ends; if the call throws, the hide step is skipped.
            withContext(Dispatchers.IO) {
                search_api(
                    mainActivity,
                    searchValue, checkIndi, check, apiReturn
                )
            }
        }

        // Hide the keyboard
        keyboardController?.hide()

    }

}
