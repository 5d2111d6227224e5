package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

import kotlinx.coroutines.CoroutineScope

/**
 * Argument order differs from questionAnswerNextClickStub: the index states come before checklist here,
 * so positional callers must not swap the two.
 */
internal fun questionAnswerPreviousClickStub(
    scope: CoroutineScope,
    newIndex: MutableIntState,
    currentIndex: MutableIntState,
    viewModel: dbviewmodel_question_page,
    checklist: List<questionpage>,
    prevAndNextButtonDelay: MutableState<Boolean>,
    showAnimation: MutableState<Boolean>,
    columnScrollState: ScrollState,
) {
}
