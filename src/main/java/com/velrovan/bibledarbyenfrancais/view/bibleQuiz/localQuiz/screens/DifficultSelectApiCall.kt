package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.biblequiz_viewmodel.biblequizviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Downloads the full category when nothing is stored locally, otherwise only the changes since the
 * newest stored question.
 */
private fun apiCall(
    getquestionData: List<quizquestion>,
    biblequizviewmodelAPI: biblequizviewmodel,
    catid: String,
    scope: CoroutineScope,
    quizquestionviewmodel: quizquestionviewmodel,
    verseViewmodel: verse_viewModel,
) {
    // Catches only errors raised while starting the requests; failures inside the launched
    // coroutines are not caught here.
    try {

        // Taken once before the request, so every saved row gets the same request start time.
        val currentTime = Calendar.getInstance().timeInMillis
        if (getquestionData.isNotEmpty()) {
            // Request only the questions after the highest stored id and latest timestamp
            val getQuizQuestionId = getquestionData.maxOfOrNull { it.quizQuestionId }
            // The list is non-empty here, so both maxima are non-null.
            val getLatestTimeStamp = getquestionData.maxOfOrNull { it.timestamp }
            UpdatequestionListByCategoryAPI(
                biblequizviewmodelAPI,
                catid,
                getQuizQuestionId.toString(),
                getLatestTimeStamp!!.toLong()
            ) { updatequizquestion ->
                scope.launch(Dispatchers.IO) {
                    saveUpdatedQuestion(
                        updatequizquestion,
                        quizquestionviewmodel,
                        verseViewmodel,
                        catid,
                        currentTime
                    )
                }
            }
        } else {
            // The progress flag is raised only for the full download.
            biblequizviewmodelAPI.questionListProgress = true
            questionListByCategoryAPI(biblequizviewmodelAPI, catid) {
                scope.launch(Dispatchers.IO) {
                    saveQuestionList(
                        it,
                        quizquestionviewmodel,
                        verseViewmodel,
                        catid,
                        currentTime,
                        biblequizviewmodelAPI
                    )
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
