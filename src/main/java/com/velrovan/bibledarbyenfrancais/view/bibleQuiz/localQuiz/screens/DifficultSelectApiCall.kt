/*
 * Downloads a category's quiz questions. It fetches the full list when nothing is stored yet, and
 * otherwise fetches only what is newer than the stored rows. Each request's callback launches an
 * IO coroutine in the caller's scope, which turns every returned entry into a quizquestion row and
 * inserts the batch in one insertQuiz call. Only the full-download path raises
 * questionListProgress, and saveQuestionList lowers it after the insert.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.questionlistbycatid.questionListbyCatId
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.biblequiz.updatequizquestion.updatequizquestion
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.biblequiz_viewmodel.biblequizviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun apiCall(
    getquestionData: List<quizquestion>,
    biblequizviewmodelAPI: biblequizviewmodel,
    catid: String,
    scope: CoroutineScope,
    quizquestionviewmodel: quizquestionviewmodel,
    verseViewmodel: verse_viewModel,
) {
    try {

        // Read once before any request, so every row saved by this call carries the same time,
        // taken when the request starts rather than when the response arrives.
        val currentTime = Calendar.getInstance().timeInMillis
        // An empty local list means this category has never been stored, so the else branch
        // downloads it whole.
        if (getquestionData.isNotEmpty()) {
            // Request only the questions after the highest stored id and latest timestamp
            val getQuizQuestionId = getquestionData.maxOfOrNull { it.quizQuestionId }
            // maxOfOrNull returns null only for an empty list, which the check above rules out, so
            // the !! below is not reached with null.
            val getLatestTimeStamp = getquestionData.maxOfOrNull { it.timestamp }
            UpdatequestionListByCategoryAPI(
                biblequizviewmodelAPI,
                catid,
                getQuizQuestionId.toString(),
                getLatestTimeStamp!!.toLong()
            ) { updatequizquestion ->
                scope.launch(Dispatchers.IO) {
                    // The insert runs on Dispatchers.IO inside the caller's scope, so it stays off
                    // the main thread and is cancelled if that scope is cancelled.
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
            // Raised before the request starts, so the indicator also covers the network wait, not
            // just the insert.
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
        // Only errors thrown while starting the requests reach this block, because exceptions
        // inside the launched coroutines are not caught here.
        e.printStackTrace()
    }
}

// Stores the whole question list of a category, then clears the download spinner.
fun saveQuestionList(
    questionList: questionListbyCatId,
    quizquestionviewmodel: quizquestionviewmodel,
    verseViewmodel: verse_viewModel,
    catid: String,
    currentTime: Long,
    biblequizviewmodelAPI: biblequizviewmodel
) {
    // Every Data entry maps to exactly one new row, and all of them go to the database in a single
    // insert.
    quizquestionviewmodel.insertQuiz(questionList.data.map { quizQuestionRow(it, verseViewmodel, catid, currentTime) })
    // Lowered only after insertQuiz returns.
    biblequizviewmodelAPI.questionListProgress = false
}

// Stores the questions added to a category since the last download.
fun saveUpdatedQuestion(
    updatedQuestion: updatequizquestion,
    quizquestionviewmodel: quizquestionviewmodel,
    verseViewmodel: verse_viewModel,
    catid: String,
    currentTime: Long
) {
    quizquestionviewmodel.insertQuiz(updatedQuestion.data.map { quizQuestionRow(it, verseViewmodel, catid, currentTime) })
}

// A new, unanswered and unpinned question; its verse is read from the Bible ("" when the book
// holds no such verse).
private fun quizQuestionRow(data: Data, verseViewmodel: verse_viewModel, catid: String, currentTime: Long): quizquestion {
    val verse = try {
        // Looked up once per question, on the same IO coroutine that performs the save.
        verseViewmodel.getverse(data.book_number, data.chapter_number, data.verse_number)
    } catch (e: Exception) {
        ""
    }
    // catid.toInt() throws for a non-numeric id, which ends the whole batch in its coroutine.
    // Fields not taken from the API start at 0, 0L or "".
    return quizquestion(
        0, data.quizQuestionId, data.bible_name, data.book_number, data.chapter_number, data.quiz_level,
        data.verse_image, data.verse_number, currentTime, catid.toInt(), verse, data.level, 0, 0L,
        0, 0, 0, data.question, data.options, "", data.correctAnswer, 0
    )
}
