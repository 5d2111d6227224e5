/*
 * Replaces the contents of an observable quiz list with a given selection on the IO dispatcher,
 * then stores the chosen index in shared state.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class QuizWithAdLoader(
    private val indexState: MutableState<Int>,
    private val index: Int,
    private val quizWithAdSelect: SnapshotStateList<quiz_search_DB>,
    private val quizSelect: List<quiz_search_DB>
) {

    /**
     * The also block runs after withContext returns, so indexState changes only once the list
     * holds the new items.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        quizWithAdSelect.clear()
        quizWithAdSelect.addAll(quizSelect)
    }.also { indexState.value = index }
}
