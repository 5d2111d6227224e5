package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

/**
 * Zero-argument callback for nextQuestionTablet. Each call passes the same eight captured values, with the
 * int state first, then the three states in constructor order, and returns the result.
 */
class NextQuestionTabletClick(
    private val questionNum: MutableIntState,
    private val quizList: MutableState<List<quizidby_catid_table>>,
    private val htmlContent: MutableState<String>,
    private val night: MutableState<Boolean>,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val subcat: String,
    private val levelId: String,
    private val catid: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        return nextQuestionTablet(
            this.questionNum,
            this.quizList,
            this.htmlContent,
            this.night,
            this.quizVmObj,
            this.subcat,
            this.levelId,
            this.catid
        )
    }
}
