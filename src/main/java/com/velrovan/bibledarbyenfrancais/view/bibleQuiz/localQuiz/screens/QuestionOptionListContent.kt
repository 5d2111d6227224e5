/*
 * Adapts localQuizLazyListContent to an untyped function of one argument. invoke casts that
 * argument to LazyListScope and forwards it, after all sixteen captured fields. The captured
 * values are fixed at construction, and only the state holders among them change later, so showing
 * a different options list needs a new instance.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Unlike QuestionOptionClickAction, this holds the whole options list and both layout flags. A
 * null changeNextQuestion is passed on unchanged.
 */
class QuestionOptionListContent(
    @JvmField val isLandscape: Boolean,
    @JvmField val isTabDevice: Boolean,
    @JvmField val options: List<String>,
    @JvmField val originalSentenceState: MutableState<String>,
    @JvmField val answerIndexList: SnapshotStateList<Pair<Int, Int>>,
    @JvmField val difficultLevel: String,
    @JvmField val sentenceWithBlanks: AnnotatedString,
    @JvmField val clickedCountState: MutableIntState,
    @JvmField val difficultyLeave: Int,
    @JvmField val correctAnswers: List<String>,
    @JvmField val changeNextQuestion: ((Int, String) -> Job)?,
    @JvmField val isPinnedQuestionScreen: Boolean,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val originalSentence: String,
    @JvmField val answers: List<String>,
    @JvmField val dashString: String
) : (Any?) -> Any? {

    /**
     * The argument must be a LazyListScope, or the cast throws. A null argument also makes the
     * cast throw.
     */
    override fun invoke(lazyListScope: Any?): Any? {
        return localQuizLazyListContent(isLandscape, isTabDevice, options, originalSentenceState, answerIndexList, difficultLevel, sentenceWithBlanks, clickedCountState, difficultyLeave, correctAnswers, changeNextQuestion, isPinnedQuestionScreen, coroutineScope, originalSentence, answers, dashString, lazyListScope as LazyListScope)
    }
}
