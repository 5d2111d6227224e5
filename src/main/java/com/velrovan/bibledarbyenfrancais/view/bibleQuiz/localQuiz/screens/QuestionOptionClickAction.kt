/*
 * Packages one option's click as a function that takes no arguments. Each call builds a new
 * QuestionOptionContent from the captured fields and passes the option to its onOptionAnswerClick.
 * State that must last from one click to the next lives in the captured Compose state holders, not
 * in that short-lived object.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The field order differs from QuestionOptionContent's parameter order, and invoke re-maps it.
 * Several Strings and lists sit side by side, so a swap still compiles silently.
 */
class QuestionOptionClickAction(
    @JvmField val option: String,
    @JvmField val dashString: String,
    @JvmField val answerIndexList: SnapshotStateList<Pair<Int, Int>>,
    @JvmField val difficultLevel: String,
    @JvmField val sentenceWithBlanks: AnnotatedString,
    @JvmField val difficultyLeave: Int,
    @JvmField val correctAnswers: List<String>,
    @JvmField val changeNextQuestion: ((Int, String) -> Job)?,
    @JvmField val isPinnedQuestionScreen: Boolean,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val originalSentenceState: MutableState<String>,
    @JvmField val clickedCountState: MutableIntState,
    @JvmField val originalSentence: String,
    @JvmField val answers: List<String>
) : () -> Any? {

    /**
     * Returns whatever onOptionAnswerClick returns, typed as Any?.
     */
    override fun invoke(): Any? {
        // The click logic lives in QuestionOptionContent; landscape only changes its layout.
        return QuestionOptionContent(originalSentenceState, answerIndexList, difficultLevel, sentenceWithBlanks, clickedCountState, difficultyLeave, correctAnswers, changeNextQuestion, isPinnedQuestionScreen, coroutineScope, originalSentence, answers, dashString, false).onOptionAnswerClick(option)
    }
}
