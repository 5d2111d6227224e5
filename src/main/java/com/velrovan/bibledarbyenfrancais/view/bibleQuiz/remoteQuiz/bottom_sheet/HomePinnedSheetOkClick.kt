/*
 * Wraps a call to applyHomePinnedFilter as a Function0<Unit> value, so it can be passed wherever a
 * no-argument callback is expected.
 */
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
class HomePinnedSheetOkClick(val filterCheckNodata: MutableState<Boolean>, val filtermainnameState: MutableState<String>, val filtersubnameState: MutableState<String>, val filterSelectIndexState: MutableState<Int>, val filtercatidState: MutableState<String>, val filtersubcatidState: MutableState<String>, val viewModel: db_quizidby_catid_viewmodel, val list: MutableState<List<quizidby_catid_table>>, val filterApplyCheck: MutableState<Boolean>, val scope: CoroutineScope, val bottomState: MutableTransitionState<Boolean>) : Function0<Unit> {
    /**
     * The state holders themselves are passed, not their values, so each call lets
     * applyHomePinnedFilter read and change whatever they hold at that moment.
     */
    override fun invoke() {
        // Arguments are positional, and four are MutableState<String> and two
        // MutableState<Boolean>, so a swapped order still compiles; keep it matched to
        // applyHomePinnedFilter.
        return com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.applyHomePinnedFilter(filterCheckNodata, filtermainnameState, filtersubnameState, filterSelectIndexState, filtercatidState, filtersubcatidState, viewModel, list, filterApplyCheck, scope, bottomState)
    }
}
