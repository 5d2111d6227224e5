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
    private val intState: MutableIntState,
    private val firstState: MutableState<List<quizidby_catid_table>>,
    private val secondState: MutableState<String>,
    private val thirdState: MutableState<Boolean>,
    private val quizVmObj: db_quizidby_catid_viewmodel,
    private val subcat: String,
    private val levelId: String,
    private val title: String
) : Function0<Any?> {
    override fun invoke(): Any? {
        return nextQuestionTablet(
            this.intState,
            this.firstState,
            this.secondState,
            this.thirdState,
            this.quizVmObj,
            this.subcat,
            this.levelId,
            this.title
        )
    }
}
