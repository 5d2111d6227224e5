/*
 * Ends a quiz early by refreshing the stored lock value, then marking each question from the
 * current index onward with the 1,0,0 flag pattern and an empty selected option.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

// Ending the quiz: store the answer state of all questions from the current one on
suspend fun endQuizUI(
    quizQuestionViewModel: quizquestionviewmodel,
    catId: String,
    difficultLevel: String,
    quizLevel: String,
    questionIdByCatId: List<quizquestion>,
    currentQuestion: MutableState<Int>
) {

    val lockState = quizQuestionViewModel.getLockState(catId.toInt(),difficultLevel, quizLevel.toInt())

    if (lockState ?: 0 != 1) {
        val locked = if(quizQuestionViewModel.getCorrectQuestionCount(catId.toInt(),difficultLevel, quizLevel.toInt()) >= 3) 1 else 0
        quizQuestionViewModel.lockStateset(locked,catId.toInt(),difficultLevel, quizLevel.toInt())
    }

    // The current question is included. With 5 questions and an index of 3, indices 3 and 4 are
    // written; an index past the end writes nothing.
    for (i in currentQuestion.value until questionIdByCatId.size) {
        // Each question's stored triple comes from its verse and the difficulty.
        val book = withoutCompletedToEndQuiz(questionIdByCatId[i].verse,difficultLevel)

        quizQuestionViewModel.UpdateAnswerState(
            questionIdByCatId[i].categoryId, questionIdByCatId[i].quiz_level, questionIdByCatId[i].level, questionIdByCatId[i].quizQuestionId, 1, 0, 0,book.first,book.second,book.third,""
        )
    }
}
