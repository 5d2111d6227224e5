/*
 * Supplies the quiz screen's top bar, where ending the quiz only raises a confirmation flag
 * instead of leaving at once.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

class QuizTestTopBarContent(
    private val activity: MainActivity,
    private val controller: NavHostController,
    private val catName: String,
    private val askUserToEndQuiz: MutableState<Boolean>
) {

    @Composable
    operator fun invoke() {
        // This only sets askUserToEndQuiz; whatever observes that state decides whether the quiz
        // ends.
        LocalQuizTopAppBar(
            activity,
            controller,
            catName,
            { askUserToEndQuiz.value = true },
        )
    }
}
