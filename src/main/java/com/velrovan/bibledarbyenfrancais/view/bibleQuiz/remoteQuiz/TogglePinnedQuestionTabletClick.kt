package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * Zero-argument callback that keeps six values from construction and hands them to togglePinnedQuestionTablet on
 * every call, returning whatever togglePinnedQuestionTablet returns.
 */
class TogglePinnedQuestionTabletClick(
    private val state: MutableState<List<quizidby_catid_table>>,
    private val intState: MutableIntState,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val subcat: String,
    private val levelId: String,
    private val title: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        return togglePinnedQuestionTablet(this.state, this.intState, this.quizVmObj, this.subcat, this.levelId, this.title)
    }
}
