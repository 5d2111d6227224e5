/*
 * Holds the thirteen values of the quiz line under the top bar and draws localQuizTestChrome with
 * them, so the screen can pass that line as a single composable lambda.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable

class LocalQuizTestChromeContent(
    @JvmField val onBack: () -> Unit,
    @JvmField val onEndQuiz: () -> Unit,
    @JvmField val onTimeUp: () -> Unit,
    @JvmField val questionNumber: Int,
    @JvmField val questionCount: Int,
    @JvmField val quizLevel: Int,
    @JvmField val textColor: Int,
    @JvmField val isTimerEnable: Boolean,
    @JvmField val totalTime: Long,
    @JvmField val catName: String,
    @JvmField val difficultName: String,
    @JvmField val correctCount: Int,
    @JvmField val wrongCount: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Four Ints in a row and two Strings make field order easy to break unnoticed.
        localQuizTestChrome(onBack, onEndQuiz, onTimeUp, questionNumber, questionCount, quizLevel, textColor, isTimerEnable, totalTime, catName, difficultName, correctCount, wrongCount)
    }
}
