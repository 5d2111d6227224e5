package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

class LocalQuizAnswerSubmitAction(
    @JvmField val quizQuestionViewModel: quizquestionviewmodel,
    @JvmField val catId: String,
    @JvmField val difficultLevel: String,
    @JvmField val quizLevel: String,
    @JvmField val questionIdByCatId: List<quizquestion>,
    @JvmField val storageDashedQuestion: MutableState<Triple<String, String, String>>,
    @JvmField val currentQuestion: MutableState<Int>,
    @JvmField val openQuizResult: MutableState<Boolean>
) : (Any?, Any?) -> Any? {

    /**
     * questionState must be an Int and userSelectedOption a String, or the casts throw. Three Strings and three states sit
     * side by side, so misordered fields compile silently.
     */
    override fun invoke(questionState: Any?, userSelectedOption: Any?): Any? {
        return localQuizAnswerSubmit(quizQuestionViewModel, catId, difficultLevel, quizLevel, questionIdByCatId, storageDashedQuestion, currentQuestion, openQuizResult, questionState as Int, userSelectedOption as String)
    }
}
