package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table

import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * A no-argument callback that forwards its captured states, scope and transition state to
 * applyHomePinnedFilter.
 */
class HomePinnedSheetOkClick(val state: MutableState<Boolean>, val state1: MutableState<String>, val state2: MutableState<String>, val state3: MutableState<Int>, val state4: MutableState<String>, val state5: MutableState<String>, val viewModel: db_quizidby_catid_viewmodel, val list: MutableState<List<quizidby_catid_table>>, val state6: MutableState<Boolean>, val scope: CoroutineScope, val state7: MutableTransitionState<Boolean>) : Function0<Unit> {
    override fun invoke() {
        // Several Boolean and Int states share types, so a reordered argument would still compile.
        return com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.applyHomePinnedFilter(state, state1, state2, state3, state4, state5, viewModel, list, state6, scope, state7)
    }
}
