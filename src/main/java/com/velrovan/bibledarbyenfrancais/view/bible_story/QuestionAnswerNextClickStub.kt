package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

import kotlinx.coroutines.CoroutineScope

/**
 * Unlike questionAnswerPreviousClickStub, checklist comes second, ahead of the index states; positional
 * callers must keep this order.
 */
internal fun questionAnswerNextClickStub(
    scope: CoroutineScope,
    checklist: List<questionpage>,
    newIndex: MutableIntState,
    currentIndex: MutableIntState,
    viewModel: dbviewmodel_question_page,
    prevAndNextButtonDelay: MutableState<Boolean>,
    showAnimation: MutableState<Boolean>,
    columnScrollState: ScrollState,
) {
}
