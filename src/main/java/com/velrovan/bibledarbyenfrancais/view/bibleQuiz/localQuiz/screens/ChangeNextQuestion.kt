/*
 * Saves the answer to the current quiz question, then either advances the shared question index or
 * opens the result. It first refreshes the stored lock value for the category, difficulty and
 * level, then writes a flag pattern chosen by questionState. The caller shares currentQuestion and
 * openQuizResult as Compose state, so changing them updates the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import kotlinx.coroutines.delay

// Saves the current question's answer state and moves to the next question
suspend fun changeNextQuestion(
    quizQuestionViewModel: quizquestionviewmodel,
    catId: String,
    difficultLevel: String,
    quizLevel: String,
    questionState: Int ,
    questionIdByCatId: List<quizquestion>,
    storageDashedQuestion: MutableState<Triple<String, String, String>>,
    userSelectedOption: String,
    currentQuestion: MutableState<Int>,
    openQuizResult: MutableState<Boolean>
) {

    // A null lock state counts as 0. Once the value is 1 it is never recomputed here, so it cannot
    // drop back to 0.
    val lockState = quizQuestionViewModel.getLockState(catId.toInt(), difficultLevel, quizLevel.toInt())

    if (lockState ?: 0 != 1) {
        // The correct count is read before this question's state is saved below. For example, a
        // count of 2 writes 0 and a count of 3 writes 1.
        val locked = if(quizQuestionViewModel.getCorrectQuestionCount(catId.toInt(),difficultLevel,quizLevel.toInt()) >= 3) 1 else 0
        quizQuestionViewModel.lockStateset(locked,catId.toInt(),difficultLevel,quizLevel.toInt())
    }

    // Save question answer state based on answer state
    when (questionState) {
        // Each state sets one of the three flags: 1 gives 0,1,0, 0 gives 0,0,1, and -1 gives
        // 1,0,0. Any other value saves nothing.
        1 -> {
            quizQuestionViewModel.UpdateAnswerState(
                questionIdByCatId[currentQuestion.value].categoryId, questionIdByCatId[currentQuestion.value].quiz_level, questionIdByCatId[currentQuestion.value].level, questionIdByCatId[currentQuestion.value].quizQuestionId, 0, 1, 0,storageDashedQuestion.value.first,storageDashedQuestion.value.second,storageDashedQuestion.value.third, userSelectedOption
            )
        }

        0 -> {
            quizQuestionViewModel.UpdateAnswerState(
                questionIdByCatId[currentQuestion.value].categoryId, questionIdByCatId[currentQuestion.value].quiz_level, questionIdByCatId[currentQuestion.value].level, questionIdByCatId[currentQuestion.value].quizQuestionId, 0, 0, 1,storageDashedQuestion.value.first,storageDashedQuestion.value.second,storageDashedQuestion.value.third, userSelectedOption
            )
        }

        -1 -> {
            quizQuestionViewModel.UpdateAnswerState(
                questionIdByCatId[currentQuestion.value].categoryId, questionIdByCatId[currentQuestion.value].quiz_level, questionIdByCatId[currentQuestion.value].level, questionIdByCatId[currentQuestion.value].quizQuestionId, 1, 0, 0,storageDashedQuestion.value.first,storageDashedQuestion.value.second,storageDashedQuestion.value.third, userSelectedOption
            )
        }

    }

    // State -1 moves on at once, while the other states leave the question on screen for a second.
    if (questionState != -1) {
        // Wait a second before moving on.
        delay(1000)
    }

    // Proceed to the next question if it exists, otherwise, show the quiz result.
    println("QuestionState Top ${questionIdByCatId.size - 1} ${currentQuestion.value} ${questionIdByCatId.size - 1 > currentQuestion.value}")
    // With 5 questions, an index of 3 becomes 4. At 4 the check 4 > 4 fails, so the result opens
    // instead.
    if (questionIdByCatId.size - 1 > currentQuestion.value) {
        // Move to the next question.

        currentQuestion.value = currentQuestion.value + 1

    } else {
        openQuizResult.value = true
    }
}
