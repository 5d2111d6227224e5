package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet


import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * Lets homePinnedSortChipsContent be handed over as LazyListScope content, holding the list, view model and
 * states it needs.
 */
class HomePinnedSheetSortChips(val list: List<String>, val topicValueState: MutableState<String>, val darkMode: MutableState<Boolean>, val colorRefresh: MutableState<String>, val viewModel: db_quizidby_catid_viewmodel, val questionPinnedSelect: MutableState<List<quizidby_catid_table>>) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The order must match homePinnedSortChipsContent, since three same-typed MutableState<Int> values
        // could be swapped without a compile error.
        return com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.homePinnedSortChipsContent(list, topicValueState, darkMode, colorRefresh, viewModel, questionPinnedSelect, lazyListScope)
    }
}
