/*
 * Runs a quiz search when invoked. The shared search_check flag is set and copied into check. For
 * a non-empty query, the index is reset to -1, checkIndi is raised, quiz_search_delete is called
 * on the view model and search_initial_check is cleared. search_api then runs on the IO
 * dispatcher, after which the keyboard is hidden.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SearchScreenQuizLambda(
    private val check: MutableState<Boolean>,
    private val searchValue: MutableState<String>,
    private val iValue: MutableIntState,
    private val checkIndi: MutableState<Boolean>,
    private val quizSearchVm: quiz_search_vm,
    private val keyboardController: SoftwareKeyboardController?,
    private val mainActivity: MainActivity,
    private val apiReturn: MutableState<Boolean>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // search_check is set first and then copied into check, so both hold true whether or not a
        // search runs.
        search_check = true
        check.value = search_check

        if (searchValue.value.isNotEmpty()) {
            iValue.intValue = -1
            checkIndi.value = true

            // This call runs on the caller's dispatcher, ahead of the IO switch and the search_api
            // call.
            quizSearchVm.quiz_search_delete()
            search_initial_check = false

            // Run the API call on IO Dispatcher
            withContext(Dispatchers.IO) {
                // invoke suspends here until search_api returns, and only then reaches the
                // keyboard hide.
                search_api(mainActivity, searchValue, checkIndi, check, apiReturn)
            }

        }

        // Hide the keyboard
        keyboardController?.hide()

    }

}
