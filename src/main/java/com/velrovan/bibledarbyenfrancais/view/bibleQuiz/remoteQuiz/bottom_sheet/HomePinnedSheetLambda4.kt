package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet

import android.content.Context

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * Lets homePinnedLambda4 be handed over as LazyListScope content, holding the list, view model and
 * states it needs.
 */
class HomePinnedSheetLambda4(val list: List<quizidby_catid_table>, val state: MutableState<Int>, val state1: MutableState<Int>, val state2: MutableState<Int>, val viewModel: db_quizidby_catid_viewmodel, val state3: MutableState<Int>, val context: Context) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The order must match homePinnedLambda4, since three same-typed MutableState<Int> values
        // could be swapped without a compile error.
        return com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.homePinnedLambda4(list, state, state1, state2, viewModel, state3, context, p1)
    }
}
