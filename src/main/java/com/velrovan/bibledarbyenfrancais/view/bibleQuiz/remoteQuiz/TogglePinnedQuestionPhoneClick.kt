package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * Zero-argument callback that keeps six values from construction and passes them to togglePinnedQuestionPhone on
 * every call, returning its result unchanged.
 */
class TogglePinnedQuestionPhoneClick(
    private val quizList: MutableState<List<quizidby_catid_table>>,
    private val questionNum: MutableIntState,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val subcat: String,
    private val levelId: String,
    private val catid: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        return togglePinnedQuestionPhone(this.quizList, this.questionNum, this.quizVmObj, this.subcat, this.levelId, this.catid)
    }
}
