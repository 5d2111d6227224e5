package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

class LocalQuizAnswerSubmitAction(
    @JvmField val `f$0`: quizquestionviewmodel,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: String,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: List<quizquestion>,
    @JvmField val `f$5`: MutableState<Triple<String, String, String>>,
    @JvmField val `f$6`: MutableState<Int>,
    @JvmField val `f$7`: MutableState<Boolean>
) : (Any?, Any?) -> Any? {

    /**
     * p1 must be an Int and p2 a String, or the casts throw. Three Strings and three states sit
     * side by side, so misordered fields compile silently.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return localQuizAnswerSubmit(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, p1 as Int, p2 as String)
    }
}
